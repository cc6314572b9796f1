/*
 * Shows a searchable list of Islam stories in the language stored in the database. onCreate reads
 * the language code, sets Indonesian or English title and hint, and wires the clear button. It
 * then calls bindlist and setupads in that order. bindlist loads the stories for that language,
 * fills the list adapter, and filters it as the search box changes. A tapped row opens
 * DetailsHealty, while setupads shows a banner and, via the counter ModCom.PopUpAds shared with
 * the other search screens, an interstitial on every tenth call.
 */
package com.zallaria.alislam;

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
import com.zallaria.alislam.database.IslamStoriesDataDB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterCariIslamStories;
import com.zallaria.alislam.structure.IslamStoriesData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CariCeritaIslam extends Activity {
	/**
	 * Built while the activity is constructed, with the activity as its context; onCreate and
	 * bindlist both read from it.
	 */
	DB myDbHelper = new DB(this);
	EditText inputSearch;
	private ListView lvCerita;
	String CariQuran;
	private AdapterCariIslamStories adapterCerita;
	/**
	 * Language code from AmbilBahasa; a value containing "1" selects the Indonesian texts,
	 * anything else the English ones, and it also goes to the story query.
	 */
	private String SBhasa;
	Button Clear;
	
	/**
	 * Kept in a field so its listener can check isLoaded on this same instance before showing it.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cariceritaislam);
		try {

			lvCerita = (ListView) findViewById(R.id.listcarialquran);
			inputSearch = (EditText) findViewById(R.id.caritextalquran);
			TextView Titletxt = (TextView) findViewById(R.id.TitleText1);
			SBhasa=myDbHelper.AmbilBahasa();
			if (SBhasa.contains("1")){ Titletxt.setText("CARI CERITA ISLAM");  
			inputSearch.setHint("ketik judul cerita islam di sini");}
			else {Titletxt.setText("FIND STORY ISLAM"); 
			inputSearch.setHint("type title of islam story here");}
			
			Clear=(Button)findViewById(R.id.cleartxtbtn);
			// Emptying the box fires the search watcher, which then filters with an empty string.
			Clear.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {inputSearch.setText("");}});
			bindlist();
			setupads();
		} catch (Exception e) {
			// Only failures outside bindlist and setupads reach this toast; both of
			// those methods swallow their own exceptions.
			if (SBhasa != null && SBhasa.contains("1")){ ModCom.showToast(this, "Lakukan Prosedur Reset Data"); }
			else {ModCom.showToast(this, "Please use Procedure Reset Data"); }
		}

	}
	
	
	void setupads()
	{
		// Counted before the try, so a failing ad setup still advances the shared count. Example:
		// after nine search-screen opens the count is 9; this tenth call makes it 10 and triggers
		// an interstitial.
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
    			
    			// The banner stays hidden until onAdLoaded reports an ad and is hidden again on
    			// failure, so no empty ad space shows.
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
    			
    			// Reaching 10 builds an interstitial, and resetting to 0 restarts the cycle for
    			// every screen sharing the counter.
    			if (ModCom.PopUpAds>=10){ModCom.PopUpAds=0;
					this.interstitialAd = new InterstitialAd(this);
					this.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
					interstitialAd.loadAd(adRequest1);
					interstitialAd.setAdListener(new AdListener() {
						
						@Override
				            public void onAdLoaded() {
				                // Shown as soon as it loads, over this screen, with no user action
				                // needed.
				                if (CariCeritaIslam.this.interstitialAd.isLoaded()) {CariCeritaIslam.this.interstitialAd.show();}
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
	

	private void bindlist() {
		try {
			// The language code picks which stories come back; an empty result leaves an empty
			// list with the watcher still attached.
			List<IslamStoriesDataDB> ListCerita = myDbHelper.GetAllIslamStories(SBhasa);

			int size = ListCerita.size();
			final ArrayList<IslamStoriesData> arraylistCerita = new ArrayList<IslamStoriesData>();
			arraylistCerita.clear();
			for (int n = 0; n < size; n++) {
				IslamStoriesDataDB item = ListCerita.get(n);
				String judul = item.title;
				String isi = item.isi;
				
				IslamStoriesData cerita = new IslamStoriesData(judul, isi);
				arraylistCerita.add(cerita);
			}
			adapterCerita = new AdapterCariIslamStories(getBaseContext(), arraylistCerita);
			lvCerita.setAdapter(adapterCerita);

			lvCerita.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> a, View v, int i, long id) {
					IslamStoriesData item = adapterCerita.getItem(i);
					String judul = item.judul;
					String isi = item.isi;
					Intent i1 = new Intent(getBaseContext(), DetailsHealty.class);
					// Title and body are passed whole as the extras "Judul" and "Isi".
					i1.putExtra("Judul", judul);
					i1.putExtra("Isi", isi);
					startActivity(i1);
				}
			});
			lvCerita.setTextFilterEnabled(true);

			inputSearch.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence cs, int arg1, int arg2,
						int arg3) {
					// Reads the box's current text rather than cs and lowercases it with the
					// device locale; typing "Musa" filters with "musa".
					String text = inputSearch.getText().toString().toLowerCase(
							Locale.getDefault());
					if (text != null) {
						adapterCerita.getFilter().filter(text);
					} else {
						if (SBhasa.contains("1")){inputSearch.setHint("ketik judul cerita islam di sini");}
						else {inputSearch.setHint("type title of islam story here");}
						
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
