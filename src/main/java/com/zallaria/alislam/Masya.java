/*
 * Shows a text page on the tabmazak layout, choosing between two hard-coded string sets by the
 * value myDbHelper.AmbilBahasa() returns, and then sets up ads. onCreate looks up sixteen
 * TextViews, fills the first eleven from the branch whose digit that value contains, hides the
 * other five, and then calls setupads. setupads raises the app-wide ModCom.PopUpAds counter and
 * loads a banner that stays hidden until an ad arrives. Once the counter has reached ten or more,
 * it also resets the counter and loads a full-screen ad that is shown as soon as it loads.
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

public class Masya extends Activity {
	/**
	 * Only whether this contains "1" or "2" is tested.
	 */
	private String SBhasa ;
	/**
	 * Created only on the pass where the shared counter reaches its threshold; the listener below
	 * reads this field back when the ad loads.
	 */
	private InterstitialAd interstitialAd;
		/**
		 * Built once when the activity object is constructed and used only for the full-screen ad;
		 * the banner builds its own request with the same keywords.
		 */
		AdRequest adRequest1 = new AdRequest.Builder()
		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah," +
				"islam,qiblat,qibla,posisi,hadist,qudshi,muslim," +
				"rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam," +
				"asmaul husna, 99 nama allah , allah , doa")
		.build();

		/**
		 * Created with the activity object as its context during construction, before onCreate
		 * runs, and read once there.
		 */
		DB myDbHelper = new DB(this);
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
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

		// A null result would throw at contains below, before any text or ads are set up.
		SBhasa = myDbHelper.AmbilBahasa();
		// "1" is tested first, so a value containing both digits gets this set; a value containing
		// neither leaves all eleven views with whatever text the layout gives them.
		if(SBhasa.contains("1")){
			p1mazak.setText(String.valueOf("Makna Syahadat"));
			p2mazak.setText(String.valueOf("1.  Pengakuan ketauhidan."));
			p3mazak.setText(String.valueOf("Artinya, seorang muslim hanya mempercayai Allah sebagai satu-satunya Allah dan tiada tuhan yang lain selain Allah. Allah adalah Tuhan dalam arti sesuatu yang menjadi motivasi atau menjadi tujuan seseorang. Jadi dengan mengikrarkan kalimat pertama, seorang muslim memantapkan diri untuk menjadikan hanya All\u00c3\u00a2h sebagai tujuan, motivasi, dan jalan hidup."));
			p4mazak.setText(String.valueOf("2.  Pengakuan kerasulan."));
			p5mazak.setText(String.valueOf("Dengan mengikrarkan kalimat ini seorang muslim memantapkan diri untuk meyakini ajaran All\u00c3\u00a2h seperti yang disampaikan melalui Muhammad saw, seperti misalnya meyakini hadist-hadis Muhammad saw."));
			p6mazak.setText(String.valueOf("Pintu masuk menuju islam; syarat sahnya iman adalah dengan bersyahadatain (bersaksi dengan dua kalimat syahadah)."));
			p7mazak.setText(String.valueOf("Intisari ajaran islam; pokok dari ajaran Islam adalah syahadatain, sebagaimana ajaran yang dibawa nabi-nabi dan rosul-rosul sebelumnya."));
			p8mazak.setText(String.valueOf("Pondasi iman; bangunan iman dan Islam itu sesungguhnya berdiri di atas dua kalimat syahadah."));
			p9mazak.setText(String.valueOf("Syahadat juga bermakna sumpah. Seseorang yang bersumpah, berarti dia bersedia menerima akibat dan risiko apapun dalam mengamalkan sumpahnya tersebut. Artinya, Seorang muslim itu berarti siap dan bertanggung jawab dalam tegaknya Islam dan penegakan ajaran Islam."));
			p10mazak.setText(String.valueOf("Pembeda antara muslim dengan kafir; hal ini berkenaan dengan hak-hak dan kewajiban-kewajiban syariat yang akan diterima atau ditanggung oleh seseorang setelah dia mengucapkan dua kalimat syahadat."));
			p11mazak.setText(String.valueOf("Jaminan masuk surga; Allah SWT memberi jaminan surga kepada orang yang bersyahadatain."));
		}else if(SBhasa.contains("2")){

			// Fills the same eleven slots in the same order as the first branch, so each view gets
			// the counterpart of that branch's text.
			p1mazak.setText(String.valueOf("meaning of Confession of faith"));
			p2mazak.setText(String.valueOf("1. Recognition of monotheism."));
			p3mazak.setText(String.valueOf("That is, a Muslim only trust in Allah as the only Allah and there is no Allah other than Allah. Allah is Allah in the sense of something that motivates a person or a destination. So with the first sentence pledged, a Muslim establish itself to make only Allah as the goal, motivation, and a way of life."));
			p4mazak.setText(String.valueOf("2. Recognition apostolate."));
			p5mazak.setText(String.valueOf("With this sentence pledged to establish itself a Muslim to believe in the doctrine of Allah as conveyed through Muhammad, such as the hadith-hadith believe Muhammad."));
			p6mazak.setText(String.valueOf("Entrance to Islam: legitimate requirement of faith is to say the shahada (testimony to the two sentences of the Declaration)."));
			p7mazak.setText(String.valueOf("Essence of Islam: Islamic teaching is the confession of faith, as the teachings of the prophets brought-Prophet and messenger before."));
			p8mazak.setText(String.valueOf("The foundation of faith; building and the Islamic faith was actually standing on the two sentences of the Declaration."));
			p9mazak.setText(String.valueOf("The Confession of faith is also meaningful vow. Someone who swears, meaning he is willing to accept the consequences and any risks in the practice of the fow. That is, A Muslim that means ready and responsible for the establishment of Islam and the rule of Islam."));
			p10mazak.setText(String.valueOf("Distinguishing between Muslims with unbelievers; this case with regard to the rights and obligations of the law will be accepted or incurred by a person after he recited the shahadah."));
			p11mazak.setText(String.valueOf("Guarantee go to heaven; Allah gives the guarantee of heaven to those who bersyahadatain."));
		}
		// The shared layout has sixteen text slots but this page uses eleven; GONE hides the rest
		// and also removes the space they would take.
		p12mazak.setVisibility(View.GONE);p13mazak.setVisibility(View.GONE);p14mazak.setVisibility(View.GONE);p15mazak.setVisibility(View.GONE);
		p16mazak.setVisibility(View.GONE);
		
		setupads();
	}
	
	void setupads(){
		// The counter is raised before the try, so it advances even when the ad setup below
		// throws. MenuAsmaulHusna and MenuDoa raise the same static counter, so visits to those
		// screens also bring the full-screen ad closer.
		ModCom.PopUpAds++;
		// findViewById returns null if tabmazak has no view with this id; the exception at its
		// first use is then absorbed by the catch below.
		final AdView adView  = (AdView)findViewById(R.id.adViewTabCariJadwal);
		
		try{
			AdRequest adRequest = new AdRequest.Builder()
			.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah," +
					"islam,qiblat,qibla,posisi,hadist,qudshi,muslim," +
					"rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam," +
					"asmaul husna, 99 nama allah , allah , doa")
			.build();
			// The banner is collapsed before loading so an empty banner takes no space; only the
			// load callback makes it visible.
			adView.setVisibility(AdView.GONE);
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
						adView.setVisibility(AdView.VISIBLE);
				}
				/* Callback method called when an ad request fails. */
				@Override public void onAdFailedToLoad(int errorCode) {
					adView.setVisibility(AdView.GONE);
		        }
				@Override public void onAdOpened() {}
				@Override public void onAdClosed() {}
				@Override public void onAdLeftApplication() {}
				});
			// Example: if the counter is 9 on entry, the increment above makes it 10, so this
			// branch runs and resets it to 0; the next nine calls skip it unless other screens
			// raise the counter.
			if(ModCom.PopUpAds>=10 ){
				ModCom.PopUpAds=0;
				// Create an ad.
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				// Start loading the ad.
				interstitialAd.loadAd(adRequest1);

				// Set the AdListener.
				interstitialAd.setAdListener(new AdListener() {

				    @Override
				    public void onAdLoaded() {
				        // The isLoaded check guards show, and the ad is displayed over this page
				        // as soon as it loads.
				        if (interstitialAd.isLoaded()) {
				        	interstitialAd.show();
				        }
				    }

					@Override
		            public void onAdOpened() {
		            }

		            // A failed full-screen load is ignored; because the counter was already reset,
		            // the next attempt waits for ten more increments.
		            @Override
		            public void onAdFailedToLoad(int errorCode) {
		            }
				});
			}
		}catch(Exception e){
			
		}
		
	}
}
