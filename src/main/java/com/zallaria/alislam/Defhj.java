/*
 * Shows a short definition of Hajj in four text views, in Indonesian or English chosen by the
 * language code from the database helper, using the same sixteen-view layout as DefRukunIman.
 * onCreate fills p1 to p4, collapses the other twelve views and then sets up ads; any exception
 * along that path is caught and turned into a reset-data toast. setupads loads a banner and may
 * show an interstitial, governed by the static ModCom.PopUpAds counter that DefRukunIman advances.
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

public class Defhj extends Activity {

	/**
	 * Kept as a field so the catch block can choose the toast language; null if the failure comes
	 * before the language is read.
	 */
	private String SBhasa;
	/**
	 * Request used only by the interstitial; the banner builds its own with the same keywords.
	 */
	AdRequest adRequest1 = new AdRequest.Builder()
			.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();

	private InterstitialAd interstitialAd;

	DB myDbHelper;

	public Defhj() {
		myDbHelper = new DB(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabmazak);

		try {

			TextView p1 = (TextView) findViewById(R.id.p1mazak);
			TextView p2 = (TextView) findViewById(R.id.p2mazak);
			TextView p3 = (TextView) findViewById(R.id.p3mazak);
			TextView p4 = (TextView) findViewById(R.id.p4mazak);
			TextView p5 = (TextView) findViewById(R.id.p5mazak);
			TextView p6 = (TextView) findViewById(R.id.p6mazak);
			TextView p7 = (TextView) findViewById(R.id.p7mazak);
			TextView p8 = (TextView) findViewById(R.id.p8mazak);
			TextView p9 = (TextView) findViewById(R.id.p9mazak);
			TextView p10 = (TextView) findViewById(R.id.p10mazak);
			TextView p11 = (TextView) findViewById(R.id.p11mazak);
			TextView p12 = (TextView) findViewById(R.id.p12mazak);
			TextView p13 = (TextView) findViewById(R.id.p13mazak);
			TextView p14 = (TextView) findViewById(R.id.p14mazak);
			TextView p15 = (TextView) findViewById(R.id.p15mazak);
			TextView p16 = (TextView) findViewById(R.id.p16mazak);

			// "1" = Indonesian, "2" = English
			SBhasa = myDbHelper.AmbilBahasa();
			// contains means any code holding a 1 is taken as Indonesian before 2 is tested; a
			// code with neither leaves p1 to p4 with the layout's text. A null code throws here
			// and ends in the catch with the English toast.
			if (SBhasa.contains("1")) {

				// Only the first four slots are used: a title in p1 and three paragraphs below it.
				p1.setText(String.valueOf("Pengertian Haji"));

				p2.setText(String
						.valueOf("Haji (bahasa Arab: \u062d\u062c\u200e; transliterasi: Hajj) adalah rukun (tiang agama) Islam yang kelima setelah syahadat, salat, zakat dan puasa. Menunaikan ibadah haji adalah bentuk ritual tahunan yang dilaksanakan kaum muslim sedunia yang mampu (material, fisik, dan keilmuan) dengan berkunjung dan melaksanakan beberapa kegiatan di beberapa tempat di Arab Saudi pada suatu waktu yang dikenal sebagai musim haji (bulan Zulhijah). Hal ini berbeda dengan ibadah umrah yang bisa dilaksanakan sewaktu-waktu."));

				p3.setText(String
						.valueOf("Kegiatan inti ibadah haji dimulai pada tanggal 8 Zulhijah ketika umat Islam bermalam di Mina, wukuf (berdiam diri) di Padang Arafah pada tanggal 9 Zulhijah, dan berakhir setelah melempar jumrah (melempar batu simbolisasi setan) pada tanggal 10 Zulhijah. Masyarakat Indonesia lazim juga menyebut hari raya Idul Adha sebagai Hari Raya Haji karena bersamaan dengan perayaan ibadah haji ini."));

				p4.setText(String
						.valueOf("Secara lughawi, haji berarti menyengaja atau menuju dan mengunjungi. Menurut etimologi bahasa Arab, kata haji mempunyai arti qashd, yakni tujuan, maksud, dan menyengaja. Menurut istilah syara', haji ialah menuju ke Baitullah dan tempat-tempat tertentu untuk melaksanakan amalan-amalan ibadah tertentu pula. Yang dimaksud dengan temat-tempat tertentu dalam definisi diatas, selain Ka'bah dan Mas'a(tempat sa'i), juga Arafah, Muzdalifah, dan Mina. Yang dimaksud dengan waktu tertentu ialah bulan-bulan haji yang dimulai dari Syawal sampai sepuluh hari pertama bulan Zulhijah. Adapun amal ibadah tertentu ialah thawaf, sa'i, wukuf, mazbit di Muzdalifah, melontar jumrah, mabit di Mina, dan lain-lain."));

			} else if (SBhasa.contains("2")) {
				// The English branch fills the same four slots, so the collapsing below applies
				// equally to both languages.
				p1.setText(String.valueOf("Definitions Of Hajj"));
				p2.setText(String
						.valueOf("Hajj (Arabic: \u062d\u062c\u200e; transliteration: Hajj) is the pillar (the pillar of religion) Islam fifth after the creed, prayer, charity and fasting. Hajj is the annual ritual forms executed Muslims worldwide who are able (material, physical, and science) to visit and carry out some activities in several places in Saudi Arabia at a time known as the Hajj season (month of Dhul-Hijjah)."));

				p3.setText(String
						.valueOf("This is in contrast to the pilgrimage that can be implemented at any time."));

				p4.setText(String
						.valueOf("Core activities of the pilgrimage began on the 8th of Dhul-Hijjah when Muslims spend the night in Mina, wukuf (silent) on the Plain of Arafat on the 9th of Dhul-Hijjah, and ends after throwing jumrah (throwing stones symbolize the devil) on the 10th of Dhul-Hijjah."));
			}

			// All twelve unused slots are set to GONE so the page ends after the fourth view; this
			// runs whatever the language code was.
			p5.setVisibility(View.GONE);
			p6.setVisibility(View.GONE);
			p7.setVisibility(View.GONE);
			p8.setVisibility(View.GONE);
			p9.setVisibility(View.GONE);
			p10.setVisibility(View.GONE);
			p11.setVisibility(View.GONE);
			p12.setVisibility(View.GONE);
			p13.setVisibility(View.GONE);
			p14.setVisibility(View.GONE);
			p15.setVisibility(View.GONE);
			p16.setVisibility(View.GONE);

			// Reached only if every text step succeeded; an earlier exception skips the ads
			// entirely.
			setupads();
		} catch (Exception ex) {
			// Covers failures in both text setup and ad setup; a null SBhasa picks the English
			// message.
			if (SBhasa != null && SBhasa.contains("1"))
				ModCom.showToast(this, "Lakukan Prosedur Reset Data");

			else
				ModCom.showToast(this, "Please use Procedure Reset Data");
		}
	}

	/**
	 * Reads ModCom.PopUpAds but never raises it, so the interstitial here runs only once the
	 * counter has already reached ten through DefRukunIman.setupads.
	 */
	void setupads() {
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);

		try {

			AdRequest adRequest = new AdRequest.Builder().addKeyword(
					"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			// Hidden until onAdLoaded makes it visible; onAdFailedToLoad hides it again, so a
			// failed load leaves no empty space.
			adView.setVisibility(View.GONE);
			adView.loadAd(adRequest);

			adView.setAdListener(new AdListener() {

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {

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

			// Show an interstitial once the shared counter reaches ten
			if (ModCom.PopUpAds >= 10) {

				// Resetting before the load means DefRukunIman needs another ten calls before
				// either screen shows an interstitial again.
				ModCom.PopUpAds = 0;

				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
						// Displayed immediately on load, over whichever screen is open.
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
