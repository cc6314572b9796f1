/*
 * Serves as the app's main menu and prepares the bundled database it depends on. onCreate binds
 * eight buttons to other screens, then checks for the database file; if it is missing and free
 * internal space is enough, the alislam.zip asset is unpacked on a worker thread whose Handler
 * reports back to the UI thread. bindbutton then asks the database helper whether the stored
 * version is outdated. If it is, user settings, prayer rows and the Quran reading position are
 * saved to private text files, the database is unpacked again, and those rows are written back.
 * The shared flags ExtractBool, UpdateBool and UpdateBool1 decide when labels are relabelled in
 * onResume, and when the service start, the update prompt and the GPS check may run.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Every path through cekdbase and bindbutton ends in one of three states: the menu is usable, an
 * extraction dialog is running, or the activity finishes for lack of space.
 */
public class MainActivity extends Activity {
	
	/**
	 * Becomes true once the database is in place, whether it was unpacked or found current;
	 * onResume reads it to decide whether to reload the language labels.
	 */
	boolean ExtractBool =  false ;
	/**
	 * Language code read from the database; a value containing "1" selects Indonesian text,
	 * anything else selects English.
	 */
	String SBhasa ;
	/**
	 * Created during field initialisation, with this activity as its context, before onCreate
	 * runs.
	 */
	DB myDbHelper = new DB ( this ) ; 
	Button btnMenuAlquran,btnMenuShalat,btnMenuRukunIslam,btnMenuSetting,btnMenuLainLain,btnMenurukuniman,btnMenuasmaulhusna,btnMenuInfoAct;
	TextView txtMenuAlquran,txtMenuShalat,txtMenuRukunIslam,txtMenuSetting,txtMenuLainLain,txtMenurukuniman,txtMenuasmaulhusna;
	
