/*
 * Shows a short text page on the shahada in the stored app language and then sets up ads. onCreate
 * inflates the shared tabmazak layout, fills its first two text views, hides the other fourteen,
 * and only then calls setupads, which looks up the banner view in that layout. setupads adds one
 * to the counter ModCom.PopUpAds, which is shared with other screens, and requests a full-screen
 * ad whenever the count reaches 10.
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

public class Dsya extends Activity{
	
	private InterstitialAd interstitialAd;
	/**
	 * Built once per instance and used only for the interstitial; the banner builds its own
	 * request with the same keywords.
	 */
	AdRequest adRequest1 = new AdRequest.Builder() .addKeyword("alquran,terjemahan,arti,jadwal,shalat," + 
				"calendar,adzan,hijriah,islam,qiblat," + 
						"qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	DB myDbHelper = new DB(this);
	private String SBhasa;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabmazak);
		TextView l1 = (TextView)findViewById(R.id.p1mazak);
		TextView l2 = (TextView)findViewById(R.id.p2mazak);
		TextView l3 = (TextView)findViewById(R.id.p3mazak);
		
		TextView l4 = (TextView)findViewById(R.id.p4mazak);
		TextView l5 = (TextView)findViewById(R.id.p5mazak);
		TextView l6 = (TextView)findViewById(R.id.p6mazak);
		
		TextView l7 = (TextView)findViewById(R.id.p7mazak);
		TextView l8 = (TextView)findViewById(R.id.p8mazak);
		TextView l9 = (TextView)findViewById(R.id.p9mazak);
		
		TextView l10 = (TextView)findViewById(R.id.p10mazak);
		TextView l11 = (TextView)findViewById(R.id.p11mazak);
		TextView l12 = (TextView)findViewById(R.id.p12mazak);
		
		TextView l13 = (TextView)findViewById(R.id.p13mazak);
		TextView l14 = (TextView)findViewById(R.id.p14mazak);
		TextView l15 = (TextView)findViewById(R.id.p15mazak);
		
		TextView l16 = (TextView)findViewById(R.id.p16mazak);
		
		 // The code is matched with contains and "1" is tested first, so a value holding both
		 // digits gets the Indonesian text; if it holds neither, l1 and l2 keep the layout's own
		 // text.
		 SBhasa = myDbHelper.AmbilBahasa();
		 if (SBhasa.contains("1")) {
			 l1.setText(String.valueOf("Pengertian Syahadat"));
			 l2.setText(String.valueOf(	"Syahadat (Bahasa Arab: الشهادة asy-syah"
					 			+ " dah merupakan asas dan "
					 			+ "dasar dari lima rukun Islam dan "
					 			+ "merupakan ruh, inti dan landasan seluruh ajaran Islam."));
		    } else
		 	if (SBhasa.contains("2")) {
		 		l1.setText(String.valueOf("Definitions Of Confession"));
		 		l2.setText(String.valueOf(	"Shahada (Arabic: الشهادة asy-syah"
			 			+ " And is the principle and "
			 			+ "foundation of the five pillars of "
			 			+ "Islam and is the spirit, "
			 			+ "the core and the foundation of "
			 			+ "all the teachings of Islam."));
		    }
		 

		// Rows 3 to 16 are unused on this page; GONE also frees their space, so the two filled
		// rows sit together.
		l3.setVisibility(View.GONE);
		l4.setVisibility(View.GONE);
		l5.setVisibility(View.GONE);
		
		l6.setVisibility(View.GONE);
		l7.setVisibility(View.GONE);
		l8.setVisibility(View.GONE);
		
		l9.setVisibility(View.GONE);
		l10.setVisibility(View.GONE);
		l11.setVisibility(View.GONE);
		
		l12.setVisibility(View.GONE);
		l13.setVisibility(View.GONE);
		l14.setVisibility(View.GONE);
		
		l15.setVisibility(View.GONE);
		l16.setVisibility(View.GONE);
		
		setupads();
	}
	
	/**
	 * The banner starts GONE, turns VISIBLE only in onAdLoaded and goes GONE again on a failed
	 * load, so no empty ad slot shows.
	 */
	void setupads(){
		//setup Ads
		ModCom.PopUpAds = ModCom.PopUpAds + 1;
		final AdView mAdView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		// An exception while building the requests or loading the ads is caught and dropped,
		// leaving the page up without them.
		try {
			AdRequest adRequest = new AdRequest.Builder()
			.addKeyword("alquran,terjemahan,arti,jadwal,shalat," + 
						"calendar,adzan,hijriah,islam,qiblat," + 
								"qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			mAdView.setVisibility(View.GONE);
		    mAdView.loadAd(adRequest);  
			mAdView.setAdListener(new AdListener() {
				public void onAdOpened() {
				}
				public void onAdLoaded() {
					mAdView.setVisibility(View.VISIBLE);
				}
				public void onAdLeftApplication() {
				}
				public void onAdFailedToLoad(int errorCode) {
					mAdView.setVisibility(View.GONE);
				}
				public void onAdClosed() {
				}
			});
			
			// Example: a count of 9 on entry becomes 10 above, so it is reset to 0 here and an
			// interstitial is requested; it is shown from its own onAdLoaded once isLoaded agrees,
			// and a failed load shows nothing.
			if (ModCom.PopUpAds >= 10) {
				ModCom.PopUpAds = 0;
			    interstitialAd = new InterstitialAd(this);
			    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			    interstitialAd.loadAd(adRequest1);            
		        interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {       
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
		} catch (Exception e) {
		}
	}

}
