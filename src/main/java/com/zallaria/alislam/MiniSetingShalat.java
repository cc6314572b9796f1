/*
 * Settings screen for prayer-time alerts: onCreate reads stored values through myDbHelper, checks
 * the matching radio buttons and spinner rows, and writes each radio click straight back through
 * updatesetting. A spinner pick stores a short sound code in Suarazan and, after each spinner's
 * first callback, opens a context menu. That menu's test item posts a sample notification whose
 * sound URI is chosen from Suarazan, so a spinner callback must have run before a test
 * notification is built. setupads shows a banner once it loads, and the static counter
 * ModCom.PopUpAds triggers a full-screen ad on every tenth visit.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MiniSetingShalat extends Activity {
	
	TextView txt2,txt3,txt4,txt5;
	String SBahasa; 
	RadioButton RdoSoundNotifON,RdoSoundNotifOFF,RDOIntervalPreAdzan10,RDOIntervalPreAdzan20,RDOIntervalPreAdzan30;
	Spinner SpinAdzanShubuh,SpinAdzanNonShubuh;
	/**
	 * Each flag is false until its spinner's first onItemSelected call; onCreate resets both so
	 * the initial selection never opens the context menu.
	 */
	boolean Popupadzanshubuh,popupadzannonshubuh;
	private InterstitialAd interstitialAd;
	/**
	 * Two-character sound code: the digit is 1 for the Fajr spinner and 2 for the other spinner,
	 * and the letter is A, B, C or D by list position. For example, "Adzan Makkah 1" in the second
	 * spinner gives "2C". Only createBasicNotificationWithSound reads it.
	 */
	String Suarazan;
	/**
	 * Used only for the interstitial request; the banner builds its own request with the same
	 * keywords inside setupads.
	 */
	AdRequest adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	
	
	// internal db helper
		DB myDbHelper = new DB(this);
		
		/**
		 * Item ids given to menu.add in onCreateContextMenu and matched in onContextItemSelected.
		 */
		final int CONTEXT_MENU_PilihSuara = 1;
		final int CONTEXT_MENU_TestAdzan = 2;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settingshalat);
		
		// Cleared here so the selection applied while the spinners are set up does not count as a
		// user pick.
		Popupadzanshubuh=false;
		popupadzannonshubuh=false;
        // If any stored value comes back null, the first contains call on it throws, and control
        // goes to the catch block below, which asks the user to reset data.
        try
		 {
        txt2 = (TextView) findViewById(R.id.Text2);
		txt3 = (TextView) findViewById(R.id.Text3);
		txt4 = (TextView) findViewById(R.id.Text4);
		txt5 = (TextView) findViewById(R.id.Text5);
		
		SBahasa=myDbHelper.AmbilBahasa();
		// A stored language value containing "1" selects the Indonesian labels; any other value
		// selects the English ones.
		if (SBahasa.contains("1") )
		{
		txt2.setText("Notifikasi Sebelum Adzan (Menit)");
		txt3.setText("Suara Notifikasi");
      	txt4.setText("Suara Adzan Shubuh");
      	txt5.setText("Suara Adzan Selain Shubuh");
      
		}
		else
		{
		txt2.setText("Notification before Adzan (Minutes)");
		txt3.setText("Sound Notification");
      	txt4.setText("Fajr Adzan Sound");
      	txt5.setText("Non Fajr Adzan Sound");
     
		}
	
		RdoSoundNotifON = (RadioButton) findViewById(R.id.RdoSoundNotifOK);
		RdoSoundNotifOFF = (RadioButton) findViewById(R.id.RdoSoundNotifOFF);
		
		RDOIntervalPreAdzan10 = (RadioButton) findViewById(R.id.RdoIntervalPreAdzan10);
		RDOIntervalPreAdzan20 = (RadioButton) findViewById(R.id.RdoIntervalPreAdzan20);
		RDOIntervalPreAdzan30 = (RadioButton) findViewById(R.id.RdoIntervalPreAdzan30);
		
		SpinAdzanShubuh = (Spinner) findViewById(R.id.SpinnerAdzanShubuh);
		SpinAdzanNonShubuh = (Spinner) findViewById(R.id.SpinnerAdzanNonShubuh);
		
		// Matching is by substring, so a stored "20" checks only the 20-minute button; if no value
		// matches, no button is checked.
		String PreAdzan = myDbHelper.AmbilPrenotifadzan();
		if (PreAdzan.contains("10")) {RDOIntervalPreAdzan10.setChecked(true);}
		if (PreAdzan.contains("20")) {RDOIntervalPreAdzan20.setChecked(true);}
		if (PreAdzan.contains("30")) {RDOIntervalPreAdzan30.setChecked(true);}
		
		// One listener serves all three buttons and reads the clicked button's label, so each
		// label must contain 10, 20 or 30. The chosen number is passed already wrapped in single
		// quotes, for the row whose name is prenotif.
		View.OnClickListener RDOIntervalAdzan = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Perform action on clicks
				RadioButton rb = (RadioButton) v;
				String STat = String.valueOf(rb.getText());
				if(STat.contains("10")){myDbHelper.updatesetting( "subtext", "'10'", "name", "prenotif");}
				if(STat.contains("20")){myDbHelper.updatesetting( "subtext", "'20'", "name", "prenotif");}
				if(STat.contains("30")){myDbHelper.updatesetting( "subtext", "'30'", "name", "prenotif");}
			}
		};
		RDOIntervalPreAdzan10.setOnClickListener(RDOIntervalAdzan);
		RDOIntervalPreAdzan20.setOnClickListener(RDOIntervalAdzan);
		RDOIntervalPreAdzan30.setOnClickListener(RDOIntervalAdzan);
		
		
		// Same pattern as the interval: a value containing ON or OFF checks the matching button.
		String SuaraAzan = myDbHelper.AmbilSuaraAdzan();
		if (SuaraAzan.contains("ON")) {RdoSoundNotifON.setChecked(true);}
		if (SuaraAzan.contains("OFF")) {RdoSoundNotifOFF.setChecked(true);}
		
		// Shared by both sound buttons; the label text decides whether 'ON' or 'OFF' is written
		// for the soundnotif row.
		View.OnClickListener RDOSoundNotifListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Perform action on clicks
				
				RadioButton rb = (RadioButton) v;
				String STat = String.valueOf(rb.getText());
				if(STat.contains("ON")){myDbHelper.updatesetting( "subtext", "'ON'", "name", "soundnotif");}
				if(STat.contains("OFF")){myDbHelper.updatesetting( "subtext", "'OFF'", "name", "soundnotif");}
			}
		};
		RdoSoundNotifON.setOnClickListener(RDOSoundNotifListener);
		RdoSoundNotifOFF.setOnClickListener(RDOSoundNotifListener);
		
		String SuaraAzanShubuh = myDbHelper.AmbilSuaraAdzanShubuh();
		List<String> listAdzanShubuh = new ArrayList<String>();
		List<String> listAdzanNonShubuh = new ArrayList<String>();
		listAdzanShubuh.add("Adzan Shubuh Madinah");
		listAdzanShubuh.add("Adzan Shubuh Makkah 1");
		listAdzanShubuh.add("Adzan Shubuh Makkah 2");
		ArrayAdapter<String> dataAdapterAdzanShubuh = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, listAdzanShubuh);
		dataAdapterAdzanShubuh
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SpinAdzanShubuh.setAdapter(dataAdapterAdzanShubuh);
		SpinAdzanShubuh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// Matching is on the displayed text, not the position, so these strings must stay
				// identical to the ones added to listAdzanShubuh.
				String STat = SpinAdzanShubuh.getSelectedItem().toString();
				if(STat.equals("Adzan Shubuh Madinah")){Suarazan="1A";
				}
				if(STat.equals("Adzan Shubuh Makkah 1")){Suarazan="1B";
				}
				if(STat.equals("Adzan Shubuh Makkah 2")){Suarazan="1C";
				}
				// the first call comes from the initial selection, so no menu is opened then
				if (Popupadzanshubuh){registerForContextMenu(selectedItemView);
				openContextMenu(selectedItemView);}
				
				Popupadzanshubuh=true;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}

		});
		
		// The stored digit picks the row: "1" gives row 0 and "3" gives row 2. These calls run
		// after the listener is attached, so Suarazan is set from the initial row too. With no
		// matching digit, the spinner stays on row 0.
		if (SuaraAzanShubuh.contains("1")) {SpinAdzanShubuh.setSelection(0);}
		else if (SuaraAzanShubuh.contains("2")) {SpinAdzanShubuh.setSelection(1);}
		else if (SuaraAzanShubuh.contains("3")) {SpinAdzanShubuh.setSelection(2);}
		
		String SuaranonAzanShubuh = myDbHelper.AmbilSuaraAdzanNonShubuh();
		
		listAdzanNonShubuh.add("Adzan Madinah 1");
		listAdzanNonShubuh.add("Adzan Madinah 2");
		listAdzanNonShubuh.add("Adzan Makkah 1");
		listAdzanNonShubuh.add("Adzan Makkah 2");
		ArrayAdapter<String> dataAdapterAdzanNonShubuh = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, listAdzanNonShubuh);
		dataAdapterAdzanNonShubuh
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SpinAdzanNonShubuh.setAdapter(dataAdapterAdzanNonShubuh);
		SpinAdzanNonShubuh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// Same text-to-code mapping as the Fajr spinner, using codes 2A to 2D for the four
				// non-Fajr entries.
				String STat = SpinAdzanNonShubuh.getSelectedItem().toString();
				if(STat.equals("Adzan Madinah 1")){Suarazan="2A";
				}
				if(STat.equals("Adzan Madinah 2")){Suarazan="2B";
				}
				if(STat.equals("Adzan Makkah 1")){Suarazan="2C";
				}
				if(STat.equals("Adzan Makkah 2")){Suarazan="2D";
				}
				// Skipped on the first callback for this spinner; every later pick opens the same
				// context menu as the Fajr spinner.
				if (popupadzannonshubuh){registerForContextMenu(selectedItemView);
				openContextMenu(selectedItemView);
				}
				popupadzannonshubuh=true;
				
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}

		});
		
		// Four rows here, so digits 1 to 4 map to positions 0 to 3.
		if (SuaranonAzanShubuh.contains("1")) {SpinAdzanNonShubuh.setSelection(0);}
		else if (SuaranonAzanShubuh.contains("2")) {SpinAdzanNonShubuh.setSelection(1);}
		else if (SuaranonAzanShubuh.contains("3")) {SpinAdzanNonShubuh.setSelection(2);}
		else if (SuaranonAzanShubuh.contains("4")) {SpinAdzanNonShubuh.setSelection(3);}
		
				 // Ads are set up only when every step above has succeeded.
				 setupads();
		 }catch (Exception ed){
			// SBahasa is checked for null because the exception may have been thrown before or
			// while it was read.
			if (SBahasa != null && SBahasa.contains("1") )
           	 {ModCom.showToast(this,"Lakukan Prosedur Reset Data");}
           	 else
           	 {ModCom.showToast(this,"Please use Procedure Reset Data");}
		 }
	}
	
	/**
	 * Show dialog before showing a notification
	 */
	private void showDialogNotification() {
		// The dialog cannot be dismissed by tapping outside or pressing back; the positive button
		// runs the same three steps as showNotification.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);

		alertDialogBuilder
				.setMessage("Pastikan tidak dalam kondisi silence");
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setPositiveButton("Test Adzan",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						ModCom.Stitlenotifsmall="Assalamualaikum";
						PendingIntent notificationIntent = preparePendingIntent();
						Notification notification = createBasicNotificationWithSound(notificationIntent);
						displayNotification(notification);
					}
				});
		
		alertDialogBuilder.setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		AlertDialog alert = alertDialogBuilder.create();

		// show alert
		alert.show();
	}

	/* Show a notification by creating a pending intent, an appropriate notification and pushing it into 
	 * the queue of notifications
	 */
	private void showNotification() 
	{
		// The title goes into the static field first because createBasicNotificationWithSound
		// reads it from there.
		ModCom.Stitlenotifsmall="Assalamualaikum";
		PendingIntent notificationIntent = preparePendingIntent();
		Notification notification = createBasicNotificationWithSound(notificationIntent);
		displayNotification(notification);
	}

	/**
	 * Create an Intent that will be fired when user clicks on the notification. The intent needs to be 
	 * packaged into a {@link android.app.PendingIntent} so that the activity is not launched immediately
	 * after {@link android.app.NotificationManager#notify(int, android.app.Notification)} is called
	 */
	@SuppressLint("InlinedApi")
	private PendingIntent preparePendingIntent()
	{
		Intent intent = new Intent(getApplicationContext(),MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| //The activity is launched in a new task
					   Intent.FLAG_ACTIVITY_CLEAR_TASK); //any activities running in the task are terminated before the new activity is started
		
		// Request code 0 with FLAG_UPDATE_CURRENT means every test reuses one PendingIntent and
		// only refreshes its extras.
		return PendingIntent.getActivity(getApplicationContext(),0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Create a notification using builder, with the app logo, the selected adzan sound,
	 * vibration and a big text style.
	 */
	private Notification createBasicNotificationWithSound(PendingIntent notificationIntent)
	{

		NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
		// No delay, then one 500 ms vibration.
		long[] vibrationPattern={0, 500};
		NotificationCompat.BigTextStyle bigTextStyle = prepareBigTextNotifDetails();
		
		// This default is kept whenever Suarazan matches none of the branches below.
		Uri uri = Uri.parse("android.resource://"
                + this.getPackageName() + "/2130837508");
		

		// The digit is tested first and then the letter. For example, "1B" takes the first branch
		// and then its B case, while "2D" reaches the D case of the second branch.
		if (Suarazan.contains("1")){
		 if (Suarazan.contains("A")){ uri = Uri.parse("android.resource://"
	                + this.getPackageName() + "/2130837508");}
		 else if (Suarazan.contains("B")){ uri = Uri.parse("android.resource://"
	                + this.getPackageName() + "/2130837509");}
		 else if (Suarazan.contains("C")){ uri = Uri.parse("android.resource://"
	                + this.getPackageName() + "/2130837510");}
		}
		 else if (Suarazan.contains("2")){
		 if (Suarazan.contains("A")){ uri = Uri.parse("android.resource://"
	                + this.getPackageName() + "/2130837513");}
		 else if (Suarazan.contains("B")){ uri = Uri.parse("android.resource://"
	                + this.getPackageName() + "/2130837514");}
		 else if (Suarazan.contains("C")){ uri = Uri.parse("android.resource://"
	                + this.getPackageName() + "/2130837515");}
		 else if (Suarazan.contains("D")){ uri = Uri.parse("android.resource://"
	                + this.getPackageName() + "/2130837516");}
		}
		 

		// Auto-cancel removes the notification once it is tapped, and the tap fires the
		// PendingIntent that opens MainActivity in a cleared task.
		return builder.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(ModCom.Stitlenotifsmall)
				.setContentText("Contoh notification dan suara adzan")
				.setAutoCancel(true)
				.setContentIntent(notificationIntent)
				.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher))
				.setWhen(Calendar.getInstance().getTimeInMillis())
				.setSound(uri)
				.setPriority(Notification.PRIORITY_MAX)
				.setVibrate(vibrationPattern)
				.setStyle(bigTextStyle)
				.setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // Shows all notification contents on lock screen
				.build();
	}
	/**
	 * Text shown when the notification is expanded; it repeats the collapsed text and adds a
	 * summary line.
	 */
	private NotificationCompat.BigTextStyle prepareBigTextNotifDetails()
	{
		NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
		
		bigText.bigText("Contoh notification dan suara adzan");

		bigText.setBigContentTitle("Assalamualaikum");

		bigText.setSummaryText("By: Al islam");
		
		return bigText;
	}
	/**
	 * Display a previously created notification to the user
	 */
	private void displayNotification(Notification notification)
	{
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id 1 makes each new test replace the previous notification instead of stacking
		// another one.
		manager.notify(1, notification);
	}
	/**
	 * The menu is rebuilt each time it opens, with the same two item ids and labels in the
	 * language chosen by SBahasa.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
	ContextMenu.ContextMenuInfo menuInfo) {
	   if ( SBahasa.contains("1") )
	   {
		menu.setHeaderTitle("Suara Adzan");
	    menu.add(0, CONTEXT_MENU_PilihSuara, 0, "Pilih Suara Adzan");
		menu.add(0, CONTEXT_MENU_TestAdzan, 0, "Test suara adzan + notifikasi ( Pastikan tidak dalam mode SILENCE )");
	   }
	   else 
	   {
		menu.setHeaderTitle("Adzan Voice");
		menu.add(0, CONTEXT_MENU_PilihSuara, 0, "Pick Adzan Voice");
		menu.add(0, CONTEXT_MENU_TestAdzan, 0, "Test Adzan Voice + Notification ( Make Sure Not In Silence / Mute Mode )");   
	   }
	}
	@Override
	public boolean onContextItemSelected(MenuItem item) {
	   // Picking a voice only shows a toast; the test item builds and posts the notification using
	   // the current Suarazan.
	   switch(item.getItemId()) 
	   {
	   case CONTEXT_MENU_PilihSuara:
		  if (SBahasa.contains("1") )
	      {ModCom.showToast(this,"Beli Versi Pro");}
	      else { ModCom.showToast(this,"Buy Pro Version");}
	      
	      break;
	   case CONTEXT_MENU_TestAdzan:
		   showNotification();
		  break;
	   }

	// The superclass result is returned even for handled items.
	return super.onContextItemSelected(item);
	}
	void setupads(){
		// The static counter persists across visits to this screen and is shared with any other
		// code that uses ModCom.PopUpAds.
		ModCom.PopUpAds++;
		final AdView adView =(AdView)findViewById(R.id.adViewTabCariJadwal);
		try{
		    
		    AdRequest adRequest =  new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	       
		    // The banner stays hidden until onAdLoaded makes it visible, and a failed load hides
		    // it again.
		    adView.setVisibility(View.GONE);
			adView.loadAd(adRequest);
			
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				}
				@Override
				public void onAdFailedToLoad(int error) {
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
			// an interstitial is shown on every tenth visit
			if (ModCom.PopUpAds >= 10) 
			{
				// The counter restarts at zero, so the next interstitial comes after ten more
				// calls. For example, counts run 1 to 9 with no interstitial, and the tenth call
				// shows one.
				ModCom.PopUpAds =0;
				interstitialAd = new InterstitialAd(this);
				
				interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// The interstitial is shown as soon as it finishes loading, without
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
		catch(Exception ex)
		{}
	}
	
	
}
