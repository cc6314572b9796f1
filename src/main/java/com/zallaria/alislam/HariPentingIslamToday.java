/*
 * Lists the Gregorian dates on which this Hijri year's main Islamic days fall, with headings in
 * the stored language. onCreate reads today's Gregorian date, converts it to find the current
 * Hijri year, builds a table of thirteen fixed Hijri day-month pairs in that year, converts each
 * back to a Gregorian date and writes it into the label for its event. Both converters work by
 * calling a static conversion method and then reading the result from static getters, so each
 * getter must follow its own conversion call. Any failure not caught locally ends in a toast
 * asking the user to reset data.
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
public class HariPentingIslamToday extends Activity{
	
	/**
	 * Today's Gregorian day, month and year from Day, fed to the Hijri conversion and shown in the
	 * title.
	 */
	Integer iday , imonth , iyear; 
	
	private InterstitialAd interstitialAd;
	/**
	 * Request used only for the interstitial; setupads builds a separate one for the banner.
	 */
	AdRequest adRequest1 = new AdRequest.Builder() .addKeyword("alquran,terjemahan,arti,jadwal,shalat," + 
				"calendar,adzan,hijriah,islam,qiblat," + 
						"qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	
	/**
	 * Labels that receive the converted Gregorian dates; lbltasriq gets one combined string for
	 * the three Tasriq days.
	 */
	TextView lbltitle,lbltaunbaruislam,
						lblasyura,lblmaulid,lblisramiraj,
						lblmulairamadhan,lblnuzululquran,
						lblidulfitri,lbltarwiyah,lblwukufhaji,
						lbliduladha,lbltasriq;
	
	DB myDbHelper = new DB(this); 
	String SBhasa;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabharipenting);
		// Wraps all of the screen's setup, so an unexpected exception anywhere in it is turned
		// into a reset-data toast.
		try {
				Day now = new Day();
				iday = now.getDayOfMonth();
				imonth = now.getMonthNo();
				iyear = now.getYear();
				  
				String SYear = "";
				// If the Hijri conversion throws, SYear stays empty. Then "1-1-".split("-") yields
				// only two parts, since trailing empty strings are dropped, so SplitHari[2] throws
				// in the loop and the outer catch shows the toast.
				try {
					HijriCalendar.getHijriDate(iyear, imonth, iday);
					SYear = String.valueOf(HijriCalendar.getYear());
				} catch (Exception e) {}
				  
					lbltitle = (TextView) findViewById(R.id.TitleText1);

					lbltaunbaruislam = (TextView) findViewById(R.id.label_tahun_baru_hijriah_masehi);
					lblasyura = (TextView) findViewById(R.id.label_asyura_masehi);
					lblmaulid = (TextView) findViewById(R.id.label_maulid_nabi_masehi);
					lblisramiraj = (TextView) findViewById(R.id.label_isra_miraj_masehi);
					lblmulairamadhan = (TextView) findViewById(R.id.label_mulai_ramadhan_masehi);
					lblnuzululquran = (TextView) findViewById(R.id.label_nuzulul_quran_masehi);
					lblidulfitri = (TextView) findViewById(R.id.label_idul_fitri_masehi);
					lbltarwiyah = (TextView) findViewById(R.id.label_hari_tarwiyah_masehi);
					lblwukufhaji = (TextView) findViewById(R.id.label_wukuf_haji_masehi);
					lbliduladha = (TextView) findViewById(R.id.label_idul_adha_masehi);
					lbltasriq = (TextView) findViewById(R.id.label_hari_tasriq_masehi);

					TextView lblharipenting = (TextView) findViewById(R.id.label_hari_penting);
					TextView lbltglhijriah = (TextView) findViewById(R.id.label_tanggal_hijriah);
					TextView lbltglmasehi = (TextView) findViewById(R.id.label_tanggal_masehi);
					
					TextView lblnamataunbaruislam = (TextView) findViewById(R.id.label_tahun_baru_hijriah);
					TextView lblnamaasyura = (TextView) findViewById(R.id.label_asyura);
					TextView lblnamamaulid = (TextView) findViewById(R.id.label_maulid_nabi);
					TextView lblnamaisramiraj = (TextView) findViewById(R.id.label_isra_miraj);
					
					TextView lblnamamulairamadhan = (TextView) findViewById(R.id.label_mulai_ramadhan);
					TextView lblnamanuzululquran = (TextView) findViewById(R.id.label_nuzulul_quran);
					TextView lblnamaidulfitri = (TextView) findViewById(R.id.label_idul_fitri);
					
					TextView lblnamatarwiyah = (TextView) findViewById(R.id.label_hari_tarwiyah);
					TextView lblnamawukufhaji = (TextView) findViewById(R.id.label_wukuf_haji);
					TextView lblnamaiduladha = (TextView) findViewById(R.id.label_idul_adha);
					TextView lblnamatasriq = (TextView) findViewById(R.id.label_hari_tasriq);
					
					// Only a value containing "1" selects Indonesian; any other value falls to the
					// English headings.
					SBhasa = myDbHelper.AmbilBahasa();
					if (SBhasa.contains("1")) {
						  lbltitle.setText("Event-event Islam Tahun " + SYear + " AH / " + iyear);
						  
						  lblharipenting.setText("Hari Penting Islam");
						  lbltglhijriah.setText("Tanggal Hijriah");
						  lbltglmasehi.setText("Tanggal Masehi");
						  
						  lblnamataunbaruislam.setText("Tahun Baru Hijriah");
						  lblnamaasyura.setText("Hari Asyura");
						  lblnamamaulid.setText("Peringatan Maulid Nabi");
						  
						  lblnamaisramiraj.setText("Peringatan Isra Miraj");
						  lblnamamulairamadhan.setText("Mulai Ramadhan");
						  lblnamanuzululquran.setText("Nuzulul Quran");
						  
						  lblnamaidulfitri.setText("Idul Fitri");
						  lblnamatarwiyah.setText("Hari Tarwiyah");
						  lblnamawukufhaji.setText("Wukuf Untuk Ibadah Haji");
						  
						  lblnamaiduladha.setText("Idul Adha");
						  lblnamatasriq.setText("Hari Tasriq");
				    } else {
						  lbltitle.setText("Event-event Islam Year " + SYear + " AH / " + iyear);
						  
						  lblharipenting.setText("Important Day For Islam");
						  lbltglhijriah.setText("Hijri Day");
						  lbltglmasehi.setText("Georgian Day");
						  
						  lblnamataunbaruislam.setText("Hijri New Year");
						  lblnamaasyura.setText("Asyura Day");
						  lblnamamaulid.setText("Reborn Of Nabi Muhammad");
						  
						  lblnamaisramiraj.setText("Festival Isra Miraj");
						  lblnamamulairamadhan.setText("Start Ramadhan");
						  lblnamanuzululquran.setText("Nuzulul Quran");
						  
						  lblnamaidulfitri.setText("Idul Fitri");
						  lblnamatarwiyah.setText("Tarwiyah Day");
						  lblnamawukufhaji.setText("Wukuf For Hajj");
						  
						  lblnamaiduladha.setText("Idul Adha");
						  lblnamatasriq.setText("Tasriq Day");
				    }
					  
				// Each entry is "day-month-year" in the Hijri calendar, all in the current Hijri
				// year; indices 10 to 12 are the three Tasriq days and share one label.
				String[] HariIslam = new String[13];  
				HariIslam[0] = "1-1-" + SYear; //Tahun Baru Islam
				HariIslam[1] = "10-1-" + SYear;//Hari Asyura
				HariIslam[2] = "12-3-" + SYear;//Peringatan maulid Nabi Muhammad
				HariIslam[3] = "27-7-" + SYear;//Peringatan Isra Miraj Nabi Muhammad
				HariIslam[4] = "1-9-" + SYear;//Puasa Ramadhan
				HariIslam[5] = "17-9-" + SYear;//Nuzulul Quran
				HariIslam[6] = "1-10-" + SYear;//Idul Fitri
				HariIslam[7] = "8-12-" + SYear;//Hari Tarwiyah
				HariIslam[8] = "9-12-" + SYear;//Wukuf Untuk Ibadah Haji
				HariIslam[9] = "10-12-" + SYear;//Saat Lebaran Idul 'Adha
				HariIslam[10] = "11-12-" + SYear;//Hari Tasriq
				HariIslam[11] = "12-12-" + SYear;//Hari Tasriq
				HariIslam[12] = "13-12-" + SYear;//Hari Tasriq
				
				String STasriq = "";
				// Splits each entry on "-" and parses the three parts; a non-numeric part throws
				// NumberFormatException, which reaches the outer catch.
				for(int i = 0; i < HariIslam.length; i++) {
				    String Shari = HariIslam[i];
					String[] SplitHari = Shari.split("-"); //split date dash
					String SDay = SplitHari[0];
					String SMonth = SplitHari[1];
					String SYearHijr = SplitHari[2];
					int Iday = Integer.parseInt(SDay);
					int IMonth = Integer.parseInt(SMonth);
					int IYear = Integer.parseInt(SYearHijr);

					// Stays empty if the conversion throws, so that event's label is blank while
					// the loop goes on; a failed Tasriq conversion likewise drops only its own
					// part.
					String SConvertDate = "";
					try {
						// GreCalendar takes year, month and day in that order, the reverse of the
						// table's string order.
						GreCalendar.getGreDate(IYear, IMonth, Iday); //IHijri IMonth IHari
						SConvertDate = String.valueOf(GreCalendar.getDay() + "-" + GreCalendar.getMonth() + "-" + GreCalendar.getYear());
						// Builds the Tasriq text over indices 10 to 12: the first two add only
						// their day numbers and the last adds its full date, giving
						// "D1,D2,D3-M-Y". Indices 0 to 8 clear it and index 9 adds nothing, so it
						// holds only Tasriq parts when the loop ends.
						if ( i < 9){//0 - 8
							STasriq = "";
						}else{
							if ( i == 10){//10
								STasriq = STasriq + String.valueOf(GreCalendar.getDay());
							}
							if ( i == 11){//11
								STasriq = STasriq + "," + String.valueOf(GreCalendar.getDay());
							}
							if ( i == 12){//12
								STasriq = STasriq + "," + String.valueOf(GreCalendar.getDay() + "-" + GreCalendar.getMonth() + "-" + GreCalendar.getYear());
							}
						}
					} catch (Exception e) {}
					 
					// Only indices 0 to 9 have their own label; 10 to 12 go into STasriq, which is
					// written after the loop.
					if ( i == 0){ //Tahun Baru Islam
						lbltaunbaruislam.setText(SConvertDate);
					}else if ( i == 1){//Hari Asyura
						lblasyura.setText(SConvertDate);
					}else if ( i == 2){//Peringatan maulid Nabi Muhammad
						lblmaulid.setText(SConvertDate);
					}else if ( i == 3){//Peringatan Isra Miraj Nabi Muhammad
						lblisramiraj.setText(SConvertDate);
					}else if ( i == 4){//Puasa Ramadhan
						lblmulairamadhan.setText(SConvertDate);
					}else if ( i == 5){//Nuzulul Quran
						lblnuzululquran.setText(SConvertDate);
					}else if ( i == 6){//Idul Fitri
						lblidulfitri.setText(SConvertDate);
					}else if ( i == 7){//Hari Tarwiyah
						lbltarwiyah.setText(SConvertDate);
					}else if ( i == 8){//Wukuf Untuk Ibadah Haji
						lblwukufhaji.setText(SConvertDate);
					}else if ( i == 9){//Saat Lebaran Idul 'Adha
						lbliduladha.setText(SConvertDate);
					}
				}
				
				lbltasriq.setText(STasriq);
		  
				// Called only after every label is set, so ads are skipped when setup failed and
				// the outer catch ran.
				setupads();
  
		} catch (Exception e) {
			// SBhasa is checked for null because the exception may occur before the language is
			// read.
			if (SBhasa != null && SBhasa.contains("1")) {
				ModCom.showToast(this, "Lakukan Prosedur Reset Data");
		    } else {
				ModCom.showToast(this, "Please use Procedure Reset Data");
		    }
		}
	}
	
	/**
	 * Adds one to the shared ModCom.PopUpAds, then loads a banner that stays GONE until onAdLoaded
	 * and is hidden again on failure. Example: entering with the count at 9 makes it 10, so it is
	 * reset to 0 and an interstitial is requested and shown from its own onAdLoaded once isLoaded
	 * confirms it. Exceptions while building the requests or loading either ad are swallowed.
	 */
	void setupads(){
		//setup Ads
		ModCom.PopUpAds = ModCom.PopUpAds + 1;
		final AdView mAdView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			AdRequest adRequest = new AdRequest.Builder()
			.addKeyword("alquran,terjemahan,arti,jadwal,shalat," + 
						"calendar,adzan,hijriah,islam,qiblat," + 
								"qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			mAdView.setVisibility(View.GONE);
		    mAdView.loadAd(adRequest);  
			mAdView.setAdListener(new AdListener() {
				public void onAdOpened() {
				}
				public void onAdLoaded() {
					mAdView.setVisibility(View.VISIBLE);
				}
				public void onAdLeftApplication() {
				}
				public void onAdFailedToLoad(int errorCode) {
					mAdView.setVisibility(View.GONE);
				}
				public void onAdClosed() {
				}
			});
			
			if (ModCom.PopUpAds >= 10) {
				ModCom.PopUpAds = 0;
			    interstitialAd = new InterstitialAd(this);
			    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			    interstitialAd.loadAd(adRequest1);            
		        interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {       
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}
				public void onAdOpened() {
				}
				public void onAdFailedToLoad(int errorCode) {
				}
				});
			}
		} catch (Exception e) {
		}
	}

}
