/*
 * Shows the pillars of prayer in the sixteen-row tabmazak layout: a heading in p1 and fourteen
 * lines in p2 through p15. The language is Indonesian or English according to
 * myDbHelper.AmbilBahasa(). Only p16 is hidden. setupads then requests a banner that becomes
 * visible only when an ad loads.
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

public class Rusha extends Activity {

	 /**
	  * Constructed with the activity as context before onCreate, which is the only place its
	  * language value is read.
	  */
	 DB myDbHelper = new DB(this);
     private String SBhasa;
     
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabmazak);
        
        // The same sixteen views exist in every screen that uses this layout; here fifteen of them
        // receive text.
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
        
        // The else-if gives "1" priority, so "12" yields Indonesian; a value with neither digit
        // leaves the layout's own text in every row.
        if(SBhasa.contains("1")) { 
        
        	p1.setText(String.valueOf("Rukun Rukun Shalat"));
     		p2.setText(String.valueOf("1.  13 Rukun Shalat : "));
     		p3.setText(String.valueOf("2.  Niat."));
     		p4.setText(String.valueOf("3.  Berdiri ( Bagi Yang Mampu )."));
     		p5.setText(String.valueOf("4.  Takbiratul Ihram."));
     		p6.setText(String.valueOf("5.  Membaca surat Al Fatihah pada tiap rakaat."));
     		p7.setText(String.valueOf("6.  Rukuk dengan tumaninah"));
     		p8.setText(String.valueOf("7.  Iktidal dengan tumaninah"));
     		p9.setText(String.valueOf("8.  Sujud dua kali dengan tuma'ninah"));
     		p10.setText(String.valueOf("9.  Duduk antara dua sujud dengan tuma'ninah"));
     		p11.setText(String.valueOf("10.  Duduk tasyahud akhir"));
     		p12.setText(String.valueOf("11.  Membaca tasyahud akhir"));
     		p13.setText(String.valueOf("12.  Membaca salawat nabi pada tasyahud akhir"));
     		p14.setText(String.valueOf("13.  Membaca salam yang pertama"));
     		p15.setText(String.valueOf("14.  Tertib (melakukan rukun secara berurutan)"));
    
        }else if(SBhasa.contains("2")) { 
        	
         	// The English branch puts the count heading in p2 and marks items with dashes, so p1
         	// through p15 are filled in both languages.
         	p1.setText(String.valueOf("Pillars of Prayer"));
         	p2.setText(String.valueOf("13 Pillars of Prayer:"));
         	p3.setText(String.valueOf("- Intention."));
         	p4.setText(String.valueOf("- Stand (For The Ability)."));
         	p5.setText(String.valueOf("- Takbiratul Ihram."));
         	p6.setText(String.valueOf("- Read surah Al-Fatihah in every rak'ah."));
         	p7.setText(String.valueOf("- Bowing with tuma'ninah"));
         	p8.setText(String.valueOf("- Iktidal with tuma'ninah"));
         	p9.setText(String.valueOf("- Prostration twice with tuma'ninah"));
         	p10.setText(String.valueOf("- Sitting between the two prostrations with tuma'ninah"));
         	p11.setText(String.valueOf("- Sitting tasyahud end"));
         	p12.setText(String.valueOf("- Read tasyahud end"));
         	p13.setText(String.valueOf("- Read salawat prophet at the end tasyahud"));
         	p14.setText(String.valueOf("- Read the first greetings"));
         	p15.setText(String.valueOf("- Orderly (did pillars respectively)"));
    
        }
        
        // p16 is the only row left without text in either language, so it is hidden to remove its
        // space.
        p16.setVisibility(View.GONE);
        setupads();
	}
	 void setupads()
		{
			AdView adView = (AdView) this.findViewById(R.id.adViewTabCariJadwal);
					
				 // Any exception while building or loading the request is swallowed, so the screen
				 // still opens without an ad.
				 try
				 {
				AdRequest adRequest = new AdRequest.Builder()
				.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
				.build();
				// Hidden before loading so no blank box shows; onAdLoaded reveals it and
				// onAdFailedToLoad keeps it hidden.
				adView.setVisibility(View.GONE);		
				adView.loadAd(adRequest);
				// Only the load-success and load-failure callbacks have an effect; the other three
				// are empty.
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
