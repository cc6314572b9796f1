/*
 * Shows a text page on the tabmazak layout, choosing one of two hard-coded string sets by the
 * value myDbHelper.AmbilBahasa() returns, and then requests a banner ad. onCreate looks up sixteen
 * TextViews, fills all sixteen from the branch matching the digit in that value, and calls
 * setupads last. Unlike Masya, it hides no slot, and its setupads neither touches the shared
 * ModCom.PopUpAds counter nor loads a full-screen ad. Opening this page therefore never moves that
 * ad's schedule.
 */
package com.zallaria.alislam;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zallaria.alislam.database.DB;

/**
 * Keeps no view state between calls; every view reference is local to onCreate, so the views are
 * looked up again each time the activity is created.
 */
public class Mazak extends Activity {
	/**
	 * Only whether this contains "1" or "2" is tested.
	 */
	private String SBhasa ;
	
	/**
	 * Created with the activity object as its context during construction, before onCreate runs;
	 * it is used only to read the value tested below.
	 */
	DB myDbHelper = new DB(this);
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Shares the tabmazak layout with Masya; this page fills all sixteen of its text slots, so
		// none is hidden.
		setContentView(R.layout.tabmazak);
		TextView p1mazak = (TextView)findViewById(R.id.p1mazak);
		TextView p2mazak = (TextView)findViewById(R.id.p2mazak);
		TextView p3mazak = (TextView)findViewById(R.id.p3mazak);
		TextView p4mazak = (TextView)findViewById(R.id.p4mazak);
		TextView p5mazak = (TextView)findViewById(R.id.p5mazak);
		TextView p6mazak = (TextView)findViewById(R.id.p6mazak);
		TextView p7mazak = (TextView)findViewById(R.id.p7mazak);
		TextView p8mazak = (TextView)findViewById(R.id.p8mazak);
		TextView p9mazak = (TextView)findViewById(R.id.p9mazak);
		TextView p10mazak = (TextView)findViewById(R.id.p10mazak);
		TextView p11mazak = (TextView)findViewById(R.id.p11mazak);
		TextView p12mazak = (TextView)findViewById(R.id.p12mazak);
		TextView p13mazak = (TextView)findViewById(R.id.p13mazak);
		TextView p14mazak = (TextView)findViewById(R.id.p14mazak);
		TextView p15mazak = (TextView)findViewById(R.id.p15mazak);
		TextView p16mazak = (TextView)findViewById(R.id.p16mazak);

