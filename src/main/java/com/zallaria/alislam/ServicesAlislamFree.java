/*
 * Runs in the background as a started Android service that raises prayer-time, Quran-reading and
 * Islamic-date event notifications and keeps their schedule in the database current. onCreate
 * starts three timers with no initial delay. A one-minute task compares the current "HH:mm:00"
 * time with fixed reminder times and with schedule rows from DB. An hourly task recomputes prayer
 * times from the last known GPS location and converts Hijri event dates to Gregorian offsets from
 * today. A three-hour task reads the published version from a store page and sets upapp, which
 * silences notice sounds. Every notice is built the same way: PrimeNotifServ is filled,
 * displayNotif picks a sound by key, and the field is then cleared.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.zallaria.alislam.calendar.Day;
import com.zallaria.alislam.calendar.GreCalendar;
import com.zallaria.alislam.calendar.HijriCalendar;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.structure.PuasaServices1Data;
import com.zallaria.alislam.structure.PuasaServicesData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The SimpleDateFormat objects here use the default locale for schedule strings; every stored time
 * and every compared time goes through the same "HH:mm:00" pattern, so they match each other.
 */
@SuppressLint("SimpleDateFormat")
public class ServicesAlislamFree extends Service {
	
	/**
	 * SDate1Serv and STime1Serv hold the date and minute of the last schedule refresh in
	 * updatejadwalshalat; loadshalattime and updatetanggalislam declare locals named STime1Serv
	 * and SYearServ that hide these fields. SBahasaServ is the language setting, reread from DB at
	 * the start of each task: a value containing "1" selects the Indonesian messages, anything
	 * else the English ones. StoreVersion is written on the AsyncTask worker and read in
	 * onPostExecute.
	 */
	String SDate1Serv,SYearServ,STime1Serv,SBahasaServ,StoreVersion;
	/**
	 * Durations in milliseconds; DAY is 86,400,000, which still fits in an int. The three NOTIFY
	 * intervals are the periods of the minute, hourly and three-hour timers.
	 */
	private static final int SECOND = 1000;
	private static final int MINUTE = 60 * SECOND;
	private static final int HOUR = 60 * MINUTE;
	private static final int DAY = 24 * HOUR;
	public static final long NOTIFY_1Hour_INTERVAL = 1 * HOUR;
	public static final long NOTIFY_3Hours_INTERVAL = 3 * HOUR;
	public static final long NOTIFY_1Min_INTERVAL = 1 * MINUTE;
	/**
	 * PrimeNotifServ is the body text shared by every notification: callers fill it, call
	 * displayNotif, and the builders read it through setContentText and
	 * prepareBigTextNotifDetails. It must be set before displayNotif and is cleared after each run
	 * so text does not carry into the next notice.
	 */
	private String PrimeNotifServ = "",AdzanMethodServ;
	/**
	 * Position in the hourly refresh cycle, kept across runs of cekprayertime; see the trace
	 * there.
	 */
	int iUpdPuasa = 0;
	/**
	 * upapp is true once the store version is found higher than the installed one. It is set only
	 * in onPostExecute and starts false; while it is true, every adzan and pre-adzan notice is
	 * sent silent with an update note appended.
	 */
	boolean SoundStatServ,upapp;
	
    /**
     * One database helper shared by all three tasks; every call to it runs on the handler's
     * thread.
     */
    DB myDbHelperServ = new DB(this);
    
	/**
	 * Created while the service is constructed, so it is bound to the main thread's looper;
	 * posting to it serialises the three timers' work with onPostExecute, which also runs on the
	 * main thread.
	 */
	private Handler mHandlerServ = new Handler();
	
    /**
     * Each Timer owns its own thread; the TimerTasks run there only post work to mHandlerServ.
     */
    private Timer mTimerServ = null,mTimer3Serv = null,mTimer5Serv = null;
    
    @Override
	public IBinder onBind(Intent intent) {
		return null;
	}
    
	ArrayList<String> ListJsonServ = new ArrayList<String>();
	
	/**
	 * Requested in onCreate and released in onDestroy.
	 */
	protected LocationManager locationManagerService;
	private final LocationListener locationListenerService = new MyLocationListener();
	/**
	 * GPS updates at most once a second and after at least one metre of movement.
	 */
	private static final long MINIMUM_TIME_BETWEEN_UPDATESServ = 1000;
	private static final long MINIMUM_DISTANCE_CHANGE_FOR_UPDATESServ = 1;
	
    @Override
    public void onCreate() {
    	
    	 // Registers for GPS updates once; the listener registered here is the one onDestroy
    	 // removes, so the same instance must be used in both places.
    	 if (this.locationManagerService == null) {
    		 this.locationManagerService = (LocationManager) this.getSystemService(LOCATION_SERVICE);
    		 this.locationManagerService.requestLocationUpdates(LocationManager.GPS_PROVIDER, MINIMUM_TIME_BETWEEN_UPDATESServ,MINIMUM_DISTANCE_CHANGE_FOR_UPDATESServ, locationListenerService);
		 }

    	// All three timers start with zero delay, so the minute check, the hourly refresh and the
    	// version check each run as soon as the service is created.
    	if (mTimerServ != null) { 
            mTimerServ.cancel(); 
        } else {
            mTimerServ = new Timer();
             
        }
        
        // Because loadshalattime compares whole-minute strings, a reminder fires on the tick that
        // lands inside its minute.
        mTimerServ.scheduleAtFixedRate(new TimeDisplayTimerTask(), 0, NOTIFY_1Min_INTERVAL);
        
        if (mTimer5Serv != null) { 
            mTimer5Serv.cancel(); 
        } else {
            mTimer5Serv = new Timer();
        }
         
        // Hourly refresh of prayer times and event offsets, so a change of location or calculation
        // setting takes effect within the hour.
        mTimer5Serv.scheduleAtFixedRate(new Time5DisplayTimerTask(), 0, NOTIFY_1Hour_INTERVAL);
        
        if (mTimer3Serv != null) { 
            mTimer3Serv.cancel(); 
        } else {
            mTimer3Serv = new Timer();
        }
         
        // Every three hours the store version is checked, which is the only place upapp is
        // updated.
        mTimer3Serv.scheduleAtFixedRate(new Time1DisplayTimerTask(), 0, NOTIFY_3Hours_INTERVAL);
    }

    // stopService (MainActivity's database update) must end the timers and the GPS listener too
    @Override
    public void onDestroy() {
    	locationManagerService.removeUpdates(locationListenerService);
    	mTimerServ.cancel();
    	mTimer5Serv.cancel();
    	mTimer3Serv.cancel();
    	super.onDestroy();
    }

	/**
	 * Every callback is empty: positions are read through getLastKnownLocation in
	 * showCurrentLocation, and this registration keeps the GPS provider delivering them.
	 */
	private class MyLocationListener implements LocationListener {


		@Override
		public void onLocationChanged(Location location) {}


		@Override
		public void onProviderDisabled(String provider) {}


		@Override
		public void onProviderEnabled(String provider) {}


		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {}
	}
	