	/**
	 * UpdateBool holds the last cekversionsql result; UpdateBool1 stays true while a database
	 * rebuild is pending and blocks the post-start checks at the end of bindbutton.
	 */
	boolean UpdateBool, UpdateBool1  ;
	/**
	 * Result of the most recent file check made by cekdbase or bindbutton.
	 */
	boolean exist ;
	/**
	 * Fetched on first use and then shared by bindbutton and the GPS dialog's close button.
	 */
	private LocationManager locationManagerNonService;
    /**
     * cekdbase is called last because its chain (bindbutton, cekbahasa, the first-time dialogs)
     * writes to the text views found here.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainmenu);
        
        
		btnMenuAlquran  = (Button) findViewById(R.id.btnmainmenualquran);
		btnMenuShalat = (Button) findViewById(R.id.btnmainmenushalat);
		btnMenuRukunIslam  = (Button) findViewById(R.id.btnmainmenurukunislam);
		btnMenuLainLain = (Button) findViewById(R.id.btnmainmenulain);
		btnMenuSetting = (Button) findViewById(R.id.btnmainmenusetting);
		btnMenurukuniman = (Button) findViewById(R.id.btnmainmenurukuniman);
		btnMenuasmaulhusna= (Button) findViewById(R.id.btnmainmenuasmaulhusna);
		btnMenuInfoAct= (Button) findViewById(R.id.bInfoPage);
		txtMenuAlquran  = (TextView) findViewById(R.id.txtmainmenualquran);
		txtMenuShalat = (TextView) findViewById(R.id.txtmainmenushalat);
		txtMenuRukunIslam  = (TextView) findViewById(R.id.txtmainmenurukunislam);
		txtMenuLainLain = (TextView) findViewById(R.id.txtmainmenulain);
		txtMenuSetting= (TextView) findViewById(R.id.txtmainmenusetting);
		txtMenurukuniman = (TextView) findViewById(R.id.txtmainmenurukuniman);
		txtMenuasmaulhusna = (TextView) findViewById(R.id.txtmainmenuasmaulhusna);
		
		// Each listener opens one screen through an explicit Intent and keeps this menu on the
		// back stack.
		OnClickListener BTNlistener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						MainAlquran.class);
				startActivity(i);
			}
		};
		
		btnMenuAlquran.setOnClickListener(BTNlistener);
		

		OnClickListener BTNlistener1 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						MainRukunIslam.class);
				startActivity(i);
			}
		};
		
		btnMenuRukunIslam.setOnClickListener(BTNlistener1);
		
		OnClickListener BTNlistener2 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						MainJadwal.class);
				startActivity(i);
			}
		};
		
		btnMenuShalat.setOnClickListener(BTNlistener2);
		
		OnClickListener BTNlistener3 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						Mainlainlain.class);
				startActivity(i);
			}
		};
		
		btnMenuLainLain.setOnClickListener(BTNlistener3);
		
		OnClickListener BTNlistener5 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						MainSetting.class);
				startActivity(i);
			}
		};
		
		btnMenuSetting.setOnClickListener(BTNlistener5);
		
		
		OnClickListener BTNlistener6 = new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						MenuRukunIman.class);
				startActivity(i);
			}
		};
		
		btnMenurukuniman.setOnClickListener(BTNlistener6);
		
OnClickListener BTNlistener7 = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						MenuAsmaulHusna.class);
				startActivity(i);
				
			}
		};
		
		btnMenuasmaulhusna.setOnClickListener(BTNlistener7);
		
		
		OnClickListener BTNlistener8 = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(),
						TutorialAll.class);
				startActivity(i);
				
			}
		};
		
		btnMenuInfoAct.setOnClickListener(BTNlistener8);
		
	
        // Either shows the menu at once or starts extraction, which calls bindbutton later from
        // its Handler.
        cekdbase();
    }
    
    
    
 // Memeriksa sebuah database apakah sudah ada
 		// atau belum
 		void cekdbase(){
 			// Points at the database file named alislam in the package's databases folder, the
 			// same place extractfromasset writes to.
 			final String DATABASE_PATH = "data/data/"
 				+ getBaseContext().getPackageName() + "/databases/alislam";
 		File dbfile = new File(DATABASE_PATH);
 		exist = dbfile.exists();
 		if (exist == false) {
 			// The space rule depends on the string from formatSize. For example, 52,428,800 free
 			// bytes becomes "50MB", gives 50, and ends with the toast and finish. 104,857,600
 			// bytes becomes "100MB" and starts extraction. Under 1 MB the string has a KB suffix
 			// or none, so the else branch refuses.
 			String SSize = getAvailableInternalMemorySize();
 			if (SSize.contains("MB")){
 				
 			// ModCom.OnlyNumeric keeps the numeric part of the formatted size so that it can be
 			// parsed as an int.
 			String VSize = ModCom.OnlyNumeric(SSize) ;
 			int XSize = Integer.parseInt(VSize);
 			if (XSize  < 60){
 				String SToast = "Master Data Tidak bisa di extract karena internal memory anda kurang dari 60 mb" 
			   	     			   + System.getProperty("line.separator");
					   	     			   SToast = SToast  + "Pastikan anda memiliki space memory lebih dari 60 mb" 
					   	     		          + System.getProperty("line.separator");  
 					ModCom.showToast(this, SToast);
 					// Without the database the menu cannot work, so the activity closes after the
 					// message.
 					finish();
 			}
 			
 			if (XSize > 60){
 				showExtractDialog();
 			}
 			
 			}else{
 				String SToast = "Master Data Tidak bisa di extract karena internal memory anda kurang dari 60 mb" 
                   + System.getProperty("line.separator");
	   	     			   SToast = SToast  + "Pastikan anda memiliki space memory lebih dari 60 mb" 
	   	     					   + System.getProperty("line.separator"); 
				ModCom.showToast(this, SToast);
				finish();
 			}
 			
 		}
 		
 		// When the file was already present, the version check and the menu setup run straight
 		// away.
 		if (exist == true){
 			bindbutton() ;
 		}
 		}
 		
 		/**
 		 * Reports free bytes on the data partition, formatted by formatSize for the megabyte
 		 * checks in cekdbase and bindbutton.
 		 */
 		public static String getAvailableInternalMemorySize() {              
            File path = Environment.getDataDirectory();              
            return formatSize(path.getFreeSpace());                 
  }     

   /**
    * Uses whole-number division by 1024 at most twice, so the largest unit is MB and the
    * fractional part is dropped. For example, 5,000,000 gives 4882 KB and then "4MB"; 3000 gives
    * "2KB"; 500 gives "500" with no suffix. 3 GB still comes out as "3072MB".
    */
   public static String formatSize(long size) {              

     String suffix = null;                 
             
      if (size >= 1024) {                      
        suffix = "KB";                      
       size /= 1024;                      
      if (size >= 1024) {                          
         suffix = "MB";                          
         size /= 1024;                      
      }                  
   }                  
  StringBuilder resultBuffer = new StringBuilder(Long.toString(size));                  
 
  if (suffix != null) resultBuffer.append(suffix);                  
  return resultBuffer.toString();      
  } 
 		
 		/**
 		 * The dialog cannot be cancelled, so the user waits until the worker thread's message
 		 * dismisses it.
 		 */
 		protected void showExtractDialog()

