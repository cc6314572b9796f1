/*
 * Lists the hadith titles of the Abu Daud collection from the local database and lets the user
 * narrow them with a search box, beside a banner ad and an occasional full-screen ad. onCreate
 * reads the language setting into SBhasa, copies it into the shared ModCom.Bhs field, sets the
 * title and hint, wires the clear button, then calls bindlist and setupads. bindlist turns each
 * database row into a HadistData and binds them through AdapterCariHadist. Each search edit goes
 * to the adapter's filter, and a tap opens Detailshadist with the entry's index, type and title.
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
import com.zallaria.alislam.database.HadistDataDB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterCariHadist;
import com.zallaria.alislam.structure.HadistData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Carihadistabudaud extends Activity {
     EditText inputSearch;
     Button Clear;
     TextView T1;
         String CariQuran;
    private ListView lvHadist;
    private AdapterCariHadist adapterHadist;
    /**
     * Language setting from the database. A value containing "1" gives the Indonesian texts and
     * any other value the English ones.
     */
    private String SBhasa;
  
    private InterstitialAd interstitialAd;

    /**
     * Request reused only by the interstitial ad; the banner in setupads builds a separate request
     * with identical keywords.
     */
    AdRequest adRequest1 = new AdRequest.Builder()
    .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
    .build();
    
    /**
     * Helper for the language lookup and the hadith query, built together with the activity
     * object.
     */
    DB myDbHelper = new DB(Carihadistabudaud.this);
    
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.carihadist);
        
        try{
            T1 = (TextView)findViewById(R.id.TitleText1);
        lvHadist = (ListView)findViewById(R.id.listcarihadist);
        inputSearch = (EditText)findViewById(R.id.caritexthadist);

    	// This must be read before bindlist, because both the query and the search
    	// watcher use SBhasa.
    	SBhasa = myDbHelper.AmbilBahasa();
		// ModCom.Bhs is static, so the value stays set after this screen closes until another
		// screen assigns it.
		ModCom.Bhs = SBhasa;
    	
    	// This is an if/else, unlike the two separate checks in the doa screen, so any value
    	// without "1", including one with neither digit, shows English.
    	if(SBhasa.contains("1")){
           T1.setText("KUMPULAN HADIST ABU DAUD");
           inputSearch.setHint("ketik judul hadist di sini");
    	}else{
            T1.setText("HADIST COLLECTING OF ABU DAUD");
            inputSearch.setHint("type hadist title here");
    	}
    	
        Clear = (Button)findViewById(R.id.cleartxtbtn);
        Clear.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The text change also reaches the search watcher, which filters the adapter with
                // an empty string.
                inputSearch.setText("");
            }
        });
        // The list is bound before the ads are set up. bindlist catches its own
        // exceptions, so setupads still runs.
        bindlist();
        setupads();

    }catch (Exception e) {
    	// The failure may come before SBhasa is assigned, so null is tested first and then leads
    	// to the English toast.
    	if(SBhasa != null && SBhasa.contains("1")){
        	ModCom.showToast(Carihadistabudaud.this, "Lakukan Prosedur Reset Data");
        	}else{
            		ModCom.showToast(Carihadistabudaud.this, "Please use Procedure Reset Data");
            		}
    }
    
    } 
    
    void setupads() {
		// Each visit adds one to the static ModCom.PopUpAds counter, which the other search
		// screens advance too. Opening this screen and the Abu Nasai screen in turn still counts
		// toward the same limit of 10.
		ModCom.PopUpAds = ModCom.PopUpAds + 1;
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);

		try {

			AdRequest adRequest = new AdRequest.Builder()
					.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
					.build();
			// The banner stays hidden until onAdLoaded shows it, and a failed load hides it again.
			adView.setVisibility(View.GONE);

			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdFailedToLoad(int error) {
					adView.setVisibility(View.GONE);
				}

				@Override
				public void onAdLeftApplication() {

				}

				@Override
				public void onAdOpened() {

				}

				@Override
				public void onAdLoaded() {
					adView.setVisibility(View.VISIBLE);
				}
			});

			// The counter is reset before the interstitial loads, so the next full-screen ad needs
			// another ten visits. Example: a count of 12 passes the check and becomes 0.
			if (ModCom.PopUpAds >= 10) {
				ModCom.PopUpAds = 0;
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				interstitialAd.loadAd(adRequest1);

				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {

						// The interstitial is displayed on the load callback itself, as soon as it
						// is ready.
						if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
						}
					}

					@Override
					public void onAdOpened() {

					}

					@Override
					public void onAdFailedToLoad(int errorCode) {

					}
				});

			}
			

		} catch (Exception e) {

		}
	}

    @SuppressLint("SimpleDateFormat") 
	private void bindlist() 
    {
    	try {
    	  // The collection name is passed as a fixed string together with the language, so this
    	  // screen shows only the rows the helper returns for "Abu Daud". The Abu Nasai screen
    	  // differs only in this argument and its title texts.
    	  List<HadistDataDB> ListHadist  = myDbHelper.GetHadistOfName("Abu Daud",SBhasa);
		  int size = ListHadist.size();
    	  
    	  ArrayList<HadistData> arraylistHadist = new ArrayList<HadistData>();
   	     			arraylistHadist.clear();
   	     	for (int n = 0; n < size; n++) 
   	     	{
   	     					HadistDataDB item = ListHadist.get(n);
   	     					String index = item.index;
   	     					String type = item.type;
   	     					String title = item.title;
              
   	     	// insert into java list
   	     					HadistData hadist = new HadistData(index,type, title);
   	     					arraylistHadist.add(hadist);
   	     	}
   	     		// The adapter takes over the list; clicks and filtering both go through
   	     		// adapterHadist.
   	     		adapterHadist = new AdapterCariHadist(getApplicationContext(),arraylistHadist);
   	  lvHadist.setAdapter(adapterHadist);
   	  lvHadist.setOnItemClickListener(new AdapterView.OnItemClickListener()
      {
                public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {

                    	// The entry is taken from the adapter at the tapped position, not from
                    	// arraylistHadist, keeping the click tied to the list the adapter holds.
                    	HadistData item = adapterHadist.getItem(position);

						String ind = item.hindex;
						String main = item.htype;
						String tit = item.htitle;
	                    
	                    
                              Intent i = new Intent(getBaseContext(),
                                        Detailshadist.class);
                              // Detailshadist must read these keys; the hadith type is sent under
                              // the key "Main".
                              i.putExtra("Index", ind);
                              i.putExtra("Main", main);
                              i.putExtra("Title", tit);
                              startActivity(i);

                         
              }

          });    	  
           lvHadist.setTextFilterEnabled(true);
           inputSearch.addTextChangedListener(new TextWatcher() {
  		 @Override
  			public void onTextChanged(CharSequence s, int start, int before, int count) {
  			 // Lowercases the full search text with the device locale on each keystroke and runs
  			 // the adapter's filter with it.
  			 String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
  			 if(text!=null){
  			 adapterHadist.getFilter().filter(text);
  			 }else{
  			 	if(SBhasa.contains("1")){
  			 		inputSearch.setHint("ketik judul hadist di sini");
  			 	}else{
  			 		inputSearch.setHint("type hadist title here");
  			 	}
  			 }
  			}
  			
  		 @Override
  			public void beforeTextChanged(CharSequence s, int start, int count, int after) 
  		 	{
  				
  		 	}

  			@Override
  			public void afterTextChanged(Editable s) {
  			}
  		});	    
    	} catch (Exception e) {
    		
    	}

    
}
}
