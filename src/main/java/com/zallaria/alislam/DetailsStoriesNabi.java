/*
 * Shows one story looked up by an index and the language setting, rendering its HTML in a WebView,
 * and lets the user copy or share the title plus the story text through a context menu opened from
 * a button. onCreate reads the intent extras and the language, loads the story in binddata, wires
 * the button, then sets up ads. The button builds the share text at click time before opening the
 * menu, and onContextItemSelected hands that text to copy or sharetext. setupads shows a banner
 * only once it loads, and bumps a counter in ModCom that triggers an interstitial on every tenth
 * screen.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.Spanned;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterDetailsCeritaNabi;

public class DetailsStoriesNabi extends Activity {

	String Sjudul;
	AdapterDetailsCeritaNabi AdapSurat;
	ListView LVSurat;
	int SIndex;
	String SIsi;
	String SBhasa;
	
	
	WebView WebIsi;
	float fontlatinflt;
	
	
	/**
	 * Text handed to copy and sharetext; it holds the title and story only after the button's
	 * click handler has built it.
	 */
	String SShare;

	TextView txtSjudul;
	/**
	 * Plain-text form of the story HTML, set in binddata and used for sharing so tags are not
	 * sent.
	 */
	Spanned htmlAsSpanned;
	
	
	
	private InterstitialAd interstitialAd;
	AdRequest adRequest1 = new AdRequest.Builder()
			  .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
			  .build();

	/**
	 * Built during field initialisation with this activity as its argument, so it exists before
	 * onCreate runs.
	 */
	DB myDbHelper = new DB(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabdetailsstoriesislam1);
		// The launching intent must carry "Judul" and "IndexNabi"; with no extras b is null and
		// the next line throws.
		Bundle b = getIntent().getExtras();
		Sjudul = b.getString("Judul");
		SIndex = b.getInt("IndexNabi");

		txtSjudul = (TextView) findViewById(R.id.TitleTextDoa);

		txtSjudul.setText(Sjudul);

		// Read before binddata and before any context menu is built, since both depend on it.
		SBhasa = myDbHelper.AmbilBahasa();
		
		WebIsi = (WebView) findViewById(R.id.webView1);
		
		
		binddata();
		final ImageButton btnMenuAlquran = (ImageButton) findViewById(R.id.btntanda);
		View.OnClickListener BTNlistener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SShare = Sjudul + " " + htmlAsSpanned;
				// Registering makes this activity the button's context-menu creator; without it
				// openContextMenu would not reach onCreateContextMenu and no items would appear.
				registerForContextMenu(btnMenuAlquran);
				openContextMenu(btnMenuAlquran);
			}

		};
		btnMenuAlquran.setOnClickListener(BTNlistener);
		
		setupads();
	}
	
	
	
	void binddata() {
		SIsi = "";
		SIsi = myDbHelper.GetDetailsPropethStoriesByIndex(SIndex, SBhasa);
		// Converting to a Spanned drops the markup, so concatenating it into SShare gives readable
		// plain text.
		htmlAsSpanned = Html.fromHtml(SIsi);
		ModCom.enableWebviewZoomControls(WebIsi);
		// With a null base URL and type text/html, the WebView renders the string as markup rather
		// than showing the tags.
		WebIsi.loadDataWithBaseURL(null, SIsi, "text/html", "utf-8", null);
		
	}

	 /**
	  * Item ids that onContextItemSelected switches on.
	  */
	 final int CONTEXT_MENU_Lengkap_Share = 2;
	 final int CONTEXT_MENU_Lengkap_Copy = 4;
	
	
	// Create Context Menu
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	  
	  // A language value containing "1" changes only the header; both branches add the same two
	  // items.
	  if(SBhasa.contains("1"))
	  {
		  menu.setHeaderTitle("Copy Dan Share");
		  menu.add(0, CONTEXT_MENU_Lengkap_Share, 0, "Share");
		  menu.add(0,CONTEXT_MENU_Lengkap_Copy,0,"Copy");
		  
	  }
	  else
	  {
		  menu.setHeaderTitle("Copy And Share");
		  menu.add(0, CONTEXT_MENU_Lengkap_Share, 0, "Share");
		  menu.add(0,CONTEXT_MENU_Lengkap_Copy,0,"Copy");
		  
	  }
	}
	
	// Get the selected item from the Context Menu
	@Override
	public boolean onContextItemSelected(MenuItem item) {
	 switch(item.getItemId()) {
	   case CONTEXT_MENU_Lengkap_Share:
	   sharetext(SShare); // Share the title and the story
	   break;
	   case  CONTEXT_MENU_Lengkap_Copy:
		   copy(SShare);
		   break;
	   
	 }
	 // The superclass result is returned even for items handled above.
	 return super.onContextItemSelected(item);
	}

	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	void copy(String SS){
		// Before Honeycomb only the older android.text clipboard exists and it takes plain text;
		// later versions get a ClipData labelled "Al islam".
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
		// The chooser lets the user pick the receiving app every time.
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
	
	
	
	void setupads()
	{
		// Counter held in ModCom and incremented on every onCreate of this screen.
		ModCom.PopUpAds ++;
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		// Any exception during ad setup is caught and ignored, leaving the story screen working
		// without ads.
		try
		{
			
			AdRequest adRequest = new AdRequest.Builder()
			  .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
			  .build();
			// The banner stays hidden until onAdLoaded, so a failed or slow load leaves no empty
			// space.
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
				// E.g. a counter at 9 becomes 10 on this screen, the interstitial is requested,
				// and the count restarts at 0.
				ModCom.PopUpAds=0;
				interstitialAd = new InterstitialAd(this);

				// set the ad unit ID
				interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		         
		         interstitialAd.loadAd(adRequest1);
		         
		         
		         interstitialAd.setAdListener(new AdListener() {
		        	    @Override
		        	    public void onAdLoaded() {
		        	        
		        	    	// The interstitial is shown over the current screen as soon as it has
		        	    	// loaded.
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