 	    {

 	       final Dialog dialog = new Dialog(this);

 	       dialog.setContentView(R.layout.customdialog);
 	      dialog.setCancelable(false);
 	       dialog.setTitle("Extract Master Data");
 	       final ProgressBar pgstat = (ProgressBar) dialog.findViewById(R.id.pgStasiun);
 	     
 	        dialog.show();
 	       Thread thread = new Thread(){
	           
     	    // This field initialiser runs when the Thread object is built, here on the UI thread,
     	    // so the no-argument Handler is tied to the main looper and handleMessage can touch
     	    // the dialog and the views.
     	    @SuppressLint("HandlerLeak")
     		private Handler handler = new Handler() {

     	        @Override

     	        public void handleMessage(Message msg) {
     	        	// Set before the text is checked, so onResume relabels whether extraction
     	        	// succeeded or failed.
     	        	ExtractBool = true;
     	        	
     	        	// The success text sent by run contains "Berhasil"; bindbutton then continues
     	        	// with the version check on the fresh database.
     	        	if (msg.getData().getString("data").contains("Berhasil")) {
     	        		dialog.dismiss();
     	        		bindbutton();
 	        			
     	        	}if (msg.getData().getString("data").contains("Error")) {
     	        		dialog.dismiss();
     	        		String SToast = "Master Data Tidak bisa di extract karena internal memory anda kurang dari 100 mb" 
	   	     			   + System.getProperty("line.separator");
		   	     			   SToast = SToast  + "Pastikan anda memiliki space memory lebih dari 100 mb" 
		   	     					   + System.getProperty("line.separator"); 
		 

						ModCom.showToast(MainActivity.this, SToast);
						finish();
     	        	}
     	           
     	            super.handleMessage(msg);

     	        }

     	    };
	           
	           public void run(){
	               try {
	                  
	            	   pgstat.setVisibility(View.VISIBLE);
	                  extractfromasset();
	                  // Sent only after extractfromasset has finished, including its
	                  // setdatabaseversi call.
	                  sendMessage("Berhasil Mengestract Master Data");
	                     pgstat.setVisibility(View.GONE);
	                  
	                  
	               } catch (IOException e) {
	                  sendMessage("Error");
	               } catch (Exception e) {
	               }
	           }
	           
	           // Wraps the text in a Bundle under the key "data", which handleMessage reads back.
	           private void sendMessage(String text) {
					Message message = new Message();
					Bundle data = new Bundle();
					data.putString("data", text);
					message.setData(data);
					handler.sendMessage(message);
				}

	       };

	       thread.start();

 	    }
 		
 		
 		
 		/**
 		 * Same worker and Handler pattern as showExtractDialog, used when bindbutton has found an
 		 * outdated database.
 		 */
 		protected void showupdatedatabasedialog()

 	    {

 	       final Dialog dialog = new Dialog(this);

 	       dialog.setContentView(R.layout.customdialog);
 	      dialog.setCancelable(false);
 	       dialog.setTitle("Update Master Data");
 	       final ProgressBar pgstat = (ProgressBar) dialog.findViewById(R.id.pgStasiun);
 	     
 	        dialog.show();
 	       Thread thread = new Thread(){
	           
 	    	
 	    
     	    @SuppressLint("HandlerLeak")
			private Handler handler = new Handler() {

     	        @Override

     	        public void handleMessage(Message msg) {
     	        	// Restoring must wait until extraction is done, because the unpacked file
     	        	// replaces the database the text files were taken from.
     	        	if (msg.getData().getString("data").contains("Berhasil")) {
     	        		dialog.dismiss();
     	        		updatesetingfilemain() ;
     	        		updateshalatfilemain();
     	        		updateposisiquranfilemain();
     	        		// Writes "0" so that cekupdateaplikasi, which looks for "1", shows no
     	        		// store prompt after this rebuild.
     	        		createupfile("0");
     	        		UpdateBool1 =  false ;
 	        			ExtractBool =  true ; 
 	        			// Clearing UpdateBool1 first, then calling bindbutton, lets the version
 	        			// check run against the rebuilt database.
 	        			bindbutton() ;
     	        	}
     	        	if (msg.getData().getString("data").contains("Error")) {
     	        		dialog.dismiss();
     	        		ModCom.showToast(MainActivity.this, "Master Data Tidak bisa di extract");
     	        		finish();
     	        	}
     	           
     	            super.handleMessage(msg);

     	        }

     	    };
	           
 	           
	           public void run(){
	               try {
	                  
	            	   pgstat.setVisibility(View.VISIBLE);
	                   extractfromasset();
	                   sendMessage("Berhasil Mengestract Master Data");
	                     pgstat.setVisibility(View.GONE);
	                     

	               } catch (IOException e) {
	                   sendMessage("Error");
	               } catch (Exception e) {
	               }
	           }
	           
	           private void sendMessage(String text) {
					Message message = new Message();
					Bundle data = new Bundle();
					data.putString("data", text);
					message.setData(data);
					handler.sendMessage(message);
				}

	       };

	       thread.start();

 	    }
 		
 		
 		
 		
 		
 		
 		
 		
 		
 		/**
 		 * Opened once by bindbutton while the FirstTime setting still contains "yes"; its button
 		 * leads on to the language picker.
 		 */
 		protected void ShowFirstTimeInformation()

 	    {

 	       final Dialog Firstdialog = new Dialog(this);

 	       Firstdialog.setContentView(R.layout.customdialog1);

 	       Firstdialog.setTitle("Assalamualaikum");

 	     
 	        Button button = (Button) Firstdialog.findViewById(R.id.button1);

 	        button.setOnClickListener(new OnClickListener(){

 	           @Override

 	           public void onClick(View v)
 	           {
 	              Firstdialog.dismiss();
 	        
 	              ShowFirstTimePickLanguage();
 	             
 	              
 	           }

 	        });

 	       Firstdialog.show();

 	    }
 		
