/*
 * Binds a title and ten text views, fills them from one of two hardcoded lists chosen by the
 * stored language, and then sets up ads. The ads work as in CatAsmaulHusna. The banner stays
 * hidden until it loads. Once the counter shared in ModCom reaches 10, an interstitial is loaded
 * and shown from its load callback, and the counter restarts at 0.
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

/**
 * Lists 10 best times to make doa in Indonesian or English, followed by the shared banner and
 * interstitial logic.
 */
public class WaktuMustajabDoa extends Activity {
	/**
	 * Each txtN is bound to p(N+1)luhj, one number higher, as in TempatMustajabAfdal.
	 */
	TextView TxtTitle,txt1,txt2,txt3,txt4,txt5,txt6,txt7,txt8,txt9,txt10;
	/**
	 * Created with the activity as its context and used only for the language lookup in onCreate.
	 */
	DB myDbHelper = new DB(this);
	 /**
	  * Kept in a field so the load listener can check and show the same instance.
	  */
	 private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabwaktumustajabdoa);
		TxtTitle=(TextView) findViewById(R.id.TitleText1);
		txt1 =(TextView) findViewById(R.id.p2luhj);
		txt2 =(TextView) findViewById(R.id.p3luhj);
		txt3 =(TextView) findViewById(R.id.p4luhj);
		txt4 =(TextView) findViewById(R.id.p5luhj);
		txt5 =(TextView) findViewById(R.id.p6luhj);
		txt6 =(TextView) findViewById(R.id.p7luhj);
		txt7 =(TextView) findViewById(R.id.p8luhj);
		txt8 =(TextView) findViewById(R.id.p9luhj);
		txt9 =(TextView) findViewById(R.id.p10luhj);
		txt10 =(TextView) findViewById(R.id.p11luhj);
		
		// A language value containing "1" picks the Indonesian texts and any other value the
		// English ones. Both branches set all eleven views.
		if (myDbHelper.AmbilBahasa().contains("1")) {
			TxtTitle.setText("10 Waktu Mustajab Berdoa");
			txt1.setText("1. Sepertiga malam yang terakhir.");
			txt2.setText("2. Di antara azan dan iqamat.");
			txt3.setText("3. Ketika sujud dalam shalat.");
			txt4.setText("4. Setelah shalat fardhu.");
			txt5.setText("5. Saat terakhir hari Jumat, selepas Asar.");
			txt6.setText("6. Ketika berbuka puasa.");
			txt7.setText("7. Ketika turun hujan.");
			txt8.setText("8. Malam Lailatul Qadar.");
			txt9.setText("9. Hari Arafah.");
			txt10.setText("10. Ketika dalam perjalanan (musafir).");
		}else{
			TxtTitle.setText("10 Best Time for Doa");
			txt1.setText("1. The last third of the night.");
			txt2.setText("2. Between adzan and iqamat.");
			txt3.setText("3. When prostrating in shalat.");
			txt4.setText("4. After the obligatory shalat.");
			txt5.setText("5. The last hour of Friday, after Asr.");
			txt6.setText("6. When breaking the fast.");
			txt7.setText("7. When it rains.");
			txt8.setText("8. The night of Lailatul Qadar.");
			txt9.setText("9. The day of Arafah.");
			txt10.setText("10. When travelling.");
		}
		
		setupads();
	}
	
void setupads(){
		// Counted before the try, so every opening of this screen advances the shared counter,
		// even one where the ad setup throws.
		ModCom.PopUpAds++;
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
    	try {
    		// Two requests with the same keywords: one for the banner, one kept for the
    		// interstitial branch.
    		AdRequest adRequestbner = new AdRequest.Builder()
    		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
    		AdRequest adRequestFull = new AdRequest.Builder()
    		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
        	// Hidden first. Only onAdLoaded makes the banner visible, and a failed load keeps it
        	// hidden.
        	adView.setVisibility(View.GONE); 
        	adView.loadAd(adRequestbner);
        	adView.setAdListener(new AdListener() {
        		@Override
        		public void onAdClosed() {}
        		@Override
        		public void onAdFailedToLoad(int error) {adView.setVisibility(View.GONE);}
        		@Override
        		public void onAdLeftApplication() {}
        		@Override
        		public void onAdOpened() {}
        		@Override
        		public void onAdLoaded() {adView.setVisibility(View.VISIBLE); }});
        	
        	 // show a full-screen ad once every ten screens
        	 if (ModCom.PopUpAds>=10) {ModCom.PopUpAds=0;
		         // The counter is already reset to 0 on the line above, so the next interstitial
		         // needs ten more counted screens, whether or not this one loads.
		         interstitialAd = new InterstitialAd(this);
		         interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		         interstitialAd.loadAd(adRequestFull);
		         interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// Shown straight from the load callback, so no separate trigger is needed.
						if (interstitialAd.isLoaded()) {
			                interstitialAd.show();
			            } }
					@Override
					 public void onAdOpened() {}
					@Override
					 public void onAdFailedToLoad(int errorCode) {}}); }
        	 }catch (Exception e) {}	
	}
	
}
