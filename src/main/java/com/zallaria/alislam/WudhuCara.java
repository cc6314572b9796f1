/*
 * Shows a heading, the numbered steps of ablution, the intention for ablution and the closing
 * prayer with its meaning, in Indonesian or English, then sets up ads. onCreate binds fifteen text
 * views, raises the shared ModCom counter once, reads the language setting into SBhasa and fills
 * every view from one branch before calling setupads. setupads raises the same counter again, so
 * each opening of this screen counts twice toward the full-screen ad. It also loads a bottom
 * banner that stays hidden until it arrives.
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

public class WudhuCara extends Activity{
	 DB myDbHelper = new DB(this);
	 /**
	  * Keeps the language value read in onCreate; it is not read anywhere else.
	  */
	 private String SBhasa; 
	 
	 private InterstitialAd interstitialAd;  
	
	 
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.tabcarawudhu);
	        
	        // Ids match the field numbers here, p1luhj for txt1 up to p15luhj for txt15.
	        TextView txt1 = (TextView) findViewById(R.id.p1luhj);
	 		TextView txt2 = (TextView) findViewById(R.id.p2luhj);
	 		TextView txt3 = (TextView) findViewById(R.id.p3luhj);
	 		TextView txt4 = (TextView) findViewById(R.id.p4luhj);
	 		TextView txt5 = (TextView) findViewById(R.id.p5luhj);
	 		TextView txt6 = (TextView) findViewById(R.id.p6luhj);
	 		TextView txt7= (TextView) findViewById(R.id.p7luhj);
	 		TextView txt8 = (TextView) findViewById(R.id.p8luhj);
	 		TextView txt9 = (TextView) findViewById(R.id.p9luhj);
	 		TextView txt10 = (TextView) findViewById(R.id.p10luhj);
	 		TextView txt11 = (TextView) findViewById(R.id.p11luhj);
	 		TextView txt12 = (TextView) findViewById(R.id.p12luhj);
	 		TextView txt13 = (TextView) findViewById(R.id.p13luhj);  
	 		TextView txt14 = (TextView) findViewById(R.id.p14luhj);
	 		TextView txt15 = (TextView) findViewById(R.id.p15luhj);
	 		
			// Together with the increment in setupads, each opening adds two: starting from 0 the
			// counter hits 10 on the fifth opening. From 9 it becomes 10 here and 11 in setupads,
			// which the >= test there still catches.
			ModCom.PopUpAds++;
			
		
	 	 	SBhasa = myDbHelper.AmbilBahasa();
			// A value containing the character 1 selects the Indonesian texts; any other value
			// gives English.
			if (SBhasa.contains("1"))
			{
				// txt1 is the heading, txt2 to txt4 and txt7 to txt10 carry numbered steps, and
				// txt5 and txt6 carry the face-washing step with the intention recited during it.
				txt1.setText("Cara Berwudhu");
				txt2.setText("1. Membaca ” BISMILLAAHIR-RAH-MAANIR-RAHIIM” / Niat Wudhu , sambil mencuci kedua belah tangan sampai gelang tangan hingga bersih");
				txt3.setText("2. Selesai membersihkan tangan terus berkumur 3x (tiga kali), sambil membersihkan gigi hingga bersih agar tidak ada bekas makanan yang ada di gigi");
				txt4.setText("3. selesai berkumur anda harus mencuci lubang hidung 3x (tiga kali)");
				txt5.setText("jika anda telah selesai hidung sebanyak tiga kali, lalu anda diwajibkan untuk mencuci muka sebanyak 3x , mulai dari tempat tumbuhnya rambut atau dahi, sampai dengan dagu, dan juga telinga kanan dan telinga kiri , sambil membaca niat wudhu seperti dibawah ini");
				txt6.setText("Aku niat berwudhu untuk mengilangkan hadast kecil, fardhu karena Allah”");
				txt7.setText("5. jika sudah selesai membasuh muka ( mencuci muka ) lalu anda harus mencuci/membasuh kedua tangan anda hingga siku-siku anda sampai tiga kali");
				txt8.setText("6. setelah selesai mencuci kedua belah tangan , anda harus menyapu sebagian rambut kepala sebanyak tiga kali lagi");
				txt9.setText("7. dan jika anda sudah selesai menyapu sebagian rambut kepala anda harus menyapu kedua belah telinga sebanyak tiga kali");
				txt10.setText("8. dan yang terakhir anda harus mencuci kedua belah kaki hingga tiga kali, dari lutut sampai mata kaki");
				// txt11 to txt15 hold the intention heading, the transliterated intention, the
				// closing prayer, a label and the prayer's meaning.
				txt11.setText("Niat Wudhu");
				txt12.setText("Nawaitul WUdhuu’a Liraf’il-hadatsil-ashghari fardhal lillaahi ta’aalaa");
				txt13.setText("Asyhadu an laa ilaaha illallaau wahdahuu laa syariika lah, wa asyhadu anna Muhammadan ‘abduhu wa rasuuluh. Allaahummaj’alnii minat-tawwaabiin, waj’alnii minal-mutathahhiriin, waj’alnii min ‘ibaadikash-shaalihiin.");
				txt14.setText("Artinya :");
				txt15.setText("Aku bersaksi bahwa tiada Tuhan melainkan Allah yang Tunggal, tiada sekutu bagi-Nya, Dan aku bersaksi bahwa Nabi Muhammad adalah hamba-Nya dan utusan-Nya, Ya Allah, jadikanlah aku orang yang ahli taubat, dan jadikanlah aku orang yang suci dan jadikanlah aku dari golongan hamba-hamba-Mu yang shaleh.");
			}
			else
			{
			    txt1.setText("Ways Of Abslution");
				txt2.setText("1. Read ” BISMILLAAHIR-RAH-MAANIR-RAHIIM” / intention abslution , while cleaning both of hand up to the wirst to clean");
				txt3.setText("2. After cleaning hand then wash your mouth 3x (three times), while cleaning tooth until clean and not longer former food on it ");
				txt4.setText("3. After wash mouth you must clean your nostril 3x (three times)");
				txt5.setText("if you has finish it after three times , then you must wash face for three times , starting from hair or forehead , until chin, also right and left ear , while reading intention of abslution like this bellow ");
				txt6.setText("I intention abslution for eliminanting unclean , fardhu because Allah”");
				txt7.setText("5. after cleaning face then you must clean both of hand up to the wirst to clean for three times");
				txt8.setText("6. after cleaning hands , you must clean half of hair for three times");
				txt9.setText("7. and after you cleaning half of hair , you must clen both of ear for three times");
				txt10.setText("8. and last thing you must clean both your leg , from knee until ankle");
				txt11.setText("Intention of abslution");
				// The two transliterated lines are the same in both branches; only the labels and
				// the meaning are translated.
				txt12.setText("Nawaitul WUdhuu’a Liraf’il-hadatsil-ashghari fardhal lillaahi ta’aalaa");
				txt13.setText("Asyhadu an laa ilaaha illallaau wahdahuu laa syariika lah, wa asyhadu anna Muhammadan ‘abduhu wa rasuuluh. Allaahummaj’alnii minat-tawwaabiin, waj’alnii minal-mutathahhiriin, waj’alnii min ‘ibaadikash-shaalihiin.");
				txt14.setText("Meaning :");
				txt15.setText("I testify that there is no god except Allah the One, no partner to Him, and I bear witness that Muhammad is His servant and His messenger, O Allah, make me the expert taubah , and make me holy people and make me one of the servant in category of the righteous.");
			}
			// Called after the texts are set, so the page stays readable even when the ad setup
			// fails.
			setupads();
	    }
	    
	    
	    /**
	     * Second increment per opening of this screen; the note in onCreate shows how the two add
	     * up.
	     */
	    void setupads()
	    {
	    	ModCom.PopUpAds++;
	    	final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
	        try
	        {
	              // One keyword string is passed whole to both builders, giving separate requests
	              // for the banner and the interstitial.
	              AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	              // Request for the interstitial ad
	              AdRequest adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	              
	              // Hidden until the listener reports a loaded ad, and hidden again if loading
	              // fails.
	              adView.setVisibility(View.GONE);
				
				  adView.loadAd(adRequest);	
				  adView.setAdListener(new AdListener() {
				        public void onAdLoaded() {
				            // Adview is ready.
				        	
				            adView.setVisibility(View.VISIBLE);
				        }

				        public void onAdFailedToLoad(int errorCode) {
				            //Ads failed to load. Hiding the Adview.
				        	adView.setVisibility(View.GONE);
				        }

				        public void onAdOpened() {
				        }

				        public void onAdClosed() {
				            
				        }

				        public void onAdLeftApplication() {
				        }
				    });
				  
				 // When the threshold is met the counter returns to 0 before the full-screen ad is
				 // requested, so the next interstitial needs another ten counts, five openings of
				 // this screen alone.
				 if (ModCom.PopUpAds >= 10)
				 {
					ModCom.PopUpAds = 0; 

					// The field is assigned only here, so it stays null on openings that do not
					// reach the threshold.
					interstitialAd = new InterstitialAd(this);
					interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
					interstitialAd.loadAd(adRequest1);
					interstitialAd.setAdListener(new AdListener () {
						// Showing waits for the load callback and re-checks isLoaded before
						// calling show.
						public void onAdLoaded() {
							// Show the ad when it's done loading.
							if (interstitialAd.isLoaded()) {
								interstitialAd.show();
							}
						}
						public void onAdOpened() {

						}
						public void onAdFailedToLoad(int errorCode) {

						}
					});
					  
			
				 }
				  
	        }
	        catch (Exception e)
	        {
	            //ads service not available on your device.
	        }
	    }
}
