/*
 * Shows the four things that cancel tayamum in Indonesian or English, then sets up ads. The five
 * text views are filled once in onCreate. setupads loads a banner that appears only on success and
 * advances the shared pop-up counter that decides when an interstitial is shown.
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

public class TayamumBatal extends Activity {
	
	/**
	 * Language selector read once in onCreate; it chooses between the two text sets.
	 */
	private String SBhasa;
	/**
	 * Assigned only when the shared counter reaches its threshold. The ad listener reads this
	 * field to check and show the ad.
	 */
	private  InterstitialAd   interstitialAd; 
	/**
	 * Constructed during instance initialization, before onCreate runs, with this activity passed
	 * in.
	 */
	DB myDbHelper = new DB(this);
	 
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tabbataltayamum);
         
        TextView t1 = (TextView) findViewById(R.id.p1luhj);
        TextView t2 = (TextView) findViewById(R.id.p2luhj);
        TextView t3 = (TextView) findViewById(R.id.p3luhj);
        TextView t4 = (TextView) findViewById(R.id.p4luhj);
        TextView t5 = (TextView) findViewById(R.id.p5luhj);
   
  
        SBhasa = myDbHelper.AmbilBahasa();
        
        // Any value containing "1" selects Indonesian; every other value, including an unexpected
        // one, falls back to English, so the views always receive text.
        if (SBhasa.contains("1")) {
        t1.setText("Hal Yang Membatalkan Tayamum");
        t2.setText("(1). Segala perkara yang membatalkan wudhu juga membatalkan tayammum.");
        t3.setText("(2). Tidak menemukan air bersih sebelum menunaikan shalat diperbolehkan tayamum . Kalau tayammum nya disebabkan karena sakit maka akan batal tetapi apabila sakitnya tidak berbahaya apabila terkena air maka tidak batal.");
        t4.setText("(3). Memperkirakan disana ada air,  seperti di sekitar pegunungan atau lembah terdapat burung–burung yang berterbangan dan memutari daerah diatasnya, maka itu bisa di jadikan tanda bahwa di bawahnya terdapat air. Apabila melihat seperti ini dan sudah melakukan tayamum maka tayamumnya akan batal.");
        t5.setText("(4). murtad ( keluar dari agama islam ).");
		}else{
		t1.setText("Things That Cancels Tayamum");
        t2.setText("(1). All things which annul the ablution also cancel tayammum.");
        t3.setText("(2). Did not find clean water before prayed allowed tayamum. If his tayammum due to illness it will be canceled, but if the pain is not dangerous when exposed to water then it is not canceled.");
        t4.setText("(3). Estimates there is water, such as in the surrounding mountains or valleys are birds that fly above and around the area, then it can be made a sign that there is water in the underneath. When viewed like this and have done tayammum then it will be void.");
        t5.setText("(4). apostate (out of the religion of Islam).");
		}
     
        setupads();
         
    }
	
	/**
	 * Loads the banner hidden and shows it only when an ad arrives. It also increments the static
	 * ModCom.PopUpAds shared with other screens. For example, a count of 4 becomes 5 and nothing
	 * more happens, while a count of 9 becomes 10, resets to 0 and requests an interstitial.
	 */
	void setupads(){
		ModCom.PopUpAds = ModCom.PopUpAds+1;
		final AdView adView = (AdView)findViewById(R.id.adViewTabCariJadwal);
		try {
			final AdRequest adRequest = new AdRequest.Builder()
	    	  .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	    	  .build();
			
			final AdRequest interstitialAdRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	        // Starting hidden keeps an empty ad slot off the screen while the request is pending
	        // or after it fails.
	        adView.setVisibility(View.GONE); 
	        adView.loadAd(adRequest);
	        adView.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				}
				@Override
				public void onAdFailedToLoad(int arg0) {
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
	        
	        // Using >= rather than == means any count at or above 10 triggers the interstitial and
	        // resets the counter.
	        if (ModCom.PopUpAds>=10) {
	        
	           ModCom.PopUpAds = 0;
	           
	         // A fresh interstitial is created for each trigger, with its listener set to show the
	         // ad once it finishes loading.
	         interstitialAd = new InterstitialAd(this);
	         interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	         interstitialAd.loadAd(interstitialAdRequest);
	         interstitialAd.setAdListener(new AdListener() {
	             public void onAdLoaded() {
	                 // Shows the interstitial only if the ad reports itself loaded.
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
		} catch (Exception e) {}
	      
	}
}
