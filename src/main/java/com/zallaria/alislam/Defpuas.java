/*
 * Shows a fixed page of text about fasting in one of two languages, chosen from the language
 * setting that the database helper returns, then loads ads. onCreate inflates the layout and looks
 * up sixteen text views. It fills the first four with Indonesian text when the setting contains
 * "1", or with English when it contains "2", then hides the other twelve. setupads runs last: it
 * shows a banner only once it has loaded, and it shows a full-screen ad when the app-wide counter
 * ModCom.PopUpAds has reached 10.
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

public class Defpuas extends Activity {
	
	/**
	 * Language setting as returned by AmbilBahasa; it is only tested with contains, so any value
	 * holding "1" selects Indonesian.
	 */
	private String SBhasa;
	  private InterstitialAd interstitialAd;
	  /**
	   * Request for the full-screen ad, built once when the instance is constructed; the banner
	   * builds its own request inside setupads.
	   */
	  AdRequest adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	/**
	 * Created with the activity as context during field initialisation, before onCreate runs; here
	 * it is only used to read the language setting.
	 */
	DB myDbHelper = new DB(this);
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tabmazak);

		TextView Tjudul1 = (TextView) findViewById(R.id.p1mazak);
		TextView Tisi1 = (TextView) findViewById(R.id.p2mazak);
		TextView Tisi2 = (TextView) findViewById(R.id.p3mazak);
		TextView Tisi3 = (TextView) findViewById(R.id.p4mazak);

		TextView Tjudul2 = (TextView) findViewById(R.id.p5mazak);
		TextView Tjudul3 = (TextView) findViewById(R.id.p6mazak);
		TextView Tjudul4 = (TextView) findViewById(R.id.p7mazak);
		TextView Tjudul5 = (TextView) findViewById(R.id.p8mazak);
		TextView Tjudul6 = (TextView) findViewById(R.id.p9mazak);
		TextView Tjudul7 = (TextView) findViewById(R.id.p10mazak);
		TextView Tjudul8 = (TextView) findViewById(R.id.p11mazak);

		TextView Tisi4 = (TextView) findViewById(R.id.p12mazak);
		TextView Tisi5 = (TextView) findViewById(R.id.p13mazak);
		TextView Tisi6 = (TextView) findViewById(R.id.p14mazak);
		TextView Tisi7 = (TextView) findViewById(R.id.p15mazak);
		TextView Tisi8 = (TextView) findViewById(R.id.p16mazak);

		SBhasa = myDbHelper.AmbilBahasa();
		// Checked in order, so a value such as "12" takes this Indonesian branch. A value with
		// neither digit leaves the first four views with whatever text the layout gives them.
		if (SBhasa.contains("1")) {

			Tjudul1.setText(String.valueOf("Pengertian Puasa / Shaum"));

			Tisi1.setText(String
					.valueOf("Saum (bahasa Arab: صوم, transliterasi: Shuwam) adalah menahan diri dari makan dan minum serta segala perbuatan yang bisa membatalkan puasa, mulai dari terbit fajar hingga terbenam matahari, dengan syarat tertentu, untuk meningkatkan ketakwaan seorang muslim."));

			Tisi2.setText(String
					.valueOf("Menurut syariat agama Islam artinya menahan diri dari makan dan minum serta segala perbuatan yang bisa membatalkan puasa, mulai dari terbit fajar hinggalah terbenam matahari, dengan syarat tertentu, untuk meningkatkan ketakwaan seorang muslim."));

			Tisi3.setText(String
					.valueOf("Perintah puasa difirmankan oleh Allah pada Al-Quran surat Al-Baqarah ayat 183."));
		} else if (SBhasa.contains("2")) {

			Tjudul1.setText(String.valueOf("Definition Fasting / Shaum"));

			Tisi1.setText(String
					.valueOf("Saum (Arabic: صوم, transliteration: Shuwam) is to refrain from eating and drinking and all the works that can break the fast, from dawn until sunset, with certain conditions, to increase the piety of a Muslim."));

			Tisi2.setText(String
					.valueOf("According to the law of Islam means to refrain from eating and drinking and all the works that can break the fast, from dawn hinggalah sunset, with certain conditions, to increase the piety of a Muslim."));

			Tisi3.setText(String
					.valueOf("Fasting commands spoken by God in the Quran surah Al-Baqarah verse 183."));
		}
		// These twelve views are hidden in every language case, so only the title and the three
		// paragraphs above take space on screen.
		Tjudul2.setVisibility(View.GONE);
		Tjudul3.setVisibility(View.GONE);
		Tjudul4.setVisibility(View.GONE);
		Tjudul5.setVisibility(View.GONE);

		Tjudul6.setVisibility(View.GONE);
		Tjudul7.setVisibility(View.GONE);
		Tjudul8.setVisibility(View.GONE);

		Tisi4.setVisibility(View.GONE);
		Tisi5.setVisibility(View.GONE);
		Tisi6.setVisibility(View.GONE);
		Tisi7.setVisibility(View.GONE);
		Tisi8.setVisibility(View.GONE);

		// Must follow setContentView, because setupads looks up the ad view in this layout.
		setupads();
	}

	/**
	 * Any exception during ad setup is caught and ignored. If the layout has no such ad view, for
	 * example, the page still shows without ads instead of the activity failing.
	 */
	void setupads() {
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			// Kept hidden while loading so no empty slot shows; the listener below makes it
			// visible only on a successful load.
			adView.setVisibility(View.GONE);
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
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
				public void onAdClosed() {
				}

				@Override
				public void onAdLeftApplication() {
				}
			});
			// Reads the counter shared in ModCom; this class never increments it, so the
			// full-screen ad appears here only after other screens have raised it to 10 or more.
			// Resetting it to 0 first means another ten increments are needed before the next one.
			if (ModCom.PopUpAds >= 10) {

				ModCom.PopUpAds =0;
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				// Uses the request field built at construction, not the banner's local request.
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
						
						// Display waits for the load callback, and isLoaded is checked again
						// before show is called.
						if (interstitialAd.isLoaded()) {
							
							interstitialAd.show();
							
						}
					}

					@Override
					public void onAdOpened() {
					}

					@Override
					public void onAdFailedToLoad(int i) {
					}

				});
			}
		} catch (Exception e) {
		}
	}
}