 		/**
 		 * A newly built dialog is not yet showing, so the guarded block runs on every call.
 		 */
 		void ShowFirstTimePickLanguage(){
 			final Dialog dialog1 = new Dialog(this);

 			if(dialog1.isShowing() == false)
 		    {

 		       dialog1.setContentView(R.layout.dialogbahasa);

 		       dialog1.setTitle("Assalamualaikum");

 		       
 		       RadioButton RdoBahasa1 = (RadioButton) dialog1.findViewById(R.id.RDOLanguage1);
 		      RadioButton RdoBahasa2 = (RadioButton) dialog1.findViewById(R.id.RDOLanguage2);
 		    

 		       
 		      // Marks the radio button that matches the stored language before the user chooses.
 		      SBhasa =  myDbHelper.AmbilBahasa() ;
 		  
 		     if (SBhasa.contains("1")){
 		    	 RdoBahasa1.setChecked(true);
 		     }else{
 		    	 RdoBahasa2.setChecked(true); 
 		     }
 		     

 		    // Decides by the radio button's label text: a label containing "English" stores '2'
 		    // and one containing "Indonesia" stores '1' in the mainlanguage row. The value is
 		    // passed already wrapped in single quotes.
 		    OnClickListener RDOBahasaListener = new OnClickListener() {
 				@Override
 				public void onClick(View v) {
 				      RadioButton rb = (RadioButton) v;
 				      String STat = String.valueOf(rb.getText());
 				      
 				      if (STat.contains("English")){
 				    	 
 				    	 myDbHelper.updatesetting("subtext", "'2'","name", "mainlanguage");
 				    	
 				      }
 				      
 				      if (STat.contains("Indonesia")){
 				    	 
 				    	
 				    	 myDbHelper.updatesetting("subtext", "'1'","name", "mainlanguage");
 				      }
 				
 				}
 			};
 			 		 	     

 		    
 		 	RdoBahasa1.setOnClickListener(RDOBahasaListener); 
 		 	RdoBahasa2.setOnClickListener(RDOBahasaListener);
 		 	

 		 	
 		 	
 			Button button = (Button) dialog1.findViewById(R.id.button1);




 		 	button.setOnClickListener(new OnClickListener(){




 		 	   @Override




 		 	   public void onClick(View v)




 		 	    {




 		 	     dialog1.dismiss();




 		 	        // Applies the chosen language to the menu labels once the picker closes.
 		 	        cekbahasa(); 

 		 	      
 		 	         
 		 	     }




 		 	  });




 		 	 dialog1.show();
 		    }
 		 	
 		 	
 		}
 		
 		
 		/**
 		 * Any exception while the dialog is being built is caught, and then no dialog is shown.
 		 */
 		void showgpsdialog()
 		
