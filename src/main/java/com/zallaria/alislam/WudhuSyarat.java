/*
 * Shows the conditions and recommended practices of ablution as fixed text in one of two
 * languages, then sets up advertising. onCreate looks up its TextViews in the tabsyaratwudhu
 * layout, reads the stored language setting through the DB helper and fills every view from one of
 * two hard-coded text sets, then calls setupads. setupads reveals a banner only once it has
 * loaded. It also uses the static PopUpAds counter in ModCom to load and show a full-screen
 * interstitial only when that counter has reached ten.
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

public class WudhuSyarat extends Activity {
/**
 * Helper built with this activity as its context; here it is used only to read the language
 * setting in onCreate.
 */
DB myDbHelper = new DB(this); 
/**
 * Language setting read from the database; any value containing "1" selects the Indonesian texts,
 * anything else the English ones.
 */
private String SBhasa;
/**
 * Created only when the interstitial threshold is reached, so on other visits it stays null; the
 * load listener reads it back to show the ad.
 */
private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabsyaratwudhu);		
		// SJP1 to SJP8 take the title, the conditions heading and six conditions; SJPC12 to SJPC22
		// take the sunnah heading and ten items. Every id must exist in tabsyaratwudhu, since
		// findViewById returns null for a missing view and the setText calls below would then
		// throw.
		TextView SJP1 = (TextView) findViewById(R.id.p1luhj);
		TextView SJP2 = (TextView) findViewById(R.id.p2luhj);
		TextView SJP3 = (TextView) findViewById(R.id.p3luhj);
		TextView SJP4 = (TextView) findViewById(R.id.p4luhj);
		TextView SJP5 = (TextView) findViewById(R.id.p5luhj);
		TextView SJP6 = (TextView) findViewById(R.id.p6luhj);
		TextView SJP7 = (TextView) findViewById(R.id.p7luhj);
		TextView SJP8 = (TextView) findViewById(R.id.p8luhj); 
		
		TextView SJPC12 = (TextView) findViewById(R.id.p12luhj);
		TextView SJPC13 = (TextView) findViewById(R.id.p13luhj);
		TextView SJPC14 = (TextView) findViewById(R.id.p14luhj);
		TextView SJPC15 = (TextView) findViewById(R.id.p15luhj);
		TextView SJPC16 = (TextView) findViewById(R.id.p16luhj);
		TextView SJPC17 = (TextView) findViewById(R.id.p17luhj);
		TextView SJPC18 = (TextView) findViewById(R.id.p18luhj);
		TextView SJPC19 = (TextView) findViewById(R.id.p19luhj);
		TextView SJPC20 = (TextView) findViewById(R.id.p20luhj);
		TextView SJPC21 = (TextView) findViewById(R.id.p21luhj);
		TextView SJPC22 = (TextView) findViewById(R.id.p22luhj);
		
		
		// Counts this visit toward the interstitial, and setupads increments the same counter
		// again, so each opening of this screen adds two. For example, a counter at 8 becomes 9
		// here and 10 in setupads, which triggers the interstitial and resets it to 0.
		ModCom.PopUpAds++;
		SBhasa = myDbHelper.AmbilBahasa();
		// Only the presence of the character "1" is tested, not equality, so any stored value
		// containing it picks this branch.
		if(SBhasa.contains("1")){
			SJP1.setText("Syarat Dan Sunnah Wudhu");
			SJP2.setText("Syarat - Syarat Wudhu");
			SJP3.setText("Islam ( anda harus sudah beragama islam, jika anda beragama selain islam sudah pasti wudhu anda tidak akan sah)");
			SJP4.setText("Tamyiz ( memilih apa saja yang termasuk baik atau buruk suatu pekerjaan) hal ini bisa diartikan anda harus bisa memilih pekerjaan yang baik dan pantas dilakukan atau hal yang tidak pantas dilakukan");
			SJP5.setText("Tidak Memiliki najis yang sangat besar (jika anda sedang memiliki najis yang besar anda dianjurkan untuk mandi (wajib) terlebih dahulu agar anda kembali suci");
			SJP6.setText("Dengan air suci yang mensucikan : artinya anda bisa berwudhu dengan air yang bersih , suci dan bukan air yang kotor");
			SJP7.setText("Tidak ada sesuatu yang menghalangi air mengalir sampai ke anggota wudhu, misalnya getah, cat, dan masih banyak yang lainnya, jadi jika ada sesuatu yang menghalanginya maka akan membuat wudhu anda tidak sah");
			SJP8.setText("Mengetahui apa yang termasuk wajib (fardhu) dan yang termasuk sunnah");
			
			SJPC12.setText("Sunah - Sunah Wudhu");
			SJPC13.setText("membaca basmalah ( Bismillaahir-rahmaanir-rahiim ) pada permulaan berwudhu,hal ini wajib dilakukan ketika anda berwudhu");
			SJPC14.setText("Membasuh kedua telapak tangan sampai dengan pergelangan tangan, anda harus membasuhnya dengan pelan pelan dan memastikan semuanya bersih");
			SJPC15.setText("Kamu harus kumur-kumur untuk membersihkan kotoran atau sisa makanan yang tersisa pada mulut sebanyak 3 kali");
			SJPC16.setText("Membasuh Lubang hidung sebelum mengucapkan niat, hal ini ini bertujuan untuk membersihkan kotoran yang berada pada hidung.");
			SJPC17.setText("Menyapu seluruh kepala dengan air.");
			SJPC18.setText("Mengutamakan anggota kanan daripada kiri.");
			SJPC19.setText("Menyapu Kedua Telinga Luar dan dalam.");
			SJPC20.setText("Membasuhkan dua kali.");
			SJPC21.setText("Membersihkan sela-sela kedua jari-jari tangan dan kaki.");
			SJPC22.setText("Membaca doa sesudah Wudhu.");
		} else {
			SJP1.setText("Terms and Sunna Of Abslution");
			SJP2.setText("Terms of Abslution");
			SJP3.setText("Islam (you should already Moslem, if your religion other than Islam is certainly your ablution will not be valid)");
			SJP4.setText("Tamyiz (choose what constitutes a good or bad a job) it could mean you should be able to choose a good job and deserve to do or things that are not worth it");
			SJP5.setText("Not Having unclean huge (if you're having a great unclean you are encouraged to shower (compulsory) first so that you return the sacred)");
			SJP6.setText("With holy water which purifies: it means you can perform ablutions with water that is clean, pure and not the dirty water");
			SJP7.setText("There is nothing blocking the flow of water to the members of ablution, for example latex, paints, and many others, so if there is something that prevents it will make your ablution is not valid");
			SJP8.setText("Knowing what's included obligatory (fard) and which includes the Sunnah");
			
			SJPC12.setText("Sunah - Sunah Wudhu");
			SJPC13.setText("Read basmalah ( Bismillaahir-rahmaanir-rahiim ) on beggining abslution ,this is wajib when you do abslution");
			SJPC14.setText("wash both fingger telapak tangan until knee , you must wash it slowly and make sure everything clean");
			SJPC15.setText("You should rinse your mouth to remove any dirt or food residue is left in the mouth 3 times");
			SJPC16.setText("Washing the nostrils before saying intentions, it aims to clean the dirt that is on the nose.");
			SJPC17.setText("Swept across the head with water.");
			SJPC18.setText("Giving priority to members of the right than the left.");
			SJPC19.setText("Clean inside and outside of ear.");
			SJPC20.setText("Twice wash.");
			SJPC21.setText("Clean between the fingers and toes.");
			SJPC22.setText("Read Dua After Abslution.");
		}
		// Ad setup comes last, after every text is already in place.
		setupads();
	}
	/**
	 * Builds two requests with the same keyword list, one for the banner in adViewTabCariJadwal
	 * and one kept for the interstitial, so each ad loads from its own request.
	 */
	void setupads(){
		ModCom.PopUpAds++;
		AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try{
			AdRequest adRequest =
        			new AdRequest.Builder()
            		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
            		.build();
			AdRequest adRequest1 =
					new AdRequest.Builder()
					.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
					.build();
			// Hidden before loading so the banner takes no space until onAdLoaded makes it
			// visible; a failed load leaves it hidden.
			adView.setVisibility(View.GONE);
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
				   @Override
				   public void onAdFailedToLoad(int errorcode) {
						adView.setVisibility(View.GONE);
				   }
				   @Override
				   public void onAdLoaded() {
					    adView.setVisibility(View.VISIBLE);
				   }
				   @Override
				   public void onAdClosed() {
				   }
				   @Override
				   public void onAdLeftApplication() {
				   }
				   @Override
				   public void onAdOpened() {
				   }
			});
			// show an interstitial once every ten counted views
			if(ModCom.PopUpAds>=10){
				// Reset before the load starts, so the next interstitial needs the counter to
				// climb to ten again whether or not this one ever loads or shows.
				ModCom.PopUpAds=0;
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			interstitialAd.loadAd(adRequest1);
			interstitialAd.setAdListener(new AdListener() {
			        // Shows the interstitial as soon as loading completes, checking isLoaded
			        // first; on a failed load nothing is shown until the counter triggers again.
			        public void onAdLoaded(){
			            if(interstitialAd.isLoaded()){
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
			
		}catch(Exception e){
		}
	}
}
