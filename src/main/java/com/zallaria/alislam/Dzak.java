/*
 * Shows a short text page defining zakat in the stored app language, then loads a banner and
 * possibly a full-screen ad. onCreate fills the first two text views of the shared tabmazak
 * layout, hides the other fourteen, and calls setupads last because that method finds the banner
 * in the inflated layout. setupads reads the shared counter ModCom.PopUpAds but does not add to
 * it, so opening this page does not move other screens closer to the next interstitial.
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

public class Dzak extends Activity{
	
	private InterstitialAd interstitialAd;
	/**
	 * Keyword request kept for the interstitial only; setupads builds a separate one with the same
	 * keywords for the banner.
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
		
		 // Language code from the database helper; "1" is checked before "2" with contains, so
		 // "12" picks Indonesian, and a code with neither digit leaves l1 and l2 as the layout set
		 // them.
		 SBhasa = myDbHelper.AmbilBahasa();
		 if (SBhasa.contains("1")) {
			 l1.setText(String.valueOf("Pengertian Zakat"));
			 l2.setText(String.valueOf(	"Zakat (Bahasa Arab: زكاة; transliterasi: Zakah) adalah jumlah harta "
					 			+ "tertentu yang wajib dikeluarkan oleh orang yang beragama Islam dan diberikan "
					 			+ "kepada golongan yang berhak menerimanya (fakir miskin dan sebagainya) "
					 			+ "menurut ketentuan yang telah ditetapkan oleh syariat Islam"));
		    } else
		 	if (SBhasa.contains("2")) {
		 		l1.setText(String.valueOf("Definition of Zakat"));
		 		l2.setText(String.valueOf("Zakat (Arabic: زكاة; transliteration: Zakah) is a certain amount of assets that must be issued by a person who is " + 
			 			"Muslim and given to groups who deserve it (the poor and so on) " + 
			 			"according to the conditions set by the Islamic Shari'a"));
		    }
		 

		// The page needs only a heading and one paragraph, so rows 3 to 16 are collapsed with GONE
		// and take no space.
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
	 * The banner stays GONE until onAdLoaded makes it VISIBLE, and a failed load hides it again,
	 * so a blank ad box does not appear.
	 */
	void setupads(){
		//setup Ads
		final AdView mAdView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		// Exceptions from building the requests or loading the ads are swallowed, so the text page
		// stays up without ads.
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
			
			// With no increment here, an interstitial is requested only if the shared count
			// already stands at 10 or more; the count is then reset to 0 and the ad is shown from
			// its own onAdLoaded when isLoaded confirms it.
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
