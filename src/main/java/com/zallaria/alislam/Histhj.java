/*
 * Shows a fixed text of five paragraphs in Indonesian or English on a layout that holds sixteen
 * paragraph views, then adds a banner ad. onCreate looks up every view and calls the DB helper's
 * AmbilBahasa. It picks the text by whether the returned string contains "1" or "2", hides views
 * six to sixteen, and finally calls setupads. The only state kept on the instance is the fetched
 * string in SBhasa and the helper itself.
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

public class Histhj extends Activity{
	
	   /**
	    * Holds AmbilBahasa's result. It is checked for "1" before "2", so a value containing both
	    * gets the Indonesian text.
	    */
	   private String SBhasa;

	   /**
	    * Built with this Activity at construction, before onCreate, and queried once per onCreate.
	    */
	   DB myDbHelper = new DB(this);
   
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	      
	      super.onCreate(savedInstanceState);
	      // The layout supplies the views p1mazak to p16mazak; this screen fills only the first
	      // five and hides the rest.
	      setContentView(R.layout.tabmazak);
	      
	      // Every id looked up here must exist in the layout, because findViewById returns null
	      // for a missing id and the later setText or setVisibility call on it would throw.
	      final TextView p1Textview = (TextView)findViewById(R.id.p1mazak);
	      final TextView p2Textview = (TextView)findViewById(R.id.p2mazak);
	      final TextView p3Textview = (TextView)findViewById(R.id.p3mazak);
	      final TextView p4Textview = (TextView)findViewById(R.id.p4mazak);
	      final TextView p5Textview = (TextView)findViewById(R.id.p5mazak);
	      final TextView p6Textview = (TextView)findViewById(R.id.p6mazak);
	      final TextView p7Textview = (TextView)findViewById(R.id.p7mazak);
	      final TextView p8Textview = (TextView)findViewById(R.id.p8mazak);
	      final TextView p9Textview = (TextView)findViewById(R.id.p9mazak);
	      final TextView p10Textview = (TextView)findViewById(R.id.p10mazak);
	      final TextView p11Textview = (TextView)findViewById(R.id.p11mazak);
	      final TextView p12Textview = (TextView)findViewById(R.id.p12mazak);
	      final TextView p13Textview = (TextView)findViewById(R.id.p13mazak);
	      final TextView p14Textview = (TextView)findViewById(R.id.p14mazak);
	      final TextView p15Textview = (TextView)findViewById(R.id.p15mazak);
	      final TextView p16Textview = (TextView)findViewById(R.id.p16mazak);
	      
	      // A value with neither "1" nor "2" matches no branch, so p1 to p5 keep whatever text the
	      // layout gives them. A null return would throw a NullPointerException out of onCreate.
	      SBhasa = myDbHelper.AmbilBahasa();
        if (SBhasa.contains("1")) {
        	   // The first view of each language block holds a heading and the next four hold the
        	   // paragraphs.
        	   p1Textview.setText(String.valueOf("Latar Belakang Haji"));
        	   p2Textview.setText(String.valueOf("Orang-orang Arab pada zaman jahiliah telah mengenal ibadah haji ini yang mereka warisi dari nenek moyang terdahulu dengan melakukan perubahan disana-sini. Akan tetapi, bentuk umum pelaksanaannya masih tetap ada, seperti thawaf, sa'i, wukuf, dan melontar jumrah. Hanya saja pelaksanaannya banyak yang tidak sesuai lagi dengan syariat yang sebenarnya"));
        	   p3Textview.setText(String.valueOf("Untuk itu, Islam datang dan memperbaiki segi-segi yang salah dan tetap menjalankan apa-apa yang telah sesuai dengan petunjuk syara' (syariat), sebagaimana yang diatur dalam al-Qur'an dan sunnah rasul. Latar belakang ibadah haji ini juga didasarkan pada ibadah serupa yang dilaksanakan oleh nabi-nabi dalam agama Islam, terutama nabi Ibrahim (nabinya agama Tauhid)."));
        	   p4Textview.setText(String.valueOf("Ritual thawaf didasarkan pada ibadah serupa yang dilaksanakan oleh umat-umat sebelum nabi Ibarahim. Ritual sa'i, yakni berlari antara bukit Shafa dan Marwah (daerah agak tinggi di sekitar Ka'bah yang sudah menjadi satu kesatuan Masjid Al Haram, Makkah), juga didasarkan untuk mengenang ritual istri kedua nabi Ibrahim ketika mencari susu untuk anaknya nabi Ismail. diatas, selain Ka'bah dan Mas'a(tempat sa'i), juga Arafah, Muzdalifah, dan Mina. Yang dimaksud dengan waktu tertentu ialah bulan-bulan haji yang dimulai dari Syawal sampai sepuluh hari pertama bulan Zulhijah. Adapun amal ibadah tertentu ialah thawaf, sa'i, wukuf, mazbit di Muzdalifah, melontar jumrah, mabit di Mina, dan lain-lain."));
        	   p5Textview.setText(String.valueOf("Sementara wukuf di Arafah adalah ritual untuk mengenang tempat bertemunya nabi Adam dan Siti Hawa di muka bumi, yaitu asal mula dari kelahiran seluruh umat manusia."));
        	   
        }else if (SBhasa.contains("2")) {
        	   p1Textview.setText(String.valueOf("Background Hajj"));
        	   p2Textview.setText(String.valueOf("The Arabs in the days of ignorance have known this pilgrimage which they inherited from ancestors prior to making changes here and there. However, a common form of execution is still there, as tawaf, sa'i, before staying, and throwing jumrah. It's just practice a lot that do not fit anymore with the actual law"));
        	   p3Textview.setText(String.valueOf("For that, Islam came and improve aspects that one and still run anything that was in accordance with the instructions of Personality '(Shari'a), as stipulated in the Qur'an and Sunnah apostles. The background of the pilgrimage is also based on a similar worship performed by the prophets in Islam, particularly the Prophet Ibrahim (Prophet religion Monotheism)."));
        	   p4Textview.setText(String.valueOf("Ritual tawaf is based on a similar worship conducted by the followers of the prophet Ibarahim before. Ritual sa'i, which ran between the hills Safa and Marwah (rather high area around the Kaaba which has become an integral part of Masjid Al Haram, Makkah), also based in remembrance of Abraham's second wife rituals while searching for his son Prophet Ismail milk. above, in addition to the Kaaba and Mas'a (sa'i place), also Arafat, Muzdalifah and Mina. What is meant by a certain time is the months of Hajj which begins on the first day of Shawwal to ten months of Dhul-Hijjah. The specific acts of worship is tawaf, sa'i, before staying, mazbit in Muzdalifah, throwing jumrah, mabit in Mina, and others."));
        	   p5Textview.setText(String.valueOf("While standing at Arafat is a ritual to commemorate the meeting place of the prophet Adam and Eve in the face of the earth, which is the origin of the birth of all mankind."));
        	   
        }		              
	      // Set to GONE rather than emptied so the unused views take no space. This runs for
	      // either language and also when no branch matched.
	      p6Textview.setVisibility(View.GONE);  
	      p7Textview.setVisibility(View.GONE);  
	      p8Textview.setVisibility(View.GONE);  
	      p9Textview.setVisibility(View.GONE);  
	      p10Textview.setVisibility(View.GONE);  
	      p11Textview.setVisibility(View.GONE);  
	      p12Textview.setVisibility(View.GONE);  
	      p13Textview.setVisibility(View.GONE);
	      p14Textview.setVisibility(View.GONE);
	      p15Textview.setVisibility(View.GONE);
	      p16Textview.setVisibility(View.GONE);
	      // Called last, after all text and visibility changes.
	      setupads();
	   }
	   
	   /**
	    * Uses the same banner steps as HariPentingIslamTomorrow.setupads, but has no shared
	    * counter and no interstitial.
	    */
	   void setupads(){
	   AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
	   try{
	       AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	       // Starts hidden; the listener below shows it on a successful load and hides it again on
	       // failure.
	       adView.setVisibility(View.GONE);
	       adView.loadAd(adRequest);
	       adView.setAdListener(new AdListener() {

		           @Override
		           public void onAdLoaded() {
		               adView.setVisibility(View.VISIBLE);
		           }

		           @Override
		           public void onAdFailedToLoad(int errorCode) {

		               adView.setVisibility(View.GONE);
		           }

		           // The open, close and leave callbacks do nothing; only load success and failure
		           // change the banner's visibility.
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
	   }
	   catch (Exception exc) {

	   }
   }
	}
