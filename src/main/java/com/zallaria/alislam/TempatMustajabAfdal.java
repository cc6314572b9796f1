/*
 * Lists twenty-four places where prayer is favoured, with a title, in one of two hard-coded
 * languages, then sets up ads. onCreate inflates the layout, binds the title and twenty-four text
 * views to fields, and fills them from the branch picked by the string myDbHelper.AmbilBahasa()
 * returns. setupads increments the static counter ModCom.PopUpAds, which the tayamum screens
 * share, loads a banner that appears only once an ad has arrived, and at a count of ten resets the
 * counter and loads a full-screen ad that is shown as soon as it loads.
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

public class TempatMustajabAfdal extends Activity {
	/**
	 * Stored as fields but only used inside onCreate; each one stays null until onCreate binds it.
	 */
	TextView TxtTitle,txt1,txt2,txt3,txt4,txt5,txt6,txt7,txt8,txt9,txt10,txt11,txt12,txt13,txt14,txt15,txt16,txt17,txt18,txt19,txt20,txt21,txt22,txt23,txt24;
	/**
	 * Created during construction with this activity as argument, so it can be read in onCreate.
	 */
	DB myDbHelper = new DB(this);
	 private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabsafdalmustajabtempat);
		// The title has its own id, TitleText1; it must be bound after setContentView or the
		// lookup finds nothing.
		TxtTitle=(TextView) findViewById(R.id.TitleText1);
		// Each txtN is bound to the id one higher: txt1 gets p2luhj and txt24 gets p25luhj, so
		// renumbering either side breaks the match.
		txt1 =(TextView) findViewById(R.id.p2luhj);
		txt2 =(TextView) findViewById(R.id.p3luhj);
		txt3 =(TextView) findViewById(R.id.p4luhj);
		txt4 =(TextView) findViewById(R.id.p5luhj);
		txt5 =(TextView) findViewById(R.id.p6luhj);
		txt6 =(TextView) findViewById(R.id.p7luhj);
		txt7 =(TextView) findViewById(R.id.p8luhj);
		txt8 =(TextView) findViewById(R.id.p9luhj);
		txt9 =(TextView) findViewById(R.id.p10luhj);
		txt10 =(TextView) findViewById(R.id.p11luhj);
		
		txt11 =(TextView) findViewById(R.id.p12luhj);
		txt12 =(TextView) findViewById(R.id.p13luhj);
		txt13 =(TextView) findViewById(R.id.p14luhj);
		txt14 =(TextView) findViewById(R.id.p15luhj);
		txt15 =(TextView) findViewById(R.id.p16luhj);
		txt16 =(TextView) findViewById(R.id.p17luhj);
		txt17 =(TextView) findViewById(R.id.p18luhj);
		txt18 =(TextView) findViewById(R.id.p19luhj);
		txt19 =(TextView) findViewById(R.id.p20luhj);
		txt20 =(TextView) findViewById(R.id.p21luhj);
		
		txt21 =(TextView) findViewById(R.id.p22luhj);
		txt22 =(TextView) findViewById(R.id.p23luhj);
		txt23 =(TextView) findViewById(R.id.p24luhj);
		txt24 =(TextView) findViewById(R.id.p25luhj);
		
		// The string is checked inline and not kept; any value containing "1" picks the first text
		// set, anything else the English one.
		if (myDbHelper.AmbilBahasa().contains("1")) {
			// The 24 in the title matches the 24 entries set into txt1 to txt24; adding an entry
			// means a new view, field and lookup in both branches.
			TxtTitle.setText("24 Tempat Afdhal Berdoa");
			txt1.setText("1. Dalam Masjid Al-Haram, terutama di hadapan Kaabah.");
			txt2.setText("2. Multazam, diantara Hajar Aswad dan pintu Kaabah.");
			txt3.setText("3. Ketika melihat Kaabah.");
			txt4.setText("4. Ditempat Melakukan Tawaf.");
			txt5.setText("5. Di sisi Telaga Zam-zam ketika tenggelam matahari.");
			txt6.setText("6. Di belakang Maqam Ibrahim di Masjidil Haram.");
			txt7.setText("7. Di Hijir Ismail.");
			txt8.setText("8. Di sisi Multazam.");
			txt9.setText("9. Di bawah Pancuran Emas.");
			txt10.setText("10. Di tempat Sa’i.");
			
			txt11.setText("11. Di atas Bukit Sofah.");
			txt12.setText("12. Di atas Bukit Marwah.");
			txt13.setText("13. Di Padang Arafah.");
			txt14.setText("14. Di Arafah terutama selepas Asar menjelang tenggelam matahari.");
			txt15.setText("15. Di Muzdalifah.");
			txt16.setText("16. Di Mina.");
			txt17.setText("17. Di sisi Jamrah Al-Ula.");
			txt18.setText("18. Di sisi Jamrah Al-Wusto.");
			txt19.setText("19. Di sisi Jamrah Al-’Aqabah.");
			txt20.setText("20. Dalam Masjid Nabawi (di Madinah), terutama di Raudhah.");
			
			txt21.setText("21. Di Masjid Al-Aqsa, Baitul Muqqadis.");
			txt22.setText("22. Di makam para Nabi dan Rasul.");
			txt23.setText("23. Di dalam semua masjid.");
			txt24.setText("24. Di tempat yang sunyi.");
			
		}else{
			TxtTitle.setText("24 Best Place for Doa");
			txt1.setText("1. At Masjid Al-Haram, specialy in front of Kaabah.");
			txt2.setText("2. Multazam, between Hajar Aswad and Kaabah door.");
			txt3.setText("3. When see Kaabah.");
			txt4.setText("4. At Tawaf Place.");
			txt5.setText("5. At Zam Zam Well when sunset.");
			txt6.setText("6. At behind of Maqam Ibrahim in Masjidil Haram.");
			txt7.setText("7. At Hijir Ismail.");
			txt8.setText("8. At sisi Multazam.");
			txt9.setText("9. Under Gold Shower.");
			txt10.setText("10. At Sa’i Place.");
			
			txt11.setText("11. Above Bukit Sofah.");
			txt12.setText("12. Above Bukit Marwah.");
			txt13.setText("13. At Plain of Arafah.");
			txt14.setText("14. At Arafah Spescialy after Asr until sunset.");
			txt15.setText("15. At Muzdalifah.");
			txt16.setText("16. At Mina.");
			txt17.setText("17. Side of Jamrah Al-Ula.");
			txt18.setText("18. Side of Jamrah Al-Wusto.");
			txt19.setText("19. Side of Jamrah Al-’Aqabah.");
			txt20.setText("20. At Nabawi Mosque (Madinah), Spesially in Raudhah.");
			
			txt21.setText("21. At Al-Aqsa Mosque , Baitul Muqqadis.");
			txt22.setText("22. At Graveyard of Propeth and apostle.");
			txt23.setText("23. At All Mosque.");
			txt24.setText("24. At silence place.");
			
		}
		
		// Ad setup runs after the list is filled, so an ad problem cannot block the text.
		setupads();
	}
	
