/*
 * Lists the developer's other apps scraped from a Play Store developer page, lets the user share
 * this app's store link, and shows a banner and an occasional interstitial ad. onCreate reads the
 * language choice into SBhasa, labels the screen, wires the share button, hides the app section
 * and starts JsoupListViewNonServ, which fetches and parses the page off the UI thread into
 * ListAuthorApp and ListAuthorImage. Its onPostExecute shows the section only when at least one
 * app was found. Tapping an entry stores its package in SThreff, and ShowGplayForUpdate then asks
 * before opening the store. SBhasa selects Indonesian or English text throughout, including inside
 * the background task.
 */
package com.zallaria.alislam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterOthersApp;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ShareApps extends Activity {

	/**
	 * Container for the other-apps section; it is hidden in onCreate and made visible only after
	 * the scrape yields at least one entry.
	 */
	LinearLayout LLayout;
	
	/**
	 * Entries of the form "title,package", appended by the background task and read by the adapter
	 * and the item click handler.
	 */
	ArrayList<String> ListAuthorApp = new ArrayList<String>();
	/**
	 * Large cover image URLs, one for each cover block whose markup contains "PRO"; this list is
	 * filled separately from ListAuthorApp.
	 */
	ArrayList<String> ListAuthorImage = new ArrayList<String>();
	DB myDbHelper = new DB(this);
	/**
	 * SBhasa holds the language selector, SThreff the package picked from the list, and VThreff
	 * the store URI built from that package.
	 */
	String SBhasa,
	       SThreff,VThreff;
	AdapterOthersApp adapter;
	private ListView lv; 
	TextView txt2;
	
	/**
	 * Assigned only when the shared pop-up counter reaches its threshold in setupads.
	 */
	private InterstitialAd interstitialAd;
	 
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
        	setContentView(R.layout.tabshareapps);
        	
        	LLayout = (LinearLayout)findViewById(R.id.lnrotherapp);
        	
        	lv =(ListView)findViewById(R.id.listcarialquran);
        	
        	txt2 = (TextView)findViewById(R.id.TitleText2);
    		// Any value containing "1" selects Indonesian text; every other value falls back to
    		// English.
    		SBhasa = myDbHelper.AmbilBahasa();
    		
    		
    		if (SBhasa.contains("1")) {
				txt2.setText("Aplikasi Lain Buatan Developer");
			}else{
				txt2.setText("Other Apps From Developer");
			}
    		// Copies the language choice into the static ModCom.Bhs so it can be read through a
    		// static field.
    		ModCom.Bhs = SBhasa;
    		
        	Button mybtnSaran = (Button)findViewById(R.id.btnshareapps);
        	mybtnSaran.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The shared link differs only in its hl parameter, id for Indonesian and en
					// otherwise.
					if (SBhasa.contains("1")) {
						sharetext("https://play.google.com/store/apps/details?id=com.zallaria.alislam&hl=id");
					}else{
						sharetext("https://play.google.com/store/apps/details?id=com.zallaria.alislam&hl=en");
					}
				}
			});
        	
        	// Ensures the background task appends to empty lists.
        	ListAuthorApp.clear();
        	ListAuthorImage.clear();
        	
        	// The section is hidden before the asynchronous task starts, so nothing shows while
        	// loading or when no app is found.
        	LLayout.setVisibility(LinearLayout.GONE);
    		new JsoupListViewNonServ().execute();
    		setupads();
    		
        } catch (Exception e) {}
     
    }
	
	/**
	 * Sends SS as plain text through the system chooser, so the user picks the target app.
	 */
	void sharetext(String SS){
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, SS);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
	
	void ShowGplayForUpdate(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);
		if (SBhasa.contains("1")) {
			
		alertDialogBuilder
				.setMessage("Akan Di Arahkan Ke Google Play");
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@SuppressWarnings("deprecation")
					public void onClick(DialogInterface dialog,int id) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
				    	VThreff = "market://details?id=" + SThreff+"&hl=id";
				    	intent.setData(Uri.parse(VThreff));
				    	startActivity(intent);
					}
				});

		alertDialogBuilder.setNegativeButton("Tidak",
				new DialogInterface.OnClickListener() {
					@SuppressWarnings("deprecation")
					public void onClick(DialogInterface dialog,
							int which) {
						dialog.cancel();
					}
				});
		}else{
			alertDialogBuilder
			.setMessage("It Will Be Direct Into Google Play");
	alertDialogBuilder.setCancelable(false);
	alertDialogBuilder.setPositiveButton("OK",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
			    	VThreff = "market://details?id=" + SThreff+"&hl=en";
			    	intent.setData(Uri.parse(VThreff));
			    	startActivity(intent);
				}
			});

	alertDialogBuilder.setNegativeButton("No",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {
					dialog.cancel();
				}
			});
		}
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
    }
	
	/**
	 * Fills the two lists in doInBackground on a worker thread, then binds them to the ListView in
	 * onPostExecute on the UI thread, after the scan has finished.
	 */
	private class JsoupListViewNonServ extends AsyncTask <Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
		}

		@Override
		protected Void doInBackground(Void... params) {
			String ID_OtherApp = "https://play.google.com/store/apps/developer?id=Example+Developer&hl=id";
			String EN_OtherApp = "https://play.google.com/store/apps/developer?id=Example+Developer&hl=en";
			String PName = getBaseContext().getPackageName();
			
			// The language is checked once, and the result picks which developer page URL is
			// fetched.
			boolean isIndonesia = SBhasa.contains("1");
			try{
				String Real_Url  = null;
				
				if (isIndonesia) {
					Real_Url = ID_OtherApp;
				}else{
					Real_Url = EN_OtherApp;
				}
				// Blocking network fetch. Any exception from here to the end of the scan is
				// swallowed, and entries already added are kept.
				Document docApp = Jsoup.connect(Real_Url).get();
				String DocSelect = "div.card-list.two-cards > div.card.no-rationale.square-cover.apps.small > div.card-content.id-track-click.id-track-impression";
				// Each matched block is one app card; its children are split by class name into a
				// cover part and a details part.
				for (Element div: docApp.select(DocSelect)) {
					Elements divChildren = div.children();
					for (Element elem : divChildren) {
						String CName1 = elem.className();
						if (CName1.contains("cover")) {
							//process image app
							Elements divChildren1 = elem.children();
							for (Element elem1 : divChildren1) {
								String CName2 = elem1.className();
								if (CName2.contains("cover-image-container")) {
									String linkOuterH = elem1.outerHtml();
									// Only covers containing "PRO" are kept. Double quotes become
									// single quotes so the search uses one quote style, and the
									// text between data-cover-large=' and ' data-cover-small,
									// minus the attribute prefix, is the image URL.
									if (linkOuterH.contains("PRO")) {
										String SOuther = linkOuterH.replace("\"", "'");
										int SFind1 = SOuther.indexOf("data-cover-large='");
										int SFind2 = SOuther.indexOf("' data-cover-small");
										SOuther = SOuther.substring(SFind1,SFind2);
										SOuther = SOuther.replace("data-cover-large='", "");
										ListAuthorImage.add(SOuther);
									}
								}
							}
						} else if (CName1.contains("details")) {
							// process title and thereff app
							Elements divChildren1 = elem.children();
							for (Element elem1 : divChildren1) {
								Elements divChildren2 = elem1.children();
								for (Element elem2 : divChildren2) {
									String CName3 = elem2.className();
									String linkOuterH = elem2.outerHtml();
									String SOuther = linkOuterH.replace("\"", "'");
									if (SOuther.contains("<a class='title'")) {
										String Ttitle = elem2.text();
										// Keeps titles containing "PRO" and skips the card whose
										// link contains this app's own package name, so the app
										// does not list itself.
										if (Ttitle.contains("PRO")) {
											if (!linkOuterH.contains(PName)) {
												// Cutting at title=' keeps the href part, and the
												// replacements strip the markup. For example, <h2><a
												// class='title'
												// href='/store/apps/details?id=com.example.quranPRO'
												// title=... reduces to com.example.quran.
												int SFind = SOuther.indexOf("title='");
												SOuther = SOuther.substring(0,SFind);
												SOuther = SOuther.replace("<h2>", "");
												SOuther = SOuther.replace("<a class='title' ", "");
												SOuther = SOuther.replace(" ", "");
												SOuther = SOuther.replace("'", "");
												SOuther = SOuther.replace("/store/apps/details?id=", "");
												SOuther = SOuther.replace("PRO", "");
												String THreff = SOuther.replace("href=", "");
												// Each entry is stored as "title,package". The click
												// handler splits on the comma and takes the last part.
												ListAuthorApp.add(Ttitle +","+THreff);
											}
										}
									}
								}
								
							}
						}
					}
				}
			} catch (Exception e) {
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			try {
				int TotApp = ListAuthorApp.size();
				// With no entries, the section stays hidden and no click handler is set.
				if (TotApp > 0) {
					LLayout.setVisibility(LinearLayout.VISIBLE);
					adapter = new AdapterOthersApp(getBaseContext(), ListAuthorApp, ListAuthorImage);
					lv.setAdapter(adapter);
					lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
							// For "Quran PRO,com.example.quran", the last part is
							// com.example.quran; a title that contains commas still yields the
							// package.
							String[] SplitList = ListAuthorApp.get(position).toString().split(",");
							SThreff = SplitList[SplitList.length - 1];
							ShowGplayForUpdate();	
						}
					});
				}
			} catch (Exception e) {}
		};
	}
	
	/**
	 * Loads the banner hidden and shows it only when an ad arrives. It also increments the static
	 * ModCom.PopUpAds, which other screens share. When the count reaches 10, it resets to 0 and
	 * requests an interstitial that is shown as soon as it loads. For example, a count of 9
	 * becomes 10 here, so this screen shows the pop-up, and the next increment starts again at 1.
	 */
	void setupads(){
		ModCom.PopUpAds = ModCom.PopUpAds+1;
		final AdView adView = (AdView)findViewById(R.id.adViewTabCariJadwal);
		try {
			final AdRequest adRequest = new AdRequest.Builder()
	    	  .addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	    	  .build();
			final AdRequest interstitialAdRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	        // The banner starts hidden so no blank space is reserved while the request is pending
	        // or after it fails.
	        adView.setVisibility(View.GONE); 
	        adView.loadAd(adRequest);
	        adView.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
				}
				@Override
				public void onAdFailedToLoad(int arg0) {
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
	        
	        // Using >= rather than == means any count at or above 10 triggers the interstitial and
	        // resets the counter.
	        if (ModCom.PopUpAds>=10) {
	        
	           ModCom.PopUpAds = 0;
	           
	           interstitialAd = new InterstitialAd(this);
	           interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	           interstitialAd.loadAd(interstitialAdRequest);
	           interstitialAd.setAdListener(new AdListener() {
	               public void onAdLoaded() {
	                   // Shows the interstitial only if the ad reports itself loaded.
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
		} catch (Exception e) {}
	      
	}
}
