/*
 * Shows a fixed Rukun Iman screen of scripture and hadith text, in Indonesian or English depending
 * on the language value the DB helper returns, and then sets up ads. onCreate fills nine of the
 * sixteen TextViews in the tabmazak layout, hides the rest and calls setupads last. Any exception
 * along the way becomes a toast asking the user to reset data. setupads shows a banner only once
 * it has loaded, and it increments the static ModCom.PopUpAds counter. When that counter reaches
 * 10, setupads requests a full-screen interstitial.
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

public class DasarRukunIman extends Activity {
	/**
	 * Filled from the database in onCreate. It stays null if that read throws, which is why the
	 * catch block checks for null before picking the toast language and falls back to English.
	 */
	private String SBhasa;

	private InterstitialAd interstitialAd;
	/**
	 * Built once, when the activity object is created, and used only for the interstitial. The
	 * banner builds a fresh request with the same keywords on each setupads call.
	 */
	AdRequest adRequest1 = new AdRequest.Builder()
			.addKeyword(
					"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
			.build();

	DB myDbHelper = new DB(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabmazak);

		try {

			TextView u1 = (TextView) findViewById(R.id.p1mazak);
			TextView u2 = (TextView) findViewById(R.id.p2mazak);
			TextView u3 = (TextView) findViewById(R.id.p3mazak);
			TextView u4 = (TextView) findViewById(R.id.p4mazak);
			TextView u5 = (TextView) findViewById(R.id.p5mazak);
			TextView u6 = (TextView) findViewById(R.id.p6mazak);
			TextView u7 = (TextView) findViewById(R.id.p7mazak);
			TextView u8 = (TextView) findViewById(R.id.p8mazak);
			TextView u9 = (TextView) findViewById(R.id.p9mazak);
			TextView u10 = (TextView) findViewById(R.id.p10mazak);
			TextView u11 = (TextView) findViewById(R.id.p11mazak);
			TextView u12 = (TextView) findViewById(R.id.p12mazak);
			TextView u13 = (TextView) findViewById(R.id.p13mazak);
			TextView u14 = (TextView) findViewById(R.id.p14mazak);
			TextView u15 = (TextView) findViewById(R.id.p15mazak);
			TextView u16 = (TextView) findViewById(R.id.p16mazak);

			// Both tests use contains, and "1" is tested first, so a value holding both digits
			// gives Indonesian. A value with neither digit leaves the nine views untouched, but
			// the extra slots are still hidden.
			SBhasa = myDbHelper.AmbilBahasa();
			if (SBhasa.contains("1")) {

				u1.setText(String.valueOf("Dasar Hukum Rukun Iman"));

				u2.setText("Diantara dasar hukum yang disebut di dalam Al-Qur'an.");

				u3.setText("Katakanlah (wahai orang-orang yang beriman): \u201cKami beriman kepada Allah dan kitab yang diturunkan kepada kami, dan kitab yang diturunkan kepada Ibrahim, Isma\u2019il, Ishaq, Ya\u2019qub dan anak cucunya, dan kitab yang diberikan kepada Musa dan Isa serta kitab yang diberikan kepada nabi-nabi dari Rabb mereka. Kami tidak membeda-bedakan seorangpun di antara mereka dan kami hanya tunduk patuh kepada-Nya.?");

				u4.setText(" QS. Al-Baqarah: 136");

				u5.setText("\u201cDan malaikat-malaikat yang di sisi-Nya.?");

				u6.setText(" QS. Al-Anbiya`: 19-20");

				u7.setText("Hadits Jibril, tentang seseorang yang bertanya kepada Nabi.");

				u8.setText("Beritahukan kepadaku tentang Iman\ufffd?. Nabi menjawab,?Iman adalah, engkau beriman kepada Allah; malaikatNya; kitab-kitabNya; para RasulNya; hari Akhir, dan beriman kepada takdir Allah yang baik dan yang buruk,\ufffd? ia berkata, \u201cEngkau benar.\ufffd? ...Kemudian lelaki tersebut segera pergi. Aku pun terdiam, sehingga Nabi bertanya kepadaku : \u201cWahai, Umar! Tahukah engkau, siapa yang bertanya tadi? Aku menjawab,\ufffd?Allah dan RasulNya lebih mengetahui,? Beliau bersabda,?Dia adalah Jibril yang mengajarkan kalian tentang agama kalian.?");

				u9.setText("\u2014 HR Muslim, no. 8");

			} else if (SBhasa.contains("2")) {

				u1.setText(String.valueOf("Legal Basis Pillars of faith"));

				u2.setText("Among the legal basis referred to in the Qur'an.");

				u3.setText("Say (those who believe): \u201cWe believe in Allah and the book which was revealed to us, and the book which was revealed to Abraham, Isma'il, Isaac, Jacob and the Tribes, and the book was given to Moses and isa and the book is given to the prophets from their Lord. We make no distinction between any of them and we are Muslims submitted to Him.?");

				u4.setText("QS. Al-Baqarah: 136");

				u5.setText("\u201cAnd the angels are on his side.?");

				u6.setText("QS. Al-Anbiya`: 19-20");

				u7.setText("Hadith of Gabriel, about someone who asked the Prophet.");

				u8.setText("Tell me about Faith ?. The Prophet replied,? Faith is, you believe in God; angels; His book books; His Apostles; Final day, and believe in destiny God is good and bad,? he said, 'You're right.? ... Then the man immediately went. I was silent, so the Prophet asked me: 'O 'Umar! Do you know who to ask before ?? I replied,? Allah and His Apostle know better,? He said,? He was Gabriel who taught you about your religion.?");

				u9.setText("\u2014 HR Muslim, no. 8");

			}
			// The layout has sixteen slots and this text uses nine, so slots 10 to 16 are set GONE
			// to remove them from the layout instead of leaving blank space.
			u10.setVisibility(View.GONE);
			u11.setVisibility(View.GONE);
			u12.setVisibility(View.GONE);
			u13.setVisibility(View.GONE);
			u14.setVisibility(View.GONE);
			u15.setVisibility(View.GONE);
			u16.setVisibility(View.GONE);
			// Called last and inside the try, so ads are set up only after the views and the
			// language read have succeeded. setupads swallows its own exceptions, so a failed ad
			// setup never shows the reset toast.
			setupads();

		} catch (Exception e) {
			if (SBhasa != null && SBhasa.contains("1")) {

				ModCom.showToast(DasarRukunIman.this,
						"Lakukan Prosedur Reset Data");
			} else {
				ModCom.showToast(DasarRukunIman.this,
						"Please use Procedure Reset Data");

			}

		}
	}

	void setupads() {
		// Incremented before any ad work, so the count advances even when the banner request
		// fails. DefAsmaulhusna increments the same counter.
		ModCom.PopUpAds++;

		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			AdRequest adRequest = new AdRequest.Builder()
					.addKeyword(
							"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
					.build();
			// Hidden before the request goes out. The listener makes the banner visible only on
			// onAdLoaded and hides it again on failure, so an empty slot never shows.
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
				// Reset before loading. For example, a counter at 9 becomes 10 on this call,
				// triggers one interstitial and drops to 0, so the next one comes after ten more
				// setupads calls.
				ModCom.PopUpAds = 0;

				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// Shown directly from the load callback, so the interstitial appears as
						// soon as it arrives. A failed load is ignored, and the counter stays
						// reset.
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