void setupads(){
		// Shared across screens, so this list can be the one that reaches ten. Example: a count of
		// 9 becomes 10 here, the branch below runs and sets it back to 0.
		ModCom.PopUpAds++;
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
    	// Any exception inside is caught and ignored, leaving the screen without ads but otherwise
    	// working.
    	try {
    		AdRequest adRequestbner = new AdRequest.Builder()
    		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
    		AdRequest adRequestFull = new AdRequest.Builder()
    		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
        	// Collapsed until a banner loads; the listener below switches it to visible on load
        	// and back to gone on failure.
        	adView.setVisibility(View.GONE); 
        	adView.loadAd(adRequestbner);
        	adView.setAdListener(new AdListener() {
        		@Override
        		public void onAdClosed() {}
        		@Override
        		public void onAdFailedToLoad(int error) {adView.setVisibility(View.GONE);}
        		@Override
        		public void onAdLeftApplication() {}
        		@Override
        		public void onAdOpened() {}
        		@Override
        		public void onAdLoaded() {adView.setVisibility(View.VISIBLE); }});
        	
        	 // show a full-screen ad once every ten screens
        	 if (ModCom.PopUpAds>=10) {ModCom.PopUpAds=0;
		         // Created only on the screen that reached the count, and held in a field so the
		         // listener can call show on it.
		         interstitialAd = new InterstitialAd(this);
		         interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		         interstitialAd.loadAd(adRequestFull);
		         interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// The full-screen ad appears as soon as loading finishes, over this list.
						if (interstitialAd.isLoaded()) {
			                interstitialAd.show();
			            } }
					@Override
					 public void onAdOpened() {}
					@Override
					 public void onAdFailedToLoad(int errorCode) {}}); }
        	 }catch (Exception e) {}	
	}
	
}
