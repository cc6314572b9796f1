/*
 * Shows a screen on the three kinds of hajj in Indonesian or English. The language code is read
 * from the DB helper, and seven of the sixteen paragraph views in the tabmazak layout are filled
 * with that language's text. The other nine are hidden. setupads then loads a banner that stays
 * hidden until an ad arrives. onCreate must run setContentView before any lookup, because both the
 * text views and the ad view come from that layout.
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

public class Jehj extends Activity {
	/**
	 * Language code read once in onCreate. It is only tested for the characters "1" and "2".
	 */
	private String SBhasa;
	/**
	 * Created when the activity object is constructed, before onCreate runs, with the activity
	 * passed as its argument.
	 */
	DB myDbHelper = new DB(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // tabmazak holds views p1mazak to p16mazak and the ad view used by setupads. Every lookup
        // below returns views from this layout.
        setContentView(R.layout.tabmazak);

		// All sixteen views are looked up even though only seven get text here. Views 8 to 16 are
		// needed only so they can be hidden further down.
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
    	
    	// The result decides which branch fills the text. A null value would throw a
    	// NullPointerException at the contains call that follows.
    	SBhasa = myDbHelper.AmbilBahasa();
    	
    	// The branches use contains rather than equals, and "1" is tested first. So a value such
    	// as "12" selects Indonesian, and a value with neither digit sets no text, leaving views 1
    	// to 7 with whatever the layout gives them.
    	if (SBhasa.contains("1")){//Indonesia
    		xpar1.setText(String.valueOf("Jenis Jenis Haji"));
        	xpar2.setText(String.valueOf("Setiap jamaah bebas untuk memilih jenis ibadah haji yang ingin dilaksanakannya. " +
        			"Rasulullah SAW memberi kebebasan dalam hal itu, sebagaimana terlihat dalam hadis berikut."));
        	xpar3.setText(String.valueOf("Aisyah RA berkata: Kami berangkat beribadah bersama Rasulullah SAW dalam tahun hajjatul wada. Di antara kami " +
        			"ada yang memakai ihram, untuk haji dan umrah dan ada pula yang memakai ihram untuk haji. " +
        			"Orang yang memakai ihram untuk umrah ber-tahallul ketika telah berada di Baitullah. " +
        			"Sedang orang yang memakai ihram untuk haji jika ia mengumpulkan haji dan umrah. Maka ia tidak" +
        			" melakukan tahallul sampai dengan selesai dari nahar."));
        	
        	xpar4.setText(String.valueOf("Berikut adalah jenis dan pengertian haji yang dimaksud.."));
        	xpar5.setText(String.valueOf("Haji ifrad, berarti menyendiri. Pelaksanaan ibadah haji disebut ifrad bila sesorang bermaksud menyendirikan, baik menyendirikan " +
        			"haji maupun menyendirikan umrah. Dalam hal ini, yang didahulukan adalah ibadah haji. " +
        			"Artinya, ketika mengenakan pakaian ihram di miqat-nya, orang tersebut berniat " +
        			"melaksanakan ibadah haji dahulu. Apabila ibadah haji sudah selesai, maka orang tersebut " +
        			"mengenakan ihram kembali untuk melaksanakan umrah."));
        	
        	xpar6.setText(String.valueOf("Haji tamattu', mempunyai arti bersenang-senang atau bersantai-santai dengan melakukan umrah terlebih dahulu di bulan-bulah" +
        			" haji, lain bertahallul. Kemudian mengenakan pakaian ihram lagi untuk melaksanakan ibadah haji," +
        			" ditahun yang sama. Tamattu' dapat juga berarti melaksanakan ibadah di dalam bulan-bulan serta di dalam tahun yang sama, " +
        			"tanpa terlebih dahulu pulang ke negeri asal."));
        	
        	xpar7.setText(String.valueOf("Haji qiran, mengandung arti menggabungkan, menyatukan atau menyamakan. Yang dimaksud disini adalah " +
        			"menyatukan atau menyatukan menggunakan ihram untuk melaksanakan ibadah haji dan umrah. " +
        			"Haji qiran dilakukan dengan tetap berpakaian ihram sejak miqat makani dan " +
        			"melaksanakan semua rukun dan wajib haji sampai selesai, meskipun mungkin akan memakan waktu lama. " +
        			"Menurut Abu Hanifah, melaksanakan haji qiran, berarti melakukan dua thawaf dan dua sa'i."));
    	}
    	else if(SBhasa.contains("2")){//Inggris
    		// Fills the same seven views in the same order as the Indonesian branch: title, intro,
    		// hadith, lead-in, then ifrad, tamattu' and qiran. Each slot therefore holds the same
    		// paragraph in either language.
    		xpar1.setText(String.valueOf("Types of Hajj"));
        	xpar2.setText(String.valueOf("Each congregation is free to choose the type of pilgrimage that want to accomplish. Prophet Muhammad gave " +
        			"freedom in that regard, as shown in the following hadith."));
        	xpar3.setText(String.valueOf("Aisha RA said: We set out to worship with the Prophet Muhammad in the hajjatul wada. " +
        			"Among us there were wearing Ihram, for Hajj and Umrah and some are put on Ihram for Hajj. " +
        			"People who wear Ihram for Umrah air-tahallul when it has been in the House. " +
        			"Being the person who wears Ihram for Hajj if he collects the Hajj and Umrah. " +
        			"So he did tahallul until completion of nahar."));
        	
        	xpar4.setText(String.valueOf("Here is a kind and understanding Hajj is .."));
        	xpar5.setText(String.valueOf("Haji ifrad, means alone. Implementation of the pilgrimage is called when someone intends ifrad " +
        			"isolate, either isolate or segregate Umrah Hajj. In this case, the precedence " +
        			"is the pilgrimage. That is, when wearing ihram in miqat her, the person intends " +
        			"to perform Hajj first. If the pilgrimage is completed, then the person is " +
        			"wearing ihram back to perform Umrah."));
        	
        	xpar6.setText(String.valueOf("Hajj Tamattu, has a sense of fun or relax by performing Umrah in the month prior-month pilgrimage, another bertahallul. " +
        			"Then wearing ihram again for Hajj, in the same year. Tamattu 'can also mean praying in the months and in the same year," +
        			" without first return to the country of origin."));
        	
        	xpar7.setText(String.valueOf("Haji Qiran, implies combine, unify or equalize. What is meant here is to combine or unite the use of Ihram for Hajj and Umrah. " +
        			"Haji Qiran done while dressed Ihram since miqat makani and implement all pillars and" +
        			" obligatory pilgrimage to completion, although it will probably take a long time. " +
        			"According to Abu Hanifah, Hajj Qiran, means doing two and two sa'i tawaf."));
		}
    	
    	// Runs whatever the language branch did. GONE removes the unused views from the layout
    	// entirely, so no blank gaps appear below paragraph 7.
    	xpar8.setVisibility(View.GONE);
    	xpar9.setVisibility(View.GONE);
    	xpar10.setVisibility(View.GONE);
    	xpar11.setVisibility(View.GONE);
    	xpar12.setVisibility(View.GONE);
    	xpar13.setVisibility(View.GONE);
    	xpar14.setVisibility(View.GONE);
    	xpar15.setVisibility(View.GONE);
    	xpar16.setVisibility(View.GONE);
		
		// Must follow setContentView, because setupads looks up its AdView in the layout set
		// above.
		setupads();

	}
	
	/**
	 * Loads one banner ad and uses the listener to show it only once loading succeeds.
	 */
	void setupads() { 	
        final AdView adView = (AdView)this.findViewById(R.id.adViewTabCariJadwal);
        // Any exception inside this block is caught and ignored, so a missing ad view or a failed
        // request leaves the screen text in place and the ad absent.
        try {
            // The whole keyword list is a single comma-separated string, passed in one addKeyword
            // call rather than one call per keyword.
            final AdRequest adRequest = new AdRequest.Builder()
                    .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
                    .build();
            // The view is hidden before the request starts, so nothing is shown in the ad slot
            // until onAdLoaded switches it to VISIBLE.
            adView.setVisibility(View.GONE);
            adView.loadAd(adRequest);
            // The listener is attached after loadAd in the same call. Only the loaded and failed
            // callbacks change anything; the other three are empty.
            adView.setAdListener(new AdListener() {
                public void onAdClosed() {
                }

                public void onAdFailedToLoad(int errorCode) {
                    // Keeps the slot hidden on any failure. errorCode is not used.
                    adView.setVisibility(View.GONE);
                }

                public void onAdLeftApplication() {
                }

                public void onAdOpened() {
                }

                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
        }
    }
}
