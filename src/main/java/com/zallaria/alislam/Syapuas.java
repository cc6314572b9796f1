/*
 * Shows the conditions of fasting in Indonesian or English on a fixed set of sixteen text views,
 * then loads a banner ad that stays hidden until it loads. onCreate reads the language choice once
 * and fills eleven of the views. The remaining five views are hidden.
 */
package com.zallaria.alislam;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zallaria.alislam.database.DB;

public class Syapuas extends Activity {
	
	/**
	 * Language selector read once in onCreate and used only to choose which text set is shown.
	 */
	private String SBhasa;
	/**
	 * Constructed during instance initialization, before onCreate runs, with this activity passed
	 * in.
	 */
	DB myDbHelper = new DB(this);
	 
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.tabmazak);
         
        TextView t1 = (TextView) findViewById(R.id.p1mazak);
        TextView t2 = (TextView) findViewById(R.id.p2mazak);  
        TextView t3 = (TextView) findViewById(R.id.p3mazak);
        TextView t4 = (TextView) findViewById(R.id.p4mazak);
        TextView t5 = (TextView) findViewById(R.id.p5mazak);  
        TextView t6 = (TextView) findViewById(R.id.p6mazak);
        TextView t7 = (TextView) findViewById(R.id.p7mazak);
        TextView t8 = (TextView) findViewById(R.id.p8mazak);
        TextView t9 = (TextView) findViewById(R.id.p9mazak);  
        TextView t10 = (TextView) findViewById(R.id.p10mazak);
        TextView t11 = (TextView) findViewById(R.id.p11mazak);
        TextView t12 = (TextView) findViewById(R.id.p12mazak);
        TextView t13 = (TextView) findViewById(R.id.p13mazak);  
        TextView t14 = (TextView) findViewById(R.id.p14mazak);
        TextView t15 = (TextView) findViewById(R.id.p15mazak);
        TextView t16 = (TextView) findViewById(R.id.p16mazak);
        
        // The returned string is tested with contains, so a "1" anywhere selects Indonesian, and
        // only values with a "2" but no "1" select English.
        SBhasa = myDbHelper.AmbilBahasa();
        
        if (SBhasa.contains("1")) {
        	t1.setText(String.valueOf("Syarat Syarat Puasa"));
            t2.setText(String.valueOf("Syarat Wajib Puasa Yaitu:"));
            t3.setText(String.valueOf("1.  Beragama Islam."));
            t4.setText(String.valueOf("2.  Berakal sehat."));
            t5.setText(String.valueOf("3.  Baligh (sudah cukup umur)."));
            t6.setText(String.valueOf("4.  Mampu melaksanakannya."));
            t7.setText(String.valueOf("Syarat Sah Puasa Yaitu :"));
            t8.setText(String.valueOf("-  Islam (tidak murtad)."));
            t9.setText(String.valueOf("-  Mummayiz (dapat membedakan yang baik dan yang buruk)."));
            t10.setText(String.valueOf("-  Suci dari haid dan nifas (khusus bagi wanita)."));
            t11.setText(String.valueOf("-  Mengetahui waktu diterimanya puasa."));
		}else if (SBhasa.contains("2")) {
			t1.setText(String.valueOf("Terms Of Fasting"));
            t2.setText(String.valueOf("Fasting Mandatory Requirements are:"));
            t3.setText(String.valueOf("1. Religion of Islam."));
            t4.setText(String.valueOf("2. sensible."));
            t5.setText(String.valueOf("3. Baligh (are old enough)."));
            t6.setText(String.valueOf("4. Able to carry it out."));
            t7.setText(String.valueOf("Legal Terms Fasting :"));
            t8.setText(String.valueOf("- Islam (apostate not)."));
            t9.setText(String.valueOf("- Mumayyiz (can distinguish between good and bad)."));
            t10.setText(String.valueOf("- Saints of menstruation and childbirth (especially for women)."));
            t11.setText(String.valueOf("- Knowing the time of receipt of fasting."));
		}
        
        // The content has eleven lines, so the five spare views are removed from the layout
        // instead of being left blank.
        t12.setVisibility(View.GONE);
        t13.setVisibility(View.GONE);
        t14.setVisibility(View.GONE);
        t15.setVisibility(View.GONE);
        t16.setVisibility(View.GONE);
        
        setupads();
         
    }
	
	
	/**
	 * Loads the banner hidden and reveals it only on a successful load. Unlike the screens that
	 * use ModCom.PopUpAds, this one does not touch the shared interstitial counter, so opening it
	 * never brings the pop-up ad closer.
	 */
	void setupads(){
		final AdView adView = (AdView)findViewById(R.id.adViewTabCariJadwal);
		try {
			final AdRequest adRequest = new AdRequest.Builder()
	    	  .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	    	  .build();  
	        // Starting hidden keeps the layout free of an empty ad slot while the request is
	        // pending.
	        adView.setVisibility(View.GONE); 
	        adView.loadAd(adRequest);
	        adView.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				}
				@Override
				public void onAdFailedToLoad(int arg0) {
					// A failed load keeps the banner hidden, so the screen looks the same as if no
					// ad had been requested.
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
					// The banner becomes visible only once an ad has actually arrived.
					adView.setVisibility(View.VISIBLE);
				}
			});
		} catch (Exception e) {}
	      
	}
}
