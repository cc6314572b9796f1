/*
 * Shows the main Hajj activities in date order, as a heading, an introduction and seven numbered
 * steps, in Indonesian or English according to the language setting read from the DB helper, and
 * then loads a bottom banner ad. onCreate fills text slots p1 to p9 of the sixteen-slot tabmazak
 * layout, hides p10 to p16 and calls setupads. setupads keeps the banner hidden until an ad has
 * loaded. Unlike the Kasya page, it does not touch the popup counter and requests no interstitial.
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

public class Kehj extends Activity{
/**
 * Holds the language code from the database; below, only whether it contains "1" or "2" matters.
 */
private String SBhasa;
/**
 * Created as a field initialiser with this activity passed in, before onCreate runs.
 */
DB myDbHelper = new DB(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.tabmazak);
        
        // All sixteen slots are looked up even though only nine receive text, because the later
        // lines need p10 to p16 in order to hide them.
        TextView  p1= (TextView) findViewById(R.id.p1mazak);
        TextView  p2= (TextView) findViewById(R.id.p2mazak);
        TextView  p3= (TextView) findViewById(R.id.p3mazak);
        TextView  p4= (TextView) findViewById(R.id.p4mazak);
        TextView  p5= (TextView) findViewById(R.id.p5mazak);
        TextView  p6= (TextView) findViewById(R.id.p6mazak);
        TextView  p7= (TextView) findViewById(R.id.p7mazak);
        TextView  p8= (TextView) findViewById(R.id.p8mazak);
        TextView  p9= (TextView) findViewById(R.id.p9mazak);
        TextView p10 = (TextView) findViewById(R.id.p10mazak);
        TextView p11 = (TextView) findViewById(R.id.p11mazak);
        TextView p12 = (TextView) findViewById(R.id.p12mazak);
        TextView p13 = (TextView) findViewById(R.id.p13mazak);
        TextView p14 = (TextView) findViewById(R.id.p14mazak);
        TextView p15 = (TextView) findViewById(R.id.p15mazak);
        TextView p16 = (TextView) findViewById(R.id.p16mazak);
       
        // Indonesian is tested before English using contains, so a code like "21" still picks
        // Indonesian; a code holding neither digit skips both branches, and p1 to p9 keep the
        // layout's own text.
        SBhasa=myDbHelper.AmbilBahasa();
        if (SBhasa.contains("1")){
        // Both language branches fill the same nine slots in the same roles (heading,
        // introduction, seven steps), so an edit to one language should keep the other's slot
        // order.
        p1.setText(String.valueOf("Kegiatan Haji"));
        p2.setText(String.valueOf("Berikut adalah kegiatan utama dalam ibadah haji berdasarkan urutan waktu:"));
        p3.setText(String.valueOf("1.  Sebelum 8 Zulhijah, umat Islam dari seluruh dunia mulai berbondong untuk melaksanakan Tawaf Haji di Masjid Al Haram, Makkah."));
        p4.setText(String.valueOf("2.  8 Zulhijah, jamaah haji bermalam di Mina. Pada pagi 8 Zulhijah, semua umat Islam memakai pakaian Ihram (dua lembar kain tanpa jahitan sebagai pakaian haji), kemudian berniat haji, dan membaca bacaan Talbiyah. Jamaah kemudian berangkat menuju Mina, sehingga malam harinya semua jamaah haji harus bermalam di Mina."));
        p5.setText(String.valueOf("3.  9 Zulhijah, pagi harinya semua jamaah haji pergi ke Arafah. Kemudian jamaah melaksanakan ibadah Wukuf, yaitu berdiam diri dan berdoa di padang luas ini hingga Maghrib datang. Ketika malam datang, jamaah segera menuju dan bermalam Muzdalifah."));
        p6.setText(String.valueOf("4.  10 Zulhijah, setelah pagi di Muzdalifah, jamaah segera menuju Mina untuk melaksanakan ibadah Jumrah Aqabah, yaitu melempar batu sebanyak tujuh kali ke tugu pertama sebagai simbolisasi mengusir setan. Setelah mencukur rambut atau sebagian rambut, jamaah bisa Tawaf Haji (menyelesaikan Haji), atau bermalam di Mina dan melaksanakan jumrah sambungan (Ula dan Wustha)."));
        p7.setText(String.valueOf("5.  11 Zulhijah, melempar jumrah sambungan (Ula) di tugu pertama, tugu kedua, dan tugu ketiga."));
        p8.setText(String.valueOf("6.  12 Zulhijah, melempar jumrah sambungan (Ula) di tugu pertama, tugu kedua, dan tugu ketiga."));
        p9.setText(String.valueOf("7.  Sebelum pulang ke negara masing-masing, jamaah melaksanakan Thawaf Wada' (thawaf perpisahan)."));
        }
        
        
        else if (SBhasa.contains("2")) { //dalam english
        	
        	p1.setText(String.valueOf("Hajj activities"));
            p2.setText(String.valueOf("Here are the main activities in the pilgrimage in chronological order:"));
            p3.setText(String.valueOf("1. Before the 8th of Dhul-Hijjah, Muslims from all over the world began to flock to perform Tawaf of Hajj at Masjid Al Haram, Makkah."));
            p4.setText(String.valueOf("2. 8 Dhul-Hijjah, pilgrims spend the night in Mina. On the morning of 8th of Dhul-Hijjah, all Muslims wear Ihram (two pieces of cloth without seams as clothing Hajj), then intending Hajj, and read reading Talbiyah. Jamaat then went to Mina, so that evening all the pilgrims have to spend the night in Mina."));
            p5.setText(String.valueOf("3. 9 Dhul-Hijjah, the next morning all the pilgrims go to Arafat. Then the pilgrims perform Standing worship, namely silence and prayer in this vast desert until Maghrib come. When evening came, the pilgrims immediately headed and overnight Muzdalifah."));
            p6.setText(String.valueOf("4. 10 Dhul-Hijjah, after a morning in Muzdalifah, pilgrims rushed to Mina to perform worship Pebbles Aqabah, ie stone throwing as many as seven times to the first pillar as a symbol of casting out demons. After shaving the hair or some hair, pilgrims can Tawaf of Hajj (completing Hajj), or spend the night in Mina and implement jumrah connection (Ula and Wustha)."));
            p7.setText(String.valueOf("5. 11 Dhul-Hijjah, throwing jumrah connection (Ula) in the first pillar, the second pillar, and the third pillar."));
            p8.setText(String.valueOf("6. 12 Dhul-Hijjah, throwing jumrah connection (Ula) in the first pillar, the second pillar, and the third pillar."));
            p9.setText(String.valueOf("7. Before returning to their respective countries, pilgrims perform Thawaf Wada '(farewell tawaaf)."));	
        }
        
       
                
        // Runs after either branch, so p10 to p16 are GONE on every visit and take up no space.
        p10.setVisibility(View.GONE);
        p11.setVisibility(View.GONE);
        p12.setVisibility(View.GONE);
        p13.setVisibility(View.GONE);
        p14.setVisibility(View.GONE);
        p15.setVisibility(View.GONE);
        p16.setVisibility(View.GONE);
      //pasang iklan bawah
        setupads();
    }
    
    /**
     * Loads only the bottom banner; the view lookup sits outside the try, while the request, load
     * and listener sit inside it, where any exception is caught and ignored, leaving the page
     * showing its text.
     */
    void setupads() {
        final AdView AdViewBawah;
        AdViewBawah = (AdView) findViewById(R.id.adViewTabCariJadwal);
     try {
         AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build(); 
        // The banner starts hidden so an empty ad area never takes space while the request is
        // pending.
        AdViewBawah.setVisibility(View.GONE);
        // Start loading the ad.       
        AdViewBawah.loadAd(adRequest);
       
        // The listener decides visibility: onAdLoaded reveals the banner and onAdFailedToLoad
        // keeps it GONE, whatever the error code.
        AdViewBawah.setAdListener(new AdListener() { 
            public void onAdLoaded() {
            	
               	AdViewBawah.setVisibility(View.VISIBLE);

            }

			@Override
			public void onAdFailedToLoad(int errorCode) {
				
				AdViewBawah.setVisibility(View.GONE);
				
			}

			// The remaining callbacks are empty, so opening, closing or leaving the app through
			// the ad changes nothing on this page.
			@Override
			public void onAdOpened() {
				
				
			}

			@Override
			public void onAdClosed() {
				
				
			}

			@Override
			public void onAdLeftApplication() {
				
				
			}
        });
     } catch (Exception e) {
     }
       
        
    }
    
}
