/*
 * Lists health articles for the current language and lets the user filter them by typing, opening
 * DetailsHealty with the chosen article's title and body. onCreate reads the language code, labels
 * the screen, calls bindlist and then setupads. bindlist copies the database rows into HealtyData
 * items behind an AdapterCariHealty, and a TextWatcher forwards the lowercased query to that
 * adapter's filter. setupads loads a banner that stays hidden until it loads. It also adds to the
 * shared ModCom.PopUpAds counter and, once that counter reaches 10, resets it and shows a
 * full-screen ad.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.database.HealtyDataDB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterCariHealty;
import com.zallaria.alislam.structure.HealtyData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainHealth extends Activity {

	/**
	 * Created only on the run where the counter reaches its threshold, so it stays null on other
	 * visits.
	 */
	private InterstitialAd interstitialAd;
	private ListView lvHealty;
    private AdapterCariHealty adapterHealty;
    /**
     * Built once per activity instance and used only for the interstitial request; the banner
     * builds its own request.
     */
    AdRequest adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	EditText inputSearch;
	String CariQuran;
	private String SBhasa;
	
	DB myDbHelper = new DB(MainHealth.this);
	
	/**
	 * Every call adds one to the shared counter before checking it. For example, a counter of 9 on
	 * entry becomes 10, which triggers the interstitial and resets the counter to 0.
	 */
	void setupads()
	{
		ModCom.PopUpAds++;
		final AdView adView = (AdView)findViewById(R.id.adViewTabCariJadwal);
		try {
			
			AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			adView.setVisibility(View.GONE); // hidden until the ad has loaded
			adView.loadAd(adRequest);
			// The listener is attached after loadAd, so visibility depends only on the callbacks
			// firing later: VISIBLE on load and GONE on failure.
			adView.setAdListener( new AdListener(){
				public void onAdClosed(){}
				public void onAdFailedToLoad( int errorCode){
				adView.setVisibility(View.GONE);
				}
				public void onAdLeftApplication(){}
				public void onAdOpened(){}
				public void onAdLoaded(){ adView.setVisibility(View.VISIBLE); }
			});
			
			// The counter is reset before the ad request, so a failed interstitial load still
			// costs a full cycle of 10 counts before the next attempt.
			if(ModCom.PopUpAds>=10){
				ModCom.PopUpAds=0;
				interstitialAd = new  InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener(){
					@Override
					public void onAdLoaded() {
						// The ad is shown from its own load callback, so it appears as soon as it
						// is ready, with no later trigger needed.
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
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.carihealty);
        
        try{
        	lvHealty = (ListView)findViewById(R.id.listcarialquran);
            inputSearch =(EditText)findViewById(R.id.caritextalquran);
            TextView TitleTxt = (TextView)findViewById(R.id.TitleText1);
            
            SBhasa = myDbHelper.AmbilBahasa();
			// These are two separate ifs, so a code containing both "1" and "2" ends with the
			// English text. A code containing neither keeps the layout's defaults.
			if(SBhasa.contains("1")){
		        TitleTxt.setText("CARI INFORMASI KESEHATAN");
		        inputSearch.setHint("ketik judul kesehatan di sini");
			}
			if(SBhasa.contains("2")){
		        TitleTxt.setText("FIND HEALTY INFORMATION");
		        inputSearch.setHint("type title of healty here");
			}
	        
	        // bindlist catches its own exceptions, so a list failure still lets setupads run.
	        bindlist();
	        setupads();
        
        
        }catch(Exception e){
			if(SBhasa != null && SBhasa.contains("1")){
				ModCom.showToast(MainHealth.this,"Lakukan Prosedur Reset Data");
			}else{
				ModCom.showToast(MainHealth.this,"Please use Procedure Reset Data");
			}
		}
        
	}
   

    @SuppressLint("SimpleDateFormat")
	private void bindlist() {
    	try 
    	{
        	// The query is scoped by the raw language code, so only articles for the current
        	// language are listed.
        	List<HealtyDataDB> ListHealty = myDbHelper.GetAllHealty(SBhasa);
            int size = ListHealty.size();

            ArrayList<HealtyData> arraylistHealty = new ArrayList<HealtyData>();
            arraylistHealty.clear();
            // Each database row is copied field by field: title becomes judul and isi stays isi.
            for (int n=0;n<size;n++) {
            	HealtyDataDB item = ListHealty.get(n); 
            	
            	String judul = item.title;
            	String isi = item.isi;
            	HealtyData healty = new HealtyData(judul, isi);
                arraylistHealty.add(healty);
            }
            
            adapterHealty = new AdapterCariHealty(getBaseContext(), arraylistHealty);
            
            //======Animation
            
 			AnimationSet set = new AnimationSet(true);
 			Animation animation = new AlphaAnimation(0.0f, 1.0f);
 			animation.setDuration(500);
 			set.addAnimation(animation);

 			animation = new TranslateAnimation(
 				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
 				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
 			);
 			animation.setDuration(100);
 			set.addAnimation(animation);

 			LayoutAnimationController controller =
 		    new LayoutAnimationController(set, 0.5f);
 			lvHealty.setLayoutAnimation(controller);
 			
 			// The layout animation is set before the adapter so it applies when the rows are first
 			// laid out.
 			lvHealty.setAdapter(adapterHealty);
 			
    		//==== Animation

            lvHealty.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                        int position, long id) {
            	
            	// The position indexes the adapter's items, not arraylistHealty.
            	HealtyData item = adapterHealty.getItem(position); 
            	
            	String judul = item.judul;
            	String isi = item.isi;
            	// Title and body are passed directly as extras, so DetailsHealty needs no database
            	// lookup.
            	Intent i= new Intent(getBaseContext(), DetailsHealty.class);
        		i.putExtra("Judul", judul);
        		i.putExtra("Isi", isi);
        		startActivity(i);
            }
            });
            
            lvHealty.setTextFilterEnabled(true);
            
            inputSearch.addTextChangedListener(new TextWatcher() {
   		    	 
    			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
    				// The query is lowercased with the device locale before reaching the adapter's
    				// filter, which decides how titles are matched.
    				String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					if(text!=null)
					{
						adapterHealty.getFilter().filter(text);   
					}
					else
					{
						if(SBhasa.contains("id")){inputSearch.setHint("ketik judul kesehatan di sini");}
					    if(SBhasa.contains("en")){inputSearch.setHint("type title of healty here");}
					}
    		    }
    		 
    			@Override
    			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
    			}
    		 
    			@Override
    			public void afterTextChanged(Editable arg0) {
    			}
           });
     
		} catch (Exception e) 
		{
		}
    }

    
}
