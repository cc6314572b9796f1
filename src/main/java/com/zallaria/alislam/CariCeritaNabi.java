/*
 * Shows a searchable list of prophet stories in the language stored in the database. onCreate
 * picks Indonesian or English labels from the language code, wires the clear button, and then runs
 * bindlist followed by setupads. bindlist turns each database row into a title and number pair,
 * hands the list to the adapter, and filters the adapter on every edit of the search box. A tapped
 * row opens DetailsStoriesNabi with its title and number. setupads shows a banner and an
 * interstitial on every tenth call, counted in ModCom.PopUpAds, a counter shared with the other
 * search screens.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.database.NabiStoriesDataDB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterCariNabiStories;
import com.zallaria.alislam.structure.NabiStoriesData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CariCeritaNabi extends Activity {
	/**
	 * Created at construction with the activity as context, before onCreate; both onCreate and
	 * bindlist query through it.
	 */
	DB myDbHelper = new DB(this);
	EditText inputSearch;
	private ListView lvCerita;
	String CariQuran;
	private AdapterCariNabiStories adapterCerita;
	/**
	 * A code containing "1" selects Indonesian texts and any other value English; the watcher and
	 * the story query also read it.
	 */
	private String SBhasa;
	Button Clear;
	
	/**
	 * Stored in a field so the load listener shows the same instance it checked with isLoaded.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cariceritanabi);
		try {

			lvCerita = (ListView) findViewById(R.id.listcarialquran);
			inputSearch = (EditText) findViewById(R.id.caritextalquran);
			TextView Titletxt = (TextView) findViewById(R.id.TitleText1);
			// The language code must be set before bindlist runs, because the query and
			// the watcher both use it.
			SBhasa=myDbHelper.AmbilBahasa();
			if (SBhasa.contains("1")){ Titletxt.setText("CARI CERITA NABI DAN RASUL");
			inputSearch.setHint("ketik nama Nabi dan rasul di sini");}
			else {Titletxt.setText("FIND STORY OF PROPETH AND APOSTROP");
			inputSearch.setHint("type name of Propeth and Apostrop here");}
			
			Clear=(Button)findViewById(R.id.cleartxtbtn);
			// setText("") counts as a text change, so the watcher runs and filters with an empty
			// string.
			Clear.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {inputSearch.setText("");}});
			bindlist();
			setupads();
		} catch (Exception e) {
			if (SBhasa != null && SBhasa.contains("1")){ ModCom.showToast(this, "Lakukan Prosedur Reset Data"); }
			else {ModCom.showToast(this, "Please use Procedure Reset Data"); }
		}

	}

	void setupads()
	{
		// Incremented outside the try, so the count advances even if the ad code then throws. With
		// the count at 9 from earlier screens, this call makes it 10 and an interstitial follows.
		ModCom.PopUpAds++;
        AdView mAdView = (AdView) findViewById(R.id.adViewTabCariJadwal);
      //Ads start here
    		try
    		{
    			AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar," +
    					"adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat," +
    					"zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
    			
    			AdRequest adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar," +
    					"adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat," +
    					"zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
    			
    			// Hidden first and made visible only in onAdLoaded, then hidden again on a failed
    			// load, so the layout never keeps an empty banner.
    			mAdView.setVisibility(View.GONE);
    			mAdView.loadAd(adRequest);
    			
    			mAdView.setAdListener(new AdListener() {
    			    @Override
    			    public void onAdLoaded() {
    			    	mAdView.setVisibility(View.VISIBLE);
    			    }
    			    @Override
    	            public void onAdFailedToLoad(int errorCode)
    	            {
    	            	mAdView.setVisibility(View.GONE);
    	            } 
    			});
    			
    			// Only a count of 10 or more creates an interstitial, and the reset to 0 starts
    			// the next ten-call cycle for all screens using the counter.
    			if (ModCom.PopUpAds>=10){ModCom.PopUpAds=0;
					this.interstitialAd = new InterstitialAd(this);
					this.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
					interstitialAd.loadAd(adRequest1);
					interstitialAd.setAdListener(new AdListener() {
						
						@Override
				            public void onAdLoaded() {
				                // The interstitial appears immediately after loading, without
				                // waiting for any action.
				                if (CariCeritaNabi.this.interstitialAd.isLoaded()) {CariCeritaNabi.this.interstitialAd.show();}
				            }

						@Override
						public void onAdOpened() {				
						}

						@Override
						public void onAdFailedToLoad(int errorCode) {
						}});
        
			}}
    		catch (Exception e){}
        //Ads end here
	}
	
	@SuppressLint("SimpleDateFormat")
	private void bindlist() {
		try {
			// Stories come back for the current language code; an empty list still binds the
			// adapter and the watcher.
			List<NabiStoriesDataDB> ListCerita = myDbHelper.GetAllNabiStories(SBhasa);

			int size = ListCerita.size();
			final ArrayList<NabiStoriesData> arraylistCerita = new ArrayList<NabiStoriesData>();
			arraylistCerita.clear();
			for (int n = 0; n < size; n++) {
				NabiStoriesDataDB item = ListCerita.get(n);
				String judul = item.title;
				int Index = item.index;
				
				// Only the title and the prophet number are kept; the details screen receives the
				// number, not the story text.
				NabiStoriesData cerita = new NabiStoriesData(judul, Index);
				arraylistCerita.add(cerita);
			}
			adapterCerita = new AdapterCariNabiStories(getBaseContext(), arraylistCerita);
			lvCerita.setAdapter(adapterCerita);

			lvCerita.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> a, View v, int i, long id) {
					NabiStoriesData item = adapterCerita.getItem(i);
					String judul = item.judul;
					int Index = item.index;
					Intent i1 = new Intent(getBaseContext(), DetailsStoriesNabi.class);
					i1.putExtra("Judul", judul);
					// Passed as an int extra named "IndexNabi", with the title as "Judul".
					i1.putExtra("IndexNabi", Index);
					startActivity(i1);
				}
			});
			lvCerita.setTextFilterEnabled(true);

			inputSearch.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence cs, int arg1, int arg2,
						int arg3) {
					// The box text is read directly and lowercased with the device locale before
					// filtering, so "Nuh" filters as "nuh".
					String text = inputSearch.getText().toString().toLowerCase(
							Locale.getDefault());
					if (text != null) {
						adapterCerita.getFilter().filter(text);
					} else {
						if (SBhasa.contains("1")){inputSearch.setHint("ketik nama Nabi dan rasul di sini");}
						else {inputSearch.setHint("type name of Propeth and Apostrop here");}
						
					}
				}

				@Override
				public void afterTextChanged(Editable arg0) {
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1,
						int arg2, int arg3) {
				}
			});
		} catch (Exception e) {
		}
	}

}
