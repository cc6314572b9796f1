/*
 * Builds a searchable list of fasting entries whose Hijri dates are placed in the Hijri year of
 * the date one Gregorian year after today, and opens a detail dialog for a tapped entry. onCreate
 * works out that year into SYear and reads the language setting into SBhasa, then calls binddata
 * and then setupads; binddata needs both values already set. binddata turns each database row into
 * a PuasaData, rewriting its date texts, and hands the rows to AdapterCariPuasa, whose filter the
 * search box drives. HijriCalendar and GreCalendar are used through static calls: a conversion
 * call comes first, then getters read its result. setupads shows a banner only once it has loaded,
 * and shows an interstitial when the static ModCom.PopUpAds counter reaches 10.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.calendar.Day;
import com.zallaria.alislam.calendar.GreCalendar;
import com.zallaria.alislam.calendar.HijriCalendar;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.database.PuasaDataDB;
import com.zallaria.alislam.others.ArabicUtilities;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterCariPuasa;
import com.zallaria.alislam.structure.PuasaData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JPuasaTomorrow extends Activity {

	/**
	 * Every language choice in this class tests only whether SBhasa contains "1", which selects
	 * the non-English texts; any other value selects English.
	 */
	EditText inputSearch; private String SBhasa;	
	private AdapterCariPuasa adapterPuasa; 
	/**
	 * iday, imonth and iyear hold today's date with the year then raised by one; SYear holds the
	 * Hijri year of that date as text, and stays empty if the conversion fails.
	 */
	String CariQuran; Integer iday, imonth, iyear; String SYear;	
	private ListView lvPuasa;		
	/**
	 * Built once, when the activity is created, and used only for the interstitial; setupads
	 * builds an identical request of its own for the banner.
	 */
	AdRequest adRequest1 = new AdRequest.Builder()
    .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
    .build();
	/**
	 * Left null unless setupads runs when the shared counter has reached 10.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Created during field initialisation with this activity as its context; the language and the
	 * fasting rows are both read through it.
	 */
	DB myDbHelper = new DB(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caripuasa);
		try {
			Day now = new Day();
			iday = now.getDayOfMonth();
			imonth = now.getMonthNo();			
			iyear = now.getYear();
			// For a date in Gregorian year Y, the conversion below runs on the same day and month
			// of Y+1.
			iyear=iyear+1;
			// convert to tahun hijriah
			SYear="";
			// The year is read back through the static getYear after the call, not from a return
			// value. If either step throws, SYear stays empty, every Integer.parseInt(SYear) in
			// binddata then throws, and that method's outer catch leaves the list without an
			// adapter.
			try {
				HijriCalendar.getHijriDate(iyear,imonth,iday);
				SYear= String.valueOf(HijriCalendar.getYear());
			} catch (Exception e) {}
			// ambil data carian
			lvPuasa=(ListView) findViewById(R.id.listcarialquran);	
			inputSearch = (EditText) findViewById(R.id.caritextalquran);
			TextView TitleText1=(TextView) findViewById(R.id.TitleText1);
			// ambil data app
			SBhasa=myDbHelper.AmbilBahasa();
			// The language value is also copied into the static ModCom.Bhs, where other code that
			// uses ModCom can read it.
			ModCom.Bhs=SBhasa;
			// set value
			if (SBhasa.contains("1")){
				TitleText1.setText("CARI INFORMASI PUASA");
			} else {
				TitleText1.setText("FIND FASTING INFORMATION");	
			}
			// binddata catches its own exceptions, so a failure inside it does not stop setupads
			// from running.
			binddata();
			setupads();
		} catch (Exception e) {
			// SBhasa is still null if the failure came before the language was read, so the toast
			// falls back to English in that case.
			if (SBhasa != null && SBhasa.contains("1")){
			 	ModCom.showToast(this,"Lakukan Prosedur Reset Data");				
			} else {			
				 ModCom.showToast(this,"Please use Procedure Reset Data");
			}
		}
	}	
	
	/**
	 * Builds the rows and wires up the tap dialog and the search box. A row whose Hijri text
	 * contains "!" is read as day!month, or as a range when it also contains "-", in Hijri year
	 * SYear, and its Gregorian text is computed. Other rows keep the stored text. Any exception
	 * ends the method silently.
	 */
	@SuppressLint("SimpleDateFormat")
	private void binddata() {	
		try {			
			List<PuasaDataDB> ListPuasa = myDbHelper.GetAllPuasa(SBhasa);
			//set adapter manual
			int size= ListPuasa.size();			
			String Snama;String Stglhijriah; String Stglmasehi; String Sarti; String Slatin; String Sarab;String Stipe;String Stglawal;String Stglakhir;
			ArrayList<PuasaData> arraylistPuasa = new ArrayList<PuasaData>();
			arraylistPuasa.clear();
			for (int n = 0; n < size; n++) {
				PuasaDataDB item = ListPuasa.get(n);
				Snama=item.nama;
				Stglhijriah=item.tglhijriah;
				Stglawal=item.tglawal; Stglakhir=item.tglakhir;
				Stglmasehi=item.tglmasehi; Stipe=item.tipe; Sarti=item.arti; Slatin=item.latin;Sarab=item.arab;				
				// Rows without "!" skip this step and keep their stored tglmasehi.
				if (Stglhijriah.contains("!")){
					String SConvertDate;
					// For a range, the ends come from tglawal and tglakhir rather than from
					// tglhijriah. Each is split into day and month, and the year comes from SYear.
					if (Stglhijriah.contains("-")){
							// ambil tanggal
							String StglMulai; String StglAkhir;
							// The Ramadhan and Shaban branches are identical: the end shown is the
							// day before the converted tglakhir. All other ranges show the
							// converted tglakhir itself.
							if (Snama.equalsIgnoreCase("Puasa Ramadhan") || Snama.equalsIgnoreCase("Ramadan Fasting")){
								// Each getter must be read before the next getGreDate call,
								// because the second conversion replaces what the getters return.
								String[] SplitHari1 = Stglawal.split("!");int Iday1= Integer.parseInt(SplitHari1[0]);int IMonth1 = Integer.parseInt(SplitHari1[1]);int IYear1= Integer.parseInt(SYear);GreCalendar.getGreDate(IYear1, IMonth1, Iday1);
								// The start text holds only the day and the month name, with no
								// year.
								StglMulai= String.valueOf(String.valueOf(GreCalendar.getDay()) + " " + GreCalendar.getMonthS());
								String[] SplitHari2 = Stglakhir.split("!");int Iday2= Integer.parseInt(SplitHari2[0]);int IMonth2 = Integer.parseInt(SplitHari2[1]);int IYear2= Integer.parseInt(SYear);GreCalendar.getGreDate(IYear2, IMonth2, Iday2);
								StglAkhir= String.valueOf(String.valueOf((GreCalendar.getMonthS()) + " " + GreCalendar.getYear()));								
								// The end date is written as d-M-yyyy so that the "dd-M-yyyy"
								// parser below can read it; for example, day 9 of month 4 in 2025
								// gives "9-4-2025".
								SConvertDate= String.valueOf(String.valueOf((GreCalendar.getDay()) + "-" +(GreCalendar.getMonth())+ "-" + (GreCalendar.getYear())));								
								//cari hari before
								Calendar calNonServ5=Calendar.getInstance();								
								SimpleDateFormat sdf5Serv = new SimpleDateFormat("dd-M-yyyy");								
								SimpleDateFormat sdf6Serv = new SimpleDateFormat("dd");								
								try {
									// If parsing fails, the catch leaves SConvertDate in its
									// d-M-yyyy form and StglAkhir as the converter's month and
									// year, so the row still shows an unadjusted end date.
									calNonServ5.setTime(sdf5Serv.parse(SConvertDate));
									Date nowNonServ5 = new Date();
									nowNonServ5.setTime(calNonServ5.getTimeInMillis());									
									// setHours(-24) on a time at local midnight rolls the date
									// back one whole day, so the end day shown is the day before
									// the converted tglakhir. Its month and year replace
									// StglAkhir, so a 1st steps back into the month before.
									nowNonServ5.setHours(-24);
									SConvertDate=String.valueOf(sdf6Serv.format(nowNonServ5));
									StglAkhir=new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(nowNonServ5);
								} catch (Exception e) {
								}							
								SConvertDate=String.valueOf(SConvertDate + " " + StglAkhir);		
								// For example, an end converted to 9-4-2025 gives the start text
								// followed by " - 08 April 2025".
								SConvertDate=String.valueOf(StglMulai + " - " + SConvertDate);
								// add tag tahun								
								Stglhijriah = Stglhijriah.replace("-", ",");
								Stglhijriah = Stglhijriah.replace("!", "-");
								Stglhijriah=Stglhijriah + "-" + SYear;
							} else if (Snama.equalsIgnoreCase("Puasa Syaban") || Snama.equalsIgnoreCase("Shaban Fasting")){
								// The same steps as the Ramadhan branch, chosen by either
								// language's name for Shaban fasting.
								String[] SplitHari1 = Stglawal.split("!");int Iday1= Integer.parseInt(SplitHari1[0]);int IMonth1 = Integer.parseInt(SplitHari1[1]);int IYear1= Integer.parseInt(SYear);GreCalendar.getGreDate(IYear1, IMonth1, Iday1);
								StglMulai= String.valueOf(String.valueOf(GreCalendar.getDay()) + " " + GreCalendar.getMonthS());
								String[] SplitHari2 = Stglakhir.split("!");int Iday2= Integer.parseInt(SplitHari2[0]);int IMonth2 = Integer.parseInt(SplitHari2[1]);int IYear2= Integer.parseInt(SYear);GreCalendar.getGreDate(IYear2, IMonth2, Iday2);
								StglAkhir= String.valueOf(String.valueOf((GreCalendar.getMonthS()) + " " + GreCalendar.getYear()));								
								SConvertDate= String.valueOf(String.valueOf((GreCalendar.getDay()) + "-" +(GreCalendar.getMonth())+ "-" + (GreCalendar.getYear())));								
								//cari hari before
								Calendar calNonServ5=Calendar.getInstance();								
								SimpleDateFormat sdf5Serv = new SimpleDateFormat("dd-M-yyyy");								
								SimpleDateFormat sdf6Serv = new SimpleDateFormat("dd");								
								try {
									calNonServ5.setTime(sdf5Serv.parse(SConvertDate));
									Date nowNonServ5 = new Date();
									nowNonServ5.setTime(calNonServ5.getTimeInMillis());	
									nowNonServ5.setHours(-24);
									SConvertDate=String.valueOf(sdf6Serv.format(nowNonServ5));
									StglAkhir=new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(nowNonServ5);
								} catch (Exception e) {
								}
								SConvertDate=String.valueOf(SConvertDate + " " + StglAkhir);		
								SConvertDate=String.valueOf(StglMulai + " - " + SConvertDate);
								// add tag tahun								
								Stglhijriah = Stglhijriah.replace("-", ",");
								Stglhijriah = Stglhijriah.replace("!", "-");
								Stglhijriah=Stglhijriah + "-" + SYear;
							} else {
								// Any other range is parsed only to turn the end day into two
								// digits, with no step back. StglAkhir keeps the converter's month
								// name and year.
								String[] SplitHari1 = Stglawal.split("!");int Iday1= Integer.parseInt(SplitHari1[0]);int IMonth1 = Integer.parseInt(SplitHari1[1]);int IYear1= Integer.parseInt(SYear);GreCalendar.getGreDate(IYear1, IMonth1, Iday1);
								StglMulai= String.valueOf(String.valueOf(GreCalendar.getDay()) + " " + GreCalendar.getMonthS());
								String[] SplitHari2 = Stglakhir.split("!");int Iday2= Integer.parseInt(SplitHari2[0]);int IMonth2 = Integer.parseInt(SplitHari2[1]);int IYear2= Integer.parseInt(SYear);GreCalendar.getGreDate(IYear2, IMonth2, Iday2);
								StglAkhir= String.valueOf(String.valueOf((GreCalendar.getMonthS()) + " " + GreCalendar.getYear()));								
								SConvertDate= String.valueOf(String.valueOf((GreCalendar.getDay()) + "-" +(GreCalendar.getMonth())+ "-" + (GreCalendar.getYear())));								
								//format tanggal akhir
								Calendar calNonServ5=Calendar.getInstance();								
								SimpleDateFormat sdf5Serv = new SimpleDateFormat("dd-M-yyyy");								
								SimpleDateFormat sdf6Serv = new SimpleDateFormat("dd");								
								try {
									calNonServ5.setTime(sdf5Serv.parse(SConvertDate));
									Date nowNonServ5 = new Date();
									nowNonServ5.setTime(calNonServ5.getTimeInMillis());									
									SConvertDate=String.valueOf(sdf6Serv.format(nowNonServ5));
								} catch (Exception e) {
								}							
								SConvertDate=String.valueOf(SConvertDate + " " + StglAkhir);		
								SConvertDate=String.valueOf(StglMulai + " - " + SConvertDate);
								// add tag tahun								
								Stglhijriah = Stglhijriah.replace("-", ",");
								Stglhijriah = Stglhijriah.replace("!", "-");
								Stglhijriah=Stglhijriah + "-" + SYear;
							}							
					} else {						
						  // For a single date, tglhijriah itself holds the day!month pair, and it
						  // is converted in year SYear.
						  String[] SplitHari = Stglhijriah.split("!");int Iday= Integer.parseInt(SplitHari[0]);int IMonth = Integer.parseInt(SplitHari[1]);int IYear= Integer.parseInt(SYear);GreCalendar.getGreDate(IYear, IMonth, Iday);
						  SConvertDate= String.valueOf(String.valueOf((GreCalendar.getDay()) + " " + GreCalendar.getMonthS()+ " " + GreCalendar.getYear()));						  
						  // replace ke hijriah
						  Stglhijriah = Stglhijriah.replace("!", "-");
						  Stglhijriah=Stglhijriah + "-" + SYear;
					}					
					// The computed text replaces the stored Gregorian date for single dates and
					// for ranges alike.
					Stglmasehi=SConvertDate;
				}				
				// This check runs after the conversion, so any row whose Hijri text contains
				// "haramkan" shows one fixed sentence in both date fields, whatever was computed
				// above.
				if (Stglhijriah.contains("haramkan")){
					if (SBhasa.contains("1")){
						Stglhijriah="Selain hari yang di haramkan untuk berpuasa";
						Stglmasehi="Selain hari yang di haramkan untuk berpuasa";
					} else {
						Stglhijriah="Except forbiden fasting date";
						Stglmasehi="Except forbiden fasting date";
					}					
				}
				//set adapter
				PuasaData puasa;
				// tglawal and tglakhir are passed on in their raw day!month form; only the two
				// display dates were rewritten.
				puasa = new PuasaData(Snama,Stglhijriah,Stglawal,Stglakhir,Stglmasehi,Stipe,Sarti,Slatin,Sarab);
				arraylistPuasa.add(puasa);
			}
			// The click handler and the search box both reach the rows through adapterPuasa, so it
			// has to be assigned here before either can fire.
			adapterPuasa = new AdapterCariPuasa(getBaseContext(),arraylistPuasa);
			lvPuasa.setAdapter(adapterPuasa);
			lvPuasa.setOnItemClickListener(new AdapterView.OnItemClickListener() {			
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					
					// The row is taken from the adapter rather than from arraylistPuasa.
					PuasaData item = adapterPuasa.getItem(position);
					String judul=item.nama; String arti=item.arti; String latin=item.latin;
					String tanggal_masehi=item.tglmasehi;String tanggal_hijriah=item.tglhijriah;String arab=item.arab;					
					try {
						// A new dialog is built on every tap, using the tapped view's context. Any
						// failure while building it is swallowed, and then no dialog appears.
						final Dialog dialog = new Dialog(view.getContext());
						dialog.setContentView(R.layout.dialogdetailspuasa);
						//header
						TextView labelNamaPuasaDialog =(TextView) dialog.findViewById(R.id.labelNamaPuasaDialog);
						TextView lblNamaPuasaDialog =(TextView) dialog.findViewById(R.id.lblNamaPuasaDialog);
						TextView LabelTanggalMasehiDialog =(TextView) dialog.findViewById(R.id.LabelTanggalMasehiDialog);
						TextView lblTanggalMasehiDialog =(TextView) dialog.findViewById(R.id.lblTanggalMasehiDialog);
						TextView LabelTanggalHijriahDialog =(TextView) dialog.findViewById(R.id.LabelTanggalHijriahDialog);
						TextView lblTanggalHijriahDialog =(TextView) dialog.findViewById(R.id.lblTanggalHijriahDialog);
						//isi
						TextView LabelNiatPuasaDialog =(TextView) dialog.findViewById(R.id.LabelNiatPuasaDialog);
						TextView lblArabPuasaDialog =(TextView) dialog.findViewById(R.id.lblArabPuasaDialog);
						TextView lblLatinPuasaDialog =(TextView) dialog.findViewById(R.id.lblLatinPuasaDialog);
						TextView lblArtiPuasaDialog =(TextView) dialog.findViewById(R.id.lblArtiPuasaDialog);
						//set value
						if (SBhasa.contains("1")){
							//judul
							dialog.setTitle("Details Puasa");
							labelNamaPuasaDialog.setText("Nama Puasa : ");
							lblNamaPuasaDialog.setText(judul);
							LabelTanggalMasehiDialog.setText("Tanggal Masehi  : ");
							lblTanggalMasehiDialog.setText(tanggal_masehi);
							LabelTanggalHijriahDialog.setText("Tanggal Hijriah : ");
							lblTanggalHijriahDialog.setText(tanggal_hijriah);
							//value
							LabelNiatPuasaDialog.setText("Niat Puasa : ");							
							lblArtiPuasaDialog.setText(arti);
							lblLatinPuasaDialog.setText(latin);
						} else {
							//judul
							dialog.setTitle("Details Fasting");
							labelNamaPuasaDialog.setText("Fasting Name : ");
							lblNamaPuasaDialog.setText(judul);
							LabelTanggalMasehiDialog.setText("Georgian Date  : ");
							lblTanggalMasehiDialog.setText(tanggal_masehi);
							LabelTanggalHijriahDialog.setText("Hijri Date : ");
							lblTanggalHijriahDialog.setText(tanggal_hijriah);
							//value
							LabelNiatPuasaDialog.setText("Intention : ");							
							lblArtiPuasaDialog.setText(arti);
							lblLatinPuasaDialog.setText(latin);
						}						
						//Arab
						AssetManager am = dialog.getContext().getAssets();							
					 	// Opening and closing the asset first makes a missing font throw here. The
					 	// Arabic label is then left empty, while the rest of the dialog still
					 	// shows.
					 	try{
					 		am.open("me_quran.ttf").close();
					 	    Typeface font= Typeface.createFromAsset(am, "me_quran.ttf");	
					 	    lblArabPuasaDialog.setTypeface(font);
					 	    // The Arabic text is passed through ArabicUtilities.reshape before it
					 	    // is set. Font padding is then turned off, so the label's height is
					 	    // not raised by the font's extra top and bottom space.
					 	    lblArabPuasaDialog.setText(ArabicUtilities.reshape(arab));		
					 	    lblArabPuasaDialog.setIncludeFontPadding(false);
					 	 }
					 	catch(Exception e){}		                                  
						dialog.show();
					} catch (Exception e) {
					}					
				}
			});			
			// Besides the explicit filter calls from the search box, text filtering is also
			// switched on for the list itself.
			lvPuasa.setTextFilterEnabled(true);
			inputSearch.addTextChangedListener(new TextWatcher() {			
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// ambil text
					String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					// input text kedalam listview
					if (text != null) {
						// Each edit lowercases the whole text of the box with the default locale
						// and passes it to the adapter's filter, so the adapter only ever receives
						// lowercase queries.
						adapterPuasa.getFilter().filter(text);
					} else {
						if (SBhasa.contains("1")){
							inputSearch.setHint("ketik judul kesehatan di sini");
						} else {
							inputSearch.setHint("type judul of healty here");
						}
					}
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {				
				}
				@Override
				public void afterTextChanged(Editable s) {				
				}
			});
		} catch (Exception e) {			
		}		
	}
	/**
	 * Every call adds one to the static ModCom.PopUpAds counter, which any code using ModCom
	 * shares. Within this method, that count alone decides when an interstitial is requested.
	 */
	void setupads(){
		ModCom.PopUpAds++;
		AdView adView = (AdView) this.findViewById(R.id.adViewTabCariJadwal);
	    try {
	    	AdRequest adRequest = new AdRequest.Builder()
	        .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	        .build();
	    // The banner stays hidden until the listener reports a load; a failed load hides it again.
	    adView.setVisibility(View.GONE );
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
		    	    
	        // At 10 or more, the counter is reset to 0, so another ten increments are needed. For
	        // example, a counter at 9 before this call is raised to 10 above, reset to 0 here, and
	        // an interstitial is requested.
	        if (ModCom.PopUpAds>=10){
	        	ModCom.PopUpAds=0; 
	        	interstitialAd= new InterstitialAd(this);
				 interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				 // The interstitial is loaded with the field adRequest1, not with the local banner
				 // request.
				 interstitialAd.loadAd(adRequest1);					       
				 interstitialAd.setAdListener(new AdListener(){
					 @Override
	                    public void onAdLoaded() {
	                        // The interstitial is shown as soon as it loads. A failed load does
	                        // nothing, so no interstitial appears until the counter reaches 10
	                        // again.
	                        if (interstitialAd.isLoaded()) {
	                        	interstitialAd.show();
	                        }
	                    }						 
	                 @Override
	                 public void onAdOpened(){										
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
