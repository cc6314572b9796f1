/*
 * Reads the stored language value, loads that language's Asmaul Husna categories into the spinner,
 * and on each selection queries the names for the chosen category's ID and rebinds the list. The
 * spinner titles and ListCategory are built in the same order, so a spinner position indexes
 * straight into ListCategory. Ad setup runs after the list wiring. The banner and the occasional
 * interstitial use a screen counter that this screen shares with others through ModCom.
 */
package com.zallaria.alislam;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.AsmaulHusnaDataDB;
import com.zallaria.alislam.database.CatAsmaulHusnaDataDB;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterAsmaulHusna;
import com.zallaria.alislam.structure.AsmaulHusnaData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the Asmaul Husna categories in a spinner and lists the names of the chosen category.
 */
public class CatAsmaulHusna extends Activity {

	/**
	 * Built with the activity as its context when the instance is made, and every query here goes
	 * through it.
	 */
	DB myDbHelper = new DB(this);

	/**
	 * Language value from AmbilBahasa, passed to both queries; a value containing "1" picks the
	 * Indonesian toast below.
	 */
	private String SBhasa;

	private Spinner spCategory;
	private ListView lvAsmaulHusna;
	private AdapterAsmaulHusna adapterAsmaulHusna;
	/**
	 * Rows behind the spinner, in the same order as its titles.
	 */
	List<CatAsmaulHusnaDataDB> ListCategory;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabcatasma);

		try {
			SBhasa = myDbHelper.AmbilBahasa();

			spCategory = (Spinner) findViewById(R.id.spinnercatasmaulhusna);
			lvAsmaulHusna = (ListView) findViewById(R.id.listcatasmaulhusna);

			ListCategory = myDbHelper.GetCategoryAsmaulHusna(SBhasa);

			final ArrayList<String> titles = new ArrayList<String>();
			for (int i = 0; i < ListCategory.size(); i++) {
				titles.add(ListCategory.get(i).GetTitle());
			}
			final ArrayAdapter<String> adapterCategory = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, titles);
			adapterCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spCategory.setAdapter(adapterCategory);

			// The spinner reports its first selection too, so the first category's names show at
			// once.
			spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
					// The position is mapped to the category's own ID from GetID, so the names
					// query does not rely on positions matching IDs.
					loadList(ListCategory.get(position).GetID());
				}

				@Override
				public void onNothingSelected(final AdapterView<?> parent) {
				}
			});
			setupads();

		} catch (Exception e) {
			// If AmbilBahasa itself threw, SBhasa is still null here and the English message is
			// shown.
			if (SBhasa != null && SBhasa.contains("1")) {
				ModCom.showToast(this, "Lakukan Prosedur Reset Data");
			} else {
				ModCom.showToast(this, "Please use Procedure Reset Data");
			}
		}
	}

	private void loadList(final int cid) {

		// Runs again on every spinner selection and queries that category's names in the current
		// language.
		final List<AsmaulHusnaDataDB> ListAsmaulHusna = myDbHelper.GetAllAsmaulHusnaByID(cid, SBhasa);

		final ArrayList<AsmaulHusnaData> arraylistAsmaulHusna = new ArrayList<AsmaulHusnaData>();

		for (int i = 0; i < ListAsmaulHusna.size(); i++) {

			final AsmaulHusnaDataDB item = ListAsmaulHusna.get(i);

			arraylistAsmaulHusna.add(new AsmaulHusnaData(item.title, item.arab, item.arti));
		}

		// A fresh adapter replaces the previous one, so the list shows only the chosen category's
		// names.
		adapterAsmaulHusna = new AdapterAsmaulHusna(getBaseContext(), arraylistAsmaulHusna);
		lvAsmaulHusna.setAdapter(adapterAsmaulHusna);
	}

	void setupads() {
		// The counter is shared through ModCom. Every tenth call also triggers an interstitial and
		// resets it to 0.
		ModCom.PopUpAds++;

		// The counter was incremented before this try, so it advances even when the ad setup below
		// throws and the exception is swallowed.
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			AdRequest adRequest = new AdRequest.Builder()
					.addKeyword(
							"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,"
									+ "rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			// A separate request, used only if the counter branch below runs.
			AdRequest adRequest1 = new AdRequest.Builder()
					.addKeyword(
							"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,"
									+ "rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();

			// The banner stays hidden until its listener reports a successful load.
			adView.setVisibility(View.GONE);

			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
				public void onAdFailedToLoad(final int errorCode) {
					adView.setVisibility(View.GONE);
				}

				public void onAdLoaded() {
					adView.setVisibility(View.VISIBLE);
				}
			});

			// Uses >= because TextTabsActivity also increments the counter without ever checking
			// it, so the count can already be past 10 here. For example, 10 after several tab
			// screens becomes 11 on this screen and still triggers.
			if (ModCom.PopUpAds >= 10) {
				ModCom.PopUpAds = 0;

				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {
					public void onAdLoaded() {
						// Shown straight from the load callback, so it appears as soon as it has
						// loaded.
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
						}
					}
				});
			}
		} catch (Exception e) {
		}
	}

}
