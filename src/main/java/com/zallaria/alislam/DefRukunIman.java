/*
 * Shows the six pillars of faith as fourteen titled paragraphs in a sixteen-view layout, in
 * Indonesian or English depending on the language code read through the database helper, then sets
 * up a banner ad and sometimes an interstitial. onCreate fills the text views, hides the two
 * unused ones and only then calls setupads, so a failure anywhere in that sequence skips the ads
 * and shows a reset-data toast instead. setupads advances the static ModCom.PopUpAds counter,
 * which Defhj also reads and resets, so how often the interstitial appears depends on visits
 * across screens, not only this one.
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

public class DefRukunIman extends Activity {

	/**
	 * Language code kept as a field so the catch block in onCreate can still choose the toast
	 * language; it stays null if the exception happens before the code is read.
	 */
	private String SBhasa;
	/**
	 * Request used only for the interstitial; the banner builds its own request with the same
	 * keywords inside setupads.
	 */
	AdRequest adRequest1 = new AdRequest.Builder()
			.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();

	/**
	 * Created anew each time the interstitial threshold is reached; its load listener reads this
	 * field back to show the ad.
	 */
	private InterstitialAd interstitialAd;

	DB myDbHelper;

	public DefRukunIman() {
		// The helper is given this activity as its context at construction time, before onCreate
		// runs.
		myDbHelper = new DB(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout holds sixteen text views, p1mazak to p16mazak, and Defhj uses the same
		// layout; this screen fills fourteen of them.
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
			// Uses contains rather than equals, so any code holding a 1 counts as Indonesian and
			// is tested before 2; a code with neither digit leaves the layout's own text in place.
			// A null from AmbilBahasa throws here and reaches the catch with SBhasa still null,
			// which gives the English toast.
			if (SBhasa.contains("1")) {

				// Odd-numbered views take titles and the even-numbered view after each takes its
				// paragraph: p1 and p2 for the introduction, then p3 to p14 for the six pillars in
				// order.
				p1.setText(String.valueOf("Pengertian Rukun Iman"));

				p2.setText(String
						.valueOf("Rukun Iman (bahasa Arab: \u0623\u0631\u0643\u0627\u0646 \u0627\u0644\u0625\u064a\u0645\u0627\u0646) yaitu pilar keimanan dalam Islam yang harus dimiliki seorang muslim. Jumlahnya ada enam. Enam rukun iman ini didasarkan dari ayat-ayat Al-Qur'an dan Hadits Jibril yang terdapat dalam kitab Shahih Bukhari dan Shahih Muslim yang diriwayatkan dari Umar bin Khathab."));

				p3.setText("Iman kepada Allah");
				p4.setText("Seseorang tidak dikatakan beriman kepada Allah hingga dia mengimani 4 hal: Mengimani adanya Allah. Mengimani rububiah Allah, bahwa tidak ada yang mencipta, menguasai, dan mengatur alam semesta kecuali Allah. Mengimani uluhiah Allah, bahwa tidak ada sembahan yang berhak disembah selain Allah dan mengingkari semua sembahan selain Allah Ta\u2019ala. Mengimani semua nama dan sifat Allah (al-Asma'ul Husna) yang Allah telah tetapkan untuk diri-Nya dan yang Nabi-Nya tetapkan untuk Allah, serta menjauhi sikap menghilangkan makna, memalingkan makna, mempertanyakan, dan menyerupakanNya.");

				p5.setText("Iman kepada Malaikat-malaikat Allah");
				p6.setText("Mengimani adanya, setiap amalan dan tugas yang diberikan Allah kepada mereka.");

				p7.setText("Iman kepada Kitab-kitab Allah");
				p8.setText("Mengimani bahwa seluruh kitab Allah adalah ucapan-Nya dan bukanlah ciptaanNya. karena kalam (ucapan) merupakan sifat Allah dan sifat Allah bukanlah makhluk. Muslim wajib mengimani bahwa Al-Qur`an merupakan penghapus hukum dari semua kitab suci yang turun sebelumnya.");

				p9.setText("Iman kepada Rasul-rasul Allah");
				p10.setText("Mengimani bahwa ada di antara laki-laki dari kalangan manusia yang Allah Ta\u2019ala pilih sebagai perantara antara diri-Nya dengan para makhluknya. Akan tetapi mereka semua tetaplah merupakan manusia biasa yang sama sekali tidak mempunyai sifat-sifat dan hak-hak ketuhanan, karenanya menyembah para nabi dan rasul adalah kebatilan yang nyata. Wajib mengimani bahwa semua wahyu kepada nabi dan rasul itu adalah benar dan bersumber dari Allah Ta\u2019ala. Juga wajib mengakui setiap nabi dan rasul yang kita ketahui namanya dan yang tidak kita ketahui namanya");

				p11.setText("Iman kepada Hari Akhir");
				p12.setText("Mengimani semua yang terjadi di alam barzakh (di antara dunia dan akhirat) berupa fitnah kubur (nikmat kubur atau siksa kubur). Mengimani tanda-tanda hari kiamat. Mengimani hari kebangkitan di padang mahsyar hingga berakhir di Surga atau Neraka.");

				p13.setText("Iman kepada Qada dan Qadar, yaitu takdir yang baik dan buruk");
				p14.setText("Mengimani kejadian yang baik maupun yang buruk, semua itu berasal dari Allah Ta\u2019ala. Karena seluruh makhluk tanpa terkecuali, zat dan sifat mereka begitupula perbuatan mereka adalah ciptaan Allah.");

			} else if (SBhasa.contains("2")) {
				// The English branch fills the same fourteen views in the same order, so each
				// title and paragraph sits in the same slot as in the Indonesian branch.
				p1.setText(String.valueOf("Definitions of pillars of faith"));

				p2.setText(String
						.valueOf("Pillars of Faith (Arabic: \u0623\u0631\u0643\u0627\u0646 \u0627\u0644\u0625\u064a\u0645\u0627\u0646) are the pillars of faith in Islam which must be owned by a Muslim. There are six in number. The six pillars of faith is based on the verses of the Qur'an and the Hadith of Gabriel found in Sahih Bukhari and Sahih Muslim narrated from 'Umar ibn Khattab."));

				p3.setText("Faith To Allah");
				p4.setText("A person does not believe in Allah said that he believed in four things: Believing the existence of God. Rububiah believe in God, that nothing is created, master, and set the universe except God. Uluhiah believe in God, that there are no gods worthy of worship but Allah and deny all gods besides Allah Ta'ala. Believing all the names and attributes of Allah (al-Asma'ul Husna) that God has set for himself and his Prophet set out to God, and away from the attitude of eliminating meaning, meaning turn, questioned, and Hirm.");

				p5.setText("Faith in the Angels of Allah");
				p6.setText("Believe in the existence, every practice and task God has given them.");

				p7.setText("Faith in the Books of Allah");
				p8.setText("Believe that the whole book of Allah is His words and not creation. because Kalam (speech) is the nature of Allah and the nature of Allah is not a creature. Muslims must believe that the Qur'an is the legal removal of all the scriptures that fell earlier.");

				p9.setText("Faith in the Apostles of Allah");
				p10.setText("Believe that any of the men of the man who Allaah select as an intermediary between himself with the creatures. But they all still are human beings who do not have the properties and rights of divinity, thus worshiped the prophets and apostles are real sleaze. Must believe that all revelation to prophets and apostles is true and comes from Allah Ta'ala. Also obliged to acknowledge every prophet and apostle we know his name and we do not know his name");

				p11.setText("Faith in the Last Day");
				p12.setText("Believe all that happens in nature Barzakh (between the world and the hereafter) in the form of slander grave (tomb favors or punishment of the grave). Believe in the signs of the Day of Judgment. Believe in the resurrection of the field Mahsyar to end up in Heaven or Hell.");

				p13.setText("Qada and Qadar Faith, which is good and bad fate");
				p14.setText("Faith events both good and bad, all of it comes from Allah Ta'ala. Because all beings without exception, substances and their properties nor their actions are God's creation.");
			}

			// The last two slots have no content for this topic and are collapsed rather than left
			// blank; this runs for both languages and for an unknown code.
			p15.setVisibility(View.GONE);
			p16.setVisibility(View.GONE);

			// Ads are set up only after all the text has been set, since any earlier exception
			// jumps straight to the catch and skips this call.
			setupads();
		} catch (Exception ex) {
			// The null check covers an exception raised before the language was read, which falls
			// through to the English message.
			if (SBhasa != null && SBhasa.contains("1"))
				ModCom.showToast(this, "Lakukan Prosedur Reset Data");

			else
				ModCom.showToast(this, "Please use Procedure Reset Data");
		}
	}

	/**
	 * Loads a banner into adViewTabCariJadwal on every call and, when the shared counter reaches
	 * ten, also loads and shows an interstitial.
	 */
	void setupads() {

		// The counter is raised before the check, so it is the tenth call that triggers: with the
		// counter at 9, this makes it 10 and the interstitial block runs.
		ModCom.PopUpAds += 1;

		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);

		try {

			AdRequest adRequest = new AdRequest.Builder().addKeyword(
					"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			// The banner starts hidden and is only made visible from onAdLoaded, so an empty ad
			// slot takes no space; a failed load hides it again.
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

			// Show an interstitial once every ten ad setups
			if (ModCom.PopUpAds >= 10) {

				// Reset before loading, so the next interstitial needs another ten calls even if
				// this one never loads.
				ModCom.PopUpAds = 0;

				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
						// Shown as soon as it finishes loading, while this screen is open.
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