		// A null result would throw at contains before any view is filled.
		SBhasa = myDbHelper.AmbilBahasa();
		// "1" is tested before "2", so a value with both digits gets this set; a value with
		// neither leaves all sixteen views with the layout's own text, although setupads still
		// runs.
		if(SBhasa.contains("1")){
			p1mazak.setText(String.valueOf("Manfaat Zakat"));
			// Slots 2, 6 and 11 hold section headings, and the items under each heading fill the
			// slots that follow it.
			p2mazak.setText(String.valueOf("Manfaat Zakat Dari Segi Agama (Diniyah) :"));
			p3mazak.setText(String.valueOf("A.  Dengan berzakat berarti telah menjalankan salah satu dari Rukun Islam yang mengantarkan seorang hamba kepada kebahagiaan dan keselamatan dunia dan akhirat."));
			p4mazak.setText(String.valueOf("B.  Merupakan sarana bagi hamba untuk taqarrub (mendekatkan diri) kepada Rabb-nya, akan menambah keimanan karena keberadaannya yang memuat beberapa macam ketaatan."));
			p5mazak.setText(String.valueOf("C.  Pembayar zakat akan mendapatkan pahala besar yang berlipat ganda, sebagaimana firman Allah, yang artinya: Allah memusnahkan riba dan menyuburkan sedekah (QS: Al Baqarah: 276). Dalam sebuah hadits yang muttafaq alaih Nabi Shallallaahu alaihi wa Sallam juga menjelaskan bahwa sedekah dari harta yang baik akan ditumbuhkan kembangkan oleh Allah berlipat ganda."));
			p6mazak.setText(String.valueOf("Manfaat Zakat Dari Segi Akhlak ( Khuluqiyah ) :"));
			p7mazak.setText(String.valueOf("-   Menanamkan sifat kemuliaan, rasa toleran dan kelapangan dada kepada pribadi pembayar zakat."));
			p8mazak.setText(String.valueOf("-   Pembayar zakat biasanya identik dengan sifat rahmah (belas kasih) dan lembut kepada saudaranya yang tidak punya."));
			p9mazak.setText(String.valueOf("-   Merupakan realita bahwa menyumbangkan sesuatu yang bermanfaat baik berupa harta maupun raga bagi kaum Muslimin akan melapangkan dada dan meluaskan jiwa. Sebab sudah pasti ia akan menjadi orang yang dicintai dan dihormati sesuai tingkat pengorbanannya."));
			p10mazak.setText(String.valueOf("H.  Di dalam zakat terdapat penyucian terhadap akhlak."));
			p11mazak.setText(String.valueOf("Manfaat Zakat Dari Segi Social Kemasyarakatan ( Ijtimayah ) :"));
			p12mazak.setText(String.valueOf("1.  Zakat merupakan sarana untuk membantu dalam memenuhi hajat hidup para fakir miskin yang merupakan kelompok mayoritas sebagian besar negara di dunia."));
			p13mazak.setText(String.valueOf("2.  Memberikan dukungan kekuatan bagi kaum Muslimin dan mengangkat eksistensi mereka. Ini bisa dilihat dalam kelompok penerima zakat, salah satunya adalah mujahidin fi sabilillah."));
			p14mazak.setText(String.valueOf("3.  Zakat bisa mengurangi kecemburuan sosial, dendam dan rasa dongkol yang ada dalam dada fakir miskin. Karena masyarakat bawah biasanya jika melihat mereka yang berkelas ekonomi tinggi menghambur-hamburkan harta untuk sesuatu yang tidak bermanfaaat bisa tersulut rasa benci dan permusuhan mereka. Jikalau harta yang demikian melimpah itu dimanfaatkan untuk mengentaskan kemiskinan tentu akan terjalin keharmonisan dan cinta kasih antara si kaya dan si miskin."));
			p15mazak.setText(String.valueOf("4.  Zakat akan memacu pertumbuhan ekonomi pelakunya dan yang jelas berkahnya akan melimpah."));
			p16mazak.setText(String.valueOf("5.  Membayar zakat berarti memperluas peredaran harta benda atau uang, karena ketika harta dibelanjakan maka perputarannya akan meluas dan lebih banyak pihak yang mengambil manfaat."));
		}else if(SBhasa.contains("2")){

			// Mirrors the first branch slot for slot, so the headings land in slots 2, 6 and 11 in
			// both sets.
			p1mazak.setText(String.valueOf("benefits of Zakat"));
			p2mazak.setText(String.valueOf("Benefits of Zakat The View of Religion (Diniyah):"));
			p3mazak.setText(String.valueOf("A. By doing charity means has been running one of the Five Pillars of Islam which deliver a slave to the happiness and safety of the world and the hereafter."));
			p4mazak.setText(String.valueOf("B. It is a means for slaves to taqarrub (closer) to his Lord, will add to the faith because of presence which includes several kinds of obedience."));
			p5mazak.setText(String.valueOf("C. Paying zakat will get a big reward doubled, as the word of God, which means: God destroyed the usury and fertilize alms (Surah Al-Baqarah: 276). In a hadith that muttafaq alaih Prophet alaihi wa sallam Shallallaahu also explained that the charity of good fortune will be developed by Allah doubled."));
			p6mazak.setText(String.valueOf("Benefits of Zakat The View of Morals (Khuluqiyah):"));
			p7mazak.setText(String.valueOf("- Embedding the glory of nature, a sense of tolerance and tolerance to personal tax payers."));
			p8mazak.setText(String.valueOf("- Paying zakat is usually synonymous with the nature of mercy (compassion) and gentle to his brother who does not have."));
			p9mazak.setText(String.valueOf("- It is the reality that something useful to contribute either property or body for Muslims to vacate the chest and extend his life. For sure he will be a man who loved and respected the appropriate level of sacrifice."));
			p10mazak.setText(String.valueOf("- In charity there for moral purification."));
			p11mazak.setText(String.valueOf("Zakat Benefits Of Social Aspects of Society (Ijtima'iyah):"));
			p12mazak.setText(String.valueOf("1. Zakat is a means to assist in fulfilling the lives of the poor who constitute the majority of most countries in the world."));
			p13mazak.setText(String.valueOf("2. Provide support for the Muslim forces and raise their existence. It can be seen in groups of recipients, one of which is the mujahideen fi sabilillah."));
			p14mazak.setText(String.valueOf("3. Zakat can reduce social jealousy, revenge and resentment that exists in poor chest. Because the bottom of society generally if they see high economic class squander treasure for something that does not can be ignited their hatred and hostility. If the property is so abundant that used to alleviate poverty would be interwoven harmony and love between the rich and the poor."));
			p15mazak.setText(String.valueOf("4. Zakat will spur economic growth and the obvious culprit would be abundant blessing."));
			p16mazak.setText(String.valueOf("5. Paying Zakat means to expand the circulation of property or money, because when wealth is spent then spins will be expanded and more parties are taking advantage."));
		}
		
		// Runs after the text is set, and setupads catches its own exceptions, so a failed ad
		// setup leaves the filled page in place.
		setupads();
	}
	
	/**
	 * Handles the banner only, with no counter increment and no full-screen ad, so calling it any
	 * number of times does not change the shared ad schedule.
	 */
	void setupads(){
		// This is null if the layout has no view with this id; the first use below then throws
		// inside the try and the exception is swallowed.
		final AdView adView  = (AdView)findViewById(R.id.adViewTabCariJadwal);
		
		// The empty catch stops any ad failure from ending the activity; the page text is already
		// set by then.
		try{
			// All the keywords are one comma-joined string passed as a single keyword, the same
			// string Masya uses.
			AdRequest adRequest = new AdRequest.Builder()
			.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah," +
					"islam,qiblat,qibla,posisi,hadist,qudshi,muslim," +
					"rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam," +
					"asmaul husna, 99 nama allah , allah , doa")
			.build();
			// Collapsed first so no empty ad space shows while the ad loads.
			adView.setVisibility(AdView.GONE);
			adView.loadAd(adRequest);
			// Only the load and failure callbacks change anything; the other three overrides are
			// empty.
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
						// Becomes visible only once an ad has actually arrived.
						adView.setVisibility(AdView.VISIBLE);
				}
				/* Callback method called when an ad request fails. */
				@Override public void onAdFailedToLoad(int errorCode) {
					// Collapses the banner again on failure; errorCode is not used.
					adView.setVisibility(AdView.GONE);
		        }
				@Override public void onAdOpened() {}
				@Override public void onAdClosed() {}
				@Override public void onAdLeftApplication() {}
				});
			
		}catch(Exception e){
			
		}
		
	}
}