	/**
	 * Copies the last known GPS position into the shared ModCom coordinates. With no position yet,
	 * ModCom keeps whatever values it already held, and updatejadwalshalat computes from those.
	 */
	protected void showCurrentLocation() {
 		Location currentLocation = this.locationManagerService.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (currentLocation != null) {
			ModCom.latitude= currentLocation.getLatitude();
			ModCom.longitude = currentLocation.getLongitude();
		}
 	}

	/**
	 * Minute task; its run only posts loadshalattime to the main-thread handler instead of doing
	 * the work on the Timer thread.
	 */
	class TimeDisplayTimerTask extends TimerTask {
		 
        @Override
        public void run() {
            // run on the service's handler
            mHandlerServ.post(new Runnable() {
                @Override
                public void run() {
                	loadshalattime();
                }
            });
        }
        
        /**
         * Compares the current minute against, in order, the two Quran reminder times, the two
         * event reminder times and each row of the prayer schedule, raising a notice on each
         * match. The key follows the adzan sound setting: "Quran Yes" gives the beep, "Shalat
         * Fajr" and "Shalat Non" the adzan sounds, "Kosong" no sound. Any exception ends the run
         * early, and both exits leave PrimeNotifServ empty.
         */
        void loadshalattime() {
        	try {
					SBahasaServ = myDbHelperServ.AmbilBahasa();
	            	
	            	Calendar c1ServTime = Calendar.getInstance();
			        // Seconds are forced to 00 so the string matches the stored schedule times,
			        // which are written with the same pattern.
			        SimpleDateFormat sdf1ServTime = new SimpleDateFormat("HH:mm:00");
			        String STime1Serv = sdf1ServTime.format(c1ServTime.getTime());
			 	            	
	            	Date dateServ3 = new Date();
					SimpleDateFormat outFormatServ3 = new SimpleDateFormat("EEEE", Locale.ENGLISH);
					// Full English weekday name, whatever the device's language, for the Friday
					// check below.
					String dayServ3 = outFormatServ3.format(dateServ3);
					
					// Each minute starts with an empty body, because several branches below append
					// to it rather than assign.
					PrimeNotifServ ="";
					
					// First pair of fixed times: a Quran-reading reminder at 05:00 and 18:30 every
					// day. The same two variables are reused below for the event reminder times.
					String QuranNotif1 = "05:00:00",QuranNotif2 ="18:30:00";
					
					ModCom.Stitlenotifsmall = "Assalamualaikum";
					
					// PreAdzan is the chosen lead for pre-adzan reminders and is compared with
					// "10", "20" and "30" below; SuaraAzanSer equal to "ON" means notices make
					// sound.
					String PreAdzan =myDbHelperServ.AmbilPrenotifadzan();
					String SuaraAzanSer =myDbHelperServ.AmbilSuaraAdzan();
					
					
					if (STime1Serv.equals(QuranNotif1)) {
						
						  if(SBahasaServ.contains("1")){
								PrimeNotifServ =  " Sudahkah anda membaca alquran hari ini ?";
							}else{
								PrimeNotifServ =  " Have you read alquran today ?";
							}
						  if(SuaraAzanSer.equals("ON"))
						  { displayNotif("Quran Yes");}else{
							  displayNotif("Kosong");
						  }
					}
				    
					
					// Evening repeat of the same Quran reminder, with the same sound choice.
					if (STime1Serv.equals(QuranNotif2)) {
						
		            	if(SBahasaServ.contains("1")){
							PrimeNotifServ =  " Sudahkah anda membaca alquran hari ini ?";
						}else{
							PrimeNotifServ =  " Have you read alquran today ?";
						}
		             	 if(SuaraAzanSer.equals("ON"))
						  { displayNotif("Quran Yes");}else{
							  displayNotif("Kosong");
						  }
					 }
					
					// times for the upcoming fasting day reminders
					QuranNotif1 = "09:00:00";
					QuranNotif2 ="20:00:00";
					
					if (STime1Serv.equals(QuranNotif1)) {
						
						 // Each row splits on "!" into a name, two date strings and two
						 // millisecond counts, one date and count per occurrence.
						 List<String> listpuasaMasehiservice  = myDbHelperServ.GetAllPuasaTanggalAwalMasehiForServices(SBahasaServ);
				            
				            int size = listpuasaMasehiservice.size();
	         	  
				            ArrayList<PuasaServicesData> arraylistPuasaServices = new ArrayList<PuasaServicesData>();
				            // Collects occurrences due one to seven whole days ahead, later sorted
				            // to find the nearest.
				            ArrayList<PuasaServices1Data> arraylistPuasa = new ArrayList<PuasaServices1Data>();
				            arraylistPuasaServices.clear();
				            
				            for (int n = 0; n < size; n++) {
				            	
				                String MString = listpuasaMasehiservice.get(n);
				                
				                String[] MStr = MString.split("!");
				                String Snama = MStr[0];
				                String Stglmshi1 = MStr[1];
				                String Stglmshi2 = MStr[2];
				                Long Dif1 = Long.parseLong(MStr[3]);
				                Long Dif2 = Long.parseLong(MStr[4]);
				                
				                // A negative count prints with a leading "-", so past occurrences
				                // are skipped. Zero passes this test but produces no "days." text
				                // below and is dropped there.
				                if(!Dif1.toString().contains("-")){
					                
					                // getMinutesFromMillis only writes "days." when at least one
					                // full day remains, so events dated today are never collected
					                // here.
					                String Gjam1 = getMinutesFromMillis(Dif1);
					                
					                // Strips the unit words to leave the leading number. Trace for
					                // "5 days., 3 hours., 10 minutes., ": removing "days",
					                // "minute", "hours" and then every "s" leaves "5 ., 3 ., 10 .,
					                // ". split(".,") takes a regular expression in which the dot
					                // matches any character, and its first piece "5 " is passed to
					                // ModCom.OnlyNumeric and parsed.
					                if(Gjam1.contains("days.")){
					                	String SGJam1 = Gjam1;
					                	SGJam1 = SGJam1.replace("days", "");
					                	SGJam1 = SGJam1.replace("minute", "");
					                	SGJam1 = SGJam1.replace("hours", "");
					                	SGJam1 = SGJam1.replace("s", "");
					                	
					                	int iSep = Integer.parseInt(ModCom.OnlyNumeric(SGJam1.split(".,")[0]));
					                	
					                	// Keeps occurrences 1 to 7 whole days away. Such a count
					                	// is below 8 × 86,400,000 = 691,200,000 ms, so intValue
					                	// cannot overflow.
					                	if(iSep < 8){
					                		Integer iValue=Dif1.intValue();
					                		arraylistPuasa.add(new PuasaServices1Data(Snama,Stglmshi1,iValue, Gjam1));
					                	}
				                	
					                }
				                }
				                
				                // Same test and parsing for the second date and its count.
				                if(!Dif2.toString().contains("-")){
				                	
				                	String Gjam2 = getMinutesFromMillis(Dif2);
				                	
				                	if(Gjam2.contains("days.")){
				                		String SGJam2 = Gjam2;
				                		SGJam2 = SGJam2.replace("days", "");
				                		SGJam2 = SGJam2.replace("minute", "");
				                		SGJam2 = SGJam2.replace("hours", "");
				                		SGJam2 = SGJam2.replace("s", "");
					                	
					                	int iSep = Integer.parseInt(ModCom.OnlyNumeric(SGJam2.split(".,")[0]));
					                	
				                		 if(iSep < 8){
					                			Integer iValue=Dif2.intValue();
					                			arraylistPuasa.add(new PuasaServices1Data(Snama,Stglmshi2,iValue, Gjam2));
				                		 }
				                	}
				                }
				            }
				            
				            int ITotal1 = arraylistPuasa.size();
				            
				            // Sorts ascending by GetSecond, so entry 0 has the smallest value.
				            Comparator<PuasaServices1Data> comparator = new Comparator<PuasaServices1Data>() {
				                public int compare(PuasaServices1Data puasa1, PuasaServices1Data puasa2) {
				                    return puasa1.GetSecond() - puasa2.GetSecond();
				                }
				            };
				            
				            Collections.sort(arraylistPuasa, comparator);
				            
				            // ITotal1 was read before sorting; sorting keeps the size, so it still
				            // tells whether any candidate exists.
				            if(ITotal1 != 0){
				            	
				            	String Snm =arraylistPuasa.get(0).nama;
				            	
	                		String STime = arraylistPuasa.get(0).Time;
	                		STime = STime.replace("days", "");
	                		STime = STime.replace("minute", "");
	                		STime = STime.replace("hours", "");
	                		STime = STime.replace("s", "");
		                	
		                	// Recovers the nearest entry's day count the same way iSep was derived
		                	// above.
		                	int iDays = Integer.parseInt(ModCom.OnlyNumeric(STime.split(".,")[0]));
			            	
		                	// Only the nearest entry is announced, and only when it is exactly 7,
		                	// 3 or 1 days away; any other count sends nothing.
		                	if(iDays == 7){
				            	
		                		if(SBahasaServ.contains("1")){
		                			
				            		PrimeNotifServ = Snm;
				            		PrimeNotifServ = PrimeNotifServ + System.getProperty("line.separator");
				            		PrimeNotifServ = PrimeNotifServ + "7 Hari lagi";
		                		}else{
		                			PrimeNotifServ = PrimeNotifServ + Snm;
		                			PrimeNotifServ = PrimeNotifServ + System.getProperty("line.separator");
				            		PrimeNotifServ = PrimeNotifServ + "Next 7 Days";
		                		}
		                		
		                		if(SuaraAzanSer.equals("ON"))
		    					{ displayNotif("Quran Yes");}else{
		    						  displayNotif("Kosong");}
		                		
		                	}else if(iDays == 3){
				            	
		                		if(SBahasaServ.contains("1")){
		                			PrimeNotifServ = Snm;
		                			PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
				            		PrimeNotifServ =PrimeNotifServ + "3 Hari lagi";
		                		}else{
		                			PrimeNotifServ = Snm;
		                			PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
				            		PrimeNotifServ =PrimeNotifServ + "Next 3 Days";
		                		}
		                		if(SuaraAzanSer.equals("ON"))
		    					{ displayNotif("Quran Yes");}else{
		    						  displayNotif("Kosong");}
		                	}else if(iDays == 1){
				            	
		                		if(SBahasaServ.contains("1")){
		                		PrimeNotifServ = Snm;
		                		PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
		            			PrimeNotifServ =PrimeNotifServ + "Besok ";
		                		}else{
		                    		PrimeNotifServ = Snm;
		                    		PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
		                			PrimeNotifServ =PrimeNotifServ + "Tomorrow";
		                    		}
		                		if(SuaraAzanSer.equals("ON"))
		    					{ displayNotif("Quran Yes");}else{
		    						  displayNotif("Kosong");}
		                	}
				            }
					}
					
					// The 20:00 event reminder repeats the 09:00 block line for line, so a change
					// to one must be copied to the other.
					if (STime1Serv.equals(QuranNotif2)) {
						 List<String> listpuasaMasehiservice  = myDbHelperServ.GetAllPuasaTanggalAwalMasehiForServices(SBahasaServ);
				            
				            int size = listpuasaMasehiservice.size();
	         	  
				            ArrayList<PuasaServicesData> arraylistPuasaServices = new ArrayList<PuasaServicesData>();
				            ArrayList<PuasaServices1Data> arraylistPuasa = new ArrayList<PuasaServices1Data>();
				            arraylistPuasaServices.clear();
				            
				            for (int n = 0; n < size; n++) {
				            	
				                String MString = listpuasaMasehiservice.get(n);
				                
				                String[] MStr = MString.split("!");
				                String Snama = MStr[0];
				                String Stglmshi1 = MStr[1];
				                String Stglmshi2 = MStr[2];
				                Long Dif1 = Long.parseLong(MStr[3]);
				                Long Dif2 = Long.parseLong(MStr[4]);
				                
				                if(!Dif1.toString().contains("-")){
					                
					                String Gjam1 = getMinutesFromMillis(Dif1);
					                
					                if(Gjam1.contains("days.")){
					                	String SGJam1 = Gjam1;
					                	SGJam1 = SGJam1.replace("days", "");
					                	SGJam1 = SGJam1.replace("minute", "");
					                	SGJam1 = SGJam1.replace("hours", "");
					                	SGJam1 = SGJam1.replace("s", "");
					                	
					                	int iSep = Integer.parseInt(ModCom.OnlyNumeric(SGJam1.split(".,")[0]));
					                	
					                	if(iSep < 8){
					                		Integer iValue=Dif1.intValue();
					                		arraylistPuasa.add(new PuasaServices1Data(Snama,Stglmshi1,iValue, Gjam1));
					                	}
				                	
					                }
				                }
				                
				                if(!Dif2.toString().contains("-")){
				                	
				                	String Gjam2 = getMinutesFromMillis(Dif2);
				                	
				                	if(Gjam2.contains("days.")){
				                		String SGJam2 = Gjam2;
				                		SGJam2 = SGJam2.replace("days", "");
				                		SGJam2 = SGJam2.replace("minute", "");
				                		SGJam2 = SGJam2.replace("hours", "");
				                		SGJam2 = SGJam2.replace("s", "");
					                	
					                	int iSep = Integer.parseInt(ModCom.OnlyNumeric(SGJam2.split(".,")[0]));
					                	
				                		if(iSep < 8){
				                			Integer iValue=Dif2.intValue();
				                			arraylistPuasa.add(new PuasaServices1Data(Snama,Stglmshi2,iValue, Gjam2));
				                		}
				                	}
				                }
				            }
				            
				            int ITotal1 = arraylistPuasa.size();
				            
				            Comparator<PuasaServices1Data> comparator = new Comparator<PuasaServices1Data>() {
				                public int compare(PuasaServices1Data puasa1, PuasaServices1Data puasa2) {
				                    return puasa1.GetSecond() - puasa2.GetSecond();
				                }
				            };
				            
				            Collections.sort(arraylistPuasa, comparator);
				            
				            if(ITotal1 != 0){
				            	
				            	String Snm =arraylistPuasa.get(0).nama;
				            	
	                		String STime = arraylistPuasa.get(0).Time;
	                		STime = STime.replace("days", "");
	                		STime = STime.replace("minute", "");
	                		STime = STime.replace("hours", "");
	                		STime = STime.replace("s", "");
		                	
		                	int iDays = Integer.parseInt(ModCom.OnlyNumeric(STime.split(".,")[0]));
			            	
		                	if(iDays == 7){
				            	
		                		if(SBahasaServ.contains("1")){
		                			
				            		PrimeNotifServ = Snm;
				            		PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
				            		PrimeNotifServ =PrimeNotifServ + "7 Hari lagi";
		                		}else{
		                			PrimeNotifServ = PrimeNotifServ + Snm;
		                			PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
				            		PrimeNotifServ =PrimeNotifServ + "Next 7 Days";
		                		}
		                		
		                		if(SuaraAzanSer.equals("ON"))
		    					{ displayNotif("Quran Yes");}else{
		    						  displayNotif("Kosong");}
		                		
		                	}else if(iDays == 3){
				            	
		                		if(SBahasaServ.contains("1")){
		                			PrimeNotifServ = Snm;
		                			PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
				            		PrimeNotifServ =PrimeNotifServ + "3 Hari lagi";
		                		}else{
		                			PrimeNotifServ = Snm;
		                			PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
				            		PrimeNotifServ =PrimeNotifServ + "Next 3 Days";
		                		}
		                		if(SuaraAzanSer.equals("ON"))
		    					{ displayNotif("Quran Yes");}else{
		    						  displayNotif("Kosong");}
		                	}else if(iDays == 1){
				            	
		                		if(SBahasaServ.contains("1")){
		                			PrimeNotifServ = Snm;
		                			PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
		            				PrimeNotifServ =PrimeNotifServ + "Besok ";
		                		}else{
		                    		PrimeNotifServ = Snm;
		                    		PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
		                			PrimeNotifServ =PrimeNotifServ + "Tomorrow";
		                    		}
		                		if(SuaraAzanSer.equals("ON"))
		    					{ displayNotif("Quran Yes");}else{
		    						  displayNotif("Kosong");}
		                	}
				            }
					}
					
					// Each returned row splits into the prayer name, the adzan time and the three
					// lead times, the same five values updatejadwalshalat passes to
					// updateposisishalat. Sunrise and Sunset rows carry "-" in the lead fields, so
					// those fields never equal a clock time.
					List<String> LShalat = myDbHelperServ.AmbilJadwalShalatForServices(STime1Serv);
					for(int i=0;i<LShalat.size();i++)
					{ 
						String ArrShalat[] = LShalat.get(i).split("!");
						
						String RealTimeAdzan = ArrShalat[1];
						String MinesTimesAdzan10 = ArrShalat[2];
						String MinesTimesAdzan20 = ArrShalat[3];
						String MinesTimesAdzan30 = ArrShalat[4];
						
						String WAdzan = ArrShalat[0];
						// Renames Dhuhr to "Jumat" on Fridays, only for the text of this minute's
						// notice; the stored row is unchanged.
						if (dayServ3.contains("Friday")) {
							if(WAdzan.contains("Dhuhr")){
								WAdzan = "Jumat"; 
							}
						}
						
						if (dayServ3.contains("6")) {
							
							
								if(WAdzan.contains("Dhuhr")){
									WAdzan = "Jumat"; 
							}
						}
						
						
						// At the adzan minute the body gets a title line and a call to prayer.
						// With sound on, Fajr uses the alarm sound and other prayers the
						// notification sound; when upapp is set the notice goes out silent with an
						// update note instead. With sound off it is always silent.
						if (STime1Serv.equals(RealTimeAdzan)) {
			                 
			            	if(SBahasaServ.contains("1")){
								 PrimeNotifServ =  " Adzan "+WAdzan;
			            			PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
			            			PrimeNotifServ =PrimeNotifServ + "Saatnya Shalat "+WAdzan;
			                 }else{
			                	 PrimeNotifServ =  " Adzan "+WAdzan;
			                	 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
			            		 PrimeNotifServ =PrimeNotifServ + "time for Shalat "+WAdzan;
			                 }
			            	
			                 if(SuaraAzanSer.equals("ON"))
							  {
								 
								 if(WAdzan.equals("Fajr")){
										if(upapp){
											
											  if(SBahasaServ.contains("1")){
												  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
													 PrimeNotifServ =PrimeNotifServ + "Suara Notification Mati karena aplikasi telah usang";
													 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
													 PrimeNotifServ =PrimeNotifServ + "Silahkan Update Aplikasi Al islam kamu";
												  }else{
													  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
													  PrimeNotifServ =PrimeNotifServ + "Sound notification off ";
													  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
													  PrimeNotifServ =PrimeNotifServ + "please update your Al islam Application";
												  }
											   displayNotif("Kosong");
										}else{
											 displayNotif("Shalat Fajr");
										}
									 }else{
										 if(upapp){
											  if(SBahasaServ.contains("1")){
												  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
													 PrimeNotifServ =PrimeNotifServ + "Suara Notification Mati karena aplikasi telah usang";
													 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
													 PrimeNotifServ =PrimeNotifServ + "Silahkan Update Aplikasi Al islam kamu";
												  }else{
													  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
													  PrimeNotifServ =PrimeNotifServ + "Sound notification off ";
													  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
													  PrimeNotifServ =PrimeNotifServ + "please update your Al islam Application";
												  }
											  displayNotif("Kosong");
									 }else{
										 displayNotif("Shalat Non");
									 }
									}
							  }else{
								  displayNotif("Kosong");
								  
							  }
						}
						
						// Pre-adzan reminders fire only for the lead picked in settings: with
						// PreAdzan "20", only a match on the 20-minute time sends anything. With
						// sound on and upapp false they use the Quran beep; otherwise they are
						// silent.
						if (STime1Serv.equals(MinesTimesAdzan10)) {
				                 
							 	if(PreAdzan.equals("10")){
							 		if(SBahasaServ.contains("1")){
			            	 			PrimeNotifServ =  "Adzan "+WAdzan+" 10 menit lagi";
							 		}else{
							 			PrimeNotifServ =  "Adzan "+WAdzan+" 10 minute Again ";
							 		}
								 if(SuaraAzanSer.equals("ON"))
		    					  {
									  if(upapp){
										  if(SBahasaServ.contains("1")){
											  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												 PrimeNotifServ =PrimeNotifServ + "Suara Notification Mati karena aplikasi telah usang";
												 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												 PrimeNotifServ =PrimeNotifServ + "Silahkan Update Aplikasi Al islam kamu";
											  }else{
												  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												  PrimeNotifServ =PrimeNotifServ + "Sound notification off ";
												  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												  PrimeNotifServ =PrimeNotifServ + "please update your Al islam Application";
											  }
										   displayNotif("Kosong");
									  }else{
		    						  displayNotif("Quran Yes");}
									  }else{
									  displayNotif("Kosong");
									  
		    					  }
							 	}
						}
						// Twenty-minute lead, handled exactly like the ten-minute one.
						if (STime1Serv.equals(MinesTimesAdzan20)) {
			                 
							 
	                 
							 	if(PreAdzan.equals("20")){
									 
							 		if(SBahasaServ.contains("1")){
			            	 			PrimeNotifServ =  "Adzan "+WAdzan+" 20 menit lagi";
							 		}else{
							 			PrimeNotifServ =  "Adzan "+WAdzan+" 20 minute Again ";
							 		}
			                 
								  if(SuaraAzanSer.equals("ON"))
		    					  {
									  if(upapp){
										  if(SBahasaServ.contains("1")){
											  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												 PrimeNotifServ =PrimeNotifServ + "Suara Notification Mati karena aplikasi telah usang";
												 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												 PrimeNotifServ =PrimeNotifServ + "Silahkan Update Aplikasi Al islam kamu";
											  }else{
												  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												  PrimeNotifServ =PrimeNotifServ + "Sound notification off ";
												  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												  PrimeNotifServ =PrimeNotifServ + "please update your Al islam Application";
											  }
										   displayNotif("Kosong");
									  }else{
										  displayNotif("Quran Yes");}
									  }else{
										  
									  displayNotif("Kosong");
								  }    	
							 	}
						}
						
						// Thirty-minute lead, handled exactly like the ten-minute one.
						if (STime1Serv.equals(MinesTimesAdzan30)){
			                 
							 
			                 
							 	if(PreAdzan.equals("30")){
							 		if(SBahasaServ.contains("1")){
			                 			PrimeNotifServ =  "Adzan "+WAdzan+" 30 menit lagi";
							 		}else{
							 		PrimeNotifServ =  "Adzan "+WAdzan+" 30 minute Again ";
							 		}
			            	
								 if(SuaraAzanSer.equals("ON"))
		    					  {
									  if(upapp){
										  if(SBahasaServ.contains("1")){
											  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												 PrimeNotifServ =PrimeNotifServ + "Suara Notification Mati karena aplikasi telah usang";
												 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												 PrimeNotifServ =PrimeNotifServ + "Silahkan Update Aplikasi Al islam kamu";
											  }else{
												  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												  PrimeNotifServ =PrimeNotifServ + "Sound notification off ";
												  PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
												  PrimeNotifServ =PrimeNotifServ + "please update your Al islam Application";
											  }
										   displayNotif("Kosong");
									  }else{
										  displayNotif("Quran Yes");}
									  }else
									  {
									  displayNotif("Kosong");
								  }    	
							 	}
						}
					}
					PrimeNotifServ ="";
            	
        		}catch(Exception ex){}
        	
        	// Runs whether or not the try body threw. An exception, such as a row with too few "!"
        	// fields, silently ends that minute's checks, and this reset keeps half-built text out
        	// of later notices.
        	PrimeNotifServ ="";
        }
    }
	
