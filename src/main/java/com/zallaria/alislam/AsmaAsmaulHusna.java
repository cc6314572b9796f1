/*
 * Shows the names list read from the database one page of ten at a time, with a row of numbered
 * footer buttons to switch pages, plus a banner ad and an occasional full-screen ad. onCreate
 * reads the language setting, loads the whole list once into ListAsmaulHusna and sets
 * TOTAL_LIST_ITEMS and NUM_ITEMS_PAGE. It must do that before Btnfooter builds one button per
 * page, loadList fills page 0 and CheckBtnBackGroud highlights button 0. If any step throws, a
 * toast is shown instead, in the text chosen by the language setting.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.AsmaulHusnaDataDB;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterAsmaulHusna;
import com.zallaria.alislam.structure.AsmaulHusnaData;

import java.util.ArrayList;
import java.util.List;

public class AsmaAsmaulHusna extends Activity {

	DB myDbHelper = new DB(this);

	private String SBhasa;

	private ListView lvAsmaulHusna;
	private AdapterAsmaulHusna adapterAsmaulHusna;
	int TOTAL_LIST_ITEMS;
	int NUM_ITEMS_PAGE;
	private int noOfBtns;
	private Button[] btns;
	/**
	 * Filled once in onCreate and only read afterwards; loadList slices its pages from this list.
	 */
	List<AsmaulHusnaDataDB> ListAsmaulHusna;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabasma);

		try {
			SBhasa = myDbHelper.AmbilBahasa();

			if (SBhasa.contains("1")) {
			} else if (SBhasa.contains("2")) {
			}

			lvAsmaulHusna = (ListView) findViewById(R.id.listasmaulhusna);
			// Must be set before Btnfooter and loadList, which divide and multiply by it; a value
			// of zero would make Btnfooter throw ArithmeticException, which the catch below turns
			// into the reset toast.
			NUM_ITEMS_PAGE = 10;
			TOTAL_LIST_ITEMS = 0;

			ListAsmaulHusna = myDbHelper.GetAllAsmaulHusna(SBhasa);

			TOTAL_LIST_ITEMS = ListAsmaulHusna.size();

			Btnfooter();
			loadList(0);
			CheckBtnBackGroud(0);
			setupads();

		} catch (Exception e) {
			// The null check is needed because AmbilBahasa may throw or return null before SBhasa
			// has a usable value.
			if (SBhasa != null && SBhasa.contains("1")) {
				ModCom.showToast(this, "Lakukan Prosedur Reset Data");
			} else {
				ModCom.showToast(this, "Please use Procedure Reset Data");
			}
		}
	}

	void setupads() {
		// ModCom.PopUpAds is a static counter that other screens also increment; together with the
		// check below, a full-screen ad loads once the running total reaches ten.
		ModCom.PopUpAds++;

		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			AdRequest adRequest = new AdRequest.Builder()
					.addKeyword(
							"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,"
									+ "rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			AdRequest adRequest1 = new AdRequest.Builder()
					.addKeyword(
							"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,"
									+ "rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();

			// The banner stays hidden until the listener sees onAdLoaded, so a failed load leaves
			// no empty space.
			adView.setVisibility(View.GONE);

			// load adView banner
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
				public void onAdFailedToLoad(final int errorCode) {
					adView.setVisibility(View.GONE);
				}

				public void onAdLoaded() {
					adView.setVisibility(View.VISIBLE);
				}

				public void onAdLeftApplication() {
				}

				public void onAdOpened() {
				}

				public void onAdClosed() {
				}
			});

			if (ModCom.PopUpAds >= 10) {
				// The counter is reset before loading, so the next full-screen ad needs ten more
				// increments.
				ModCom.PopUpAds = 0;

				interstitialAd = new InterstitialAd(this);

				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				// Load ads into Interstitial Ads
				interstitialAd.loadAd(adRequest1);

				interstitialAd.setAdListener(new AdListener() {
					public void onAdLoaded() {
						// The ad is shown only from the loaded callback, so it never appears
						// before it is ready.
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
						}
					}

					public void onAdFailedToLoad(final int errorCode) {
					}

					public void onAdOpened() {
					}
				});
			}
		} catch (Exception e) {
		}
	}

	@SuppressLint("InlinedApi")
	private void Btnfooter() {

		// Ceiling division of items by page size: 99 items gives 99 % 10 = 9, so val = 1 and 9 + 1
		// = 10 buttons; 90 items gives 9 buttons; 0 items gives none.
		int val = TOTAL_LIST_ITEMS % NUM_ITEMS_PAGE;
		val = val == 0 ? 0 : 1;
		noOfBtns = TOTAL_LIST_ITEMS / NUM_ITEMS_PAGE + val;

		final LinearLayout ll = (LinearLayout) findViewById(R.id.btnLay);

		ll.destroyDrawingCache();
		btns = new Button[noOfBtns];

		for (int i = 0; i < noOfBtns; i++) {

			btns[i] = new Button(this);

			btns[i].setBackgroundColor(getResources().getColor(android.R.color.transparent));

			btns[i].setText("" + (i + 1));

			final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			// Buttons are appended to the layout on each call; onCreate calls this method once.
			ll.addView(btns[i], lp);

			// A final copy of the index is captured so that each listener loads its own page.
			final int j = i;
			btns[j].setOnClickListener(new View.OnClickListener() {

				public void onClick(final View v) {

					loadList(j);

					CheckBtnBackGroud(j);
				}
			});

		}
	}

	/**
	 * The chosen button gets white text; every other button is reset to a transparent background
	 * and black text.
	 */
	private void CheckBtnBackGroud(final int index) {

		for (int i = 0; i < noOfBtns; i++) {
			if (i == index) {
				btns[i].setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				btns[i].setBackgroundColor(getResources().getColor(android.R.color.transparent));
				btns[i].setTextColor(getResources().getColor(android.R.color.black));
			}
		}
	}

	private void loadList(final int number) {

		// Page number to first index: page 9 starts at 90, and the loop below stops at size(), so
		// with 99 items it takes indices 90 to 98.
		final int start = number * NUM_ITEMS_PAGE;

		final ArrayList<AsmaulHusnaData> arraylistAsmaulHusna = new ArrayList<AsmaulHusnaData>();

		for (int i = start; i < (start + NUM_ITEMS_PAGE) && i < ListAsmaulHusna.size(); i++) {

			final AsmaulHusnaDataDB item = ListAsmaulHusna.get(i);
			final String judul = item.title;
			final String isi = item.arti;
			final String arab = item.arab;

			// The constructor takes title, arab, arti in that order, which differs from the order
			// the fields are read above.
			final AsmaulHusnaData asma = new AsmaulHusnaData(judul, arab, isi);
			arraylistAsmaulHusna.add(asma);

		}

		// A new adapter replaces the previous one each time a page is loaded.
		adapterAsmaulHusna = new AdapterAsmaulHusna(getBaseContext(), arraylistAsmaulHusna);
		lvAsmaulHusna.setAdapter(adapterAsmaulHusna);

		lvAsmaulHusna.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

			}
		});

		lvAsmaulHusna.setTextFilterEnabled(true);
	}

}
