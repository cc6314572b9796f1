/*
 * Shows a heading and four numbered things that cancel ablution in Indonesian or English, then
 * sets up ads. onCreate binds five text views, reads the language setting through the database
 * helper into SBhasa and fills the views from one branch before calling setupads. setupads raises
 * the shared ModCom counter once and shows a bottom banner only when it loads. When the counter
 * reaches ten it also requests a full-screen ad that shows itself.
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

public class WudhuBatal extends Activity{
	 DB myDbHelper = new DB(this);
	 /**
	  * Holds the language value last read in onCreate; nothing else reads it.
	  */
	 private String SBhasa; 
	 
	 private InterstitialAd interstitialAd;  
	
	 
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.tabbatalwudhu);
	        
	        // The views are locals because only onCreate writes them; txt1 holds the heading and
	        // txt2 to txt5 the numbered items, matching ids p1luhj to p5luhj.
	        TextView txt1 = (TextView) findViewById(R.id.p1luhj);
	 		TextView txt2 = (TextView) findViewById(R.id.p2luhj);
	 		TextView txt3 = (TextView) findViewById(R.id.p3luhj);
	 		TextView txt4 = (TextView) findViewById(R.id.p4luhj);
	 		TextView txt5 = (TextView) findViewById(R.id.p5luhj);
	 		
	 	 	SBhasa = myDbHelper.AmbilBahasa();
			// Any value containing the character 1, such as "1" or "12", picks the Indonesian
			// texts; all others pick English.
			if (SBhasa.contains("1"))
			{
				txt1.setText("Hal-Hal Yang Akan Membatalkan Wudhu");
				txt2.setText("1. Keluar sesuatu dari qubul maupun dubur ( misal buang air kecil atau buang air besar , atau keluarnya gas (kentut) dan masih banyak lainnya).");
				txt3.setText("2. Hilang akal, karena gila, pingsan, mabuk, dan tidur dengan nyenyak.");
				txt4.setText("3. Tersentuh kulit antara laki-laki dan perempuan yang bukan muhrimnya tanpa memakai penutup ( muhrim artinya bukan termasuk keluarga sendiri)");
				txt5.setText("4. Menyentuh kemaluan (qubul atau dubur) dengan telapak tangan atau jari-jari tanpa memakai penutup , walaupun itu kemaluan sendiri.");
			}
			else
			{
				txt1.setText("Things That Will Canceling Ablution");
				txt2.setText("1. Exit something of qubul or rectum (ie urinate or defecate, or discharge gas (flatus) and many others).");
				txt3.setText("2. Lost sense, because mad, unconscious, drunk, and sleep soundly.");
				txt4.setText("3. Touched skin between men and women of the opposite sex without using a cover (muhrim means not including families themselves)");
				txt5.setText("4. Touching genitals (qubul or anal) with the palm of the hand or fingers without taking cover, although the genitals itself.");
			}
			// Runs after the texts are set, so a failing ad service cannot leave the screen blank.
			setupads();
	    }
	    
	    
	    /**
	     * Each call counts one toward the interstitial; other screens share the same counter, so
	     * the tenth call overall, not the tenth on this screen, triggers it.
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
	              
	              // The banner begins hidden and only the load callback below makes it visible.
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
				  
				 // Uses >= and resets to 0, so the count restarts even if another screen pushed it
				 // past ten.
				 if (ModCom.PopUpAds >= 10)
				 {
					ModCom.PopUpAds = 0; 

					interstitialAd = new InterstitialAd(this);
					interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
					interstitialAd.loadAd(adRequest1);
					interstitialAd.setAdListener(new AdListener () {
						// The check inside the callback guards show against an ad that is not yet
						// loaded.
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