	/**
	 * Hourly task; like the minute task it hands its work to the main-thread handler.
	 */
	class Time5DisplayTimerTask extends TimerTask {
		 
        @Override
        public void run() {
            // run on the service's handler
            mHandlerServ.post(new Runnable() {
                @Override
                public void run() {
                	cekprayertime();
                }
            });
        }
        
        /**
         * Rereads the language, refreshes event offsets and prayer times according to iUpdPuasa,
         * warns when GPS is off, then empties the app cache.
         */
        void cekprayertime() {
        	
        	SBahasaServ = myDbHelperServ.AmbilBahasa();
        	
        	// cycles through refreshing the Islamic dates and the prayer schedule
        	if(iUpdPuasa ==0){
        		updatetanggalislam();
        		updatejadwalshalat();
        	}
        	
        	if(iUpdPuasa ==1){
        		updatejadwalshalat();
        	}
        	
        	if(iUpdPuasa ==2){
        		updatetanggalislam();
        		iUpdPuasa =0;
        	}

        	iUpdPuasa++;
        	
        	// When GPS is off, a silent notice every hour asks to enable it, since prayer times
        	// use the last known GPS location; the refresh above has already run with the stored
        	// coordinates.
        	LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
    		boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    		        	
        	if(!gps_enabled) {
        		
				
				  if(SBahasaServ.contains("1")){
        			 PrimeNotifServ = PrimeNotifServ +  "Tolong aktifkan GPS ";
        			 PrimeNotifServ = PrimeNotifServ + System.getProperty("line.separator");
        			 PrimeNotifServ = PrimeNotifServ +  "jadwal shalat di tentukan dari posisi handphone saat ini";
        		}else{
        			PrimeNotifServ = PrimeNotifServ +  "Please activated GPS ";
        			PrimeNotifServ = PrimeNotifServ + System.getProperty("line.separator");
        			PrimeNotifServ = PrimeNotifServ +  "Prayer time need your phone location now";
        		}
            	displayNotif("Kosong");
            	
        	}
        	PrimeNotifServ ="";
        	
        	// Runs after every hourly refresh and deletes the whole cache directory.
        	trimCache();
        }

	}
                
