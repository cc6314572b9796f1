/*
 * Shows the two kinds of zakat, fitrah and maal, in Indonesian or English, based on the language
 * code from the DB helper. Each branch fills six views in the tabmazak layout: a title, an intro,
 * then a heading and a description for each kind. Views 7 to 16 are hidden, and setupads adds a
 * banner that appears only after an ad loads.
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

public class Jezak extends Activity {
	private String SBhasa;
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
    	
    	// The code read here only picks a branch. A null value would throw at contains.
    	SBhasa = myDbHelper.AmbilBahasa();
    	
    	// With contains and "1" tested first, a code such as "21" still selects Indonesian. A code
    	// with neither digit sets none of views 1 to 6.
    	if (SBhasa.contains("1")){//Indonesia
    		xpar1.setText(String.valueOf("Jenis Jenis Zakat"));
        	xpar2.setText(String.valueOf("Zakat terbagi atas dua jenis yakni:"));
        	xpar3.setText(String.valueOf("1.  Zakat Fitrah."));
        	// The amount is stated as text only: 3.5 litres, about 2.7 kilograms of the local
        	// staple food. Nothing here computes it.
        	xpar4.setText(String.valueOf("Zakat yang wajib dikeluarkan muslim menjelang Idul Fitri pada bulan Ramadan. Besar zakat ini setara dengan 3,5 liter (2,7 kilogram) makanan pokok yang ada di daerah bersangkutan."));
        	xpar5.setText(String.valueOf("2.  Zakat Maal (Harta)."));
        	xpar6.setText(String.valueOf("Zakat yang dikeluarkan seorang muslim yang mencakup hasil perniagaan, pertanian, pertambangan, hasil laut, hasil ternak, harta temuan, emas " +
        			"dan perak. Masing-masing jenis memiliki perhitungannya sendiri-sendiri."));
    	}
    	else if(SBhasa.contains("2")){//Inggris
    		// Uses the same six slots in the same order as the Indonesian branch: view 3 and view
    		// 5 are the two headings, and views 4 and 6 describe them.
    		xpar1.setText(String.valueOf("Types of Zakat"));
        	xpar2.setText(String.valueOf("Zakat is divided into two types namely:"));
        	xpar3.setText(String.valueOf("1. Zakat Fitrah."));
        	xpar4.setText(String.valueOf("Obligatory zakat issued ahead of the Muslim Eid Ramadan. Great charity is equivalent to " +
        			"3.5 liters (2.7 kilograms) of food staple in the area concerned."));
        	xpar5.setText(String.valueOf("2. Zakat Maal (Treasure)."));
        	xpar6.setText(String.valueOf("Zakat issued a Muslim which includes the results of commerce, agriculture, mining, marine products, " +
        			"livestock, finding treasure, gold and silver. Each type has its own calculations."));
		}
    	
    	// Ten of the sixteen views stay unused on this screen. GONE drops them from the layout, in
    	// either language and when no branch matched.
    	xpar7.setVisibility(View.GONE);
    	xpar8.setVisibility(View.GONE);
    	xpar9.setVisibility(View.GONE);
    	xpar10.setVisibility(View.GONE);
    	xpar11.setVisibility(View.GONE);
    	xpar12.setVisibility(View.GONE);
    	xpar13.setVisibility(View.GONE);
    	xpar14.setVisibility(View.GONE);
    	xpar15.setVisibility(View.GONE);
    	xpar16.setVisibility(View.GONE);
		
		setupads();
	}
	
	/**
	 * Requests an ad for the banner view in tabmazak and shows it only once onAdLoaded fires.
	 */
	void setupads() { 	
        final AdView adView = (AdView)this.findViewById(R.id.adViewTabCariJadwal);
        try {
            final AdRequest adRequest = new AdRequest.Builder()
                    .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
                    .build();
            // Hidden first, so the slot takes no space unless a load succeeds.
            adView.setVisibility(View.GONE);
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                public void onAdClosed() {
                }

                // Failure leaves the view hidden. The error code is ignored.
                public void onAdFailedToLoad(int errorCode) {
                    adView.setVisibility(View.GONE);
                }

                public void onAdLeftApplication() {
                }

                public void onAdOpened() {
                }

                // Success makes the banner visible. Any exception thrown earlier in the try is
                // discarded by the empty catch.
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
        }
    }
}
