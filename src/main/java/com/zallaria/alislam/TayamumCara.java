/*
 * Shows numbered steps for performing tayamum in nine text views, in one of two hard-coded
 * languages, then sets up ads. onCreate inflates the layout, binds p1luhj to p9luhj and fills them
 * from the branch chosen by the string myDbHelper.AmbilBahasa() returns. setupads then increments
 * the static counter ModCom.PopUpAds, which the other screens here share, loads a banner that
 * stays hidden until it arrives, and loads a full-screen ad when the counter reaches ten.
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

public class TayamumCara extends Activity {
	private String SBhasa;
	/**
	 * Built in the field initializer with the activity as argument, so it exists before onCreate
	 * reads it once.
	 */
	DB myDbHelper = new DB(this);
	 private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabcaratayamum);
		// These lookups must follow setContentView; before the layout is set, findViewById finds
		// none of these ids.
		TextView p1 =(TextView) findViewById(R.id.p1luhj);
		TextView p2 =(TextView) findViewById(R.id.p2luhj);
		TextView p3 =(TextView) findViewById(R.id.p3luhj);
		TextView p4 =(TextView) findViewById(R.id.p4luhj);
		TextView p5 =(TextView) findViewById(R.id.p5luhj);
		TextView p6 =(TextView) findViewById(R.id.p6luhj);
		TextView p7 =(TextView) findViewById(R.id.p7luhj);
		TextView p8 =(TextView) findViewById(R.id.p8luhj);
		TextView p9 =(TextView) findViewById(R.id.p9luhj);
		
		
		SBhasa=myDbHelper.AmbilBahasa();
		// Any returned string with the character 1 anywhere in it, such as "1" or "10", selects
		// the first text set; every other value falls through to the English texts.
		if (SBhasa.contains("1")) {
			p1.setText("Cara Tayamum");
			p2.setText("1. Membaca niat tayammum di dalam hati bersamaan dengan mengusapkannya di wajah.");
			p3.setText("2. memukulkan telapak tangan ke tanah hanya 2 kali. Sekali untuk mengusap wajah dan sekali untuk mengusap dua tangan dengan cara seperti penjelasan pada nomor 3");
			p4.setText("3. usapkan dalam tayammum hanya satu kali , sekali wajah  tangan kanan dan tangan kiri.");
			p5.setText("4. cara mengusap tidak boleh di ulang–ulang, satu kali mengusap berati sudah dianggap rata. Seperti cela pada jari tangan tidak perlu diratakan seperti dalam wudhu.");
			p6.setText("5. tata cara untuk tayamum karena tidak ada air ataupun karena sakit tidak boleh tersentuh air tidak ada bedanya.");
			p7.setText("6. dilakukan dengan tertib.");
			p8.setText("7. dan yang dimaksud mengusap ialah sekedar mengusap, tidak boleh diulang atau digosok untuk diratakan seperti dalam wudhu.");
			p9.setText("Artinya : Aku niat tayamum untuk mengerjakan shalat fardlu karena Allah ta’ala.");
		}else{
			p1.setText("How To Tayamum");
			p2.setText("1. Read intentions and at the same tayammum by rubbing into face.");
			p3.setText("2. Paving the palms to the ground only 2 times. Once for wiping the face and once to rub both hands by way of explanation as to the number 3.");
			p4.setText("3. rub in tayammum only once, once face right hand and left hand.");
			p5.setText("4. way should not be rubbed repeatedly, one time wiping means is considered average. Like a blemish on the finger does not need to be flattened like in the ablution.");
			p6.setText("5. the procedures for tayamum because there is no water or because of illness should not be touched water makes no difference.");
			p7.setText("6. carried out in an orderly manner.");
			p8.setText("7. and the meaning of swiped is just wipe, should not be repeated or scrubbed to trim as in ablution.");
			p9.setText("Meaning: I tayamum intention for prayers fardlu because Allah ta’ala.");
		}
		// Called after all text is set, so a failure during ad setup cannot leave the steps blank.
		setupads();
	}
	
	
	void setupads(){
		// Incremented before the try block, so this screen counts even when ad setup throws.
		// Example: arriving with a count of 9 makes it 10, which triggers the full-screen branch
		// below and resets the count to 0.
		ModCom.PopUpAds++;
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
    	// Any exception from building or loading the ads is caught and dropped, and the screen
    	// stays up without ads.
    	try {
    		AdRequest adRequestbner = new AdRequest.Builder()
    		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
    		AdRequest adRequestFull = new AdRequest.Builder()
    		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
        	// Hidden first so an empty slot takes no space; the listener shows it once an ad has
        	// loaded and hides it again on failure.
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
		         interstitialAd = new InterstitialAd(this);
		         interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		         interstitialAd.loadAd(adRequestFull);
		         interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// The ad is shown as soon as its load completes, over whatever this screen
						// is displaying.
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