	/**
	 * Three-hour task. The version check runs as an AsyncTask, which has to be started from the
	 * main thread, hence the post to mHandlerServ.
	 */
	class Time1DisplayTimerTask extends TimerTask {
		 
        @Override
        public void run() {
            // run on the service's handler
            mHandlerServ.post(new Runnable() {
                @Override
                public void run() {
                	cekupdateapp();
                }
            });
        }
        
        void cekupdateapp(){
        	
        	new JsoupListViewServ().execute();
            
        }
        
        /**
         * The page fetch and parse run in doInBackground on a worker thread; the version
         * comparison, writing upversi.txt and the notice run in onPostExecute on the main thread.
         */
        private class JsoupListViewServ extends AsyncTask<Void, Void, Void> {
        	
            @Override
            protected void onPreExecute() {
            	super.onPreExecute();
            	
            
            	
               ListJsonServ.clear();
               
               }

            @Override
            protected Void doInBackground(Void... params) {
               
            	  
               try {
            	  
            	   // A failed request or parse is swallowed, leaving StoreVersion as it was.
            	   Document doc = Jsoup.connect(ModCom.CekUpurl).get();
                   
                   // Fixed CSS path into the store page. If the page layout changes, nothing
                   // matches and StoreVersion keeps its previous value.
                   String DivSel = "div.main-content > div.details-wrapper > div.details-section.metadata > div.details-section-contents > div.meta-info > div.content";
                   
                   // Among the matched blocks, the last one whose HTML mentions "softwareVersion"
                   // wins, and its visible text becomes StoreVersion.
                   Elements divs = doc.select(DivSel);
                   
                   
                   for (Element div : divs) {
                       
                  	 String HTML = div.outerHtml();

                  	 if (HTML.contains("softwareVersion")) {
                  		 
                  		 StoreVersion = div.text();
                  		
                  	 	}
                      
                      
                   }       
                   
               } catch (Exception ex) { }
               return null;
               
           }           

