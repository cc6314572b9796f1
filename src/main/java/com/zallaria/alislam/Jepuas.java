/*
 * Shows the types of fasting, obligatory and recommended, in Indonesian or English, chosen by the
 * language code from the DB helper. The code works like the hajj screen on the same tabmazak
 * layout, but each branch fills fourteen views: a title, the obligatory heading with three items,
 * then the sunnah heading with eight items. Only views 15 and 16 are hidden. setupads loads a
 * banner that is shown on success and stays hidden on failure.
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

public class Jepuas extends Activity {
	private String SBhasa;
	/**
	 * Constructed together with the activity, before onCreate. AmbilBahasa is its only use in this
	 * class.
	 */
	DB myDbHelper = new DB(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.tabmazak);

		TextView xpar1 = (TextView)findViewById(R.id.p1mazak);
    	TextView xpar2 = (TextView)findViewById(R.id.p2mazak);
    	TextView xpar3 = (TextView)findViewById(R.id.p3mazak);
    	TextView xpar4 = (TextView)findViewById(R.id.p4mazak);
    	TextView xpar5 = (TextView)findViewById(R.id.p5mazak);
    	TextView xpar6 = (TextView)findViewById(R.id.p6mazak);
    	TextView xpar7 = (TextView)findViewById(R.id.p7mazak);
    	TextView xpar8 = (TextView)findViewById(R.id.p8mazak);
    	TextView xpar9 = (TextView)findViewById(R.id.p9mazak);
    	TextView xpar10 = (TextView)findViewById(R.id.p10mazak);
    	TextView xpar11 = (TextView)findViewById(R.id.p11mazak);
    	TextView xpar12 = (TextView)findViewById(R.id.p12mazak);
    	TextView xpar13 = (TextView)findViewById(R.id.p13mazak);
    	TextView xpar14 = (TextView)findViewById(R.id.p14mazak);
    	TextView xpar15 = (TextView)findViewById(R.id.p15mazak);
    	TextView xpar16 = (TextView)findViewById(R.id.p16mazak);
    	
    	// A null code would make the contains call below throw.
    	SBhasa = myDbHelper.AmbilBahasa();
    	
    	// "1" is checked before "2" with contains, so a code holding both digits gets Indonesian.
    	// A code holding neither leaves views 1 to 14 with the layout's own text.
    	if (SBhasa.contains("1")){//Indonesia
    		xpar1.setText(String.valueOf("Jenis Jenis Puasa"));
        	// Views 2 and 6 are section headings. Views 3 to 5 list the three obligatory fasts,
        	// and views 7 to 14 list the sunnah fasts.
        	xpar2.setText(String.valueOf("Puasa yang hukumnya Wajib :"));
        	xpar3.setText(String.valueOf("1.  Puasa Ramadan."));
        	xpar4.setText(String.valueOf("2.  Puasa karena nazar."));
        	xpar5.setText(String.valueOf("3.  Puasa kifarat atau denda."));
        	xpar6.setText(String.valueOf("Puasa yang hukumnya Sunnah :"));
        	xpar7.setText(String.valueOf("-  Puasa 6 hari di bulan Syawal selain hari raya Idul Fitri."));
        	xpar8.setText(String.valueOf("-  Puasa Arafah pada tanggal 9 Dzulhijah bagi orang-orang yang tidak menunaikan ibadah haji."));
        	xpar9.setText(String.valueOf("-  Puasa Tarwiyah pada tanggal 8 Dzulhijah bagi orang-orang yang tidak menunaikan ibadah haji."));
        	xpar10.setText(String.valueOf("-  Puasa Senin dan Kamis."));
        	xpar11.setText(String.valueOf("-  Puasa Daud (sehari puasa, sehari tidak), bertujuan untuk meneladani puasanya Nabi Daud As."));
        	xpar12.setText(String.valueOf("-  Puasa 3 hari pada pertengahan bulan (menurut kalender islam)(Yaumul Bidh), tanggal 13, 14, dan 15."));
        	xpar13.setText(String.valueOf("-  Puasa Sya'ban (Nisfu Sya'ban) pada awal pertengahan bulan Sya'ban."));
        	xpar14.setText(String.valueOf("-  Puasa bulan Haram (Asyhurul Hurum) yaitu bulan Dzulkaidah, Dzulhijjah, Muharram dan Rajab."));
    	}
    	else if(SBhasa.contains("2")){//Inggris
    		// Mirrors the Indonesian branch slot for slot, so view n carries the same item in both
    		// languages.
    		xpar1.setText(String.valueOf("Types of Fasting"));
        	xpar2.setText(String.valueOf("Mandatory legal fasting:"));
        	xpar3.setText(String.valueOf("1. Fasting Ramadan."));
        	xpar4.setText(String.valueOf("2. Fasting because of vows."));
        	xpar5.setText(String.valueOf("3. Fasting Kifarat or fines."));
        	xpar6.setText(String.valueOf("fasting Sunnah:"));
        	xpar7.setText(String.valueOf("- Fasting six days in Shawwal in addition to Eid."));
        	xpar8.setText(String.valueOf("- Fasting Arafat on the 9th Dzulhijah for people who do not perform the pilgrimage."));
        	xpar9.setText(String.valueOf("- Fasting Tarwiyah on 8 Dzulhijah for people who do not perform the pilgrimage."));
        	xpar10.setText(String.valueOf("- Fasting Monday and Thursday."));
        	xpar11.setText(String.valueOf("- Fasting David (a day of fasting, a day not), aiming to emulate the Prophet David As fast."));
        	xpar12.setText(String.valueOf("- Fasting three days in the middle of the month (according to the Islamic calendar) (Yaumul Bidh), dated 13, 14, and 15."));
        	xpar13.setText(String.valueOf("- Fasting Sha'ban (Mid-Sha'ban) in the first half of the month of Sha'ban."));
        	xpar14.setText(String.valueOf("- Fasting month Haram (Asyhurul Hurum) that month Dhu al-Qi'dah, Dhu al-Hijjah, Muharram and Rajab."));	
		}

    	// Only two views are hidden here, because fourteen of the sixteen carry text. A fifteenth
    	// item would need view 15 filled and this line removed.
    	xpar15.setVisibility(View.GONE);
    	xpar16.setVisibility(View.GONE);
		
		setupads();
	}
	
	/**
	 * Creates the ad request, hides the AdView, starts loading and lets the listener reveal the
	 * view only when an ad loads.
	 */
	void setupads() { 	
        // Looked up in tabmazak by adViewTabCariJadwal. A null result makes the first
        // setVisibility throw, and the catch below ignores that exception.
        final AdView adView = (AdView)this.findViewById(R.id.adViewTabCariJadwal);
        try {
            final AdRequest adRequest = new AdRequest.Builder()
                    .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
                    .build();
            // Hidden before loadAd, so an empty slot never shows while the request is pending.
            adView.setVisibility(View.GONE);
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                public void onAdClosed() {
                }

                // Hides the view on any load failure, whatever the errorCode.
                public void onAdFailedToLoad(int errorCode) {
                    adView.setVisibility(View.GONE);
                }

                public void onAdLeftApplication() {
                }

                public void onAdOpened() {
                }

                // The only place the ad becomes visible.
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
        }
    }
}
