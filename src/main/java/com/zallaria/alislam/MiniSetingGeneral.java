/*
 * Lets the user pick the app's language mode and reset its master data, with banner and occasional
 * full-screen ads. The mode comes from the DB helper into SBhasa and picks Indonesian or English
 * text for every label and dialog. A reset closes the database and stops ServicesAlislamFree. It
 * saves settings, prayer data and the Quran position to three private text files, deletes the
 * database, then re-extracts alislam.zip from assets on a background thread. A handler on the UI
 * thread then writes the saved values into the new database and restarts the service, so the files
 * must be written before the database is replaced.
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
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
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

public class MiniSetingGeneral extends Activity{
	
	/**
	 * Database helper built once per activity instance and used by every read and write on this
	 * screen, including the reset and restore steps.
	 */
	DB myDbHelper;
	
	RadioButton RdoBahasa1,RdoBahasa2;
	TextView txt2,txt3;
	
	Button Btn1;
	
	/**
	 * Language mode: a value containing "1" selects Indonesian text; anything else, including "2",
	 * selects English. Set in onCreate, changed by the radio listener, read by every dialog.
	 */
	String SBhasa; 
	
	/**
	 * Created only when the shared pop-up counter in setupads reaches its threshold; otherwise it
	 * stays null.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Request for the interstitial ad; setupads builds a matching local request with the same
	 * keywords for the banner.
	 */
	AdRequest adRequest1 = new AdRequest.Builder()
	.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	.build();
	
	public MiniSetingGeneral() {
		myDbHelper = new DB(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settingmain);
		try{
			txt2 = (TextView)findViewById(R.id.Text1);
			txt3 = (TextView)findViewById(R.id.Text5);
			
			RdoBahasa1 = (RadioButton) findViewById(R.id.RDOLanguage1);
			RdoBahasa2 = (RadioButton) findViewById(R.id.RDOLanguage2);
			
			Btn1 = (Button) findViewById(R.id.btnResetData);
			
			
			
			// If this lookup throws, SBhasa stays null, which is why the catch block below checks
			// for null before reading it.
			SBhasa = myDbHelper.AmbilBahasa();
			if(SBhasa.contains("1")){
				txt2.setText("Bahasa Utama");
				txt3.setText("Jadwal Shalat di update 1 Jam");
				RdoBahasa1.setChecked(true);
			}else{
				txt2.setText("Language");
				txt3.setText("Prayer Time Update every 1 Hour");
				RdoBahasa2.setChecked(true);
			}
			
			
		        View.OnClickListener RDOBahasaListener = new View.OnClickListener() {
		          
		          public void onClick(View v) {
		            // Switch the main language depending on the clicked button's text
		              RadioButton rb = (RadioButton) v;
		              String STat = String.valueOf(rb.getText());
		              // Matching is on the button's visible text, so a label containing neither
		              // "English" nor "Indonesia" changes nothing. The value is passed already
		              // wrapped in single quotes.
		              if(STat.contains("English")){
		            
		            	  myDbHelper.updatesetting("subtext", "'2'", "name", "mainlanguage");
		            	  SBhasa = "2";
		            	  txt2.setText("Language");
		            	  txt3.setText("Prayer Time Update every 1 Hour");
		            	  
		              }
		              if(STat.contains("Indonesia")){
		            	 
		            	  myDbHelper.updatesetting("subtext", "'1'", "name", "mainlanguage");
		            	  SBhasa = "1";
		            	  txt2.setText("Bahasa Utama");
		            	  txt3.setText("Jadwal Shalat di update 1 Jam");
		            	  
		              }
		             
		          }
		        };
		        
		                
		        
		        // One listener serves both buttons; it tells them apart by the clicked view's
		        // text.
		        RdoBahasa1.setOnClickListener(RDOBahasaListener);
		        RdoBahasa2.setOnClickListener(RDOBahasaListener);
		       
		      View.OnClickListener BTNlistener = new View.OnClickListener() {
			          
			          public void onClick(View v) {
			            // Perform action on click
			        
			        	  ShowResetDialog();
			              
			             
			          }
			        };
			        
			  Btn1.setOnClickListener(BTNlistener);
		
		      setupads();
		      
		}catch(Exception e){
			// Reached when a view lookup, the language lookup or listener setup fails; the toast
			// asks the user to run the reset procedure.
			if(SBhasa != null && SBhasa.contains("1")){
				ModCom.showToast(this, "Lakukan Prosedur Reset Data");
			}else{
				ModCom.showToast(this, "Please use Procedure Reset Data");
			}
			
		}
		
	}
	
	/**
	 * Both languages show the same message; only the button labels differ. Not cancelable, so Back
	 * does not close it and only the two buttons dismiss it.
	 */
	void ShowResetDialog(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		
		if(SBhasa.contains("1")){
			alertDialogBuilder.setMessage("Reset Master Data");
		}else{
			
			alertDialogBuilder.setMessage("Reset Master Data");
		}
		alertDialogBuilder.setCancelable(false);
		if(SBhasa.contains("1")){
			alertDialogBuilder.setPositiveButton("Ya",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
								resetdata();
							}
						  });
			alertDialogBuilder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
		}else{
			alertDialogBuilder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
								resetdata();
							}
						  });
			
			alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
		}
					
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
	}
		
	/**
	 * The order matters. The database is closed and the service stopped before anything touches
	 * the data. The three create* methods snapshot the current values to text files before the
	 * database is deleted, because the restore after extraction reads only those files. Any
	 * exception skips the remaining steps.
	 */
	void resetdata(){
		try{
			myDbHelper.closeDataBase();
			
			stopService(new Intent(getBaseContext(), ServicesAlislamFree.class));
			
			createsetingfilemain();
			createposisiquranfilemain();
			createshalatfilemain();
			
				try{
					String DATABASE_PATH1 = "data/data/" + getApplicationContext().getPackageName() + "/databases/alislam";
					getApplicationContext().deleteFile(DATABASE_PATH1);
				}catch(Exception ex){}
				showupdatedatabasedialog();
			
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Unpacks each entry of the bundled alislam.zip into the app's databases directory. Each
	 * existing file of the same name is deleted first, and directory entries are created as
	 * directories.
	 */
	void extractfromasset(){

		String file_db_path = "data/data/" + getBaseContext().getPackageName() + "/databases";
		File dir_db = new File(file_db_path);
		if (!dir_db.exists()) {
			dir_db.mkdirs();
		}else{
			dir_db.delete();
		}   
		try  {
		InputStream in;
		
			in = getAssets().open("alislam.zip");
		
		final ZipInputStream zipinputstream = new ZipInputStream(in);
		ZipEntry zipentry;
		zipentry = zipinputstream.getNextEntry();
	    while (zipentry != null) { 
	        String entryName = zipentry.getName();
	        
	        String fullPath = "data/data/" + getBaseContext().getPackageName() + "/databases/" + entryName;
	        File newFile =  new File(fullPath);
	        if(newFile.exists()){
	        	newFile.delete();
	        }
		        if (!zipentry.isDirectory()) {
		            // will unzip the files
		        FileOutputStream fileoutputstream;
		        // 1024*25 = 25600 bytes, used both as the output buffer size and as the read
		        // chunk.
		        final int BUFF_READ_SIZE = 1024*25;
	
		        fileoutputstream = new FileOutputStream(fullPath);
	
		        BufferedOutputStream bufferoutstream = new BufferedOutputStream(
		        fileoutputstream, BUFF_READ_SIZE);
		        byte[] buffer = new byte[BUFF_READ_SIZE];
		        // read returns -1 at the end of the current entry, which ends the copy loop for
		        // that file only.
		        int n = zipinputstream.read(buffer, 0, BUFF_READ_SIZE);
		        while (n != -1) 
		        {
		        bufferoutstream.write(buffer, 0,  n);
		        n = zipinputstream.read(buffer, 0, BUFF_READ_SIZE);
		        }
		        bufferoutstream.flush();
		        bufferoutstream.close();
		        
		      }
		      // else is for directory, we create one
		      else {
		    	  newFile.mkdirs();
		    	  
		      }
		      // Moves the stream to the next entry; getNextEntry returns null after the last one,
		      // which ends the outer loop.
		      zipinputstream.closeEntry();
		      zipentry = zipinputstream.getNextEntry();
	    }
	    zipinputstream.close();
		}catch(IOException e){
			
		}
	    // Runs after the try/catch, so it is called even when extraction stopped on an
	    // IOException.
	    myDbHelper.setdatabaseversi();
	}
	
	
	/**
	 * Shows a non-cancelable progress dialog and runs extraction on a new thread. The dialog is
	 * dismissed only when the handler receives a message containing "Berhasil", which is sent
	 * after extractfromasset returns. If run throws before that, no message is sent and the dialog
	 * stays open.
	 */
	protected void showupdatedatabasedialog() {
		final Dialog dialog = new Dialog(this);
		
		dialog.setContentView(R.layout.customdialog);
		dialog.setCancelable(false);
		
		
		if(SBhasa.contains("1")){
			dialog.setTitle("Update Master Data");
		}else{
			dialog.setTitle("Update Master Data");
		}
			
		final ProgressBar pgstat = (ProgressBar) dialog.findViewById(R.id.pgStasiun);
		 
		dialog.show();
		
		 
			Thread thread = new Thread(){
				@SuppressLint("HandlerLeak")
				private Handler handler=new Handler(){
					@Override
					public void handleMessage(Message msg) {
						String SPesan = msg.getData().getString("data");
						if(SPesan.contains("Berhasil")){
							dialog.dismiss();
							// Restore order: settings, then prayer data, then the Quran position,
							// and only then the service is started against the rebuilt database.
							updatesetingfilemain();
							updateshalatfilemain();
							updateposisiquranfilemain();
							startServiceIfNotRunning(ServicesAlislamFree.class);
						}
						super.handleMessage(msg);
					}
					
				};
				 
				@Override
				public void run(){
					try{
					
						pgstat.setVisibility(View.VISIBLE);
					
						extractfromasset();
						sendMessage("Berhasil Mengestract Master Data");
						pgstat.setVisibility(View.GONE);
					}catch(Exception e){}
					
				
				}
				 
				private void sendMessage(String text){
					Message message=new Message();
					Bundle data=new Bundle();
					data.putString("data",text);
					message.setData(data);
					handler.sendMessage(message);
				}
			};
			
			thread.start();
			
		
	}
	
	/**
	 * Offers to open the Play Store page for this package through a market: URI. The positive
	 * button's label carries the explanation and the message names the offer.
	 */
	void ShowGplayForUpdate(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		
		if(SBhasa.contains("1")){
			alertDialogBuilder.setMessage("Beli Versi Pro");
			alertDialogBuilder.setCancelable(false);
			
			alertDialogBuilder.setPositiveButton("Akan di arahkan ke google play",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							Intent GPlay = new Intent(Intent.ACTION_VIEW);
								GPlay.setData(Uri.parse("market://details?id=com.zallaria.alislam"));
							
							startActivity(GPlay);
							}
						  });
			alertDialogBuilder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		}else{
			alertDialogBuilder.setMessage("Buy Pro Version");
			alertDialogBuilder.setCancelable(false);
			alertDialogBuilder.setPositiveButton("It Will Direct to google play",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							Intent GPlay = new Intent(Intent.ACTION_VIEW);
								GPlay.setData(Uri.parse("market://details?id=com.zallaria.alislam"));
							startActivity(GPlay);
							}
						  });
			
			alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
		}
					
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
	}

	/**
	 * Joins the helper's setting lines and writes them to Setting.txt in private storage,
	 * replacing any earlier content. The loop condition always holds, so a newline follows every
	 * entry, including the last: ["a","b"] becomes "a\nb\n".
	 */
	void createsetingfilemain(){
		List<String> ListSetting = myDbHelper.createsettingfile();
		 try {
			
			String SList = "";
			for(int i = 0,LMax = ListSetting.size();i<LMax;i++){
				
				SList += ListSetting.get(i);
					if(i < LMax && i != LMax){
						SList += "\n";	
					}	
				
				
			}
			
			    FileOutputStream fileout=openFileOutput("Setting.txt", MODE_PRIVATE); 
	            OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);        
	            outputWriter.write(SList);
	            outputWriter.close();    
		} catch (Exception e) { 
			
		}
	}
	
	/**
	 * Same pattern as createsetingfilemain, writing the prayer lines to Shalat.txt for
	 * updateshalatfilemain to read back.
	 */
	void createshalatfilemain(){
		List<String> ShalatSetting = myDbHelper.createshalatfile();
		try {
			
			String SList = "";
			for(int i = 0,LMax = ShalatSetting.size();i<LMax;i++){
				SList += ShalatSetting.get(i);
					if(i < LMax && i != LMax){
						SList += "\n";	
					}
				
				
			}
			
			    FileOutputStream fileout=openFileOutput("Shalat.txt", MODE_PRIVATE); 
	            OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);        
	            outputWriter.write(SList);
	            outputWriter.close();    
		} catch (Exception e) { 
			
		}		
	}
	
	/**
	 * Same pattern, writing the Quran position lines to PQuran.txt; updateposisiquranfilemain
	 * reads only the first two "!"-separated fields.
	 */
	void createposisiquranfilemain(){
		List<String> APQuranSetting = myDbHelper.createposisiquranfile();
		try {
			
			String SList = "";
			for(int i = 0,LMax = APQuranSetting.size();i<LMax;i++){
				SList += APQuranSetting.get(i);
					if(i < LMax && i != LMax){
						SList += "\n";	
					}
				
				
			}
			
			    FileOutputStream fileout=openFileOutput("PQuran.txt", MODE_PRIVATE); 
	            OutputStreamWriter outputWriter=new OutputStreamWriter(fileout);        
	            outputWriter.write(SList);
	            outputWriter.close();    
		} catch (Exception e) { 
			
		}		
	}
	
	
	/**
	 * Reads Setting.txt in 100-char chunks into one string, then applies each line as a setting.
	 * Field 1 is the setting name and field 2 its value. For example, "k!mainlanguage!1" becomes
	 * updatesetting("subtext", "'1'", "name", "mainlanguage").
	 */
	void updatesetingfilemain(){
		try
	      { 
		    String s = ""; 
		    FileInputStream fileIn = this.getBaseContext().openFileInput("Setting.txt"); 
	        InputStreamReader InputRead= new InputStreamReader(fileIn);
	      
	        char[] inputBuffer= new char[100];
	        int charRead; 
	        
	        while ((charRead=InputRead.read(inputBuffer))>0)
	        {                    
	            // char to string conversion 
	            String readstring=String.copyValueOf(inputBuffer,0,charRead); 
	            s +=readstring;         
	        }
	        
	        InputRead.close();
	        String[] arrData;
	       
	       if(s != null){
	        // split drops trailing empty strings, so the newline written after the last entry adds
	        // no empty line.
	        arrData = s.split("\n");
	        if(arrData != null){
				int totarr = arrData.length;
	            for(int i = 0; i < totarr;i++){
	            		// A line with fewer than three fields throws, and the catch then skips all
	            		// remaining lines.
	            		String[] arrData1 = arrData[i].split("!");
	            		myDbHelper.updatesetting("subtext", "'"+arrData1[2]+"'", "name", arrData1[1]);
	            }
	        }
	       }
	      }catch(Exception e){}  
	}
	
	/**
	 * Same read loop as updatesetingfilemain for Shalat.txt. Each line must hold at least five
	 * "!"-separated fields, passed in order to updateposisishalat.
	 */
	void updateshalatfilemain(){
		try
	      { 
		    String s = ""; 
		    FileInputStream fileIn = this.getBaseContext().openFileInput("Shalat.txt"); 
	        InputStreamReader InputRead= new InputStreamReader(fileIn);
	      
	        char[] inputBuffer= new char[100];
	        int charRead; 
	        
	        while ((charRead=InputRead.read(inputBuffer))>0)
	        {                    
	            // char to string conversion 
	            String readstring=String.copyValueOf(inputBuffer,0,charRead); 
	            s +=readstring;         
	        }
	        
	        InputRead.close();
	        String[] arrData;
	       
	       if(s != null){
	        arrData = s.split("\n");
	        if(arrData != null){
				int totarr = arrData.length;
	            for(int i = 0; i < totarr;i++){
	            		String[] arrData1 = arrData[i].split("!");
	            		myDbHelper.updateposisishalat(arrData1[0],arrData1[1], arrData1[2], arrData1[3],arrData1[4]);
	            }
	        }
	       }
	      }catch(Exception e){}  
	}
	
	/**
	 * Rebuilds one Quran position from PQuran.txt. For a file "12!5\n", s becomes "null12!5\n";
	 * after trimming and splitting, "null" is stripped and updateposisiquran(12, 5) is called. An
	 * empty file leaves s null and nothing is updated.
	 */
	void updateposisiquranfilemain(){
		try
	      { 
		    String s = null; 
		    FileInputStream fileIn = this.getBaseContext().openFileInput("PQuran.txt"); 
	        InputStreamReader InputRead= new InputStreamReader(fileIn);
	      
	        char[] inputBuffer= new char[100];
	        int charRead; 
	        
	        while ((charRead=InputRead.read(inputBuffer))>0)
	        {                    
	            // char to string conversion 
	            String readstring=String.copyValueOf(inputBuffer,0,charRead); 
	            s +=readstring;         
	        }
	        
	        InputRead.close();
	        String[] arrData;
	       
	       if(s != null){
	            		// the text was appended to a null string, so a "null" prefix is stripped below
	            		arrData = s.trim().split("!");
	            		String SNoSurat = arrData[0];
	            		if(SNoSurat.contains("null")){
	            			SNoSurat = SNoSurat.replace("null", "");
	            		}
	            		String SIndexSurat = arrData[1];
	            		
	            		if(SIndexSurat.contains("null")){
	            			SIndexSurat = SIndexSurat.replace("null", "");
	            		}
	            		
	            		int VNoSurat = 0;
	            		int VIndexSurat = 0;
	            		
	            		// A field of "0" is stored as 0 without parsing; a non-numeric field throws
	            		// and aborts the update.
	            		if(SNoSurat.equals("0")){
		            		 VNoSurat = 0;
		            	}else{
		            		VNoSurat = Integer.parseInt(SNoSurat);
		            	}
	            		
	            		if(SIndexSurat.equals("0")){
		            		 VIndexSurat = 0;
		            	}else{
		            		VIndexSurat = Integer.parseInt(SIndexSurat);
		            	}
	            		
	            		myDbHelper.updateposisiquran(VNoSurat,VIndexSurat);
	        }
	      }catch(Exception e){}  
	}
	
	/**
	 * Asks for all running services by passing Integer.MAX_VALUE, and sets the flag on any entry
	 * whose class name matches ServicesAlislamFree. It starts that service only when no match is
	 * found.
	 */
	private void startServiceIfNotRunning(Class<?> serviceClass) {
	    ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
	    boolean statservice = false;
	    for (RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
	        if (ServicesAlislamFree.class.getName().equals(service.service.getClassName())) {
	           statservice = true;
	        }
	    }
	    if(statservice == false){
	    	startService(new Intent(getBaseContext(), ServicesAlislamFree.class));
	    }
	   
	}
	
	/**
	 * Counts screen openings in the shared ModCom.PopUpAds counter. Every call with the counter at
	 * 10 or more resets it to 0 and loads an interstitial, shown as soon as it finishes loading.
	 * The banner stays hidden until an ad loads.
	 */
	void setupads(){
		ModCom.PopUpAds++;
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try{
		AdRequest adRequest = new AdRequest.Builder()
		.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
		.build();
		
		// Hidden before loading so a failed or slow request leaves no empty space; onAdLoaded
		// reveals it and onAdFailedToLoad hides it again.
		adView.setVisibility(View.GONE);
        adView.loadAd(adRequest);
        
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int error) {
            	adView.setVisibility(View.GONE);            }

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
        
        if(ModCom.PopUpAds >= 10){
        
        	ModCom.PopUpAds = 0;
        	
        	interstitialAd = new InterstitialAd(this);
    	     interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    	
    	    interstitialAd.loadAd(adRequest1);
            
            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    // Checked again before showing, since show is valid only for a loaded ad.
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