                @Override
                protected void onPostExecute(Void result) {
                	try{
               	 
                		 // Starts empty because the outdated-app notice below is built by
                		 // appending.
                		 PrimeNotifServ = "";
                		 
                		 Context context = getApplicationContext();
                	   	 PackageManager manager = context.getPackageManager();
                	   	 String packageName = context.getPackageName();
                	   	 
                	   	 // Both versions are read as doubles. A null or non-numeric StoreVersion
                	   	 // throws, and the catch leaves upapp and the flag file unchanged.
                	   	 double FVer = Double.parseDouble(manager.getPackageInfo(packageName, 0).versionName);
                         
                         double LVer = Double.parseDouble(StoreVersion);
                         
                         
                         // upapp and the file flag follow one comparison: a strictly lower
                         // installed number gives true and "1", an equal or higher one gives false
                         // and "0".
                         if (FVer < LVer) {
                    		 upapp = true;
                    		 
                    		 createupfile("1");
                    		 
                		 }else{
                			 upapp = false;
                			 
                			 createupfile("0");
                		 }
            	   	 
                		 SBahasaServ = myDbHelperServ.AmbilBahasa();
                	
            			 ModCom.Stitlenotifsmall = "Assalamualaikum";
            			 
            			 // Only an outdated app produces a notice here; it is silent and repeats
            			 // every three hours while upapp stays true.
            			 if(upapp){
         	   		
                        	 
                        	 if(SBahasaServ.contains("1")){
                        		 PrimeNotifServ = PrimeNotifServ +  "aplikasi Al islam telah usang";
                        		 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
                        		 PrimeNotifServ = PrimeNotifServ +  "Suara notifikasi adzan dan alquran di matikan";
                        		 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
                        		 PrimeNotifServ = PrimeNotifServ +  "tolong perbaharui aplikasi anda";
                        		 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
                        		 PrimeNotifServ = PrimeNotifServ +  "Update melalui google play store";
                        		 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
                        		 }else{
                        		 PrimeNotifServ = PrimeNotifServ +  "Al islam app has been expire";
                        		 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
                        		 PrimeNotifServ = PrimeNotifServ +  "Sound notification of Adzan and Alquran automatic off";
                        		 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
                        		 PrimeNotifServ = PrimeNotifServ +  "Please update your application";
                        		 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
                        		 PrimeNotifServ = PrimeNotifServ +  "Update using google play store";
                        		 PrimeNotifServ =PrimeNotifServ + System.getProperty("line.separator");
                        		 }
                        		 displayNotif("Kosong");
                        	 
        			 }
        			PrimeNotifServ ="";
            	 }catch(Exception ex){}
                }

            }
        
