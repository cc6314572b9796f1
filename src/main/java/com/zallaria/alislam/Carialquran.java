/*
 * Shows a searchable list of Quran surahs in the language stored in the database. onCreate reads
 * the language code, sets the title and hint, and wires the clear button before calling bindlist
 * and then setupads. bindlist copies each surah's number, Latin and Arabic names, meaning and
 * verse count into the list adapter. It filters that adapter as the search box changes. A tapped
 * row opens Isisuratalquran at that surah, and setupads shows a banner plus an interstitial on
 * every tenth call, counted in ModCom.PopUpAds alongside the other search screens.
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
import com.zallaria.alislam.database.SuratAlquranDataDB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterCariSuratQuran;
import com.zallaria.alislam.structure.SuratAlquranData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Carialquran extends Activity {
	/**
	 * Created during construction with the activity as context; onCreate and bindlist use it for
	 * the language code and the surah list.
	 */
	DB myDbHelper = new DB(this);
	EditText inputSearch;
	private ListView lv;
	String CariQuran;
	AdapterCariSuratQuran adapter;
    Button Clear;
    
	private TextView TitleTxt;
	/**
	 * Language code from AmbilBahasa; it chooses the texts and is passed to GetSuratAlquran.
	 */
	private String SBhasa;
	/**
	 * Held in a field so its listener can test isLoaded and show this same instance.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carialquran);
		try {

			lv = (ListView) findViewById(R.id.listcarialquran);
			inputSearch = (EditText) findViewById(R.id.caritextalquran);
			TitleTxt=(TextView)findViewById(R.id.TitleText1);
			
			SBhasa=myDbHelper.AmbilBahasa();
			
			// The two checks are independent: a code with "1" gets Indonesian texts and a code
			// with "2" English ones. A code containing neither keeps whatever title and hint the
			// layout defines.
			if (SBhasa.contains("1")){
			inputSearch.setHint("ketik nomor / nama / arti surat di sini");
				TitleTxt.setText("CARI SURAT ALQURAN");
				}
			if (SBhasa.contains("2")){
				inputSearch.setHint("type no / name / meaning of sura here");
				TitleTxt.setText("FIND SURA ALQURAN");}

			Clear=(Button)findViewById(R.id.cleartxtbtn);
			// Clearing the box counts as an edit, so the watcher runs again with an empty string.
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
		// Raised before the try, so a failure in the ad code still advances the shared count. If
		// earlier screens left it at 9, this call reaches 10 and requests an interstitial.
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
    			
    			// Hidden until onAdLoaded confirms an ad, and hidden again if loading fails, so no
    			// blank banner area remains.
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
    			
    			// At 10 or more the count resets to 0 and one interstitial is built, starting the
    			// next ten-call cycle across all screens that share the counter.
    			if (ModCom.PopUpAds>=10){ModCom.PopUpAds=0;
					this.interstitialAd = new InterstitialAd(this);
					this.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
					interstitialAd.loadAd(adRequest1);
					interstitialAd.setAdListener(new AdListener() {
						
						@Override
				            public void onAdLoaded() {
				                // Displayed as soon as it has loaded, over this screen.
				                if (Carialquran.this.interstitialAd.isLoaded()) {Carialquran.this.interstitialAd.show();}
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
			List<SuratAlquranDataDB> ListSurat = myDbHelper.GetSuratAlquran(SBhasa);
			int size = ListSurat.size();
			
			final ArrayList<SuratAlquranData> arraylist = new ArrayList<SuratAlquranData>();
			for (int n = 0; n < size; n++) {
				// All five fields are kept as strings, including the surah number and verse count.
				String ind = ListSurat.get(n).index;
				String totalayat = ListSurat.get(n).totalayat;
				String latin = ListSurat.get(n).latinname;
				String arti = ListSurat.get(n).arti;
				String arab = ListSurat.get(n).arabname;
				SuratAlquranData surat = new SuratAlquranData(ind, latin, arab, arti, totalayat);
				arraylist.add(surat);
			}
			adapter = new AdapterCariSuratQuran(this, arraylist);
			lv.setAdapter(adapter);

			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> a, View v, int i, long id) {
					Intent i1 = new Intent(getBaseContext(), Isisuratalquran.class);
					// The reader opens at page "0" of the surah whose index is taken from
					// arraylist at the tapped position. ModCom.Mindex is reset to 0 before the
					// screen starts.
					i1.putExtra("Page", "0");
					i1.putExtra("Surat", arraylist.get(i).index);
					ModCom.Mindex=0;
					startActivity(i1);
				}
			});
			lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                // Returning true consumes the long press, so nothing further happens on it.
                public boolean onItemLongClick(AdapterView<?> av, View v, int pos, long id) {
                    return true;
                }
            });
			
			lv.setLongClickable(true);
			lv.setClickable(true);
			lv.setTextFilterEnabled(true);

			inputSearch.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence cs, int arg1, int arg2,
						int arg3) {
					// Uses the box text, lowercased with the device locale, and calls the
					// adapter's own filter method; typing "Al" filters with "al".
					String text = inputSearch.getText().toString().toLowerCase(
							Locale.getDefault());
					if (text != null) {
						adapter.filter(text);
					} else {
						if (SBhasa.contains("1")){inputSearch.setError("ketik index / nama / arti surat di sini");}
						else {inputSearch.setHint("type no / name / meaning of sura here");}
						
					}
				}

				@Override
				public void afterTextChanged(Editable arg0) {}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1,
						int arg2, int arg3) {}
			});
		} catch (Exception e) {
		}
	}
}
