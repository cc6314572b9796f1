/*
 * Builds a searchable list of fasting days and opens a detail dialog for the one tapped, with a
 * banner ad and an occasional full-screen ad. onCreate finds today's Hijri year and the language
 * code, then calls binddata and setupads. binddata reads every fasting record for that language
 * and turns each Hijri day!month pattern into Gregorian display text for the current Hijri year.
 * It also writes the day before each converted start date back through updatetanggalawalpuasa. The
 * Hijri and Gregorian converters are used through static setter-then-getter calls, so each
 * conversion must be read before the next one starts.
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

@SuppressLint("SimpleDateFormat")
public class JPuasaToday extends Activity {

	/**
	 * Built in binddata; the click listener and the search box both go through it, so a tapped
	 * position is resolved against the filtered rows, not the full list.
	 */
	private AdapterCariPuasa adapterPuasa;

    private ListView lvPuasa;
    EditText inputSearch;
     
    /**
     * Language code from the database; any value containing "1" picks the Indonesian texts,
     * anything else the English ones.
     */
    private String SBhasa;
    /**
     * Created with the activity as its context at construction time, before onCreate runs.
     */
    DB myDbHelper = new DB(this);

    String CariQuran;
	/**
	 * Current Hijri year as text, prefixed to nothing and appended to every rebuilt Hijri date;
	 * stays empty if the conversion in onCreate throws.
	 */
	String SYear;	
	
	/**
	 * Today's Gregorian day, month and year, used only to look up the current Hijri year.
	 */
	Integer iday, imonth, iyear;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Built once per activity instance and only used for the interstitial that setupads loads on
     * every tenth call.
     */
    AdRequest adRequest1 = new AdRequest.Builder()
        .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
        .build();
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caripuasa);
		try
		{
			// Day with no arguments supplies today's date.
			Day now = new Day();
			iday = now.getDayOfMonth();
			imonth = now.getMonthNo();
			iyear = now.getYear();				
			SYear="";
			try
			{	
				// The Hijri year is read from the static getter right after this call. If either
				// step throws, SYear stays "", every Integer.parseInt(SYear) in binddata throws,
				// and binddata's outer catch then leaves the list without an adapter.
				HijriCalendar.getHijriDate(iyear , imonth, iday);
				SYear=String.valueOf(HijriCalendar.getYear());			
				}catch(Exception ex){}
		
			lvPuasa=(ListView) findViewById(R.id.listcarialquran);
			inputSearch  = (EditText) findViewById(R.id.caritextalquran);
	
			TextView TitleText1 = (TextView) findViewById(R.id.TitleText1);
			// Read before binddata, which needs it both for the query and to pick texts.
			SBhasa=myDbHelper.AmbilBahasa();
			// Also copied into the shared ModCom field so other code can read the same language.
			ModCom.Bhs=SBhasa;
			if (SBhasa.contains("1"))
			{	TitleText1.setText("CARI INFORMASI PUASA");}
			else
			{	TitleText1.setText("FIND FASTING INFORMATION");}
			// Must run after SYear and SBhasa are set, because it converts with the one and
			// queries and labels with the other.
			binddata();
			setupads();
			}catch(Exception ex){
			// SBhasa is still null if the failure happened before or inside AmbilBahasa, so it is
			// checked before choosing the toast language.
			if (SBhasa != null && SBhasa.contains("1"))			
			{ModCom.showToast(this,"Lakukan Prosedur Reset Data");}
			else
			{ModCom.showToast(this,"Please use Procedure Reset Data");}
					
			}
    
    }

   	/**
   	 * Turns each fasting record into a PuasaData row for the list, rewriting date text along the
   	 * way, and then wires the tap and search handlers. Any exception anywhere aborts the rest of
   	 * the method silently, including the handlers.
   	 */
   	@SuppressLint("SimpleDateFormat")
	private void binddata()
	   {			
		
		try{
			List<PuasaDataDB> ListPuasa = myDbHelper.GetAllPuasa(SBhasa);
			int size=ListPuasa.size();
			ArrayList<PuasaData> arraylistPuasa = new ArrayList<PuasaData>();
			arraylistPuasa.clear();
			for(int n=0;n<size;n++)
			{
				PuasaDataDB item = ListPuasa.get(n);			    		
				String Snama=item.nama;
				String Stglhijriah=item.tglhijriah;
				String Stglawal=item.tglawal;
				String Stglakhir=item.tglakhir;
				String Stglmasehi=item.tglmasehi;
				String Stipe=item.tipe;
				String Sarti=item.arti;
				String Slatin=item.latin;
				String Sarab=item.arab;
				
				// A "!" marks Hijri dates stored as day!month without a year. Entries without it
				// keep their database texts unchanged.
				if (Stglhijriah.contains("!"))
				{
					String SConvertDate ="";
					// A "-" marks a range whose start and end day!month pairs are taken from
					// tglawal and tglakhir, not from tglhijriah.
					if (Stglhijriah.contains("-"))
					{
						//Puasa Yang dalam Range Ramadhan
						if (Snama.equalsIgnoreCase("Puasa Ramadhan") || Snama.equalsIgnoreCase("Ramadan Fasting"))
						   {
								String Shari = Stglawal;
								String[] SplitHari = Shari.split("!");
								// Only the first two "!" parts are used. A missing part or
								// non-numeric text throws and, through the outer catch, stops the
								// whole list.
								int Iday = Integer.parseInt(SplitHari[0]);
								int IMonth = Integer.parseInt(SplitHari[1]);
								int IYear = Integer.parseInt(SYear);
								//Convert Ramadhan
								GreCalendar.getGreDate(IYear,IMonth,Iday);
								// Display start as "day monthname" with no year and no one-day
								// shift; only SCD, the stored value, is shifted.
								String SConvertDate1 =  String.valueOf(GreCalendar.getDay())+" "+
								GreCalendar.getMonthS();
								String SCD=String.valueOf(GreCalendar.getDay())+"-"+
										   GreCalendar.getMonth()+"-"+GreCalendar.getYear();
 						
								try
								{									
									// Parses the d-m-y text at local midnight; setHours(-24) rolls
									// that back to midnight of the previous day. Day 15 of month 3
									// becomes 14-3, and day 1 of month 3 becomes the last day of
									// month 2. The day comes back zero-padded, such as "04". On a
									// parse failure SCD keeps the unshifted text.
									Calendar calNonServ9 = Calendar.getInstance();
									SimpleDateFormat sdf9Serv = new SimpleDateFormat("dd-M-yyyy");						
									calNonServ9.setTime(sdf9Serv.parse(SCD));		
									Date nowNonServ9 = new Date();
							  	  	nowNonServ9.setTime(calNonServ9.getTimeInMillis());	
							  	  	nowNonServ9.setHours(-24);				  		
									SCD = String.valueOf(sdf9Serv.format(nowNonServ9));
		   						}catch(Exception ex){}	
								
								Shari = Stglakhir;
								SplitHari = Shari.split("!");
								Iday = Integer.parseInt(SplitHari[0]);
								IMonth = Integer.parseInt(SplitHari[1]);
								IYear = Integer.parseInt(SYear);
								//Convert Ramadhan
								GreCalendar.getGreDate(IYear,IMonth,Iday);
								String SConvertDate2 =  GreCalendar.getMonthS()+" "+
								GreCalendar.getYear();
								String SConvertDate3 = String.valueOf(GreCalendar.getDay())+"-"+
								GreCalendar.getMonth()+"-"+GreCalendar.getYear();
								
								// The end day gets the same one-day shift; its month and year
								// replace SConvertDate2, so a 1st steps back into the month before.
								try
								{									
	   								Calendar calNonServ5 = Calendar.getInstance();
									SimpleDateFormat sdf5Serv = new SimpleDateFormat("dd-M-yyyy");
									SimpleDateFormat sdf6Serv = new SimpleDateFormat("dd");
									calNonServ5.setTime(sdf5Serv.parse(SConvertDate3));		
									Date nowNonServ5 = new Date();
							  	  	nowNonServ5.setTime(calNonServ5.getTimeInMillis());				
							  	  	nowNonServ5.setHours(-24);
									SConvertDate3 = String.valueOf(sdf6Serv.format(nowNonServ5));
									SConvertDate2 = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(nowNonServ5);
		   						}catch(Exception ex){}
								
								// Gives e.g. "1 startmonth - 29 endmonth year": start without
								// year, end with the shifted day and English month name. If the
								// shift threw, the end part is instead the raw d-m-y text followed
								// by the converter's month name and year.
								SConvertDate3 = SConvertDate3+" "+SConvertDate2;
								SConvertDate = SConvertDate1+" - "+SConvertDate3;
								// "1!9-29!9" becomes "1!9,29!9", then "1-9,29-9", then "1-9,29-9-"
								// plus the Hijri year, so "-" now separates day, month and year,
								// and "," separates the two ends.
								Stglhijriah = Stglhijriah.replace("-", ",");
								Stglhijriah = Stglhijriah.replace("!", "-");
								Stglhijriah = Stglhijriah +"-"+ SYear;
								// Stores the day before the Gregorian start for this name and
								// language.
								myDbHelper.updatetanggalawalpuasa(SBhasa,SCD,Snama);
						    }

						//Puasa Yang dalam Range Syaban	
						else if (Snama.equalsIgnoreCase("Puasa Syaban") || Snama.equalsIgnoreCase("Shaban Fasting"))
					    {
								String Shari = Stglawal;
								String[] SplitHari = Shari.split("!");
								int Iday = Integer.parseInt(SplitHari[0]);
								int IMonth = Integer.parseInt(SplitHari[1]);
								int IYear = Integer.parseInt(SYear);
								//Convert Syaban
								GreCalendar.getGreDate(IYear,IMonth,Iday);
								String SConvertDate1 =  String.valueOf(GreCalendar.getDay())+" "+
								GreCalendar.getMonthS();
								String SCD=String.valueOf(GreCalendar.getDay())+"-"+
										   GreCalendar.getMonth()+"-"+GreCalendar.getYear();
 						
								try
								{									
									Calendar calNonServ9 = Calendar.getInstance();
									SimpleDateFormat sdf9Serv = new SimpleDateFormat("dd-M-yyyy");						
									calNonServ9.setTime(sdf9Serv.parse(SCD));		
									Date nowNonServ9 = new Date();
							  	  	nowNonServ9.setTime(calNonServ9.getTimeInMillis());	
							  	  	nowNonServ9.setHours(-24);				  		
									SCD = String.valueOf(sdf9Serv.format(nowNonServ9));
		   						}catch(Exception ex){}	


								Shari = Stglakhir;
								SplitHari = Shari.split("!");
								Iday = Integer.parseInt(SplitHari[0]);
								IMonth = Integer.parseInt(SplitHari[1]);
								IYear = Integer.parseInt(SYear);
								//Convert Syaban
								GreCalendar.getGreDate(IYear,IMonth,Iday);
								String SConvertDate2 =  GreCalendar.getMonthS()+" "+
								GreCalendar.getYear();
								String SConvertDate3 = String.valueOf(GreCalendar.getDay())+"-"+
								GreCalendar.getMonth()+"-"+GreCalendar.getYear();
								
								try
								{									
	   								Calendar calNonServ5 = Calendar.getInstance();
									SimpleDateFormat sdf5Serv = new SimpleDateFormat("dd-M-yyyy");
									SimpleDateFormat sdf6Serv = new SimpleDateFormat("dd");
									calNonServ5.setTime(sdf5Serv.parse(SConvertDate3));		
									Date nowNonServ5 = new Date();
						  	  	    nowNonServ5.setTime(calNonServ5.getTimeInMillis());						    
						  	  	    nowNonServ5.setHours(-24);
									SConvertDate3 = String.valueOf(sdf6Serv.format(nowNonServ5));
									SConvertDate2 = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(nowNonServ5);
		   						}catch(Exception ex){}
								
								SConvertDate3 = SConvertDate3+" "+SConvertDate2;
								SConvertDate = SConvertDate1+" - "+SConvertDate3;
								Stglhijriah = Stglhijriah.replace("-", ",");
								Stglhijriah = Stglhijriah.replace("!", "-");
								Stglhijriah = Stglhijriah +"-"+ SYear;
								myDbHelper.updatetanggalawalpuasa(SBhasa,SCD,Snama);
						}						
						
						//Puasa dalam range lainnya
						else 
					   {
								// Any other range. The start is handled as above, but the end date
								// is not moved back a day.
								String Shari = Stglawal;
								String[] SplitHari = Shari.split("!");
								int Iday = Integer.parseInt(SplitHari[0]);
								int IMonth = Integer.parseInt(SplitHari[1]);
								int IYear = Integer.parseInt(SYear);
								GreCalendar.getGreDate(IYear,IMonth,Iday);
								String SConvertDate1 =  String.valueOf(GreCalendar.getDay())+" "+
								GreCalendar.getMonthS();
								String SCD=String.valueOf(GreCalendar.getDay())+"-"+
										   GreCalendar.getMonth()+"-"+GreCalendar.getYear();
 						
								try
								{									
									Calendar calNonServ9 = Calendar.getInstance();
									SimpleDateFormat sdf9Serv = new SimpleDateFormat("dd-M-yyyy");						
									calNonServ9.setTime(sdf9Serv.parse(SCD));		
									Date nowNonServ9 = new Date();
							  	  	nowNonServ9.setTime(calNonServ9.getTimeInMillis());	
							  	  	nowNonServ9.setHours(-24);				  		
									SCD = String.valueOf(sdf9Serv.format(nowNonServ9));
		   						}catch(Exception ex){}	

								Shari = Stglakhir;
								SplitHari = Shari.split("!");
								Iday = Integer.parseInt(SplitHari[0]);
								IMonth = Integer.parseInt(SplitHari[1]);
								IYear = Integer.parseInt(SYear);
								GreCalendar.getGreDate(IYear,IMonth,Iday);
								String SConvertDate2 =  GreCalendar.getMonthS()+" "+
								GreCalendar.getYear();
								String SConvertDate3 = String.valueOf(GreCalendar.getDay())+"-"+
								GreCalendar.getMonth()+"-"+GreCalendar.getYear();
								
								// Only re-formats the end day to two digits. SConvertDate2 keeps
								// the converter's own month name and year rather than an English
								// month.
								try
								{									
	   								Calendar calNonServ5 = Calendar.getInstance();
									SimpleDateFormat sdf5Serv = new SimpleDateFormat("dd-M-yyyy");
									SimpleDateFormat sdf6Serv = new SimpleDateFormat("dd");
									calNonServ5.setTime(sdf5Serv.parse(SConvertDate3));		
									Date nowNonServ5 = new Date();
						  	  	    nowNonServ5.setTime(calNonServ5.getTimeInMillis());						    
									SConvertDate3 = String.valueOf(sdf6Serv.format(nowNonServ5));
		   						}catch(Exception ex){}
								
								SConvertDate3 = SConvertDate3+" "+SConvertDate2;
								SConvertDate = SConvertDate1+" - "+SConvertDate3;
								Stglhijriah = Stglhijriah.replace("-", ",");
								Stglhijriah = Stglhijriah.replace("!", "-");
								Stglhijriah = Stglhijriah +"-"+ SYear;
								myDbHelper.updatetanggalawalpuasa(SBhasa,SCD,Snama);
					   }						
					}
					else
					{
						
						// A single Hijri day: the display text gets the Gregorian year, and the
						// stored value is the day before.
						String Shari = Stglhijriah;
						String[] SplitHari = Shari.split("!");
						int Iday = Integer.parseInt(SplitHari[0]);
						int IMonth = Integer.parseInt(SplitHari[1]);
						int IYear = Integer.parseInt(SYear);
						GreCalendar.getGreDate(IYear,IMonth,Iday);
						SConvertDate =  String.valueOf(GreCalendar.getDay())+" "+
						GreCalendar.getMonthS()+" "+
						GreCalendar.getYear();
						// "10!1" becomes "10-1-" plus the Hijri year.
						Stglhijriah = Stglhijriah.replace("!", "-");
						Stglhijriah = Stglhijriah +"-"+ SYear;
						String SCD=String.valueOf(GreCalendar.getDay())+"-"+
								   GreCalendar.getMonth()+"-"+GreCalendar.getYear();
						
						try
								{									
									Calendar calNonServ9 = Calendar.getInstance();
									SimpleDateFormat sdf9Serv = new SimpleDateFormat("dd-M-yyyy");						
									calNonServ9.setTime(sdf9Serv.parse(SCD));		
									Date nowNonServ9 = new Date();
						  	  	    nowNonServ9.setTime(calNonServ9.getTimeInMillis());	
						  		    nowNonServ9.setHours(-24);				  		
									SCD = String.valueOf(sdf9Serv.format(nowNonServ9));
								}catch(Exception ex){}
						
						// Same stored value as in the range branches, shifted one day earlier.
						myDbHelper.updatetanggalawalpuasa(SBhasa,SCD,Snama);
						
					}
					// Only "!" entries get their Gregorian text replaced; others show the database
					// value.
					Stglmasehi = SConvertDate;
		
				}
				
				// Checked after the rewrite, so converted numeric dates never match; only
				// free-text entries with this word are replaced with the language's generic text.
				if (Stglhijriah.contains("haramkan"))
				{
					if (SBhasa.contains("1"))
					{
					Stglhijriah="Selain hari yang di haramkan untuk berpuasa";
					Stglmasehi="Selain hari yang di haramkan untuk berpuasa";
					}
				else
					{
						Stglhijriah="Except forbiden fasting date";
						Stglmasehi="Except forbiden fasting date";
					}
				}
				
				// Argument order must match the PuasaData constructor; tglawal and tglakhir pass
				// through unconverted.
				PuasaData puasa = new PuasaData(Snama,Stglhijriah,Stglawal,Stglakhir,Stglmasehi,Stipe,Sarti,Slatin,Sarab);
				arraylistPuasa.add(puasa);
			};
			// Replaces any earlier adapter, so calling binddata again rebuilds the list from the
			// database.
			adapterPuasa = new AdapterCariPuasa(getBaseContext() , arraylistPuasa);
			lvPuasa.setAdapter(adapterPuasa);
			
			
			lvPuasa.setOnItemClickListener(new ListView.OnItemClickListener() { 

			   @Override
			   public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			   {
				   // Reads from the adapter rather than arraylistPuasa, so taps on a filtered list
				   // open the right entry.
				   PuasaData item = adapterPuasa.getItem(position);
				   String judul = item.nama;
				   String arti = item.arti;
				   String latin = item.latin;
				   String tanggal_masehi = item.tglmasehi;
				   String tanggal_hijriah = item.tglhijriah;
				   String arab = item.arab;
				   
			   	  try{
				       // A new dialog per tap. Any failure while building it is swallowed and
				       // nothing is shown.
				       final Dialog dialog = new Dialog(view.getContext());
				       dialog.setContentView(R.layout.dialogdetailspuasa);
				       TextView labelNamaPuasaDialog = (TextView) dialog.findViewById(R.id.labelNamaPuasaDialog);
				       TextView lblNamaPuasaDialog = (TextView) dialog.findViewById(R.id.lblNamaPuasaDialog);
				       TextView LabelTanggalMasehiDialog = (TextView) dialog.findViewById(R.id.LabelTanggalMasehiDialog);
				       TextView lblTanggalMasehiDialog = (TextView) dialog.findViewById(R.id.lblTanggalMasehiDialog);
				       TextView LabelTanggalHijriahDialog = (TextView) dialog.findViewById(R.id.LabelTanggalHijriahDialog);
				       TextView lblTanggalHijriahDialog = (TextView) dialog.findViewById(R.id.lblTanggalHijriahDialog);
				       TextView LabelNiatPuasaDialog = (TextView) dialog.findViewById(R.id.LabelNiatPuasaDialog);
				       TextView lblArabPuasaDialog = (TextView) dialog.findViewById(R.id.lblArabPuasaDialog);
				       TextView lblLatinPuasaDialog = (TextView) dialog.findViewById(R.id.lblLatinPuasaDialog);
				       TextView lblArtiPuasaDialog = (TextView) dialog.findViewById(R.id.lblArtiPuasaDialog);
				       
					   // Both languages show the same fields; only the title and labels differ.
					   if (SBhasa.contains("1"))
					   {
					     dialog.setTitle("Details Puasa");
					     labelNamaPuasaDialog.setText("Nama Puasa : ");
					     lblNamaPuasaDialog.setText(judul);
					     LabelTanggalMasehiDialog .setText("Tanggal Masehi  : ");
					     lblTanggalMasehiDialog.setText(tanggal_masehi);
					     LabelTanggalHijriahDialog.setText("Tanggal Hijriah : ");
					     lblTanggalHijriahDialog.setText(tanggal_hijriah);
					     LabelNiatPuasaDialog.setText("Niat Puasa : ");
					     lblArtiPuasaDialog.setText(arti);
					     lblLatinPuasaDialog.setText(latin);
					   }
					   else
					   {
					     dialog.setTitle("Details Fasting");
					     labelNamaPuasaDialog.setText("Fasting Name : ");
					     lblNamaPuasaDialog.setText(judul);
					     LabelTanggalMasehiDialog .setText("Georgian Date  : ");
					     lblTanggalMasehiDialog.setText(tanggal_masehi);
					     LabelTanggalHijriahDialog.setText("Hijri Date : ");
					     lblTanggalHijriahDialog.setText(tanggal_hijriah);
					     LabelNiatPuasaDialog.setText("Intention : ");
					     lblArtiPuasaDialog.setText(arti);
					     lblLatinPuasaDialog.setText(latin);
					   }
				         				        
				       // Opening and closing the asset first confirms the font exists. If it
				       // throws, the Arabic label gets neither the font nor its text, but the
				       // dialog still shows.
				       AssetManager mgr = dialog.getContext().getAssets();
				       try
					   {
				        mgr.open("me_quran.ttf").close();
					    lblArabPuasaDialog.setTypeface(Typeface.createFromAsset(mgr,"me_quran.ttf"));
						// The Arabic text is reshaped before display with the Quran font.
						lblArabPuasaDialog.setText(ArabicUtilities.reshape(arab));
						lblArabPuasaDialog.setIncludeFontPadding(false);}
						catch(Exception ex){}

					   dialog.show();
				    }catch(Exception ex){}
			   }
			}); 
			// Enables the list's built-in text filter; the search box below drives the adapter
			// filter directly.
			lvPuasa.setTextFilterEnabled(true);
			  
			inputSearch.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void afterTextChanged(Editable arg0)	{	}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)	{	}

				@Override
				public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3)
				{
					// Every keystroke lowercases the whole box with the device locale and
					// re-filters the adapter; an empty box passes "".
					String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					if (text!=null)
					{adapterPuasa.getFilter().filter(text);}
					else					
					{
						if (SBhasa.contains("1")){inputSearch.setHint("ketik judul kesehatan di sini");}
						else{inputSearch.setHint("type judul of healty here");}
					}
				}							
			});
		}catch(Exception ex){}
	}

   	/**
   	 * Shows the banner only after an ad loads, and every tenth call across the app also loads an
   	 * interstitial. Exceptions are swallowed, so ads never stop the screen.
   	 */
   	void setupads()	{
		  
	   // Static counter shared by every caller that bumps ModCom.PopUpAds, not just this screen.
	   ModCom.PopUpAds++;
	   final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try
		{	    	 
	       AdRequest adRequest = new AdRequest.Builder()
	       .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	       .build();
		  	   
	       // Hidden until onAdLoaded, and hidden again on a failure, so no empty banner space
	       // shows.
	       adView.setVisibility(View.GONE);
		   adView.loadAd(adRequest);
		   adView.setAdListener(new AdListener() {
	        @Override
	            public void onAdClosed() {	}	
	        @Override
	            public void onAdFailedToLoad(int error) {adView.setVisibility(View.GONE);}
	        @Override
	            public void onAdLeftApplication() {		}
	        @Override
	            public void onAdOpened() {		}
	        @Override
	            public void onAdLoaded() {adView.setVisibility(View.VISIBLE);}	
	        });
       
       // The call that brings the counter to 10 resets it to 0, so the full-screen ad is requested
       // once per ten increments.
       if (ModCom.PopUpAds>=10)
    	{
      	  ModCom.PopUpAds=0;
          interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		  interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		  interstitialAd.loadAd(adRequest1);
		  interstitialAd.setAdListener(new AdListener() {
		            public void onAdLoaded()
		            {
		                // The ad shows as soon as it loads, with no further user action.
		                if (interstitialAd.isLoaded())
		                {interstitialAd.show();}
		            }
		            public void onAdOpened() {	
		            }
		            public void onAdFailedToLoad(int errorCode) {		            
		            }
		  });		      
    	}
	}catch(Exception ex)
	   {
		  }
	   }
   }
