/*
 * Shows a zakat-law screen whose text is chosen by a language code read from the database helper,
 * then sets up a banner ad. onCreate fills the first four of sixteen text slots in the layout,
 * hides the other twelve, and only then calls setupads. The ad view starts hidden and becomes
 * visible only once the ad has loaded.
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

public class Huzak extends Activity{
	 /**
	  * Holds the language code read in onCreate; it is only tested with substring checks.
	  */
	 private String SBhasa;
	 /**
	  * Built with this when the field is set, before onCreate runs; here it is used only to read
	  * the language code.
	  */
	 DB myDbHelper = new DB(this);
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			 setContentView(R.layout.tabmazak);
			 TextView mazakText1 = (TextView) findViewById(R.id.p1mazak);TextView mazakText2 = (TextView) findViewById(R.id.p2mazak);
			 TextView mazakText3 = (TextView) findViewById(R.id.p3mazak);TextView mazakText4 = (TextView) findViewById(R.id.p4mazak);
			 TextView mazakText5 = (TextView) findViewById(R.id.p5mazak);TextView mazakText6 = (TextView) findViewById(R.id.p6mazak);
			 TextView mazakText7 = (TextView) findViewById(R.id.p7mazak);TextView mazakText8 = (TextView) findViewById(R.id.p8mazak);
			 TextView mazakText9 = (TextView) findViewById(R.id.p9mazak);TextView mazakText10 = (TextView) findViewById(R.id.p10mazak);			 
			 TextView mazakText11 = (TextView) findViewById(R.id.p11mazak);TextView mazakText12 = (TextView) findViewById(R.id.p12mazak);			 
			 TextView mazakText13 = (TextView) findViewById(R.id.p13mazak);TextView mazakText14 = (TextView) findViewById(R.id.p14mazak);			 
			 TextView mazakText15 = (TextView) findViewById(R.id.p15mazak);TextView mazakText16 = (TextView) findViewById(R.id.p16mazak);		
			 // If AmbilBahasa returns null, the contains call below throws a NullPointerException.
			 SBhasa=myDbHelper.AmbilBahasa();
			 // contains matches substrings and "1" is tested first, so a code such as "12" takes
			 // the Indonesian branch. A code with neither digit leaves the four slots with their
			 // layout text.
			 if (SBhasa.contains("1")) {
				 mazakText1.setText(String.valueOf("Hukum Zakat"));
				 mazakText2.setText(String.valueOf("Zakat merupakan salah satu rukun Islam, dan menjadi salah satu unsur pokok bagi tegaknya syariat Islam. Oleh sebab itu hukum zakat adalah wajib (fardhu) atas setiap muslim yang telah memenuhi syarat-syarat tertentu."));
				 mazakText3.setText(String.valueOf("Zakat termasuk dalam kategori ibadah seperti salat, haji, dan puasa yang telah diatur secara rinci berdasarkan Alquran dan Sunah."));
				 mazakText4.setText(String.valueOf("Zakat juga merupakan amal sosial kemasyarakatan dan kemanusiaan yang dapat berkembang sesuai dengan perkembangan ummat manusia dimana pun."));
			 } else if(SBhasa.contains("2")) {
				 mazakText1.setText(String.valueOf("Zakat law"));
				 mazakText2.setText(String.valueOf("Zakat is one of the pillars of Islam, and became one of the key elements for the enforcement of Islamic law. Therefore, the law of zakat is obligatory (fard) upon every Muslim who has met certain conditions."));
				 mazakText3.setText(String.valueOf("Zakat is included in the category of worship such as prayer, pilgrimage, and fasting which has been regulated in detail based on the Qur'an and the Sunna."));
				 mazakText4.setText(String.valueOf("Zakat is also a social and humanitarian charities that can be developed in accordance with the development of mankind everywhere."));
			 }
		
			 // GONE rather than INVISIBLE, so the twelve unused slots take no space on the screen.
			 mazakText5.setVisibility(View.GONE);
			 mazakText6.setVisibility(View.GONE);
			 mazakText7.setVisibility(View.GONE);
			 mazakText8.setVisibility(View.GONE);
			 mazakText9.setVisibility(View.GONE);
			 mazakText10.setVisibility(View.GONE);
			 mazakText11.setVisibility(View.GONE);
			 mazakText12.setVisibility(View.GONE);
			 mazakText13.setVisibility(View.GONE);
			 mazakText14.setVisibility(View.GONE);
			 mazakText15.setVisibility(View.GONE);
			 mazakText16.setVisibility(View.GONE);
			 
			 setupads();
		   }
		  /*perintah penerimaan iklan*/
 		 void setupads(){
	 		  // Looked up in the tabmazak layout set in onCreate; a null result makes the next
	 		  // call in the try block throw, and the catch swallows it.
	 		  final AdView adView = (AdView)this.findViewById(R.id.adViewTabCariJadwal);
	 		 try {
	 			 AdRequest adRequest = new AdRequest.Builder()
	 			.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	 			.build();
	 			 // Hidden before loading so an empty banner takes no space until onAdLoaded shows
	 			 // it.
	 			 adView.setVisibility(View.GONE);
	 			 adView.loadAd(adRequest);
	 			 // A failed load keeps the view hidden and a successful one shows it; the other
	 			 // callbacks do nothing.
	 			 adView.setAdListener(new AdListener() {
	 				 @Override
	 			     public void onAdFailedToLoad(int error) {
	 			         adView.setVisibility(View.GONE);
	 			     }

	 			     @Override
	 			     public void onAdLoaded() {
	 			         adView.setVisibility(View.VISIBLE);
	 			     }

	 			     @Override
	 			     public void onAdOpened() {
	 			     }

	 			     @Override
	 			     public void onAdLeftApplication() {
	 			     }

	 			     @Override
	 			     public void onAdClosed() {
	 			     }
	 				 });
	 			 } 
	 		 catch (Exception e) {}
	 	}
}
