/*
 * Works out the Hijri year in force one Gregorian year from today, then shows the Gregorian dates
 * on which thirteen fixed Hijri dates of that year fall, with the heading labels in Indonesian or
 * English. onCreate builds day-month-year strings for that Hijri year and converts each one
 * through GreCalendar. It writes most results into their own label and joins the last three into
 * one label. Both calendars return results through static getters that the code reads straight
 * after each conversion call, so the call must come first. setupads then loads a banner and, when
 * the shared ModCom.PopUpAds counter reaches ten, an interstitial.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.calendar.Day;
import com.zallaria.alislam.calendar.GreCalendar;
import com.zallaria.alislam.calendar.HijriCalendar;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

@SuppressLint("SimpleDateFormat")
public class HariPentingIslamTomorrow extends Activity{
	TextView lblisramiraj, lblmaulid,lblasyura,lbltitle,
	lblnuzululquran,lblidulfitri,lbltasriq,lblmulairamadhan,lbliduladha,lbltarwiyah,lblwukufhaji,lbltaunbaruislam;
	/**
	 * Result of myDbHelper.AmbilBahasa(): text containing "1" selects Indonesian labels and
	 * anything else English. It stays null if onCreate fails before the lookup, which the catch
	 * block checks for.
	 */
	String SBhasa;
    /**
     * Today's day and month with the year advanced by one; only read inside onCreate.
     */
    Integer iday,imonth,iyear;
    /**
     * Built when the Activity is constructed and used only for the interstitial load; the banner
     * builds its own request with the same keywords.
     */
    AdRequest adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
    /**
     * Created anew each time the counter threshold is hit; its load listener reads this field to
     * show the ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * Constructed with this Activity before onCreate runs.
     */
    DB myDbHelper = new DB(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabharipenting);
		
		try{
		    Day now = new Day();
		    iday = now.getDayOfMonth();
			imonth = now.getMonthNo();
		    iyear = now.getYear();
		    // Moves to the same day and month one year ahead, for example year 2023 becomes 2024,
		    // so the Hijri year read below is the one in force on that later date.
		    iyear=iyear+1;

			String SYear = "";
			try {
				// If this call or getYear throws, SYear stays empty.
				HijriCalendar.getHijriDate(iyear, imonth, iday);
				SYear=String.valueOf(HijriCalendar.getYear());
			} catch (Exception e) {
			}
					lbltitle = (TextView) findViewById(R.id.TitleText1);
					lbltaunbaruislam = (TextView) findViewById(R.id.label_tahun_baru_hijriah_masehi);
					lblasyura = (TextView) findViewById(R.id.label_asyura_masehi);
					lblmaulid = (TextView) findViewById(R.id.label_maulid_nabi_masehi);
					lblisramiraj = (TextView) findViewById(R.id.label_isra_miraj_masehi);
					lblmulairamadhan = (TextView) findViewById(R.id.label_mulai_ramadhan_masehi);
					lblnuzululquran = (TextView) findViewById(R.id.label_nuzulul_quran_masehi);
					lblidulfitri = (TextView) findViewById(R.id.label_idul_fitri_masehi);
					lbltarwiyah= (TextView) findViewById(R.id.label_hari_tarwiyah_masehi);
					lblwukufhaji= (TextView) findViewById(R.id.label_wukuf_haji_masehi);
					lbliduladha = (TextView) findViewById(R.id.label_idul_adha_masehi);
					lbltasriq = (TextView) findViewById(R.id.label_hari_tasriq_masehi);
					
					TextView lblhp = (TextView)findViewById(R.id.label_hari_penting);
					TextView lblthiri = (TextView)findViewById(R.id.label_tanggal_hijriah);
					TextView lbltgmasehi = (TextView)findViewById(R.id.label_tanggal_masehi);
					TextView lblthbhislamonth = (TextView)findViewById(R.id.label_tahun_baru_hijriah);
					TextView lblhasyura = (TextView)findViewById(R.id.label_asyura);
					TextView lblmnabi = (TextView)findViewById(R.id.label_maulid_nabi);
					TextView lblismir = (TextView)findViewById(R.id.label_isra_miraj);
					TextView lblmramadhan = (TextView)findViewById(R.id.label_mulai_ramadhan);
					TextView lblnzqur = (TextView)findViewById(R.id.label_nuzulul_quran);
					TextView lblidfir = (TextView)findViewById(R.id.label_idul_fitri);
					TextView lbltwyh = (TextView)findViewById(R.id.label_hari_tarwiyah);
					TextView lblwkfhji = (TextView)findViewById(R.id.label_wukuf_haji);
					TextView lblidladh = (TextView)findViewById(R.id.label_idul_adha);
					TextView lbltsrq = (TextView)findViewById(R.id.label_hari_tasriq);
					SBhasa = myDbHelper.AmbilBahasa();
					if (SBhasa.contains("1")){
						lbltitle.setText("Event-event Islam Tahun "+SYear+" AH / "+iyear);
						lblhp.setText("Hari Penting Islam");
						lblthiri.setText("Tanggal Hijriah");
						lbltgmasehi.setText("Tanggal Masehi");
						lblthbhislamonth.setText("Tahun Baru Hijriah");
						lblhasyura.setText("Hari Asyura");
						lblmnabi.setText("Peringatan Maulid Nabi");
						lblismir.setText("Peringatan Isra Miraj");
						lblmramadhan.setText("Mulai Ramadhan");
						lblnzqur.setText("Nuzulul Quran");
						lblidfir.setText("Idul Fitri");
						lbltwyh.setText("Hari Tarwiyah");
						lblwkfhji.setText("Wukuf Untuk Ibadah Haji");
						lblidladh.setText("Idul Adha");
						lbltsrq.setText("Hari Tasriq");
					}else{
						lbltitle.setText("Event-event Islam Year "+SYear+" AH / "+iyear);
						lblhp.setText("Important Day For Islam");
						lblthiri.setText("Hijri Day");
						lbltgmasehi.setText("Georgian Day");
						lblthbhislamonth.setText("Hijri New Year");
						lblhasyura.setText("Asyura Day");
						lblmnabi.setText("Reborn Of Nabi Muhammad");
						lblismir.setText("Festival Isra Miraj");
						lblmramadhan.setText("Start Ramadhan");
						lblnzqur.setText("Nuzulul Quran");
						lblidfir.setText("Idul Fitri");
						lbltwyh.setText("Tarwiyah Day");
						lblwkfhji.setText("Wukuf For Hajj");
						lblidladh.setText("Idul Adha");
						lbltsrq.setText("Tasriq Day");
					}
					
				// Hijri dates as day-month-year text, with months numbered 1 to 12: days 1 and 10
				// of month 1, 12 of month 3, 27 of month 7, 1 and 17 of month 9, 1 of month 10,
				// then 8 through 13 of month 12. The loop index ties each entry to its label.
				String[] HariIslam = new String[] { "1-1-"+SYear, "10-1-"+SYear,"12-3-"+SYear,"27-7-"+SYear,
						"1-9-"+SYear, "17-9-"+SYear,"1-10-"+SYear,"8-12-"+SYear,"9-12-"+SYear,
						"10-12-"+SYear,"11-12-"+SYear,"12-12-"+SYear,"13-12-"+SYear };
				String Shari,SConvertDate,STasriq = "";
				int Iday,IMonth,IYear;
				String[] SplitHari;
				for (int i= 0; i < HariIslam.length; i++) {
					Shari = HariIslam[i];
					// Gives three fields when SYear is set. With an empty SYear, split drops the
					// trailing empty field, so reading index 2 throws and the outer catch shows
					// the reset toast.
					SplitHari=Shari.split("-");
					Iday=Integer.parseInt(SplitHari[0]);
					IMonth=Integer.parseInt(SplitHari[1]);
					IYear=Integer.parseInt(SplitHari[2]);
					// Reset on each pass so that a failed conversion leaves an empty label instead
					// of the previous entry's date.
					SConvertDate = "";
		            try {
		            	GreCalendar.getGreDate(IYear, IMonth, Iday);
		            	SConvertDate=String.valueOf(String.valueOf(GreCalendar.getDay())+"-"+String.valueOf(GreCalendar.getMonth())+"-"+String.valueOf(GreCalendar.getYear()));
		            	// the Tasriq days (entries 10 to 12) are joined into one label
		            	if (i<9){
		            		STasriq= "";
		            	}else{
		            		if(i==10)
			            		STasriq=STasriq+String.valueOf(GreCalendar.getDay());
			            	if(i==11)
			            		STasriq=STasriq+","+String.valueOf(GreCalendar.getDay());
			            	if(i==12)
			            		STasriq=STasriq+","+String.valueOf(String.valueOf(GreCalendar.getDay())+"-"+String.valueOf(GreCalendar.getMonth())+"-"+String.valueOf(GreCalendar.getYear()));
			            	
		            	}

					} catch (Exception e) {
					}
			   		      // Entries 0 to 9 each go to one label by index. Entries 10 to 12 get no
			   		      // label here and appear only through STasriq.
			   		      if(i==0)
			   		    	lbltaunbaruislam.setText(SConvertDate);
			   		      else if(i==1)
			   		    	lblasyura.setText(SConvertDate);
			   		      else if(i==2)
			   		    	lblmaulid.setText(SConvertDate);
			   		      else if(i==3)
			   		    	lblisramiraj.setText(SConvertDate);
			   		      else if(i==4)
				   		     lblmulairamadhan.setText(SConvertDate);
			   		      else if(i==5)
			   		    	 lblnuzululquran.setText(SConvertDate);
			   		      else if(i==6)
				   		    lblidulfitri.setText(SConvertDate);
			   		      else if(i==7)
				   		    lbltarwiyah.setText(SConvertDate);
			   		      else if(i==8)
					   		 lblwukufhaji.setText(SConvertDate);
			   		      else if(i==9)
				   		    lbliduladha.setText(SConvertDate);
				}
				// Written after the loop so that all three parts are joined first.
				lbltasriq.setText(STasriq);
				// Reached only when no exception escapes to the outer catch, so a failure skips
				// the ads.
				setupads();
		} catch (Exception ex) {
			// The null check covers a failure before the lookup; in that case the English message
			// is shown.
			if (SBhasa != null && SBhasa.contains("1")) {
				ModCom.showToast(this, "Lakukan Prosedur Reset Data");
			} else {
				ModCom.showToast(this, "Please use Procedure Reset Data");
			}
	    }
			

			
	}
	/**
	 * Adds one to the shared ModCom.PopUpAds counter on each call and loads the banner into
	 * adViewTabCariJadwal. Once the counter reaches ten, it also requests an interstitial.
	 */
	void setupads(){
		   ModCom.PopUpAds=ModCom.PopUpAds+1;
		   AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		   try{
		       AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			       // Hidden before loading so that an empty slot takes no space until onAdLoaded
			       // makes it visible. A failed load hides it again.
			       adView.setVisibility(View.GONE);
			       adView.loadAd(adRequest);
			       adView.setAdListener(new AdListener() {

				           @Override
				           public void onAdLoaded() {
				               adView.setVisibility(View.VISIBLE);
				           }

				           @Override
				           public void onAdFailedToLoad(int errorCode) {

				               adView.setVisibility(View.GONE);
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
			       // every tenth call also shows an interstitial ad
			       if (ModCom.PopUpAds>=10){
			       			// Reset before the interstitial request so that counting restarts from
			       			// zero.
			       			ModCom.PopUpAds=0;
			       			interstitialAd = new InterstitialAd(this);
			       			interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			       			interstitialAd.loadAd(adRequest1);
			       			interstitialAd.setAdListener(new AdListener() {
			       				 @Override
			       			     public void onAdLoaded() {
			       			         // The ad is shown as soon as loading finishes, without
			       			         // waiting for any user action.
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

		   }
		   catch (Exception exc) {

		   }
	}
	
}
