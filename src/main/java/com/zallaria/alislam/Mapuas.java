/*
 * Fills a fixed article about the benefits of fasting into sixteen TextViews from the tabmazak
 * layout, choosing Indonesian or English text by the language value read from DB. Paragraph 1 gets
 * the heading, paragraphs 2 to 12 a numbered list, 13 and 14 an introduction and a quoted verse,
 * and 15 a closing note; paragraph 16 is always hidden. After the text is set, setupads requests a
 * banner ad that stays hidden unless the ad loads.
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

public class Mapuas extends Activity {
	
	
	/**
	 * Constructed with the activity as its context before onCreate, which calls AmbilBahasa on it
	 * once.
	 */
	DB myDbHelper = new DB(this);
	/**
	 * Holds the language value for this screen; only onCreate reads it.
	 */
	private String SBhasa;

	/**
	 * Layout, text and ads are all set here once and nothing refreshes them later, so a different
	 * language value shows only when the activity is created again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or those lookups would find
		// nothing.
		setContentView(R.layout.tabmazak);
		
		
		

				// All sixteen views are looked up before the language check so that both branches
				// fill the same fields; paragraph16 is fetched only to be hidden later.
				TextView paragraph1 = (TextView) findViewById(R.id.p1mazak);
						   
					TextView paragraph2 = (TextView) findViewById(R.id.p2mazak);
					TextView paragraph3 = (TextView) findViewById(R.id.p3mazak);
					TextView paragraph4 = (TextView) findViewById(R.id.p4mazak);
					TextView paragraph5 = (TextView) findViewById(R.id.p5mazak);
					TextView paragraph6 = (TextView) findViewById(R.id.p6mazak);
					TextView paragraph7 = (TextView) findViewById(R.id.p7mazak);
					TextView paragraph8 = (TextView) findViewById(R.id.p8mazak);
					TextView paragraph9 = (TextView) findViewById(R.id.p9mazak);
					TextView paragraph10 = (TextView) findViewById(R.id.p10mazak);
					TextView paragraph11 = (TextView) findViewById(R.id.p11mazak);
					TextView paragraph12 = (TextView) findViewById(R.id.p12mazak);
					TextView paragraph13 = (TextView) findViewById(R.id.p13mazak);
					TextView paragraph14 = (TextView) findViewById(R.id.p14mazak);
					TextView paragraph15 = (TextView) findViewById(R.id.p15mazak);
					TextView paragraph16 = (TextView) findViewById(R.id.p16mazak);
					
					
				
					
					// The result must be non-null, since contains is called on it right away.
					SBhasa=myDbHelper.AmbilBahasa();
					
					// "1" is tested first, so a value holding both digits shows Indonesian. A
					// value with neither digit leaves all fifteen paragraphs with the layout's own
					// text.
					if(SBhasa.contains("1")){
					
					
					
			// text 1	
					paragraph1.setText(String.valueOf("Manfaat Puasa"));
			// text 2
					paragraph2.setText(String.valueOf("1.  Ibadah puasa Ramadhan yang diwajibkan Allah kepada setiap mukmin adalah ibadah yang ditujukan untuk menghamba kepada Allah seperti yang tertera dalam QS. Al- Baqarah/2: 183."));
					
			// text 3
					paragraph3.setText(String.valueOf("2.  Hikmah dari ibadah shaum itu sendiri adalah melatih manusia untuk sabar dalam menjalani hidup. Maksud dari sabar yang tertera dalam al-Quran adalah \u00e2\u20ac\u02dcgigih dan ulet\u00e2\u20ac\u2122 seperti yang dimaksud dalam QS. Ali \u00e2\u20ac\u02dcImran/3: 146."));
					
			// text 4		
					paragraph4.setText(String.valueOf("3.  Ritual thawaf didasarkan pada ibadah serupa yang dilaksanakan oleh umat-umat sebelum nabi Ibarahim. Ritual sa'i, yakni berlari antara bukit Shafa dan Marwah (daerah agak tinggi di sekitar Ka'bah yang sudah menjadi satu kesatuan Masjid Al Haram, Makkah), juga didasarkan untuk mengenang ritual istri kedua nabi Ibrahim ketika mencari susu untuk anaknya nabi Ismail. diatas, selain Ka'bah dan Mas'a(tempat sa'i), juga Arafah, Muzdalifah, dan Mina. Yang dimaksud dengan waktu tertentu ialah bulan-bulan haji yang dimulai dari Syawal sampai sepuluh hari pertama bulan Zulhijah. Adapun amal ibadah tertentu ialah thawaf, sa'i, wukuf, mazbit di Muzdalifah, melontar jumrah, mabit di Mina, dan lain-lain."));
			// text 5
					paragraph5.setText(String.valueOf("4.  Di antara hikmah dan faedah puasa selain untuk menjadi orang yang bertakwa adalah sebagai berikut;"));
			// text 6		
					paragraph6.setText(String.valueOf("5.  Untuk pendidikan/latihan rohani. "));
			// text 7
					paragraph7.setText(String.valueOf("6.  Mendidik jiwa agar dapat menguasai diri."));
			// text 8
					paragraph8.setText(String.valueOf("7.  Mendidik nafsu agar tidak senantiasa dimanjakan dan dituruti."));
			// text 9
					paragraph9.setText(String.valueOf("8.  Mendidik jiwa untuk dapat memegang amanat dengan sebaik-baiknya."));
			// text 10		
					paragraph10.setText(String.valueOf("9.  Mendidik kesabaran dan ketabahan."));
			// text 11
					paragraph11.setText(String.valueOf("10.  Untuk perbaikan pergaulan."));
			// text 12		
					paragraph12.setText(String.valueOf("11.  Sebagai rasa syukur atas segala nikmat Allah"));			
			// text 13
					paragraph13.setText(String.valueOf("Allah berfirman dalam surat [Al-A'Raaf] ayat 31:"));
			// text 14
					paragraph14.setText(String.valueOf("Hai anak Adam, pakailah pakaianmu yang indah di setiap (memasuki) mesjid, makan dan minumlah, dan janganlah berlebih-lebihan. Sesungguhnya Allah tidak menyukai orang-orang yang berlebih-lebihan."));
			// text 15
					paragraph15.setText(String.valueOf("Perlu diingat ibadah puasa Ramadhan akan membawa faaedah bagi kesehatan rohani dan jasmani kita bila ditunaikan mengikut panduan yang telah ditetapkan, jika tidak maka hasilnya tidaklah seberapa malah mungkin ibadah puasa kita sia-sia saja.."));
					
					}
					
					else if (SBhasa.contains("2")) {
						
				
						
						
				// text 1		
						paragraph1.setText(String.valueOf("benefits of Fasting"));
				// text 2
						paragraph2.setText(String.valueOf("1. The fast of Ramadan that required God to every believer is worship devoted to worship of Allah as stated in the Qur'an. Al-Baqarah / 2: 183."));
						
				// text 3
						paragraph3.setText(String.valueOf("2. Wisdom of worship fasting itself is to train people to be patient in life. The purpose of the patient stated in the Koran is persistent as defined in QS. Ali Imran / 3: 146."));
						
				// text 4	
						paragraph4.setText(String.valueOf("3. The ritual tawaf is based on a similar worship conducted by the followers of the prophet Ibarahim before. Ritual sa'i, which ran between the hills Safa and Marwah (rather high area around the Kaaba which has become an integral part of Masjid Al Haram, Makkah), also based in remembrance of Abraham's second wife rituals while searching for his son Prophet Ismail milk. above, in addition to the Kaaba and Mas'a (sa'i place), also Arafat, Muzdalifah and Mina. What is meant by a certain time is the months of Hajj which begins on the first day of Shawwal to ten months of Dhul-Hijjah. The specific acts of worship is tawaf, sa'i, before staying, mazbit in Muzdalifah, throwing jumrah, mabit in Mina, and others."));
				// text 5
						paragraph5.setText(String.valueOf("4. Among the wisdom and benefits of fasting in addition to be a pious person is as follows;"));
				// text 6
						paragraph6.setText(String.valueOf("5. For the educational / spiritual practice."));
				// text 7
						paragraph7.setText(String.valueOf("6. Educate the soul to be able to control myself."));
				// text 8
						paragraph8.setText(String.valueOf("7. Educate desire to not always pampered and obeyed."));
				// text 9
						paragraph9.setText(String.valueOf("8. Educate the soul to be able to hold the mandate as well as possible."));
				// text 10
						paragraph10.setText(String.valueOf("9. Educate patience and fortitude."));
				// text 11
						paragraph11.setText(String.valueOf("10. To repair association."));
				// text 12			
						paragraph12.setText(String.valueOf("11. In gratitude for all the blessings of God"));
				// text 13	
						paragraph13.setText(String.valueOf("Allah says in the letter [Al-A'raf] verse 31:"));
				// text 14
						paragraph14.setText(String.valueOf("Son of Adam, wear beautiful clothes in every (enter) mosque, eat and drink, and do not exaggerate. Allah loves not those who exaggerated."));
				// text 15
						paragraph15.setText(String.valueOf("Keep in mind the fasting of Ramadan will bring faaedah for our spiritual and physical health when accomplished by guidelines that have been set, otherwise the result is not much even possible fasting we wasted .."));
						
				
					}
					
					// The sixteenth view is hidden in both languages because neither branch gives
					// it text; GONE also removes the space it would take up in the layout.
					paragraph16.setVisibility(View.GONE);
					
				    	// Look up the AdView as a resource and load a request.
					 	  setupads();
		}
		
		/**
		 * Looks up the banner view, builds a keyword-tagged request, and starts loading with the
		 * banner hidden. The listener reveals the banner only on success, so a failed or pending
		 * load never leaves an empty ad area on screen. Exceptions thrown while building or
		 * loading are caught and ignored, and the article text stays as set.
		 */
		void setupads() {
			  // Declared final so that the anonymous AdListener below can capture it.
			  final AdView adView = (AdView) this.findViewById(R.id.adViewTabCariJadwal);
			   try{
	 		  // The whole keyword list is passed to the request builder as one comma-separated
	 		  // string.
	 		  AdRequest adRequest = new AdRequest.Builder()
	.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
			  .build();
	 		 
			   // Hiding the banner before loadAd means nothing shows until onAdLoaded runs.
			   adView.setVisibility(View.GONE);
	 		  adView.loadAd(adRequest);
	 	// Only two callbacks act: failure hides the banner and success shows it, while closing,
	 	// opening and leaving the app change nothing.
	 	adView.setAdListener(new AdListener() {
	 	  @Override public void onAdClosed() { }
	 	  @Override public void onAdFailedToLoad(int error) {
	 	    // Sets the banner back to hidden on failure, covering any state in which it had been
	 	    // made visible.
	 	    adView.setVisibility(View.GONE);
	 	  }
	 	  @Override public void onAdLeftApplication() { }
	 	  @Override public void onAdOpened() { }
	 	  @Override public void onAdLoaded() {
	 	    // Visibility turns on only here, once an ad has actually been received.
	 	    adView.setVisibility(View.VISIBLE);
	 	  }
	 		 });
			   }catch(Exception e){
			   }
		}
}
