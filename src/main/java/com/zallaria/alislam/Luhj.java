/*
 * Shows the five main Hajj locations, as a heading and five name-plus-description pairs, in
 * Indonesian or English according to the language setting read from the DB helper, and then loads
 * a bottom banner ad. It uses its own tabluhj layout with eleven looked-up text slots, so onCreate
 * fills every one and hides none. setupads keeps the banner hidden until an ad has loaded and,
 * unlike the Kasya page, requests no interstitial.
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

public class Luhj extends Activity {
	/**
	 * Language code from the database; the branches check whether it contains "1" for Indonesian
	 * or "2" for English.
	 */
	private String SBhasa;
	/**
	 * Built with this activity at field initialisation, so it is ready when onCreate reads the
	 * language.
	 */
	DB myDbHelper = new DB(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the two pages on tabmazak, this one uses tabluhj with ids ending in luhj, yet
		// setupads still finds its banner under adViewTabCariJadwal.
		setContentView(R.layout.tabluhj);
		// Slot roles: p1 is the heading, and each location uses a numbered title in an even slot
		// followed by its description in the next odd slot, from p2 with p3 up to p10 with p11.
		TextView p1 = (TextView) findViewById(R.id.p1luhj);
		TextView p2 = (TextView) findViewById(R.id.p2luhj);
		TextView p3 = (TextView) findViewById(R.id.p3luhj);
		TextView p4 = (TextView) findViewById(R.id.p4luhj);
		TextView p5 = (TextView) findViewById(R.id.p5luhj);
		TextView p6 = (TextView) findViewById(R.id.p6luhj);
		TextView p7 = (TextView) findViewById(R.id.p7luhj);
		TextView p8 = (TextView) findViewById(R.id.p8luhj);
		TextView p9 = (TextView) findViewById(R.id.p9luhj);
		TextView p10 = (TextView) findViewById(R.id.p10luhj);
		TextView p11 = (TextView) findViewById(R.id.p11luhj);

		// The substring tests run in this order, so a code such as "12" selects Indonesian; if
		// neither digit is present, no setText runs and all eleven slots keep the layout's text.
		SBhasa = myDbHelper.AmbilBahasa();
		if (SBhasa.contains("1")) {
			p1.setText(String.valueOf("Lokasi Utama Haji"));
			p2.setText(String.valueOf("1.  Makkah Al Mukaromah"));
			p3.setText(String
					.valueOf("Di kota inilah berdiri pusat ibadah umat Islam sedunia, Ka'bah, yang berada di pusat Masjidil Haram. Dalam ritual haji, Makkah menjadi tempat pembuka dan penutup ibadah ini ketika jamaah diwajibkan melaksanakan niat dan thawaf haji."));
			p4.setText(String.valueOf("2.  Arafah"));
			// The concatenated literals form one string, so the description shows as a single
			// paragraph in p5.
			p5.setText(String
					.valueOf("Kota di sebelah timur Makkah ini juga dikenal sebagai tempat pusatnya haji, yiatu tempat wukuf dilaksanakan, yakni pada tanggal "
							+ "9 Zulhijah tiap tahunnya. Daerah berbentuk padang luas ini adalah tempat berkumpulnya sekitar dua juta jamaah haji dari seluruh dunia. Di luar musim haji, daerah ini tidak dipakai."));
			p6.setText(String.valueOf("3.  Muzdalifah"));
			p7.setText(String
					.valueOf("Tempat di dekat Mina dan Arafah, dikenal sebagai tempat jamaah haji melakukan Mabit (Bermalam) dan mengumpulkan bebatuan "
							+ "untuk melaksanakan ibadah jumrah di Mina."));
			p8.setText(String.valueOf("4.  Mina"));
			p9.setText(String
					.valueOf("Tempat berdirinya tugu jumrah, yaitu tempat pelaksanaan kegiatan melontarkan batu ke tugu jumrah sebagai simbolisasi "
							+ "tindakan nabi Ibrahim ketika mengusir setan. Dimasing-maising tempat itu berdiri tugu yang digunakan untuk pelaksanaan: "
							+ "Jumrah Aqabah, Jumrah Ula, dan Jumrah Wustha. Di tempat ini jamaah juga diwajibkan untuk menginap satu malam."));
			p10.setText(String.valueOf("5.  Madinah."));
			p11.setText(String
					.valueOf("Adalah kota suci kedua umat Islam. Di tempat inilah panutan umat Islam, Nabi Muhammad SAW dimakamkan di Masjid Nabawi. "
							+ "Tempat ini sebenarnya tidak masuk ke dalam ritual ibadah haji, namun jamaah haji dari seluruh dunia biasanya menyempatkan "
							+ "diri berkunjung ke kota yang letaknya kurang lebih 330 km (450 km melalui transportasi darat) utara Makkah ini untuk berziarah "
							+ "dan melaksanakan salat di masjidnya Nabi. Lihat foto-foto keadaan dan kegiatan dalam masjid ini."));
		} else if (SBhasa.contains("2")) { // dalam english

			p1.setText(String.valueOf("Primary Location Hajj"));
			p2.setText(String.valueOf("1. Makkah Al Mukaromah"));
			p3.setText(String
					.valueOf("In this city stands the center of worship of Muslims worldwide, the Kaaba, which is in the center of the Grand Mosque. In the ritual of Hajj, Makkah became a place of worship is the opening and closing when the pilgrims are required to carry out the intent and tawaf Hajj."));
			p4.setText(String.valueOf("2. Arafah"));
			p5.setText(String
					.valueOf("City in the east of Mecca is also known as a pilgrimage center, where the standing yiatu implemented, namely on the "
							+ "9th of Dhul-Hijjah every year. Shaped area of this vast wilderness is a gathering place around two million pilgrims from around "
							+ "the world. Outside the pilgrimage season, this area is not used."));
			p6.setText(String.valueOf("3. Muzdalifah"));
			p7.setText(String
					.valueOf("Nowhere near Mina and Arafat, known as the pilgrims do mabit (Overnight) and collecting rocks to perform worship jumrah in Mina."));
			p8.setText(String.valueOf("4. Mina"));
			p9.setText(String
					.valueOf("Place jumrah monument establishment, namely the implementation of catapult stones jumrah monument as a symbol of Abraham's "
							+ "actions when cast out demons. In the respective place standing monument that is used for implementation: Jumrah Aqabah, Jumrah Ula, "
							+ "and Pebbles Wustha. In this place of pilgrims are also required to stay one night."));
			p10.setText(String.valueOf("5. Madinah."));
			p11.setText(String
					.valueOf("Is the second holy city of Islam. This is where a model of Muslims, the Prophet Muhammad is buried in the Prophet's Mosque. "
							+ "This place is actually not enter into rituals of the Hajj, but pilgrims from around the world typically took a visit to the city "
							+ "which is located approximately 330 km (450 miles via ground transportation) north of Mecca is for pilgrimage and perform prayers in "
							+ "the mosque of the Prophet. See photos of circumstances and events in this mosque."));
		}

		// pasang iklan bawah
		setupads();
	}

	/**
	 * Loads the bottom banner; the view lookup is outside the try block, and any exception from
	 * building the request, loading or attaching the listener is caught and ignored, leaving the
	 * text page as it is.
	 */
	void setupads() {
		final AdView AdViewBawah;
		AdViewBawah = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			AdRequest adRequest = new AdRequest.Builder()
					.addKeyword(
							"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
					.build(); 
			// Hidden first so no ad area takes space until the listener reports a loaded ad.
			AdViewBawah.setVisibility(View.GONE);
			// Start loading the ad.
			AdViewBawah.loadAd(adRequest);

			// onAdLoaded makes the banner visible, and onAdFailedToLoad keeps it GONE for any
			// error code.
			AdViewBawah.setAdListener(new AdListener() {
				public void onAdLoaded() {

					AdViewBawah.setVisibility(View.VISIBLE);

				}

				@Override
				public void onAdFailedToLoad(int errorCode) {

					AdViewBawah.setVisibility(View.GONE);

				}

				// Opening, closing or leaving the app through the ad triggers no action here.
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
		} catch (Exception e) {
		}

	}

}
