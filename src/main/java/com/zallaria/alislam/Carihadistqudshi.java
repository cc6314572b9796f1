/*
 * Lists the Qudshi hadith titles, lets the user filter them by typed title, and opens the detail
 * screen for the one tapped. onCreate advances the static ModCom.PopUpAds counter, sets a fixed
 * Indonesian title, reads the language code into SBhasa and ModCom.Bhs, then rewrites SBhasa to
 * "id" or "en" while choosing the hint. bindlist queries with ModCom.Bhs, builds the filtered
 * adapter and wires taps to the detail screen. setupads then shows a banner once it loads, and a
 * full-screen ad when the counter has reached 10.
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

public class Carihadistqudshi extends Activity {
	
	private ListView lvHadist;
	/**
	 * Built with this activity as context during object construction, before onCreate.
	 */
	DB myDbHelper = new DB(this);
	EditText inputSearch;
	

	String CariQuran;
	private AdapterCariHadist adapterHadist;
	TextView T1;
	Button Clear;
	private InterstitialAd interstitialAd;
	/**
	 * Starts as the database language code, then onCreate replaces it with "id" or "en" when the
	 * code holds "1" or "2".
	 */
	private String SBhasa;
	/**
	 * Request for the full-screen ad only. The banner builds its own request with the same
	 * keywords in setupads.
	 */
	AdRequest adRequest1 = new AdRequest.Builder()
	 .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	.build();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.carihadist);
		
		// The counter is advanced first, inside the try, so it grows even when a later step
		// throws. The screen title is set in Indonesian whatever the language code.
		try {
			//__________Start Popup Iklan
	        ModCom.PopUpAds++;
	        //__________END Popup Iklan
			T1 = (TextView)findViewById(R.id.TitleText1);
			T1.setText("KUMPULAN HADIST QUDSHI");
			lvHadist = (ListView)findViewById(R.id.listcarihadist);
			inputSearch = (EditText)findViewById(R.id.caritexthadist);
			
			
			// The code is stored in ModCom.Bhs before SBhasa is rewritten below, so bindlist can
			// still query with the code the database returned.
			SBhasa=myDbHelper.AmbilBahasa();ModCom.Bhs=SBhasa;
			// The two checks run one after the other. A code with "1" becomes "id", which holds no
			// "2", so the second check is then false. A code with only "2" becomes "en". A code
			// with neither digit is left as it is and no hint is set.
			if(SBhasa.contains("1")){SBhasa="id";
			inputSearch.setHint("ketik judul hadist di sini");
			}
			if(SBhasa.contains("2")){SBhasa="en";
			inputSearch.setHint("type hadist title here");
			
			}
			Clear=(Button)findViewById(R.id.cleartxtbtn);
			Clear.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					inputSearch.setText("");
					

				}
			});
			
			// Runs before setupads. Query errors are caught inside bindlist, so the ads are still
			// set up.
			bindlist();
			setupads();
					
				
		} catch (Exception e) {
			// SBhasa is null only when the lookup itself failed, and that gives the English toast.
			if (SBhasa != null && SBhasa.contains("1")){
			ModCom.showToast(this,"Lakukan Prosedur Reset Data");
			}
			else{
				ModCom.showToast(this,"Please use Procedure Reset Data");
				}
		}
		
	}
	
	/**
	 * This method does not touch the counter, which onCreate has already advanced. For example, a
	 * counter of 9 before onCreate reaches 10 there, so this method requests the full-screen ad
	 * and resets the counter to 0.
	 */
	void setupads(){
        
		AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			//=========================================Start Banner Iklan=========================================//
	        
			AdRequest adRequest = new AdRequest.Builder()
	    	.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	    	.build();
	    	// Hidden until the listener's onAdLoaded makes it visible. A load failure keeps it
	    	// hidden.
	    	adView.setVisibility(View.GONE);
	    	adView.loadAd(adRequest);
			//=========================================End Banner Iklan=========================================//
	    	adView.setAdListener(new AdListener() {
				
			    public void onAdFailedToLoad(int errorCode) {
			    	adView.setVisibility(View.GONE);
			    }

			    public void onAdLeftApplication() {
			    }

			    public void onAdOpened() {
			    }

			    public void onAdClosed() {
			    }

				@Override
				public void onAdLoaded() {
					adView.setVisibility(View.VISIBLE);
					
				}
			});
			//=========================================Start Popup Iklan=========================================//
		    
	       
	        if (ModCom.PopUpAds>=10) {ModCom.PopUpAds=0;
	        // A fresh ad object is created for each qualifying call and kept in the field so the
	        // listener can check and show it.
	        interstitialAd = new InterstitialAd(this);
	        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        // Load the interstitial ad.
	        interstitialAd.loadAd(adRequest1);
	        // Set the adListener.
	        interstitialAd.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	                // Shown immediately once loaded. Load failures are ignored.
	                if (interstitialAd.isLoaded()) {
	                    interstitialAd.show();
	                }
	            }

	            @Override
	            public void onAdOpened() {
	            
	            }

	            
	            public void onAdFailedToLoad(int errorCode) {
	                
	            }    
	        });
	        }
	      //============================================End Popup Iklan============================//
			
		} catch (Exception e) {
		}
	
	}

	@SuppressLint("SimpleDateFormat")
	private void bindlist() {
        
        try {
		// The query receives the raw database code kept in ModCom.Bhs, as the other collection
		// screens pass it. An empty result gives an empty list.
		List<HadistDataDB> ListHadist = myDbHelper.GetHadistOfName("Qudshi",ModCom.Bhs);
	     
	     // size is 0 for an empty result, so the loop is skipped and the adapter gets an empty
	     // list.
	     int size = ListHadist.size();
	     ArrayList<HadistData> arraylistHadist = new ArrayList<HadistData>();
	     arraylistHadist.clear();

		 HadistDataDB Hdata;
	 // Copies index, type and title from each row into the adapter's item type, keeping the query
	 // order.
	 for(int n=0;n<size;n++) {
		 Hdata=ListHadist.get(n);
		
		 String index=Hdata.index;
		 String type=Hdata.type;
		 String title=Hdata.title;
		
    	
		HadistData hadist = new HadistData(index,type,title);
		arraylistHadist.add(hadist);
         
    	   
    } 
	 
	// The adapter is kept in the field because the click listener and the search watcher both use
	// it.
	adapterHadist= new AdapterCariHadist(this.getApplicationContext(),arraylistHadist);        
	  
	 lvHadist.setAdapter(adapterHadist);
	 lvHadist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int pos,
					long id) {
				
				 // pos is given straight to the adapter's getItem, and the fields of the returned
				 // item become the extras for the detail screen.
				 HadistData q = adapterHadist.getItem(pos);
	    		 
	    		 String ind=q.hindex;
	    		 String main=q.htype;
	    		 String tit=q.htitle;
	    		 // The detail screen reads the hadith under the keys Index, Main and Title.
	    		 Intent i = new Intent(getBaseContext(), Detailshadist.class);
	    	     i.putExtra("Index", ind);
	    	     i.putExtra("Main", main);
	    	     i.putExtra("Title", tit);
	    	    
	    	    
	    	    
	    	    Carihadistqudshi.this.startActivity(i);
			}
		});
     	 
	 lvHadist.setTextFilterEnabled(true);
        inputSearch.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
            	
            	String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                if (text!=null)
                {
                	
                	// The whole box text, lower-cased with the default locale, goes to the
                	// adapter's filter on every change, including the empty string set by the
                	// Clear button.
                	adapterHadist.getFilter().filter(text);
                	
                }
                else
                {
                	if(SBhasa.contains("1")){inputSearch.setHint("ketik judul hadist di sini");}
                	else{inputSearch.setHint("type hadist title here");}
                }
                
            }
                        
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
                
            }
                        
            @Override
            public void afterTextChanged(Editable s) {
            }
    });
     
        } catch (Exception e) {
			
		}
	}
	
	

	
}
