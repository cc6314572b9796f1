/*
 * Shows explanatory text on the meanings of the declaration of faith, in Indonesian or English
 * depending on the language setting read from the DB helper, and then sets up advertising.
 * onCreate fills the first seven text slots of the tabmazak layout, hides the other nine, and then
 * calls setupads. setupads loads a bottom banner that stays hidden until an ad arrives. It also
 * raises the ModCom.PopUpAds counter, and once that counter reaches 10 it loads a full-screen
 * interstitial that shows itself when loaded.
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

public class Kasya extends Activity{
/**
 * Language code read from the database in onCreate; the branches below only test whether it
 * contains "1" (Indonesian) or "2" (English).
 */
private String SBhasa;
private InterstitialAd  interstitialAd;
/**
 * Built once per activity instance and used only for the interstitial; the bottom banner builds
 * its own request with the same keywords in setupads.
 */
AdRequest interstitialAdRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build(); 
DB myDbHelper = new DB(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.tabmazak);
        
        // The layout offers sixteen text slots but this page needs seven, so p1 to p7 get text and
        // the rest are hidden further down.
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
       
        SBhasa=myDbHelper.AmbilBahasa();
        // These are substring tests checked in order: a value such as "12" matches the Indonesian
        // branch first, and a value holding neither digit leaves p1 to p7 showing whatever text
        // the layout defines.
        if (SBhasa.contains("1")){
        p1.setText(String.valueOf("Kandungan Syahadat"));
        p2.setText(String.valueOf("1.  Ikrar "));
        p3.setText(String.valueOf("Ikrar yaitu suatu pernyataan seorang muslim mengenai apa yang diyakininya.Ketika seseorang mengucapkan kalimat syahadah, maka ia memiliki kewajiban untuk menegakkan dan memperjuangkan apa yang ia ikrarkan itu."));
        p4.setText(String.valueOf("2.  Sumpah "));
        p5.setText(String.valueOf("Syahadat juga bermakna sumpah. Seseorang yang bersumpah, berarti dia bersedia menerima akibat dan risiko apapun dalam mengamalkan sumpahnya tersebut. Artinya, Seorang muslim itu berarti siap dan bertanggung jawab dalam tegaknya Islam dan penegakan ajaran Islam."));
        p6.setText(String.valueOf("3.  Janji ."));
        p7.setText(String.valueOf("Syahadat juga bermakna janji. Artinya, setiap muslim adalah orang-orang yang berjanji setia untuk mendengar dan taat dalam segala keadaan terhadap semua perintah Allah SWT, yang terkandung dalam Al Qur'an maupun Sunnah Rasul."));
        }
        
        
        else if (SBhasa.contains("2")) { //dalam english
        	
        	p1.setText(String.valueOf("The content of the confession of faith"));
            p2.setText(String.valueOf("1. Pledge")); 
            p3.setText(String.valueOf("Pledge is a statement of a Muslim about what he believes .When someone pronounce the sentence of the Declaration, then he has an obligation to uphold and fight for what he swore it.")); 
            p4.setText(String.valueOf("2. Vow"));
            p5.setText(String.valueOf("The confession of faith is also meaningful Vow. Someone who swears, meaning he is willing to accept the consequences and any risks in the practice of the oath. That is, A Muslim that means ready and responsible for the establishment of Islam and the rule of Islam."));
            p6.setText(String.valueOf("3. The Promise."));
            p7.setText(String.valueOf("The confession of faith is also significant promise. That is, every Muslim is the one who promised is faithful to hear and obey in all circumstances to all the commands of Allah, which is contained in the Qur'an and Sunnah."));	
        }
        
       
        // Hiding runs whatever the language branch did, so p8 to p16 never show on this page, and
        // GONE means they take no space.
        p8.setVisibility(View.GONE);
        p9.setVisibility(View.GONE);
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
     * All ad calls sit in one try block whose catch ignores any exception, so an ad problem leaves
     * the page text as it is.
     */
    void setupads() {
    	
    	// The counter is raised before the try block, so it advances on every call even if the ad
    	// setup below throws.
    	ModCom.PopUpAds++;
        final AdView AdViewBawah;
        AdViewBawah = (AdView) findViewById(R.id.adViewTabCariJadwal);
     try {
         AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build(); 
        // Hidden before loading so the banner takes no space until the listener below reports a
        // loaded ad.
        AdViewBawah.setVisibility(View.GONE);
        // Start loading the ad.       
        AdViewBawah.loadAd(adRequest);
       
        AdViewBawah.setAdListener(new AdListener() { 
            public void onAdLoaded() {
            	
               	AdViewBawah.setVisibility(View.VISIBLE);

            }

			@Override
			public void onAdFailedToLoad(int errorCode) {
				
				AdViewBawah.setVisibility(View.GONE);
				
			}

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
        
    // batasi pesan iklan
if (ModCom.PopUpAds>=10) //buat batasi
 		{
        	// Resetting before loading means the next popup needs another run of calls: with the
        	// counter at 9 on entry, this call raises it to 10, takes this branch and sets it back
        	// to 0.
        	ModCom.PopUpAds=0;
        //popup iklan
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(interstitialAdRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                // The interstitial shows as soon as it finishes loading, guarded by isLoaded; on a
                // failed load nothing appears, and the counter has already been reset.
                if (interstitialAd.isLoaded()) {
                	interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        });
 		} 
        
     }   catch (Exception e) {
        }
        
    }
    
}
