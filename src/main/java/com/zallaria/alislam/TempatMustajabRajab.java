/*
 * Shows a title and thirteen numbered places for prayer around the Kaaba in Malay or English, then
 * sets up ads. onCreate binds the title and thirteen text views from the layout and asks the
 * database helper for the language setting. It fills every view from the chosen branch and only
 * then calls setupads. setupads bumps a counter shared through ModCom and loads a banner that
 * stays hidden until it arrives; on every tenth bump it also loads a full-screen ad that shows
 * itself when ready.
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

public class TempatMustajabRajab extends Activity{
	 /**
	  * Created with the activity as its argument and read once, in onCreate, to pick the language.
	  */
	 DB myDbHelper = new DB(this);
	 
	 /**
	  * Stays null until setupads reaches the counter threshold.
	  */
	 private InterstitialAd interstitialAd;  
	
	 TextView TxtTitle,
     txt1,
     txt2,
     txt3,
     txt4,
     txt5,
     txt6,
     txt7,
     txt8,
     txt9,
     txt10,
     txt11,
     txt12,
     txt13;  
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.tabsrajabmustajabtempat);
	        
	        // Lookups must follow setContentView; before it, findViewById has no hierarchy to
	        // search and returns null.
	        TxtTitle = (TextView) findViewById(R.id.TitleText1);	        
	        // Layout ids run one ahead of the field numbers: txt1 takes p2luhj and txt13 takes
	        // p14luhj.
	        txt1 = (TextView) findViewById(R.id.p2luhj);
			txt2 = (TextView) findViewById(R.id.p3luhj);
			txt3 = (TextView) findViewById(R.id.p4luhj);
			txt4 = (TextView) findViewById(R.id.p5luhj);
			txt5 = (TextView) findViewById(R.id.p6luhj);
			txt6 = (TextView) findViewById(R.id.p7luhj);
			txt7 = (TextView) findViewById(R.id.p8luhj);
			txt8 = (TextView) findViewById(R.id.p9luhj);
			txt9 = (TextView) findViewById(R.id.p10luhj);
			txt10 = (TextView) findViewById(R.id.p11luhj);
			txt11 = (TextView) findViewById(R.id.p12luhj);
			txt12 = (TextView) findViewById(R.id.p13luhj);
			txt13 = (TextView) findViewById(R.id.p14luhj);
					


	        // The language value is tested with contains, not equals, so any value holding the
	        // character 1, such as "1" or "21", selects the Malay texts and every other value
	        // gives English.
	        if (myDbHelper.AmbilBahasa().contains("1"))
	        {
	        	TxtTitle.setText("13 Tempat Mustajab di sekitar Kabah");
				txt1.setText("1. Hajar Aswad (batu dari syurga).");
				txt2.setText("2. Multazam / Hateem");
				txt3.setText("3. Tempat Jibril mengimami Nabi Muhammad SAW.");
				txt4.setText("4. Tempat Asal Makam Nabi Ibrahim.");
				txt5.setText("5. Binaan Makam Nabi Ibrahim Sekarang. Berdoa di antara azan Subuh hingga Iqamat (minta kebahagiaan keluarga).");
				txt6.setText("6. Pintu Bani Syaibah (tempat masuk Nabi Muhammad SAW).");
				txt7.setText("7. Telaga Zam-zam. Antara azan Maghrib hingga Iqamat (minta ilmu makrifat).");
				txt8.setText("8. Hijir Ismail. Selepas Asar hingga Maghrib (minta kekayaan harta benda).");
				txt9.setText("9. Mizab Rahmah (Pancuran Rahmat).");
				txt10.setText("10. Mustajaar (Pintu keluar Kaabah – ditutup).");
				txt11.setText("11. Rukun Yamani");
				txt12.setText("12. Tempat bermulanya Tawaf (penjuru Hajar Aswad).");
				txt13.setText("13. Mihrab Nabi Muhammad SAW di Madinah (bertentangan dengan pancur emas Kaabah).");

				
	        }
	        else {
        		TxtTitle.setText("13 Best Place for Doa Around Kabah");
				txt1.setText("1. Hajar Aswad (Stone From heaven).");
				txt2.setText("2. Multazam / Hateem");
				txt3.setText("3. Place of Jibril when believing Propeth Muhammad SAW.");
				txt4.setText("4. Graveyard of Propeth Ibrahim.");
				txt5.setText("5. Target of graveyard Propeth Ibrahim now. Praying between adzan Fajr until iqamat (ask for happinnes family).");
				txt6.setText("6. Door of Bani Syaibah (Entering place of Propeth Muhammad SAW).");
				txt7.setText("7. Zam-zam Well . Between Adzan Maghr until iqamat (ask Makrifat Science).");
				txt8.setText("8. Hijir Ismail. After Asar Until Maghr (Ask having wealth).");
				txt9.setText("9. Mizab Rahmah (Shower Of Grace).");
				txt10.setText("10. Mustajaar (Exit Door of Kaabah – close).");
				txt11.setText("11. Rukun Yamani");
				txt12.setText("12. Starting place of Tawaf (Corner of Hajar Aswad).");
				txt13.setText("13. Mihrab Propeth Muhammad SAW in Madinah (Conflict with Gold Shower Kaabah).");
				
				
	        }
	 
	        // Called last, so the list is already filled even if ad setup throws and the exception
	        // is swallowed.
	        setupads();
	    }
	    
	    
	    /**
	     * Adds one to the shared ModCom.PopUpAds counter on each call, so how often the
	     * interstitial appears depends on every screen that bumps it.
	     */
	    void setupads()
	    {
	    	ModCom.PopUpAds++;
	    	final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
	        try
	        {
	              AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	              // Request for the interstitial ad
	              AdRequest adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	              
	              // Hidden first so no empty band shows; the listener makes it visible only after
	              // a successful load and hides it again on failure.
	              adView.setVisibility(View.GONE);
				
				  adView.loadAd(adRequest);	
				  adView.setAdListener(new AdListener() {
				        public void onAdLoaded() {
				            // Adview is ready.
				        	
				            adView.setVisibility(View.VISIBLE);
				        }

				        public void onAdFailedToLoad(int errorCode) {
				            //Ads failed to load. Hiding the Adview.
				        	adView.setVisibility(View.GONE);
				        }

				        public void onAdOpened() {
				        }

				        public void onAdClosed() {
				            
				        }

				        public void onAdLeftApplication() {
				        }
				    });
				  
				 
				// With the counter at 9 on entry, the increment gives 10, the test passes, the
				// counter goes back to 0 and a full-screen ad is requested; the following nine
				// calls load only banners.
				if (ModCom.PopUpAds >= 10)
				{
					
					ModCom.PopUpAds = 0;
		        
					interstitialAd = new InterstitialAd(this);
					interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
					interstitialAd.loadAd(adRequest1);
					interstitialAd.setAdListener(new AdListener () {
						// Showing waits for this callback, and isLoaded is checked again before
						// show.
						public void onAdLoaded() {
							// Show the ad when it's done loading.
							if (interstitialAd.isLoaded()) {
								interstitialAd.show();
							}
						}
						public void onAdOpened() {

						}
						public void onAdFailedToLoad(int errorCode) {

						}
					});
					
				}
	        }
	        catch (Exception e)
	        {
	            //ads service not available on your device.
	        }
	    }
	   
	    
		
}
