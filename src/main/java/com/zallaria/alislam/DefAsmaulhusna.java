/*
 * Shows a fixed screen defining Asmaul Husna with three supporting quotations, in Indonesian or
 * English depending on the language value from the DB helper, and then sets up ads. onCreate fills
 * four of the sixteen TextViews in the tabmazak layout, hides the other twelve and calls setupads
 * last. setupads reveals a banner only after it loads and increments the static ModCom.PopUpAds
 * counter, which DasarRukunIman also uses. When the count reaches 10, setupads requests an
 * interstitial and resets the counter to 0.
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

public class DefAsmaulhusna extends Activity {
	private String SBhasa;

	private InterstitialAd interstitialAd;
	/**
	 * Created along with the activity instance and used only for the interstitial request. The
	 * banner gets its own request, with the same keywords, built inside setupads.
	 */
	AdRequest adRequest1 = new AdRequest.Builder()
			.addKeyword(
					"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
			.build();

	/**
	 * Constructed with this activity as its context during instance initialisation, before
	 * onCreate runs.
	 */
	DB myDbHelper = new DB(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabmazak);

		TextView podt1 = (TextView) findViewById(R.id.p1mazak);
		TextView podt2 = (TextView) findViewById(R.id.p2mazak);
		TextView podt3 = (TextView) findViewById(R.id.p3mazak);
		TextView podt4 = (TextView) findViewById(R.id.p4mazak);
		TextView podt5 = (TextView) findViewById(R.id.p5mazak);
		TextView podt6 = (TextView) findViewById(R.id.p6mazak);
		TextView podt7 = (TextView) findViewById(R.id.p7mazak);
		TextView podt8 = (TextView) findViewById(R.id.p8mazak);
		TextView podt9 = (TextView) findViewById(R.id.p9mazak);
		TextView podt10 = (TextView) findViewById(R.id.p10mazak);
		TextView podt11 = (TextView) findViewById(R.id.p11mazak);
		TextView podt12 = (TextView) findViewById(R.id.p12mazak);
		TextView podt13 = (TextView) findViewById(R.id.p13mazak);
		TextView podt14 = (TextView) findViewById(R.id.p14mazak);
		TextView podt15 = (TextView) findViewById(R.id.p15mazak);
		TextView podt16 = (TextView) findViewById(R.id.p16mazak);

		// Tested with contains, "1" before "2", so Indonesian wins when both digits appear. A
		// value with neither digit leaves the first four views untouched, while slots 5 to 16 are
		// still hidden.
		SBhasa = myDbHelper.AmbilBahasa();
		if (SBhasa.contains("1")) {

			podt1.setText(String.valueOf("Pengertian Asmaul Husna"));

			podt2.setText("Asmaa'ul husna (bahasa Arab: أسماء الله الحسنى, asmallh al-ḥusna?) adalah nama-nama Allah yang indah dan baik. Asma berarti nama dan husna berarti yang baik atau yang indah, jadi asma'ul husna adalah nama nama milik Allah yang baik lagi indah.");

			podt3.setText("Berikut adalah beberapa terjemahan dalil yang terkandung di dalam Al-Qur'an dan Hadits tentang asmaa'ul husna:");
			// The three quotations share one TextView. The platform line separator is appended
			// between them so that each starts on its own line, with none after the last.
			String SDalil = "Dialah Allah, tidak ada Tuhan/Ilah (yang berhak disembah) melainkan Dia, Dia mempunyai asmaa'ul husna (nama-nama yang baik). (Thaa-Haa 20:8)";
			SDalil = SDalil + System.getProperty("line.separator");
			SDalil = SDalil
					+ "Katakanlah: Serulah Allah atau serulah Ar-Rahman. Dengan nama yang mana saja kamu seru, Dia mempunyai al asmaa'ul husna (nama-nama yang terbaik) dan janganlah kamu mengeraskan suaramu dalam salatmu dan janganlah pula merendahkannya dan carilah jalan tengah di antara kedua itu (Al-Israa' 17:110)";
			SDalil = SDalil + System.getProperty("line.separator");
			SDalil = SDalil
					+ "Allah memiliki Asmaa' ulHusna, maka memohonlah kepada-Nya dengan menyebut nama-nama yang baik itu... (Al-A'raaf :180)";
			podt4.setText(SDalil);

		} else if (SBhasa.contains("2")) {

			podt1.setText(String.valueOf("Definition Of Asmaul Husna"));

			podt2.setText("Asmaa'ul Attributes (Arabic: أسماء الله الحسنى, asmallh al-ḥusna) Are the names of Allah are beautiful and good. Asthma means and Attributes name means good or beautiful, so Beautiful Names and Attributes of God is the name of a good name again beautiful.");

			podt3.setText("Here are some translations proposition contained in the Qur'an and the Hadith about asmaa'ul Attributes:");

			String SDalil = "He is Allah, there is no God / god (worthy of worship) but Him, He has asmaa'ul Attributes (names either). (Ta-Ha 20: 8)";
			SDalil = SDalil + System.getProperty("line.separator");
			SDalil = SDalil
					+ "Say: Call upon Allah or summon Ar-Rahman. By whichever name you call, He has al asmaa'ul Husna (the names of the best) and do not harden your voice in your prayers and also do not lower it and look for a middle ground between the (Al-Israa '17: 110 )";
			SDalil = SDalil + System.getProperty("line.separator");
			SDalil = SDalil
					+ "God has Beautiful Names, then ask him to call names either ... (Al-A'raf: 180)";
			podt4.setText(SDalil);

		}
		// Only slots 1 to 4 carry text on this screen, so 5 to 16 are set GONE to collapse the
		// unused part of the layout.
		podt5.setVisibility(View.GONE);
		podt6.setVisibility(View.GONE);
		podt7.setVisibility(View.GONE);
		podt8.setVisibility(View.GONE);
		podt9.setVisibility(View.GONE);
		podt10.setVisibility(View.GONE);
		podt11.setVisibility(View.GONE);
		podt12.setVisibility(View.GONE);
		podt13.setVisibility(View.GONE);
		podt14.setVisibility(View.GONE);
		podt15.setVisibility(View.GONE);
		podt16.setVisibility(View.GONE);
		// Runs after all text is set, so the page content is in place before any banner or
		// interstitial can appear.
		setupads();

	}

	void setupads() {
		// Incremented on every screen that reaches setupads, before any request is made, so failed
		// banner loads still count toward the interstitial.
		ModCom.PopUpAds++;

		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			AdRequest adRequest = new AdRequest.Builder()
					.addKeyword(
							"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
					.build();
			// Kept hidden until the listener reports a loaded ad. A failed load hides it again, so
			// the layout never shows an empty ad slot.
			adView.setVisibility(View.GONE);
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdFailedToLoad(int error) {

					adView.setVisibility(View.GONE);

				}

				@Override
				public void onAdLeftApplication() {
				}

				@Override
				public void onAdOpened() {
				}

				@Override
				public void onAdLoaded() {
					adView.setVisibility(View.VISIBLE);
				}
			});

			// Show an interstitial once every 10 screens
			if (ModCom.PopUpAds >= 10) {
				// Reset first. For example, a counter at 9 becomes 10 here, requests one
				// interstitial and returns to 0, which starts the next run of ten calls.
				ModCom.PopUpAds = 0;

				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// Displayed straight from the load callback, so the interstitial shows as
						// soon as it arrives. Failures are ignored, and no retry happens until the
						// counter next reaches 10.
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
						}

					}

					@Override
					public void onAdOpened() {
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
					}
				});

			}

		} catch (Exception e) {
		}
	}

}
