/*
 * Fills a sixteen-row text layout with a four-item list on the pillars of fasting. The language is
 * Indonesian or English depending on the value from myDbHelper.AmbilBahasa(). The unused rows p6
 * through p16 are hidden, and then a banner ad is requested that stays hidden until one arrives.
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

public class Rupuas extends Activity {

	 /**
	  * Constructed with the activity as context before onCreate runs; its language value is read
	  * once in onCreate.
	  */
	 DB myDbHelper = new DB(this);
     private String SBhasa;
     
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabmazak);
        
        // The tabmazak layout supplies sixteen rows and is also used by the prayer and zakat
        // screens; this screen fills only the first five.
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
		
        SBhasa = myDbHelper.AmbilBahasa();
        
        // The else-if makes "1" win over "2", so a value such as "12" gives Indonesian; with
        // neither digit, p1 to p5 keep the text defined in the layout.
        if(SBhasa.contains("1")) { 
        
        	p1.setText(String.valueOf("Rukun Puasa"));
     		p2.setText(String.valueOf("1.  Islam."));
     		p3.setText(String.valueOf("2.  Niat."));
     		p4.setText(String.valueOf("3.  Orang yang berpuasa."));
     		p5.setText(String.valueOf("4.  Meninggalkan segala hal yang membatalkan puasa dari terbit fajar hingga terbenam matahari."));
    
        }else if(SBhasa.contains("2")) { 
        	
         	p1.setText(String.valueOf("Pillars of Fasting"));
         	p2.setText(String.valueOf("1. Islam."));
         	p3.setText(String.valueOf("2. Intention."));
         	p4.setText(String.valueOf("3. The fasting person."));
         	p5.setText(String.valueOf("4. Leave all the things that break the fast from dawn until sunset."));
    
        }
        
        // Hiding, rather than blanking, removes the extra rows from the layout so no empty space
        // follows the list.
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
        
        // This setupads has no ModCom.PopUpAds counter, so this screen only ever requests a
        // banner.
        setupads();
	}
	 void setupads()
		{
			AdView adView = (AdView) this.findViewById(R.id.adViewTabCariJadwal);
					
				 // Exceptions from building or loading the request are swallowed, leaving the
				 // screen without an ad.
				 try
				 {
				AdRequest adRequest = new AdRequest.Builder()
				.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
				.build();
				// Starts hidden so no blank area shows while the request runs; onAdLoaded makes it
				// visible and onAdFailedToLoad keeps it hidden.
				adView.setVisibility(View.GONE);		
				adView.loadAd(adRequest);
				adView.setAdListener(new AdListener() {			
					@Override
					public void onAdClosed() {
					}
					@Override
					public void onAdFailedToLoad(int errorCode) {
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
				 }catch (Exception e) {}

		
		}
}
