/*
 * Shows the conditions and the recommended practices of tayamum in fifteen text views, picking one
 * of two hard-coded text sets, then sets up a banner and a periodic full-screen ad. onCreate binds
 * the views after inflating the layout, reads a string from myDbHelper.AmbilBahasa() and fills
 * each bound view from one branch. setupads shares the static counter ModCom.PopUpAds with the
 * other two screens here, so the full-screen ad depends on how many of these screens have been
 * opened in total, not on this screen alone.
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

public class TayamumSyarat extends Activity {
	private String SBhasa;
	/**
	 * Created when the activity object is constructed, before onCreate, where it supplies the
	 * string that picks the language.
	 */
	DB myDbHelper = new DB(this);
	 private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabsyarattayamum);
		
		// Bound only after setContentView has inflated the layout that holds these ids.
		TextView txt1 =(TextView) findViewById(R.id.p1luhj);
		TextView txt2 =(TextView) findViewById(R.id.p2luhj);
		TextView txt3 =(TextView) findViewById(R.id.p3luhj);
		TextView txt4 =(TextView) findViewById(R.id.p4luhj);
		TextView txt5 =(TextView) findViewById(R.id.p5luhj);
		TextView txt6 =(TextView) findViewById(R.id.p6luhj);
		TextView txt7 =(TextView) findViewById(R.id.p7luhj);
		TextView txt8 =(TextView) findViewById(R.id.p8luhj);
		TextView txt9 =(TextView) findViewById(R.id.p9luhj);
		TextView txt10 =(TextView) findViewById(R.id.p10luhj);	
			
		// No view is looked up for p11luhj, so the code never sets text on one; txt12 to txt16 map
		// to p12luhj to p16luhj.
		TextView txt12 =(TextView) findViewById(R.id.p12luhj);
		TextView txt13 =(TextView) findViewById(R.id.p13luhj);
		TextView txt14 =(TextView) findViewById(R.id.p14luhj);
		TextView txt15 =(TextView) findViewById(R.id.p15luhj);
		TextView txt16 =(TextView) findViewById(R.id.p16luhj);
		
		SBhasa=myDbHelper.AmbilBahasa();
		// The branch tests only whether the string contains "1" somewhere; any other content,
		// including an empty string, selects the English texts.
		if (SBhasa.contains("1")) {
			txt1.setText("Syarat Dan Sunnah Tayamum");
			txt2.setText("Syarat - Syarat Tayamum");
			txt3.setText("Bila Keadaan terdesak dan di haruskan tayamum");
			txt4.setText("(1). menggunakan debu yang suci. Tidak boleh menggunakan debu yang musa’mal ( debu yang sudah pernah digunakan tayammum). Juga tidak boleh menggunakan debu yang sudah bercampur dengan kapur atau gamping atau benda – benda lembut lain yang selain debu.");
			txt5.setText("(2). susah mencari air bersih.");
			txt6.setText("(3). mengerti tata cara tayamum.");
			txt7.setText("(4). menghilangkan najis yang berada di debu.");
			txt8.setText("(5). melakukan tayammum di dalam waktu shalat");
			txt9.setText("(6). mengetahui arah kiblat sebelum tayammum, karena di daerah lain orang tidak tahu arah mana kiblat yang benar.");
			txt10.setText("(7). satu kali tayammum untuk sekali shalat.");
			
			// txt12 to txt16 hold the second section, the sunnah list, after the seven conditions
			// in txt4 to txt10.
			txt12.setText("Sunah - Sunah Tayamum");
			txt13.setText("Pada waktu tayamum diperbolehkan (Sunnah) untuk dilakukan :");
			txt14.setText("(1). membaca BASMALLAH sebelum memulai.");
			txt15.setText("(2). mendahulukan tangan yang kanan kemudian yang kiri.");
			txt16.setText("(3). menipiskan debu yang berada ditelapak tangan sebelum di usapkan dengan cara meniup sedikit.");
		}else{
			txt1.setText("Terms And Sunnah Of Tayamum");
			txt2.setText("Terms - Terms Tayamum");
			txt3.setText("When the situation is recessive and required tayamum");
			txt4.setText("(1). using pure dust. May not use musta'mal dust (dust which has been used tayammum). Also may not use the dust that has been mixed with lime or limestone or objects - other soft objects that besides dust.");
			txt5.setText("(2). difficult to find clean water.");
			txt6.setText("(3). understand the procedures of tayamum.");
			txt7.setText("(4). eliminating unclean that are in the dust.");
			txt8.setText("(5). do tayammum at prayer time.");
			txt9.setText("(6). determine the direction of Qibla before tayamum, as in other areas people do not know which direction the correct qibla.");
			txt10.setText("(7). one tayamum for prayers.");
			
			txt12.setText("Sunna - Sunna Tayamum");
			txt13.setText("At the time tayamum allowed (Sunnah) to do :");
			txt14.setText("(1). Read BASMALLAH Before start.");
			txt15.setText("(2). Prioritize the right hand and then the left.");
			txt16.setText("(3). attenuate the dust that is in the palm of the hand before being rubbed by little blowing.");
		}
		
		// Runs last, after every bound view has its text.
		setupads();
	}
	
void setupads(){
		// Counts every opening of any screen that calls its setupads. Example: a count of 9 from
		// earlier screens becomes 10 here and loads the full-screen ad.
		ModCom.PopUpAds++;
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
    	// Exceptions from ad setup are swallowed here, so onCreate finishes with the text already
    	// shown.
    	try {
    		AdRequest adRequestbner = new AdRequest.Builder()
    		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
    		AdRequest adRequestFull = new AdRequest.Builder()
    		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
        	// Kept hidden until the listener reports a loaded ad.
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
		         // Only created on the screen that reaches the count; kept in a field so the
		         // listener below can reach it.
		         interstitialAd = new InterstitialAd(this);
		         interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		         interstitialAd.loadAd(adRequestFull);
		         interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// When true, the full-screen ad is displayed immediately over this screen.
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
