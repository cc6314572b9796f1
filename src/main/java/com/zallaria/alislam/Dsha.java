/*
 * Shows a short page defining the prayer in Indonesian or English, chosen by the language code
 * read from DB, and places ads. onCreate looks up sixteen text views of the tabmazak layout, fills
 * only the first two, hides the other fourteen, then calls setupads. setupads shows the banner
 * only after it loads, and requests an interstitial when the shared ModCom.PopUpAds counter has
 * reached 10.
 */
package com.zallaria.alislam;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

public class Dsha extends Activity {
	
	DB myDbHelper = new DB(this);
	private String SBhasa;
	private InterstitialAd interstitialAd;
	/**
	 * Built once, when the activity object is created, and used only for the interstitial; the
	 * banner gets its own request inside setupads.
	 */
	AdRequest adRequest1 = new AdRequest.Builder()
	.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
    .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabmazak);

        TextView p1 = (TextView) findViewById(R.id.p1mazak);
        TextView p2 = (TextView) findViewById(R.id.p2mazak);
        TextView p3 = (TextView) findViewById(R.id.p3mazak);
        TextView p4 = (TextView) findViewById(R.id.p4mazak);
        TextView p5 = (TextView) findViewById(R.id.p5mazak);
        TextView p6 = (TextView) findViewById(R.id.p6mazak);
        TextView p7 = (TextView) findViewById(R.id.p7mazak);
        TextView p8 = (TextView) findViewById(R.id.p8mazak);
        TextView p9 = (TextView) findViewById(R.id.p9mazak);
        TextView p10 = (TextView) findViewById(R.id.p10mazak);
        TextView p11 = (TextView) findViewById(R.id.p11mazak);
        TextView p12 = (TextView) findViewById(R.id.p12mazak);
        TextView p13 = (TextView) findViewById(R.id.p13mazak);
        TextView p14 = (TextView) findViewById(R.id.p14mazak);
        TextView p15 = (TextView) findViewById(R.id.p15mazak);
        TextView p16 = (TextView) findViewById(R.id.p16mazak);

        // A code containing "1" selects Indonesian, checked first, and otherwise a code containing
        // "2" selects English. A code with neither leaves p1 and p2 with the layout's text.
        SBhasa = myDbHelper.AmbilBahasa();

		if(SBhasa.contains("1"))	
		{					
            p1.setText(String.valueOf("Pengertian Shalat"));
            p2.setText(String.valueOf("Shalat (bahasa Arab: \u0635\u0644\u0627\u0629; transliterasi: Sholat), merujuk kepada ritual ibadah pemeluk agama Islam. Menurut syariat Islam, praktik salat harus sesuai dengan segala petunjuk tata cara Nabi Muhammad, sebagai figur pelaksana perintah Allah."));              
		}
		else
			if(SBhasa.contains("2"))
			{
                p1.setText(String.valueOf("Definitions of Prayers"));
                p2.setText(String.valueOf("Salah (Arabic: \u0635\u0644\u0627\u0629; transliteration: Prayers), refers to the ritual worship of Muslims. According to Islamic law, the practice of prayer must comply with all instructions ordinances of the Prophet Muhammad, as the figure executing the command of God."));
			}

        // The layout holds sixteen text views but this page uses only two, so the rest are set to
        // GONE and take no space.
        p3.setVisibility(View.GONE);
        p4.setVisibility(View.GONE);
        p5.setVisibility(View.GONE);
        p6.setVisibility(View.GONE);
        p7.setVisibility(View.GONE);
        p8.setVisibility(View.GONE);
        p9.setVisibility(View.GONE);
        p10.setVisibility(View.GONE);
        p11.setVisibility(View.GONE);
        p12.setVisibility(View.GONE);
        p13.setVisibility(View.GONE);
        p14.setVisibility(View.GONE);
        p15.setVisibility(View.GONE);
        p16.setVisibility(View.GONE);

        setupads();
    }
    
    void setupads()
	{
		AdView adView = (AdView) this.findViewById(R.id.adViewTabCariJadwal);
		// The view lookup above is outside the try. If the layout has no such view, the first call
		// on it throws and the catch skips all ad setup.
		try
		  {														   	
			String admobid = "ca-app-pub-0000000000000000/0000000000";
			
			AdRequest adRequest = new AdRequest.Builder()
			.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	        .build();

			// The banner stays hidden until onAdLoaded makes it visible, and a failed load keeps
			// it hidden.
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
			 
			  // The counter is reset to 0 before the request, so the next interstitial waits until
			  // ModCom.PopUpAds is 10 or more again. The ad is shown from onAdLoaded as soon as it
			  // is ready.
			  if(ModCom.PopUpAds >= 10)
				{		
				  ModCom.PopUpAds=0;
				  this.interstitialAd = new InterstitialAd(this);
				  this.interstitialAd.setAdUnitId(admobid);
				  interstitialAd.loadAd(adRequest1);
				  interstitialAd.setAdListener(new AdListener() {

					@Override
				    public void onAdLoaded() {
				        if(interstitialAd.isLoaded())
				        {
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
		 }
		catch (Exception e) {
		}    			
	}
}
