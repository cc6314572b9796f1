/*
 * Shows text on the history of zakat in the sixteen-row tabmazak layout, in Indonesian or English
 * according to the value from myDbHelper.AmbilBahasa(). Both language branches write p1 through
 * p11. Afterwards p5, p7 and p12 through p16 are hidden, leaving the heading p1 and the paragraphs
 * p2 to p4, p6 and p8 to p11 visible. setupads then requests a banner ad that appears only when
 * one loads.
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

public class Sezak extends Activity {

	 /**
	  * Constructed with the activity as context before onCreate; the language value is read from
	  * it once per onCreate.
	  */
	 DB myDbHelper = new DB(this);
     /**
      * Holds the language value; only whether it contains "1" or "2" affects the screen.
      */
     private String SBhasa;
     
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabmazak);
        
        // All sixteen rows are looked up, and seven of them end up hidden below.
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
		
        SBhasa = myDbHelper.AmbilBahasa();
        
        // The else-if gives "1" priority over "2", so a value like "12" shows Indonesian. A value
        // with neither digit leaves each row's layout text, though the hiding below still applies.
        if(SBhasa.contains("1")) { 
        
        	p1.setText(String.valueOf("Sejarah Zakat"));
     		p2.setText(String.valueOf("Setiap muslim diwajibkan memberikan sedekah dari rezeki yang dikaruniakan Allah Kewajiban ini tertulis di dalam Alquran."));
     		p3.setText(String.valueOf("Pada awalnya, Alquran hanya memerintahkan untuk memberikan sedekah (pemberian yang sifatnya bebas, tidak wajib). Namun, pada kemudian hari, umat Islam diperintahkan untuk membayar zakat. Zakat menjadi wajib hukumnya sejak tahun 662 M."));
     		p4.setText(String.valueOf("Nabi Muhammad melembagakan perintah zakat ini dengan menetapkan pajak bertingkat bagi mereka yang kaya untuk meringankan beban kehidupan mereka yang miskin."));
     		p5.setText(String.valueOf("Di antara hikmah dan faedah puasa selain untuk menjadi orang yang bertakwa adalah sebagai berikut;"));
     		p6.setText(String.valueOf("Sejak saat itu, zakat diterapkan dalam negara-negara Islam."));
     		p7.setText(String.valueOf("Mendidik jiwa agar dapat menguasai diri."));
     		p8.setText(String.valueOf("Hal ini menunjukan bahwa pada kemudian hari ada pengaturan pemberian zakat, khususnya mengenai jumlah zakat tersebut."));
     		p9.setText(String.valueOf("Pada zaman khalifah, zakat dikumpulkan oleh pegawai sipil dan didistribusikan kepada kelompok tertentu dari masyarakat."));
     		p10.setText(String.valueOf("Kelompok itu adalah orang miskin, janda, budak yang ingin membeli kebebasan mereka, orang yang terlilit hutang dan tidak mampu membayar."));
     		p11.setText(String.valueOf("Syari'ah mengatur dengan lebih detail mengenai zakat dan bagaimana zakat itu harus dibayarkan."));
    
        }else if(SBhasa.contains("2")) { 
        	
         	// The English rows mirror the Indonesian ones line for line, so the same rows end up
         	// hidden in either language.
         	p1.setText(String.valueOf("History Alms"));
         	p2.setText(String.valueOf("Every Muslim is obliged to give alms of the sustenance which God This obligation is written in the Qur'an."));
         	p3.setText(String.valueOf("At first, the Qur'an only ordered to give alms (giving free nature, not mandatory). However, in later days, Muslims were ordered to pay zakat. Zakat becomes obligatory since the year 662 AD"));
         	p4.setText(String.valueOf("Prophet Muhammad instituted this charity command by setting the marginal tax for the rich to relieve the burden of their poor life."));
         	p5.setText(String.valueOf("Among the wisdom and benefits of fasting in addition to be a pious person is as follows;"));
         	p6.setText(String.valueOf("Since then, zakat applied in Islamic countries."));
         	p7.setText(String.valueOf("Educate the soul to be able to control myself."));
         	p8.setText(String.valueOf("This shows that in the future there is a setting almsgiving, especially regarding the number of such charity."));
         	p9.setText(String.valueOf("At the time of the caliph, zakat collected by civil servants and distributed to certain groups of society."));
         	p10.setText(String.valueOf("The group is the poor, widows, slaves who want to buy their freedom, those in debt and unable to pay."));
         	p11.setText(String.valueOf("Sharia set with more details about the charity and how it should be paid zakat."));
    
        }
        
        // Hiding the unused rows keeps them from taking space below the text. p5 and p7 are on
        // fasting, not on zakat, so they are hidden too.
        p5.setVisibility(View.GONE);
        p7.setVisibility(View.GONE);
        // Neither branch writes p12 through p16.
        p12.setVisibility(View.GONE);
        p13.setVisibility(View.GONE);
        p14.setVisibility(View.GONE);
        p15.setVisibility(View.GONE);
        p16.setVisibility(View.GONE);
        // Called last, after the text is in place; unlike the compass screen, this setupads has no
        // interstitial counter.
        setupads();
	}
	 void setupads()
		{
			// Looked up outside the try, so only building and loading the request are guarded.
			AdView adView = (AdView) this.findViewById(R.id.adViewTabCariJadwal);
					
				 // Exceptions from building or loading the request are swallowed, leaving the
				 // screen without an ad.
				 try
				 {
				// Uses the same keyword string as the other screens' banner requests.
				AdRequest adRequest = new AdRequest.Builder()
				.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
				.build();
				// Starts hidden so nothing shows while the request runs; onAdLoaded sets VISIBLE
				// and onAdFailedToLoad sets GONE again.
				adView.setVisibility(View.GONE);		
				adView.loadAd(adRequest);
				// Of the five callbacks, only load success and load failure change anything;
				// closing, opening and leaving the app are ignored.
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
				 
				 }catch (Exception e) {}

		
		}
}
