/*
 * Shows a searchable list of doa entries read from the local database, with a banner ad and an
 * occasional full-screen ad. onCreate reads the stored language setting into SBhasa, sets the
 * title and search hint from it, wires the clear button, then calls bindlist and setupads in that
 * order. bindlist copies the database rows into DoaData objects and hands them to AdapterCariDoa.
 * A tap opens Detailsdoa with the chosen entry's four text fields, and each edit of the search box
 * goes to the adapter's filter. setupads advances a counter in ModCom that other screens also
 * advance.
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
import com.zallaria.alislam.database.DoaDataDB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterCariDoa;
import com.zallaria.alislam.structure.DoaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Caridoa extends Activity {
    Button Clear;
    EditText inputSearch;
       String CariQuran;
    private ListView lvDoa;
    private AdapterCariDoa adapterDoa;
    /**
     * Language setting from the database. In this class a value containing "1" selects the
     * Indonesian texts and a value containing "2" selects the English ones.
     */
    private String SBhasa;
  
    private InterstitialAd interstitialAd;
    
    /**
     * Prebuilt request used only by the interstitial ad in setupads; the banner builds its own
     * request with the same keyword string.
     */
    AdRequest adRequest1 = new AdRequest.Builder()
    .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
    .build();
    
    /**
     * Database helper used for both the language lookup and the doa query, created together with
     * the activity object.
     */
    DB myDbHelper = new DB(Caridoa.this);
    
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.caridoa);
        
        try {
        lvDoa = (ListView) findViewById(R.id.listcaridoa);
        inputSearch = (EditText) findViewById(R.id.caritextdoa);
        TextView TitleTxt=(TextView)findViewById(R.id.TitleText1);
        
       	// This must be read before bindlist runs, because both the query and the search
       	// watcher use SBhasa.
       	SBhasa = myDbHelper.AmbilBahasa();
       	

    	
    	// The two checks are independent. A value matching neither keeps the title and hint from
    	// the layout, and a value containing both ends with the English texts because this check
    	// runs second.
    	if(SBhasa.contains("1")){
    		TitleTxt.setText("KUMPULAN DOA-DOA");
            inputSearch.setHint("ketik nama doa di sini");
    	}
    	
    	if(SBhasa.contains("2")){
    		TitleTxt.setText("COLLECTING OF DOA");
            inputSearch.setHint("type name of doa here");
    	}
    	
        Clear = (Button)findViewById(R.id.cleartxtbtn);
        Clear.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            // Setting the text fires the search watcher, so clearing the box passes an empty
            // string to the adapter's filter.
            inputSearch.setText("");
            }
        });
        // The list is bound before the ads are set up. bindlist catches its own
        // exceptions, so setupads still runs if the list fails.
        bindlist();
        setupads();
        } catch (Exception e) {
        	// SBhasa can still be null if the failure came before or inside AmbilBahasa, so the
        	// null check runs first. A null value falls through to the English toast.
        	if(SBhasa != null && SBhasa.contains("1")){
            	ModCom.showToast(Caridoa.this, "Lakukan Prosedur Reset Data");
            	}else{
                		ModCom.showToast(Caridoa.this, "Please use Procedure Reset Data");
                		}
        }
    } 
    
    void setupads() {
		// ModCom.PopUpAds is a static counter shared with the other screens that call their own
		// setupads. Each call adds one, and the interstitial below loads once it reaches 10.
		// Example: a count of 9 becomes 10, passes the check and is reset to 0, so the next nine
		// visits load only banners.
		ModCom.PopUpAds = ModCom.PopUpAds + 1;
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);

		try {

			AdRequest adRequest = new AdRequest.Builder()
					.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
					
					.build();
			// The banner is hidden until onAdLoaded makes it visible and is hidden again on a
			// failed load, so no empty ad area shows.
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

			if (ModCom.PopUpAds >= 10) {
				ModCom.PopUpAds = 0;
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				interstitialAd.loadAd(adRequest1);

				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {

						// The interstitial is shown as soon as its load completes; a failed load
						// does nothing.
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
    	  // Rows come back already chosen by the language in SBhasa. They are copied one for one,
    	  // in the same order, into DoaData objects, and the row's title becomes the judul field.
    	  List<DoaDataDB> ListDoa  = myDbHelper.GetAllDoa(SBhasa);
		  int size = ListDoa.size();
    	  
    	  ArrayList<DoaData> arraylistDoa = new ArrayList<DoaData>();
   	     			arraylistDoa.clear();
   	     	for (int n = 0; n < size; n++) 
   	     	{
   	     					DoaDataDB item = ListDoa.get(n);
   	     					String judul = item.title;
   	     					String latin = item.latin;
   	     					String isi = item.isi;
   	     					String arab = item.arab;
              
   	     	// insert into java list
   	     					DoaData doa = new DoaData(judul,latin,isi,arab);
   	     					arraylistDoa.add(doa);
   	     	}
   	     		// From here on, the click handler and the search filter both work through
   	     		// adapterDoa rather than arraylistDoa.
   	     		adapterDoa = new AdapterCariDoa(getBaseContext(),arraylistDoa);
   	  lvDoa.setAdapter(adapterDoa);
   	  lvDoa.setOnItemClickListener(new AdapterView.OnItemClickListener()
      {
                public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {

                    	// The tapped position is looked up through the adapter, the same object
                    	// the search filter acts on, instead of indexing arraylistDoa.
                    	DoaData item = adapterDoa.getItem(position);
				    	String judul = item.judul;
	                    String latin = item.latin;
	                    String isi = item.isi;
	                    String arab = item.arab;	   

	                    
	                    
                              Intent i = new Intent(getBaseContext(),
                                        Detailsdoa.class);
                              
                              			// These four keys are what Detailsdoa has to read.
                              			// Renaming one here without the matching change there
                              			// leaves that value missing on the detail screen.
                              			i.putExtra("Judul", judul);
                                        i.putExtra("Latin", latin);
                                        i.putExtra("Isi", isi);
                                        i.putExtra("Arab", arab);
                                        
                              startActivity(i);

                         
              }

          });    	  
           lvDoa.setTextFilterEnabled(true);
           inputSearch.addTextChangedListener(new TextWatcher() {
  		 @Override
  			public void onTextChanged(CharSequence s, int start, int before, int count) {
  			 // Every change takes the whole box content, lowercases it with the device locale and
  			 // refilters the adapter. Example: typing "Doa" filters on "doa".
  			 String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
  			 if(text!=null){
  			 adapterDoa.getFilter().filter(text);
  			 }else{
  			 	if(SBhasa.contains("1")){
  			 		inputSearch.setHint("ketik nama doa di sini");
  			 	}else{
  			 		inputSearch.setHint("type name of doa here");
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
