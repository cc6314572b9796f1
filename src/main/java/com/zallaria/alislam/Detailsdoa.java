/*
 * Shows one prayer passed in through the intent as a title, Latin text, body text and Arabic, with
 * the Arabic drawn in a bundled font. onCreate reads the extras and the language, and binddata
 * applies the stored font sizes and the texts. The button builds the share text and opens a
 * context menu for sharing, copying or a font dialog. The dialog edits two working sizes on a
 * preview, saves them through updatesetting when closed with its button, and then calls binddata
 * again to restyle the screen. setupads runs the same banner and tenth-screen interstitial logic
 * as DetailsStoriesNabi and shares its ModCom counter.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ArabicUtilities;
import com.zallaria.alislam.others.ModCom;

public class Detailsdoa extends Activity {

	/**
	 * Prayer parts taken from the intent extras "Judul", "Latin", "Isi" and "Arab".
	 */
	String Sjudul, SLatin, Sisi, Sarab;

	TextView txtSjudul, txtSLatin, txtSisi, txtSarab;

	private String SBhasa;
	
	 /**
	  * Working sizes that the dialog's buttons change; they are written back to the settings only
	  * when the dialog's close button is pressed.
	  */
	 float fontquranflt;
	 

	 float fontlatinflt;
	
	/**
	 * Rebuilt on each button click by joining the title, Arabic, Latin and body text with spaces.
	 */
	String SShare;
	
	
	private InterstitialAd interstitialAd;
	AdRequest adRequest1 = new AdRequest.Builder()
			  .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
			  .build();
	
	DB myDbHelper = new DB(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabdetailsdoa);
		
		
		// Anything thrown during setup, such as missing extras or a stored font size that is not a
		// number, lands in the catch below and shows a toast instead of crashing.
		try{
			
		Bundle b = getIntent().getExtras();
		Sjudul = b.getString("Judul");
		SLatin = b.getString("Latin");
		Sisi = b.getString("Isi");
		Sarab = b.getString("Arab");

		SBhasa = myDbHelper.AmbilBahasa();


		txtSjudul = (TextView) findViewById(R.id.TitleTextDoa);
		txtSLatin = (TextView) findViewById(R.id.LatinDoa);
		txtSisi = (TextView) findViewById(R.id.ArtiDoa);
		txtSarab = (TextView) findViewById(R.id.ArabDoa);
		


		binddata();
		final ImageButton btnMenuAlquran = (ImageButton) findViewById(R.id.btntanda);
		View.OnClickListener BTNlistener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SShare = Sjudul + " " + Sarab + " " + SLatin + " " +Sisi;
				registerForContextMenu(btnMenuAlquran);
				openContextMenu(btnMenuAlquran);
			}

		};
		btnMenuAlquran.setOnClickListener(BTNlistener);
		setupads();
		
		}
		catch(Exception e)
		{
			// The null check covers failures thrown before AmbilBahasa has set SBhasa; a value
			// containing "1" selects the first message, and anything else the second.
			if (SBhasa != null && SBhasa.contains("1")) {
				ModCom.showToast(Detailsdoa.this, "Lakukan Prosedur Reset Data");
			} else {
				ModCom.showToast(Detailsdoa.this, "Please use Procedure Reset Data");
			}
		}
	}

	
	void binddata() {
		// Font sizes come back as strings and are parsed below; a value Float.parseFloat rejects
		// throws NumberFormatException.
		ModCom.FontDoa = myDbHelper.AmbilFontArabDoa();
		ModCom.FontLatinDoa= myDbHelper.AmbilFontLatinDoa();
		// The Latin and body views share one size, and the Arabic view has its own.
		txtSLatin.setTextSize(Float.parseFloat(ModCom.FontLatinDoa));
		txtSLatin.setIncludeFontPadding(false);
		txtSisi.setTextSize(Float.parseFloat(ModCom.FontLatinDoa));
		txtSisi.setIncludeFontPadding(false);
		txtSarab.setTextSize(Float.parseFloat(ModCom.FontDoa));
		txtSarab.setIncludeFontPadding(false);
		
		txtSjudul.setText(Sjudul);
		txtSLatin.setText(SLatin);
		txtSisi.setText(Sisi);
		
		final AssetManager mg = getAssets();
		try {
			// Opening and closing the asset checks that it exists before the typeface is built; if
			// this throws, the Arabic text is never set.
			mg.open("me_quran.ttf").close();
			Typeface tf1 = Typeface.createFromAsset(mg, "me_quran.ttf");
			txtSarab.setTypeface(tf1);
			
			// The Arabic goes through ArabicUtilities.reshape before display, as the dialog
			// preview does too.
			txtSarab.setText(ArabicUtilities.reshape(Sarab));
		} catch (Exception e) {
			// in case the font asset can't be found
			;
		}
		
	}
	
	 /**
	  * Context-menu item ids that onContextItemSelected switches on.
	  */
	 final int CONTEXT_MENU_font = 1;
	 final int CONTEXT_MENU_Lengkap_Share = 2;
	 final int CONTEXT_MENU_Lengkap_Copy = 4;


	
	 /**
	  * Opens a dialog that previews a fixed Arabic line and a translated line at the current
	  * sizes, lets the user nudge each size, and saves the sizes on close.
	  */
	 void showfontdialog() {

		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.dialogfontalquran);

		final TextView txt1 = (TextView) dialog
				.findViewById(R.id.ArabAyatdialog);
		final TextView txt2 = (TextView) dialog
		        .findViewById(R.id.LatinAyatdialog);
		
		// Sizes are reloaded from the settings each time, so unsaved changes from an earlier
		// dialog do not carry over.
		ModCom.FontDoa= myDbHelper.AmbilFontArabDoa();
		ModCom.FontLatinDoa= myDbHelper.AmbilFontLatinDoa();
		fontquranflt = Float.parseFloat(ModCom.FontDoa);
		fontlatinflt = Float.parseFloat(ModCom.FontLatinDoa);
		
		

		// If the font asset is missing, the preview gets neither its Arabic text nor either
		// starting size.
		try {
			final AssetManager mg = getAssets();
			mg.open("me_quran.ttf").close();
			
			final Typeface tf1 = Typeface.createFromAsset(mg, "me_quran.ttf");
			txt1.setTypeface(tf1);
			final String SBismillah = ArabicUtilities.reshape("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650");
			txt1.setText(SBismillah);
			txt1.setTextSize(fontquranflt);
			txt1.setIncludeFontPadding(false);
			txt2.setTextSize(fontlatinflt);
			txt2.setIncludeFontPadding(false);
		} catch (Exception e) {
			;
		}

		
		final Button button1 = (Button) dialog.findViewById(R.id.btntutup);
		// A language value containing "1" picks the first set of dialog labels; any other value
		// picks the English ones.
		if (SBhasa.contains("1")) {
			dialog.setTitle("Rubah Ukuran Font");
			txt2.setText("Dengan menyebut nama Allah Yang Maha Pengasih, Maha Penyayang.");
			button1.setText("Tutup");
		} else {
			dialog.setTitle("Change Font Size");
			txt2.setText("In the name of Allah, the Entirely Merciful, the Especially Merciful.");
			button1.setText("Dismiss");
		}

		
		
		

		// if button is clicked, close the dialog and save the font sizes
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only this button saves; closing the dialog any other way leaves the stored sizes
				// and the screen unchanged.
				dialog.dismiss();
				
				// Values are wrapped in single quotes before being passed; e.g. a stored "16"
				// raised by +2, +2 and then -1 becomes 19.0 and is sent as '19.0'.
				myDbHelper.updatesetting("subtext","'" + String.valueOf(fontlatinflt) + "'", "name", "fontlatindoa");
				myDbHelper.updatesetting("subtext","'" + String.valueOf(fontquranflt) + "'", "name", "fontarabdoa");
				
				// Re-reads the sizes just saved and applies them to the screen's views.
				binddata();
			}

		});
		final Button btntmbhfontquran2 = (Button) dialog
				.findViewById(R.id.btnfontqurantambah2);

		btntmbhfontquran2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each size button changes its working size by a fixed step of 1 or 2 and resizes
				// only the preview; no minimum or maximum is applied in this dialog.
				fontquranflt = fontquranflt + 2;
				txt1.setTextSize(fontquranflt);
			}

		});
		final Button btntmbhfontquran1 = (Button) dialog
				.findViewById(R.id.btnfontqurantambah1);

		btntmbhfontquran1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				fontquranflt = fontquranflt + 1;
				txt1.setTextSize(fontquranflt);

			}

		});

		final Button btnkurangfontquran2 = (Button) dialog
				.findViewById(R.id.btnfontqurankurang2);
		btnkurangfontquran2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fontquranflt = fontquranflt - 2;

				txt1.setTextSize(fontquranflt);

			}

		});
		final Button btnkurangfontquran1 = (Button) dialog
				.findViewById(R.id.btnfontqurankurang1);

		btnkurangfontquran1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fontquranflt = fontquranflt - 1;
				txt1.setTextSize(fontquranflt);

			}

		});
		final Button btntmbhfontlatin2 = (Button) dialog
				.findViewById(R.id.btnfontlatintambah2);

		btntmbhfontlatin2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fontlatinflt = fontlatinflt + 2;
				txt2.setTextSize(fontlatinflt);
			}

		});
		final Button btntmbhfontlatin1 = (Button) dialog
				.findViewById(R.id.btnfontlatintambah1);

		btntmbhfontlatin1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				fontlatinflt = fontlatinflt + 1;
				txt2.setTextSize(fontlatinflt);

			}

		});

		final Button btnkurangfontlatin2 = (Button) dialog
				.findViewById(R.id.btnfontlatinkurang2);
		btnkurangfontlatin2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The Latin preview size is the one that binddata later applies to both the Latin
				// and body views.
				fontlatinflt = fontlatinflt - 2;

				txt2.setTextSize(fontlatinflt);

			}

		});
		final Button btnkurangfontlatin1 = (Button) dialog
				.findViewById(R.id.btnfontlatinkurang1);

		btnkurangfontlatin1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fontlatinflt = fontlatinflt - 1;
				txt2.setTextSize(fontlatinflt);

			}

		});

		
		dialog.show();

	}

	// Create Context Menu
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	  // The header is the same in both languages; only the font item's label differs.
	  menu.setHeaderTitle("Mini Menu");
	  if(SBhasa.contains("1"))
	  {
		  
		  menu.add(0, CONTEXT_MENU_Lengkap_Share, 0, "Share");
		  menu.add(0,CONTEXT_MENU_Lengkap_Copy,0,"Copy");
		  menu.add(0, CONTEXT_MENU_font, 0, "Rubah Ukuran Huruf");
		  
	  }
	  else
	  {
		  
		  menu.add(0, CONTEXT_MENU_Lengkap_Share, 0, "Share");
		  menu.add(0,CONTEXT_MENU_Lengkap_Copy,0,"Copy");
		  menu.add(0, CONTEXT_MENU_font, 0, "Change size of font");
	  }
	}
	
	 // Get the selected item from the Context Menu
	 @Override
	 public boolean onContextItemSelected(MenuItem item) {
	 switch(item.getItemId()) {
	   case CONTEXT_MENU_Lengkap_Share:
		 sharetext(SShare); // Share the whole prayer
	   break;
	   
	   case  CONTEXT_MENU_Lengkap_Copy:
		   copy(SShare);
		   break;
	   // As the last case it needs no break.
	   case CONTEXT_MENU_font:
		   showfontdialog();
		  
	 
	 }
	 // The superclass result is returned even for items handled above.
	 return super.onContextItemSelected(item);
	 }
	
	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	void copy(String SS){
		// Before Honeycomb only the older android.text clipboard exists; later versions get a
		// ClipData labelled "Al islam".
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
   		ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
   		clipboard.setText(SS);
	      }
	      else{
	    android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
	    ClipData clip = ClipData.newPlainText("Al islam", SS);
	    clipboard.setPrimaryClip(clip);
	      }
	}
	
	void sharetext(String SS){
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);                                     
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, SS);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
	
	void setupads()
	{
		// The counter is shared with DetailsStoriesNabi, so opening either screen counts toward
		// the tenth-screen interstitial.
		ModCom.PopUpAds ++;
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		// Any exception during ad setup is caught and ignored, so the prayer still shows without
		// ads.
		try
		{
			
			AdRequest adRequest = new AdRequest.Builder()
			  .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
			  .build();
			
			
			
			// Hidden until onAdLoaded makes it visible, and hidden again if loading fails.
			adView.setVisibility(View.GONE);
			
			adView.loadAd(adRequest);
			
			adView.setAdListener(new AdListener() {
		        @Override
		        public void onAdLoaded() {
		        	
		            adView.setVisibility(View.VISIBLE);
		        	
		        }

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
			 
			 
		    });
			// show an interstitial on every tenth opened screen
			if(ModCom.PopUpAds >= 10)
			{
				// E.g. nine earlier screens plus this one reach 10, the interstitial is requested,
				// and the count restarts at 0.
				ModCom.PopUpAds=0;
				interstitialAd = new InterstitialAd(this);

				// set the ad unit ID
				interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		         
		         interstitialAd.loadAd(adRequest1);
		         
		         
		         interstitialAd.setAdListener(new AdListener() {
		        	    @Override
		        	    public void onAdLoaded() {
		        	        
		        	    	// The interstitial is shown over the prayer as soon as it has loaded.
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
		catch(Exception e)
		{
		}
	}
	
}