 		{
 			try{
 		       final Dialog dialog = new Dialog(this);
 		      dialog.setContentView(R.layout.customgpsdialog);
 		      SBhasa =  myDbHelper.AmbilBahasa() ;
 		      
 		     
 		     if (SBhasa.contains("1")){
 		    	 dialog.setTitle("Aktifkan GPS Kamu");
 		     }else{
 		    	 dialog.setTitle("Activate Your GPS");
 		     }
 		     
 		    Button button = (Button) dialog.findViewById(R.id.btntutup);
 		    
 		    button.setOnClickListener(new OnClickListener(){
			    
 			   @Override
			    
 			   public void onClick(View v)
			     {
			        // Reuses the manager obtained in bindbutton, or fetches it if this dialog
			        // comes first.
			        if(locationManagerNonService == null)

		               locationManagerNonService = (LocationManager)getSystemService(Context.LOCATION_SERVICE);

		            final boolean gpsEnabled = locationManagerNonService.isProviderEnabled(LocationManager.GPS_PROVIDER);

 		               
 		               // Closing is allowed only once the GPS provider is on; otherwise a toast in
 		               // the stored language explains why the dialog stays.
 		               if (gpsEnabled == true){
 		            	   
 		            	   dialog.dismiss();
 		            	   
 		               }else{
 		               	if (SBhasa.contains("1")){
 		            		ModCom.showToast(MainActivity.this, "GPS Belum Aktif");
 		               	}else{
 		            		ModCom.showToast(MainActivity.this, "GPS Not Active");
 		               	}
 		               }
 		         
 		       
			       
			     }
			    });
 			   dialog.show();
 			   
 		}catch(Exception ex){}
 			   
 		}
 		/**
 		 * MODE_PRIVATE replaces the file's earlier content, so upversi.txt holds exactly Stext
 		 * after a successful write; write errors are ignored.
 		 */
 		void createupfile(String Stext){
 			 try {
 	  		      
 			       FileOutputStream fileout=openFileOutput("upversi.txt", MODE_PRIVATE);
 			       OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);
 			
 			
 			
 			       outputWriter.write(Stext);
 			       outputWriter.close();
 			         
 			    }
 			catch (Exception e) 
 			{
 			}
 		}
 		/**
 		 * Scans the running services for ServicesAlislamFree by class name and starts it only when
 		 * no match is found, so calling bindbutton more than once does not start a second copy.
 		 */
 		private void startServiceIfNotRunning(Class<?> serviceClass) {
 			boolean statservice = false ;
 		    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
 		    for (RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
 		        if (ServicesAlislamFree.class.getName().equals(service.service.getClassName())) {
 		        	statservice = true ;
 		        }
 		    }
 		   
 		    if (statservice == false){
 		    	Intent serviceIntent = new Intent(getBaseContext(), ServicesAlislamFree.class);
 				startService(serviceIntent);
 		    }
 		}

 	

 		
    /**
     * Runs only when the database file exists. It either begins a rebuild (when the version is
     * outdated) or finishes setting up the menu, and the same method is called again from the
     * update Handler when the rebuild is done.
     */
    private void bindbutton(){
    	
    	final String DATABASE_PATH = "data/data/"
   				+ getBaseContext().getPackageName() + "/databases/alislam";
   		File dbfile = new File(DATABASE_PATH);
   		exist = dbfile.exists();
   		if (exist == true) {
   		
	   		// Set true at the start and cleared only when no update is needed, so the block at the
	   		// end waits while a rebuild is pending.
	   		UpdateBool1  = true ;
	   		UpdateBool = myDbHelper.cekversionsql();
	   		
	   		if(UpdateBool == true){
	   			ExtractBool = false  ;
	   			
	   			// The service stays stopped while the database is rebuilt. It is started again by
	   			// startServiceIfNotRunning when bindbutton runs with no pending update.
	   			Intent serviceIntent = new Intent(getBaseContext(), ServicesAlislamFree.class);
				stopService(serviceIntent);
				
				
				
				// Snapshots user data from the old database into Setting.txt, PQuran.txt and
				// Shalat.txt before the database is removed and unpacked again;
				// showupdatedatabasedialog reads them back afterwards.
				createsetingfilemain() ;
				createposisiquranfilemain();
				createshalatfilemain() ;
				
	   			try{
	   				final String DATABASE_PATH1 = "data/data/"
	   					+ getApplicationContext().getPackageName() + "/databases/alislam";
	   					getApplicationContext().deleteFile(DATABASE_PATH1);
	    			}catch(Exception exr){ 
	    				
	    			}
	   			
	   			

	   			   // Same 60 MB rule as cekdbase, but here the suffix is removed with replace. For
	   			   // example, "75MB" gives "75" and the update dialog opens; "40MB" ends the
	   			   // activity.
	   			   String SSize = getAvailableInternalMemorySize();
	  		 			if (SSize.contains("MB")){
	  		 				
	  		 			String VSize = SSize.replace("MB", "");
	  		 			int XSize = Integer.parseInt(VSize);
	  		 			if (XSize  < 60){
	  		 				String SToast = "Master Data Tidak bisa di update karena internal memory anda kurang dari 60 mb" 
	  		 		   	     			   + System.getProperty("line.separator");
	  		 			   SToast = SToast  + "Pastikan anda memiliki space memory lebih dari 60 mb" 
	  		 					   + System.getProperty("line.separator"); 
	  		 				ModCom.showToast(this, SToast);
	  		 				finish();
	  		 			}
	  		 			
	  		 			if (XSize > 60){
	  		 				showupdatedatabasedialog();
	  		 			}
	  		 			}else{
	  		 				String SToast = "Master Data Tidak bisa di update karena internal memory anda kurang dari 60 mb" 
	  		                   + System.getProperty("line.separator");
	  		 			   SToast = SToast  + "Pastikan anda memiliki space memory lebih dari 60 mb"
	  		 					   + System.getProperty("line.separator");   
	  		 				ModCom.showToast(this, SToast);
	  		 				finish();
	  		 			}
	   			
	   		}
   		
   		// The flag is switched to 'no' before the dialog opens, so the introduction is shown on
   		// only one start.
   		if (myDbHelper.CekFirstTime().contains("yes")){
 			myDbHelper.updatesetting("subtext", "'no'","name", "FirstTime");
 	       ShowFirstTimeInformation();
 			}
   		
   		// A current database counts as ready: ExtractBool lets onResume relabel, and clearing
   		// UpdateBool1 opens the block below.
   		if (UpdateBool == false){
	   		 UpdateBool1  = false ;
	   		 ExtractBool = true ;
	   		}
		
		// These steps run only with no rebuild pending: the app-update prompt, starting the
		// background service, the GPS check, and resetting ModCom.PopUpAds.
		if (UpdateBool1 == false){
  			cekupdateaplikasi();
  			startServiceIfNotRunning(ServicesAlislamFree.class);
  			if(locationManagerNonService == null)

               locationManagerNonService = (LocationManager)getSystemService(Context.LOCATION_SERVICE);

            final boolean gpsEnabled = locationManagerNonService.isProviderEnabled(LocationManager.GPS_PROVIDER);

               if (gpsEnabled == false){
               	showgpsdialog();}
  			
            ModCom.PopUpAds = 0 ; 
		}
		
   		}
    }
    
    void extractfromasset() throws IOException{
    	final String DATABASE_PATH = "data/data/" + getBaseContext().getPackageName() + "/databases";
		File file = new File(DATABASE_PATH);
        if (!file.exists()) {
                file.mkdirs();
        } else {
                file.delete();
        }
        InputStream inputStream = null;
        try {
                inputStream = getAssets().open("alislam.zip");
                ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                // Each entry is written under the databases folder using its name in the archive.
                // A file already at that path is deleted first, and directory entries are created
                // rather than copied.
                for (ZipEntry zipEntry = zipInputStream.getNextEntry(); zipEntry != null; zipEntry = zipInputStream.getNextEntry()) {
                        final String innerFileName = DATABASE_PATH + "/" + zipEntry.getName();
                        File innerFile = new File(innerFileName);
                        if (innerFile.exists()) {
                                innerFile.delete();
                        }
                        if (!zipEntry.isDirectory()) {
                                FileOutputStream outputStream = new FileOutputStream(innerFileName);
                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream, 25600);
                                byte[] buffer = new byte[25600];
                                // Copies the current entry in 25,600-byte chunks until read
                                // returns -1, which marks the end of that entry.
                                while (true) {
                                        int count = zipInputStream.read(buffer, 0, 25600);
                                        if (count == -1) {
                                                break;
                                        }
                                        bufferedOutputStream.write(buffer, 0, count);
                                }
                                bufferedOutputStream.flush();
                                bufferedOutputStream.close();
                        } else {
                                innerFile.mkdirs();
                        }
                        zipInputStream.closeEntry();
                }
                zipInputStream.close();
        } catch (IOException e) {
                // a failed extraction is reported by the caller, and the version stays old
                throw e;
        }
      
         // Runs only when the loop has finished without an IOException, so the new version is
         // stored only for a complete extraction.
         myDbHelper.setdatabaseversi();
    }
    
    /**
     * Writes every row from createsettingfile into Setting.txt, one row per line.
     */
    void createsetingfilemain(){
    	
		List<String> ListSetting = myDbHelper.createsettingfile();
    	
    	try
	      {
	    	 String SList = "";
	    	 int LMax = ListSetting.size();
	    	 for (int i= 0; i < LMax; i++){
	    		 SList = SList + ListSetting.get(i);
	    		
	    		 // Inside the loop i is always below LMax, so every row, the last one included, is
	    		 // followed by a newline. Three rows give "a\nb\nc\n".
	    		 if (i < LMax ){
	    			 if (i != LMax){
	    				 SList = SList + "\n";
	    			 }
	    		 }
	    	 }
	    	 
	    	
	    	
	    	 FileOutputStream fileout=openFileOutput("Setting.txt", MODE_PRIVATE);
		       OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);
		       outputWriter.write(SList);
		       outputWriter.close();
	      }
	    	catch (Exception e) 
				{
				}
    	
	    }
    
    /**
     * Same joining as createsetingfilemain, for prayer rows written to Shalat.txt.
     */
    void createshalatfilemain(){
    	
		List<String> ListShalat = myDbHelper.createshalatfile();
    	
    	try
	      {
	    	 String SList = "";
	    	 int LMax = ListShalat.size();
	    	 for (int i= 0; i < LMax; i++){
	    		 SList = SList + ListShalat.get(i);
	    		
	    		 if (i < LMax ){
	    			 if (i != LMax){
	    				 SList = SList + "\n";
	    			 }
	    		 }
	    	 }
	    	
	    	
	    	 FileOutputStream fileout=openFileOutput("Shalat.txt", MODE_PRIVATE);
		       OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);
		       outputWriter.write(SList);
		       outputWriter.close();
	      }
	    	catch (Exception e) 
				{
				}
    	
	    }
    
    /**
     * Same joining, for the Quran position rows written to PQuran.txt.
     */
    void createposisiquranfilemain(){
    	
		List<String> ListPosisiQuran = myDbHelper.createposisiquranfile();
    	
    	try
	      {
	    	 String SList = "";
	    	 int LMax = ListPosisiQuran.size();
	    	 for (int i= 0; i < LMax; i++){
	    		 SList = SList + ListPosisiQuran.get(i);
	    		
	    		 if (i < LMax ){
	    			 if (i != LMax){
	    				 SList = SList + "\n";
	    			 }
	    		 }
	    	 }
	    	
	    	
	    	 FileOutputStream fileout=openFileOutput("PQuran.txt", MODE_PRIVATE);
		       OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);
		       outputWriter.write(SList);
		       outputWriter.close();
	      }
	    	catch (Exception e) 
				{
				}
    	
	    }
    
    
    
    /**
     * Reads Setting.txt in 100-character chunks and applies each line back to the settings table.
     */
    void updatesetingfilemain(){
		
	    	
	    	try
		      {
	    		 
	    		 String s = "";
	    		    FileInputStream fileIn=getBaseContext().openFileInput("Setting.txt");
	 		  	    InputStreamReader InputRead= new InputStreamReader(fileIn);
	 		  	     
	 		  	    char[] inputBuffer= new char[100];
	 		  	     
	 		  	    
	 		  	    int charRead;
	 		  	     
	 		  	    while ((charRead=InputRead.read(inputBuffer))>0) {
	 		  	       
	 		  	        // char to string conversion
	 		  	       
	 		  	        String readstring=String.copyValueOf(inputBuffer,0,charRead);
	 		  	        
	 		  	         s +=readstring;
	 		  	    
	 		  	
	 		  	      }
	 		  	      InputRead.close();
	 		  	      
	 		  	    // split drops trailing empty strings, so the final newline written by
	 		  	    // createsetingfilemain adds no empty record.
	 		  	    String[] arrData = s.split("\n");
	 		  	    
				  	      if (arrData != null ){
							
							int totarr = arrData.length ;
							
							for (int i = 0; i < totarr;i++ ){
								// Fields are separated by "!": field 1 is the setting name and
								// field 2 its value, and field 0 is not used. For example,
								// "x!mainlanguage!2" stores '2' for mainlanguage. A line with
								// fewer than three fields throws, and the catch then skips every
								// later line.
								String[] arrData1 = arrData[i].split("!");
								
								myDbHelper.updatesetting("subtext", "'"+arrData1[2]+"'","name", arrData1[1]);
							}	
						}      
			
		      }
		    	catch (Exception e) 
					{
					}
	    	
		    }
	    
    
		    
		    /**
		     * Restores the prayer rows from Shalat.txt; each line must hold five "!"-separated
		     * fields, passed in order to updateposisishalat.
		     */
		    void updateshalatfilemain(){
    	
		    	
		    	
		    	
		    	
		    	
		    	
		    	try
			      {
		    		 
		    		 String s = "";
		    		    FileInputStream fileIn=getBaseContext().openFileInput("Shalat.txt");
		 		  	    InputStreamReader InputRead= new InputStreamReader(fileIn);
		 		  	     
		 		  	    char[] inputBuffer= new char[100];
		 		  	     
		 		  	    
		 		  	    int charRead;
		 		  	     
		 		  	    while ((charRead=InputRead.read(inputBuffer))>0) {
		 		  	       
		 		  	        // char to string conversion
		 		  	       
		 		  	        String readstring=String.copyValueOf(inputBuffer,0,charRead);
		 		  	        
		 		  	         s +=readstring;
		 		  	    
		 		  	
		 		  	      }
		 		  	      InputRead.close();
		 		  	      
		 		  	    String[] arrData = s.split("\n");
		 		  	    
					  	      if (arrData != null ){
								
								int totarr = arrData.length ;
								
								for (int i = 0; i < totarr;i++ ){
									String[] arrData1 = arrData[i].split("!");
								
									myDbHelper.updateposisishalat(arrData1[0], arrData1[1], arrData1[2], arrData1[3], arrData1[4]);
								}	
							}      
				
			      }
			    	catch (Exception e) 
						{
						}
		    	
			    }
    
        
    /**
     * Restores the Quran reading position from PQuran.txt into the database.
     */
    void updateposisiquranfilemain(){
    	
    	
    	
    	
    	
    	
    	try
	      {
    		 
    		 // s starts as null, so the first += puts the text "null" in front. For example, file
    		 // content "5!12\n" builds "null5!12\n", and trim and split then give "null5" and
    		 // "12". Those "null" markers are removed below. An empty file leaves s null and
    		 // nothing is updated.
    		 String s = null;
    		    FileInputStream fileIn=getBaseContext().openFileInput("PQuran.txt");
 		  	    InputStreamReader InputRead= new InputStreamReader(fileIn);
 		  	     
 		  	    char[] inputBuffer= new char[100];
 		  	     
 		  	    
 		  	    int charRead;
 		  	     
 		  	    while ((charRead=InputRead.read(inputBuffer))>0) {
 		  	       
 		  	        // char to string conversion
 		  	       
 		  	        String readstring=String.copyValueOf(inputBuffer,0,charRead);
 		  	        
 		  	         s +=readstring;
 		  	    
 		  	
 		  	      }
 		  	      InputRead.close();
 		  	      if(s != null) {
 		  	    	// Only the first two "!"-separated fields are used, so any later lines are
 		  	    	// ignored.
 		  	    	String[] arrData = s.trim().split("!");
 		  	    	String SNoSurat = arrData[0] ;
 		  	    	if (SNoSurat.contains("null")){
                    	SNoSurat = SNoSurat.replace("null", "");
                    }
 		  	    	
 		  	    	String SIndexSurat = arrData[1] ;
 	     			
 	     			if (SIndexSurat.contains("null")){
 	     				SIndexSurat = SIndexSurat.replace("null", "");
 	     			}
                    
                    
                    int VNoSurat;
                    
                    // A value that is empty after the "null" is removed fails in parseInt, and the
                    // outer catch skips the update.
                    if (SNoSurat.equals("0")){
                    	VNoSurat = 0;
                    }else{
                    	VNoSurat = Integer.parseInt(SNoSurat) ;
                    }
                    
                    int VIndexSurat;
                    
                    if (SIndexSurat.equals("0")){
                    	VIndexSurat = 0;
                    }else{
                    	VIndexSurat = Integer.parseInt(SIndexSurat) ;
                    }
                    
                    
                    myDbHelper.updateposisiquran(VNoSurat, VIndexSurat);
 				
 		  	      }

      
      }
    	catch (Exception e) 
			{
			}
			}
			    
    
    
    
    
    /**
     * Shows the store prompt only when upversi.txt contains "1"; a missing file throws inside the
     * try and is ignored, so no prompt appears.
     */
    void cekupdateaplikasi(){
    	try
	      {
    		 
    		 String s = "";
    		    FileInputStream fileIn=getBaseContext().openFileInput("upversi.txt");
 		  	    InputStreamReader InputRead= new InputStreamReader(fileIn);
 		  	     
 		  	    char[] inputBuffer= new char[100];
 		  	     
 		  	    
 		  	    int charRead;
 		  	     
 		  	    while ((charRead=InputRead.read(inputBuffer))>0) {
 		  	       
 		  	        // char to string conversion
 		  	       
 		  	        String readstring=String.copyValueOf(inputBuffer,0,charRead);
 		  	        
 		  	         s +=readstring;
 		  	    
 		  	
 		  	      }
 		  	      InputRead.close();
 		  	      
 		  	   if (s.contains("1")){
 	    	  		ShowGplayForUpdate() ;
 	    	  	}
      }catch (Exception e) {
    	}
    }
    
    /**
     * The alert cannot be cancelled and offers one button. That button writes "0" to upversi.txt
     * before opening the store listing, so the prompt does not come back on the next start.
     */
    void ShowGplayForUpdate(){

 		   final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);  
 		 
 		  	alertDialogBuilder.setMessage("Update aplikasi");
 		 
 		  	alertDialogBuilder.setCancelable(false);
 		  	alertDialogBuilder.setPositiveButton("Cek di google play",new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int id) {
                   
                  createupfile("0");
                 
                 	Intent intent = new Intent(Intent.ACTION_VIEW);
     		        intent.setData(Uri.parse("market://details?id=com.zallaria.alislampro"));
     		        startActivity(intent);
                     
                 }
             });
 		  	
 		  
 		        final AlertDialog alert = alertDialogBuilder.create();  
 		
 		  	alert.show();

  }

    
    
    /**
     * A stored language containing "1" selects Indonesian labels, and anything else selects
     * English. If reading the language fails, the catch sets the Indonesian labels as the default.
     */
    void cekbahasa(){
    	try{
    	  SBhasa =  myDbHelper.AmbilBahasa()  ;
       
       if (SBhasa.contains("1")){
    	   txtMenuAlquran.setText("Alquran");
           txtMenuShalat.setText("Jadwal Shalat");
           txtMenuRukunIslam.setText("Rukun Islam");
           txtMenuLainLain.setText("Kumpulan");
           txtMenuSetting.setText("Pengaturan");
           txtMenurukuniman.setText("Rukun Iman");
           txtMenuasmaulhusna.setText("Asmaul Husna");
       }else{
       	txtMenuAlquran.setText("Alqur'an");
           txtMenuShalat.setText("Prayer Schedule");
           txtMenuRukunIslam.setText("Pillars of Islam");
           txtMenuLainLain.setText("Collecting");
           txtMenuSetting.setText("Setting");
           txtMenurukuniman.setText("Pillars Of Faith");
           txtMenuasmaulhusna.setText("Asmaul Husna");
       }
    }catch(Exception ex){
    	
    	txtMenuAlquran.setText("Alquran");
        txtMenuShalat.setText("Jadwal Shalat");
        txtMenuRukunIslam.setText("Rukun Islam");
        txtMenuLainLain.setText("Kumpulan");
        txtMenuSetting.setText("Pengaturan");
        txtMenurukuniman.setText("Rukun Iman");
        txtMenuasmaulhusna.setText("Asmaul Husna");
    }
   
    
    }
    
    
    @Override
    protected void onResume() {
    	
    	super.onResume();

    	// Labels are reloaded from the database once it is in place: after an extraction or
    	// update in this instance, or at once when the stored database is current.
    	if (ExtractBool == true){
    	 cekbahasa();
    	}
    }
}