               /**
                * Overwrites the app-private file upversi.txt with the flag, "1" for outdated and
                * "0" for current; MODE_PRIVATE replaces any previous content. Errors are
                * swallowed.
                */
               void createupfile(String Stext) {
      		 
           		try {
           			 
           			String FILENAME = "upversi.txt";
                       FileOutputStream fileout=openFileOutput(FILENAME, MODE_PRIVATE);
                       OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);
                       
                       outputWriter.write(Stext);
                       
                       outputWriter.close();
                       
           		}catch(Exception ex){}
   		        
   			}
            
	}

	/**
	 * Recomputes today's prayer times for the current position and time zone and writes each to
	 * the database with the times 10, 20 and 30 minutes earlier, in the "HH:mm:00" form
	 * loadshalattime compares.
	 */
	void updatejadwalshalat()
	{
 		
		Calendar c1Serv = Calendar.getInstance();
        SimpleDateFormat SDateF1Serv = new SimpleDateFormat("dd/M/yyyy");
        SDate1Serv = SDateF1Serv.format(c1Serv.getTime());
        
		SimpleDateFormat sdf2Serv = new SimpleDateFormat("HH:mm:00");
		STime1Serv = sdf2Serv.format(c1Serv.getTime());
		
		String Date1Serv =SDate1Serv+" "+STime1Serv;
	
		Calendar cal1Serv = Calendar.getInstance();
		SimpleDateFormat sdf1Serv = new SimpleDateFormat("dd/M/yyyy HH:mm:00");
		try {
			cal1Serv.setTime(sdf1Serv.parse(Date1Serv));
		} catch (Exception e) { }
		
		
		// Refreshes ModCom.latitude and ModCom.longitude from the last known GPS position, or
		// keeps the previous values when there is none.
		showCurrentLocation();
		double latitudeServ =ModCom. latitude;
		double longitudeServ =ModCom. longitude;
 		
		// Time zone offset in hours at this instant, including daylight saving: an offset of
		// 25,200,000 ms gives 7.0.
		double timezoneServ = (Calendar.getInstance().getTimeZone()
				.getOffset(Calendar.getInstance().getTimeInMillis())) / (1000.0 * 60 * 60);
 		
		PrayTime prayers = new PrayTime();
		
		prayers.setTimeFormat(prayers.Time24);
		
		// Settings "0" to "6" each pick a calculation method; any other value makes no
		// setCalcMethod call.
		AdzanMethodServ =myDbHelperServ.AmbiladzanMethod();
		
		if(AdzanMethodServ.equals("0"))
				{prayers.setCalcMethod(prayers.Egypt);}else if(AdzanMethodServ.equals("1")){
				prayers.setCalcMethod(prayers.Tehran);}else if(AdzanMethodServ.equals("2")){
				prayers.setCalcMethod(prayers.ISNA);}else if(AdzanMethodServ.equals("3")){
				prayers.setCalcMethod(prayers.Jafari);}else if(AdzanMethodServ.equals("4")){
				prayers.setCalcMethod(prayers.MWL);}else if(AdzanMethodServ.equals("5")){
				prayers.setCalcMethod(prayers.Makkah);}else if(AdzanMethodServ.equals("6")){
				prayers.setCalcMethod(prayers.Karachi);}
				
				prayers.setAsrJuristic(prayers.Shafii);
				prayers.setAdjustHighLats(prayers.AngleBased);
				// A new int array holds seven zeros, so no nonzero adjustment is passed to tune.
				int itune[] = new int[7];
				
				
				prayers.tune(itune);
			Date nowServ = new Date();
			Calendar calServ = Calendar.getInstance();
			calServ.setTime(nowServ);
 		
			// The loop pairs prayerTimes and prayerNames by index.
			ArrayList<String> prayerTimes = prayers.getPrayerTimes(calServ, latitudeServ, longitudeServ, timezoneServ);
			ArrayList<String> prayerNames = prayers.getTimeNames();
		 		
		 
			for (int i = 0; i < prayerTimes.size(); i++) {
				
		 		String namawaktuServ = prayerNames.get(i).toString();
		 		String NilaiwaktuServ = prayerTimes.get(i).toString();
		 		
		 		// Sunrise and Sunset are stored with "-" for all three lead times, so they never
		 		// trigger pre-adzan reminders.
		 		if(namawaktuServ.equals("Sunrise")){
		 			
		 			String NowSubTextServ = NilaiwaktuServ+":00";
		 			
		 			myDbHelperServ.updateposisishalat(namawaktuServ, NowSubTextServ, "-", "-","-");
		 			
		 		}else if(namawaktuServ.equals("Sunset")){
		 			String NowSubTextServ = NilaiwaktuServ+":00";
		 			
		 			myDbHelperServ.updateposisishalat(namawaktuServ, NowSubTextServ, "-", "-","-");
		 			
		 		}else{
		 			// Other times get today's date so they can be parsed, then 10, 20 and 30
		 			// minutes are subtracted. Example: "04:35" is stored as "04:35:00" with
		 			// "04:25:00", "04:15:00" and "04:05:00"; for "00:15" the 30-minute lead rolls
		 			// back to "23:45:00", since only the clock part is kept. If parsing fails the
		 			// calendars keep the current time.
		 			String NowSubTextServ = SDate1Serv+" "+NilaiwaktuServ+":00";
		 			
		 			Calendar calMines10Serv = Calendar.getInstance();
		 			Calendar calMines20Serv = Calendar.getInstance();
		 			Calendar calMines30Serv = Calendar.getInstance();
		 			
		 			Calendar calSubTextServ = Calendar.getInstance();
		 			
		 			try {
		 				calSubTextServ.setTime(sdf1Serv.parse(NowSubTextServ));
		 				
		 				calMines10Serv.setTime(sdf1Serv.parse(NowSubTextServ));
		 				calMines10Serv.add(Calendar.MINUTE, -10);
		 				
		 				calMines20Serv.setTime(sdf1Serv.parse(NowSubTextServ));
		 				calMines20Serv.add(Calendar.MINUTE, -20);
		 				
		 				calMines30Serv.setTime(sdf1Serv.parse(NowSubTextServ));
		 				calMines30Serv.add(Calendar.MINUTE, -30);
		 			} catch (Exception e) { }
		 			
		 			
		 			
		 			SimpleDateFormat sdfServ = new SimpleDateFormat("HH:mm:00");
		 			String SSubServ = String.valueOf( sdfServ.format(calSubTextServ.getTime()).toString() );
		 			String Smines10Serv =String.valueOf( sdfServ.format(calMines10Serv.getTime()).toString() );
		 			String Smines20Serv = String.valueOf( sdfServ.format(calMines20Serv.getTime()).toString() );
		 			String Smines30Serv =String.valueOf( sdfServ.format(calMines30Serv.getTime()).toString() );
		 			
		 			myDbHelperServ.updateposisishalat(namawaktuServ, SSubServ, Smines10Serv, Smines20Serv,Smines30Serv);
		 		} 		
		 	}
		 		
	}
	
	/**
	 * For each event row, converts its Hijri day and month in the current Hijri year and in the
	 * next into Gregorian dates, and stores each with its millisecond distance from today's
	 * midnight; loadshalattime later turns these distances into day counts.
	 */
	void updatetanggalislam()
	{
 		try{
		Day now = new Day();
			
			int idayServ = now.getDayOfMonth();
			int imonthServ = now.getMonthNo();
			int iyearServ = now.getYear();
			String SYearServ ="";
			try {
		 		// HijriCalendar and GreCalendar hand back results through static getters, so each
		 		// getter must be read right after its conversion call and before the next one. If
		 		// the Hijri conversion fails, SYearServ stays "" and parseInt below throws into
		 		// the outer catch, leaving earlier rows updated and later ones not.
		 		HijriCalendar.getHijriDate(iyearServ, imonthServ, idayServ);
		 		SYearServ = String.valueOf((HijriCalendar.getYear()));
			} catch (Exception e) {}
			
			
			List<String> listpuasaserv1  = myDbHelperServ.GetAllPuasaTanggalAwalHijriahForServices(SBahasaServ);
			
			int ITotal = listpuasaserv1.size();
			
			for (int n = 0; n < ITotal; n++) {
			    String MString = listpuasaserv1.get(n);
	           
	            // split(",.") is a regular expression, a comma followed by any character:
	            // "name,.10!1" gives "name" and "10!1", read below as day 10 of month 1.
	            String[] MStr = MString.split(",.");
	            String Snama = MStr[0];
	            
	            String Stglhijriah = MStr[1];
	            String[] SplitHari = Stglhijriah.split("!");
	            int Iday1 = Integer.parseInt(SplitHari[0]);
	            int IMonth1 = Integer.parseInt(SplitHari[1]);
	            
	            // IYear2 is the following Hijri year, giving the occurrence after this year's one.
	            int IYear1 = Integer.parseInt(SYearServ);
	            int IYear2 = IYear1 + 1;
	            
				GreCalendar.getGreDate(IYear1, IMonth1, Iday1);
				String SCD1 = String.valueOf(GreCalendar.getDay()) + "-"
						+ GreCalendar.getMonth() + "-"
						+ GreCalendar.getYear();
				
				Calendar calNonServ9 = Calendar.getInstance();
				// Parsing and reformatting pads the day to two digits, so day 5 becomes "05"; the
				// month stays unpadded.
				SimpleDateFormat sdf9Serv = new SimpleDateFormat("dd-M-yyyy");
				try {
					calNonServ9.setTime(sdf9Serv.parse(SCD1));
					
					SCD1 = String.valueOf(sdf9Serv.format(calNonServ9.getTime()));
				} catch (Exception e) { }
				
				GreCalendar.getGreDate(IYear2, IMonth1, Iday1);
				String SCD2 = String.valueOf(GreCalendar.getDay()) + "-"
						+ GreCalendar.getMonth() + "-"
						+ GreCalendar.getYear();
				
				Calendar calNonServ91 = Calendar.getInstance();
				SimpleDateFormat sdf91Serv = new SimpleDateFormat("dd-M-yyyy");
				try {
					calNonServ91.setTime(sdf91Serv.parse(SCD2));
					
					SCD2 = String.valueOf(sdf91Serv.format(calNonServ91.getTime()));
				} catch (Exception e) { }
				
				
				
				
				// calMshi11Serv is brought to today's midnight by formatting and reparsing it; the
				// other two hold the event dates at midnight.
				Calendar calMshi11Serv = Calendar.getInstance();
				Calendar calMshi12Serv = Calendar.getInstance();
				Calendar calMshi13Serv = Calendar.getInstance();
			
				SimpleDateFormat sdfMshiServ = new SimpleDateFormat("dd-M-yyyy");
				try {
					
					calMshi11Serv.setTime(sdfMshiServ.parse(sdfMshiServ.format(calMshi11Serv.getTime())));
					calMshi12Serv.setTime(sdfMshiServ.parse(SCD1));
					calMshi13Serv.setTime(sdfMshiServ.parse(SCD2));
					
				} catch (Exception e) { }
				
				
				// calMshi11Serv and the event calendars all hold midnight, so the difference is a
				// whole number of days and an event dated today gives 0.
				Long different1 = calMshi12Serv.getTimeInMillis() - calMshi11Serv.getTimeInMillis();
				Long different2 = calMshi13Serv.getTimeInMillis() - calMshi11Serv.getTimeInMillis();
				
				// Stores this year's and next year's occurrence with their offsets; a past
				// occurrence gets a negative offset, which loadshalattime skips.
				myDbHelperServ.updateeventtanggalislamtahunini(SBahasaServ, SCD1,different1,Snama );
				myDbHelperServ.updateeventtanggalislamtahundepan(SBahasaServ, SCD2,different2,Snama );
			}
  	  		
 		}catch(Exception ex){ iUpdPuasa = 0; }
 		
 		
 		
	}
 	
	/**
	 * Formats a duration; 90,061,000 ms gives "1 days., 1 hours., 1 minutes., ". Seconds are
	 * dropped. Days appear from one whole day on, so exactly 86,400,000 ms gives "1 days., ";
	 * hours and minutes appear only when strictly exceeded. Zero or less gives "".
	 */
	@SuppressLint("DefaultLocale")
	public String getMinutesFromMillis(long millis) {
        StringBuffer text = new StringBuffer("");
        if (millis >= DAY) {
            text.append(millis / DAY).append(" days., ");
            millis %= DAY;
        }
        if (millis > HOUR) {
            text.append(millis / HOUR).append(" hours., ");
            millis %= HOUR;
        }
        if (millis > MINUTE) {
            text.append(millis / MINUTE).append(" minutes., ");
            millis %= MINUTE;
        }
        if (millis > SECOND) {
            millis %= SECOND;
        }
        return text.toString();
    }
    

    @SuppressLint("InlinedApi")
    private PendingIntent preparePendingIntent() {
        // Tapping any notice opens MainActivity in a new task, clearing the task that held it;
        // request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates it on each
        // call.
        Intent mainIntent = new Intent(this.getApplicationContext(), MainActivity.class);
        
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return PendingIntent.getActivity(this.getApplicationContext(), 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    
    
    /**
     * The four builders differ only in sound: alarm for Fajr, notification for other adzans, beep
     * for Quran and other reminders, none for silent notices. Each takes the title from
     * ModCom.Stitlenotifsmall and the body from PrimeNotifServ at build time, vibrates once for
     * 500 ms with no delay, and uses maximum priority with public lock-screen visibility.
     */
    private Notification createBasicNotificationWithFajrSound(PendingIntent notificationIntent) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext());
        
    	long[] SVibrate = {0, 500};
        
        NotificationCompat.BigTextStyle bigTextStyle = prepareBigTextNotifDetails();
        
        // The sound is a raw resource addressed by an android.resource URI built from the package
        // name and the resource id.
        Uri Nowuri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.alarm);

        

        return notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(ModCom.Stitlenotifsmall)
                .setContentText(PrimeNotifServ)
                .setAutoCancel(true)
                .setContentIntent(notificationIntent)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setWhen(Calendar.getInstance().getTimeInMillis())
                .setSound(Nowuri)
              	.setPriority(Notification.PRIORITY_MAX)
                .setVibrate(SVibrate)
                .setStyle(bigTextStyle)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .build();
    }
    
    /**
     * Same as the Fajr builder with the raw notification sound, used for every adzan except Fajr.
     */
    private Notification createBasicNotificationWithNonFajrSound(PendingIntent notificationIntent) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext());
        
    	long[] SVibrate = {0, 500};
        
        NotificationCompat.BigTextStyle bigTextStyle = prepareBigTextNotifDetails();
        
        Uri Nowuri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification );

        

        return notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(ModCom.Stitlenotifsmall)
                .setContentText(PrimeNotifServ)
                .setAutoCancel(true)
                .setContentIntent(notificationIntent)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setWhen(Calendar.getInstance().getTimeInMillis())
                .setSound(Nowuri)
              	.setPriority(Notification.PRIORITY_MAX)
                .setVibrate(SVibrate)
                .setStyle(bigTextStyle)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .build();
    }
  
   
    /**
     * Same builder with the raw beep sound, used for Quran, event and pre-adzan reminders.
     */
    private Notification createQuranBasicNotificationWithSound(PendingIntent notificationIntent) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext());
        
    	long[] SVibrate = {0, 500};
        
        NotificationCompat.BigTextStyle bigTextStyle = prepareBigTextNotifDetails();

        Uri Nowuri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.beep );
        

        return notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(ModCom.Stitlenotifsmall)
                .setContentText(PrimeNotifServ)
                .setAutoCancel(true)
                .setContentIntent(notificationIntent)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setWhen(Calendar.getInstance().getTimeInMillis())
                .setSound(Nowuri)
              	.setPriority(Notification.PRIORITY_MAX)
                .setVibrate(SVibrate)
                .setStyle(bigTextStyle)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .build();
    }
    
    /**
     * No setSound call, so this notice plays no custom sound; vibration is still set.
     */
    private Notification createBasicNotificationNoSound(PendingIntent notificationIntent) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext());
        
    	long[] SVibrate = {0, 500};
        
        NotificationCompat.BigTextStyle bigTextStyle = prepareBigTextNotifDetails();
        
        

        return notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(ModCom.Stitlenotifsmall)
                .setContentText(PrimeNotifServ)
                .setAutoCancel(true)
                .setContentIntent(notificationIntent)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setWhen(Calendar.getInstance().getTimeInMillis())
              	.setPriority(Notification.PRIORITY_MAX)
                .setVibrate(SVibrate)
                .setStyle(bigTextStyle)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .build();
    }
    
   
    
    /**
     * The expanded view shows the full PrimeNotifServ, so multi-line bodies joined with
     * line.separator stay readable; its title is fixed whatever ModCom.Stitlenotifsmall holds.
     */
    private NotificationCompat.BigTextStyle prepareBigTextNotifDetails() {

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(PrimeNotifServ);
        bigText.setBigContentTitle("Assalamualaikum");
        bigText.setSummaryText("By: Al islam");
        return bigText;
    }
    
    /**
     * Picks a builder by substring of SKey, checked in this order: "Quran", then "Shalat" with or
     * without "Fajr", then "Kosong"; a key matching none shows nothing.
     */
    void displayNotif(String SKey){
        
        if(SKey.contains("Quran"))
        {
        	PendingIntent notificationIntent = preparePendingIntent();
            Notification notification = createQuranBasicNotificationWithSound(notificationIntent);
            displayNotification(notification);
       
        }
        else if(SKey.contains("Shalat")){
       	 
       	 if(SKey.contains("Fajr"))
       	 {
      		PendingIntent notificationIntent = preparePendingIntent();
            Notification notification = createBasicNotificationWithFajrSound(notificationIntent);
            displayNotification(notification);
       	 	
       	 }else{
       		PendingIntent notificationIntent = preparePendingIntent();
            Notification notification = createBasicNotificationWithNonFajrSound(notificationIntent);
            displayNotification(notification);
       	 	 
       	 }
        }else if(SKey.contains("Kosong")){
      		PendingIntent notificationIntent = preparePendingIntent();
            Notification notification = createBasicNotificationNoSound(notificationIntent);
            displayNotification(notification);
      	}
    }
    
    private void displayNotification(Notification notification) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Every notice uses id 1, so a new one replaces any still shown.
        notificationManager.notify(1, notification);
    }
    
    /**
     * Deletes the cache directory along with its contents; exceptions are ignored, so a partial
     * deletion simply stops.
     */
    public void trimCache() {
        try {
           File dir = getApplicationContext().getCacheDir();
           if (dir!= null && dir.isDirectory()) {
              deleteDir(dir);
           }
        } catch (Exception e) {}
     }
     
     /**
      * Deletes depth-first, children before their directory, since a directory must be empty to be
      * deleted. The first child that fails stops the walk and returns false, leaving the rest; a
      * plain file skips the loop and is deleted directly.
      */
     public boolean deleteDir(File dir) {
       if (dir != null && dir.isDirectory()) {
          String[] children = dir.list();
          for (int i = 0; i < children.length; i++) {
             boolean success = deleteDir(new File(dir,children[i]));
             if (!success) {
                return false;
             }
          }
       }
       return dir.delete();
    }
    
}
