/*
 * Shows the entries of one hadith group in a list, lets the user share or copy an entry, and lets
 * the user change the Arabic and Latin font sizes. onCreate reads the title, index and main keys
 * from the launching intent. bindlist then loads the font sizes and language code from DB, queries
 * the entries by those keys and fills the list. Tapping an entry stores its combined text in
 * fields that the context menu then shares or copies. The font dialog changes sizes in memory; its
 * close button writes them to DB and calls bindlist again. setupads shows a banner, plus an
 * interstitial once a shared counter has reached 10.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.database.DetailsHadistDataDB;
import com.zallaria.alislam.others.ArabicUtilities;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterDetailsHadist;
import com.zallaria.alislam.structure.DetailsHadistData;

import java.util.ArrayList;
import java.util.List;

public class Detailshadist extends Activity {
	
	private ListView lvHadist;
	/**
	 * Replaced by a fresh adapter on every bindlist call, so the list always shows the result of
	 * the last query.
	 */
	private AdapterDetailsHadist adapterHadist;
	/**
	 * Language code read from the database: a value containing "1" selects the Indonesian texts
	 * and "2" the English ones. It stays null until bindlist runs, which is why the
	 * catch in onCreate checks for null first.
	 */
	private String SBhasa;
	TextView txtSjudul;	
	String Sjudul;
	String SIndex;		
	String SMain;		
	/**
	 * Working Arabic font size while the font dialog is open. It is loaded from ModCom.FontHadist
	 * and written back to DB only by the dialog's close button.
	 */
	float fontquranflt;
	/**
	 * Working Latin font size, handled the same way and saved under the fontlatinhadist setting.
	 */
	float fontlatinflt;
	ImageButton btn2;
	private InterstitialAd interstitialAd;
	
	DB myDbHelper = new DB(this);
	
	/**
	 * Full text of the last tapped entry: title, Arabic, translation and the third field, joined
	 * by spaces. The item click listener sets it, and both context menu actions read it.
	 */
	String SShareLengkap;
	String SShareHadistInti;
	
	/**
	 * Item ids of the two context menu entries. onContextItemSelected switches on these values, so
	 * they must stay distinct.
	 */
	final int CONTEXT_MENU_Lengkap_Share = 2;
	final int CONTEXT_MENU_Lengkap_Copy = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabdetailshadist);
        
		try {

			btn2 = (ImageButton) findViewById(R.id.btnmenuisiquran);
			txtSjudul = (TextView) findViewById(R.id.TitleTextHadist);
			
			// The extras must carry Title, Index and Main. If the launching intent has no extras,
			// this line throws and control jumps to the catch below, skipping the list and the
			// ads.
			Bundle b = getIntent().getExtras();
			Sjudul = b.getString("Title");
			SIndex = b.getString("Index");
			SMain = b.getString("Main");			
											  
			lvHadist = (ListView)findViewById(R.id.listIsiSuratAlquran);
	
			View.OnClickListener BTNlistener2 = new View.OnClickListener() {				 			    
			    public void onClick(View v) {
			    	showfontdialog();
			    }
			};	    		
	    				
			btn2.setOnClickListener(BTNlistener2);
			txtSjudul.setText(Sjudul);
			// Must run after SMain and SIndex are read, because its query uses them. It also sets
			// SBhasa, which showfontdialog and the context menu both read.
			bindlist();
			
			setupads();				 			
							
		} catch (Exception e) {
			if(SBhasa != null && SBhasa.contains("1"))
			{
				ModCom.showToast(this, "Lakukan Prosedur Reset Data");	
			}
			else
			{
				ModCom.showToast(this, "Please use Procedure Reset Data");
			}			
		} 	            			
    }
    
    @SuppressLint("SimpleDateFormat")
	private void bindlist() {
			
		try {					
						
			// Font sizes are kept as strings in the shared ModCom fields; showfontdialog later
			// parses them with Float.parseFloat.
			ModCom.FontHadist =  myDbHelper.AmbilFontArabHadist();
			ModCom.FontLatinHadist =  myDbHelper.AmbilFontLatinHadist();
			SBhasa = myDbHelper.AmbilBahasa();
			ModCom.Bhs = SBhasa;
			
			if(SBhasa.contains("1"))	
			{									
							
			}																			
			
			// Entries are selected by the main key, the index and the language code. An empty
			// result leaves the list empty, so no item can be tapped.
			List<DetailsHadistDataDB> ListHadist = myDbHelper.GetDetailsHadistOfName(SMain,SIndex,SBhasa);  

			final int size = ListHadist.size();
	    	
			final ArrayList<DetailsHadistData> arraylistHadist;
			arraylistHadist = new ArrayList<DetailsHadistData>();  
						            
            arraylistHadist.clear(); 
            
            // Copies each database row into the adapter's item type in query order, keeping only
            // the Arabic text and the two id_ fields.
            for (int n = 0; n < size; n++)
            {                    
                DetailsHadistDataDB item = ListHadist.get(n);   
                
                String HArab = item.arab; 
                String Hid_arti = item.id_arti;
                String Hid_inti = item.id_inti;
                                
                DetailsHadistData hadist = new DetailsHadistData(HArab,Hid_arti,Hid_inti);
                arraylistHadist.add(hadist);     			                    	    			   
            }   
            
            adapterHadist = new AdapterDetailsHadist(getApplicationContext(),arraylistHadist);
            lvHadist.setAdapter(adapterHadist);
            lvHadist.setClickable(true);
            lvHadist.setLongClickable(true);
            
            // A plain tap opens the context menu. The listener first records the entry's text,
            // then registers and opens the menu for the tapped row, so a menu action always uses
            // the row just tapped. Example: title "T" with fields "A", "B", "C" gives
            // SShareLengkap "T A B C".
            lvHadist.setOnItemClickListener(new AdapterView.OnItemClickListener() {			

				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					
					DetailsHadistData Item = arraylistHadist.get(position);
					
					SShareHadistInti =  Sjudul + " " + Item.HArab + " " + Item.Hid_arti + " ";
					SShareLengkap =  Sjudul + " " + Item.HArab + " " + Item.Hid_arti + " " + Item.Hid_inti;
					
					registerForContextMenu(view);
					openContextMenu(view);	

				}        		     
    		    
			});																							

		} catch (Exception e) {					
		}
	}

	/**
	 * Opens a dialog that previews both font sizes, with four buttons per text that change a size
	 * by 1 or 2 units. Sizes are saved only when the close button is pressed; leaving the dialog
	 * any other way keeps the stored values.
	 */
	void showfontdialog()
	{
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.dialogfontalquran);
		final TextView txt1 = (TextView) dialog.findViewById(R.id.ArabAyatdialog);
		final TextView txt2 = (TextView) dialog.findViewById(R.id.LatinAyatdialog);

		ModCom.FontHadist =  myDbHelper.AmbilFontArabHadist();
		ModCom.FontLatinHadist =  myDbHelper.AmbilFontLatinHadist();
		
		// A stored size that is not a number makes parseFloat throw here, before the try below, so
		// the dialog never opens.
		fontquranflt = Float.parseFloat(ModCom.FontHadist); 
		fontlatinflt = Float.parseFloat(ModCom.FontLatinHadist); 
		
		try {  
		    AssetManager assetManager = getAssets();  
		    // Opening and closing the asset fails first when the font file is missing. The catch
		    // then shows the exception text in a toast, and the preview keeps the layout's sizes.
		    assetManager.open("me_quran.ttf").close();  
		    Typeface typeface=Typeface.createFromAsset(assetManager, "me_quran.ttf");  
		    txt1.setTypeface(typeface);  
		    
		    String arabText = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
		    arabText = ArabicUtilities.reshape(arabText);
		    
		    txt1.setText(arabText);			    
		    	
		    txt1.setTextSize(fontquranflt);			    
		    txt1.setIncludeFontPadding(false);
		    txt2.setTextSize(fontlatinflt);			    
		    txt2.setIncludeFontPadding(false);
		} 
		catch (Exception e) {  
		    Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();  
		}	 

		final Button button1 = (Button) dialog.findViewById(R.id.btntutup);

		// The two language checks are independent. A code that matches neither leaves the layout's
		// default title and button texts.
		if(SBhasa.contains("1"))	
		{			
			dialog.setTitle("Rubah Ukuran Font");
			txt2.setText("Dengan menyebut nama Allah Yang Maha Pengasih, Maha Penyayang.");	        
			button1.setText("Tutup");				        
		}
		if(SBhasa.contains("2"))	
		{			
			dialog.setTitle("Change Font Size");
		    txt2.setText("In the name of Allah, the Entirely Merciful, the Especially Merciful.");					
			button1.setText("Dismiss");
		}		

		button1.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
						 dialog.dismiss();
						 
						 // Sizes are stored as quoted strings in the subtext column of the row
						 // with the matching name; for example, 21.0 is stored as '21.0'. bindlist
						 // then reloads them and rebuilds the list.
						 myDbHelper.updatesetting("subtext", "'" + String.valueOf(fontlatinflt) + "'", "name","fontlatinhadist");
						 myDbHelper.updatesetting("subtext", "'" + String.valueOf(fontquranflt) + "'", "name","fontarabhadist");
																				 						
						 bindlist();
					 }
				});		

		Button btntmbhfontquran2  = (Button) dialog.findViewById(R.id.btnfontqurantambah2);
		btntmbhfontquran2.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
						 // Each step changes only the in-memory size and the preview, with no
						 // lower or upper limit, so repeated decreases can reach zero or below.
						 // Example: 20, then +2, then -1 gives 21, which is saved as '21.0' on
						 // close.
						 fontquranflt = fontquranflt + 2;					
						 txt1.setTextSize(fontquranflt);
					 }
				});	
		
		Button btntmbhfontquran1  = (Button) dialog.findViewById(R.id.btnfontqurantambah1);
		btntmbhfontquran1.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
						 fontquranflt = fontquranflt + 1;					
						 txt1.setTextSize(fontquranflt);
					 }
				});	

		Button btnkurangfontquran2  = (Button) dialog.findViewById(R.id.btnfontqurankurang2);
		btnkurangfontquran2.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
						 fontquranflt = fontquranflt - 2;
						 txt1.setTextSize(fontquranflt);
					 }
				});	

		Button btnkurangfontquran1  = (Button) dialog.findViewById(R.id.btnfontqurankurang1);
		btnkurangfontquran1.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
						 fontquranflt = fontquranflt - 1;
						 txt1.setTextSize(fontquranflt);
					 }
				});	
		
		Button btntmbhfontlatin2  = (Button) dialog.findViewById(R.id.btnfontlatintambah2);
		btntmbhfontlatin2.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
						 fontlatinflt = fontlatinflt + 2;
						 txt2.setTextSize(fontlatinflt);
					 }
				});	

		Button btntmbhfontlatin1  = (Button) dialog.findViewById(R.id.btnfontlatintambah1);
		btntmbhfontlatin1.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
						 fontlatinflt = fontlatinflt + 1;
						 txt2.setTextSize(fontlatinflt);
					 }
				});	
		
		Button btnkurangfontlatin2  = (Button) dialog.findViewById(R.id.btnfontlatinkurang2);
		btnkurangfontlatin2.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
						 fontlatinflt = fontlatinflt - 2;
						 txt2.setTextSize(fontlatinflt);
					 }
				});	

		Button btnkurangfontlatin1  = (Button) dialog.findViewById(R.id.btnfontlatinkurang1);
		btnkurangfontlatin1.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View v) {
						 fontlatinflt = fontlatinflt - 1;
						 txt2.setTextSize(fontlatinflt);
					 }
				});			

			dialog.show();
	} 	
	
	/**
	 * Both language branches add the same two items, Share then Copy, with ids 2 and 4, which
	 * onContextItemSelected matches.
	 */
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle("Mini Menu");
        if(SBhasa.contains("1"))
		{
            menu.add(0, CONTEXT_MENU_Lengkap_Share, 0, "Share");	                    	                    	
            menu.add(0, CONTEXT_MENU_Lengkap_Copy, 0, "Copy");
		}
		else
		{			
            menu.add(0, CONTEXT_MENU_Lengkap_Share, 0, "Share");	                    	                    	
            menu.add(0, CONTEXT_MENU_Lengkap_Copy, 0, "Copy");
		}        
    }
	
	@Override
    public boolean onContextItemSelected(MenuItem item) {
            // Both actions use the full text captured by the last item tap. Any other id goes
            // straight to the superclass.
            switch (item.getItemId()) {                
                case CONTEXT_MENU_Lengkap_Share: 
                	sharetext(SShareLengkap);                                                               
                    break;

                case CONTEXT_MENU_Lengkap_Copy:                	
                	copy(SShareLengkap);
                    break;
            }

        return super.onContextItemSelected(item);
    }
		
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	void copy(String SS)
	{
		// android.content.ClipboardManager and ClipData exist only from Honeycomb (API 11), so
		// older devices fall back to the text-only android.text.ClipboardManager. In the newer
		// branch, the label "Al islam" becomes the clip description.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
		{
			//below honecomb
			ClipboardManager clipboard =  (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(SS);
		}
		else
		{
			//honeycomb and above
			android.content.ClipboardManager clipboard =   (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);		  
	        ClipData clip = ClipData.newPlainText("Al islam",SS);
	        clipboard.setPrimaryClip(clip);              
		}		
	}
	
	/**
	 * Sends the text as plain text through a chooser titled "Share via", so the user picks the
	 * receiving app each time.
	 */
	void sharetext(String SS)
	{
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");	                                               
        
        sharingIntent.putExtra(Intent.EXTRA_TEXT, SS);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
	
	void setupads()
	{
		AdView adView = (AdView) this.findViewById(R.id.adViewTabCariJadwal);
		// The view lookup above is outside the try. If the layout has no such view, the first call
		// on it throws here and the catch skips all ad setup.
		try
		  {														   	
			String admobid = "ca-app-pub-0000000000000000/0000000000";
			
			// Two requests with the same keywords are built: adRequest for the banner and
			// adRequest1 for the interstitial.
			AdRequest adRequest = new AdRequest.Builder()
			.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	        .build();
			
			AdRequest adRequest1 = new AdRequest.Builder()
			.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	        .build();
			
			// The banner stays hidden until onAdLoaded makes it visible, and a failed load keeps
			// it hidden, so the layout never shows an empty ad slot.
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
			 
			  // The interstitial is requested only when ModCom.PopUpAds is 10 or more. The counter
			  // is reset to 0 first, so a value of 12 still gives exactly one request, and the ad
			  // is shown from onAdLoaded as soon as it is ready.
			  if(ModCom.PopUpAds >= 10)
				{		
				  ModCom.PopUpAds=0;
				  this.interstitialAd = new InterstitialAd(this);
				  this.interstitialAd.setAdUnitId(admobid);
				  interstitialAd.loadAd(adRequest1);
				  interstitialAd.setAdListener(new AdListener() {

					@Override
				    public void onAdLoaded() {
				        if(interstitialAd.isLoaded())
				        {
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
		catch (Exception e) {
		}    			
	}
}
