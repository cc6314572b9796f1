/*
 * Displays one article passed in through the launching intent, an HTML body under a title, and
 * lets the user share or copy it through a context menu on a button. onCreate reads the "Judul"
 * and "Isi" extras, renders the body in a WebView through binddata, and wires the button. The menu
 * header depends on the stored language setting. Each run of setupads adds one to the shared
 * ModCom.PopUpAds counter, and a full-screen ad is shown once it reaches 10. Any failure in
 * onCreate is caught and turned into a toast asking the user to reset data.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

@SuppressLint("InflateParams")
public class DetailsHealty extends Activity {
	
	float fontlatinflt;
	String Sjudul;
	String Sisi;
	String SShare;
	private String SBhasa;
	TextView txtSjudul, txtSisi;
	private InterstitialAd interstitialAd;
	  AdRequest adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
	DB myDbHelper = new DB(this);
	WebView WebIsi;
	Spanned htmlAsSpanned;
	/**
	 * Item ids matched in onContextItemSelected; they only need to differ from each other within
	 * this menu.
	 */
	final int CONTEXT_MENU_Lengkap_Share = 2;
	final int CONTEXT_MENU_Lengkap_Copy = 4;
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabdetailsstoriesislam1);
		// If the intent carries no extras, getExtras returns null, b.getString throws, and the
		// catch below shows the reset message.
		try{
			Bundle b = getIntent().getExtras();
			Sjudul = b.getString("Judul");
			Sisi = b.getString("Isi");
			txtSjudul = (TextView) findViewById(R.id.TitleTextDoa);
			WebIsi =(WebView)findViewById(R.id.webView1);
			// Plain-text form of the HTML body, used for sharing and copying; the WebView gets the
			// raw HTML instead.
			htmlAsSpanned = Html.fromHtml(Sisi);
			SBhasa=myDbHelper.AmbilBahasa();
			// Publishes the language setting to the shared ModCom.Bhs field.
			ModCom.Bhs = SBhasa;
			SBhasa.contains("1");
			binddata();
			final ImageButton btnMenuAlquran = (ImageButton) findViewById(R.id.btntanda);

			View.OnClickListener BTNlistener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Rebuilt on every click from the title and the tag-free body. For example,
					// title "A" and body "<b>B</b>" give "A B".
					SShare=Sjudul+" "+htmlAsSpanned;
					// The button is registered on click rather than in onCreate. openContextMenu
					// then shows the menu that onCreateContextMenu builds.
					registerForContextMenu(btnMenuAlquran);
					openContextMenu(btnMenuAlquran);
				}
			};
			btnMenuAlquran.setOnClickListener(BTNlistener);
			// Reached only if every step above succeeded; an earlier exception skips the ads and
			// the counter update.
			setupads();
		}catch (Exception e){
			// SBhasa is still null if the failure came before AmbilBahasa, hence the null check,
			// and the English message is the fallback.
			if (SBhasa != null && SBhasa.contains("1")) {
				ModCom.showToast(this, "Lakukan Prosedur Reset Data");
			}else{
				ModCom.showToast(this, "Please use Procedure Reset Data");
			}
		}
	}

	void binddata() {
		txtSjudul.setText(Sjudul);
		ModCom.enableWebviewZoomControls(WebIsi);
		// The body is rendered as HTML in UTF-8 with no base URL, so any relative links or images
		// in it have nothing to resolve against.
		WebIsi.loadDataWithBaseURL(null, Sisi, "text/html", "utf-8",  null);
		Log.d("D", "htmlAsSpanned : "+htmlAsSpanned);
		Log.d("D", "htmlAsSpanned to string : "+htmlAsSpanned);
	}

	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Both branches add the same two items; only the header title changes with the language.
		if (SBhasa.contains("1")) {
			menu.setHeaderTitle("Copy Dan Share");
			menu.add(0, CONTEXT_MENU_Lengkap_Share, 0, "Share");
			menu.add(0, CONTEXT_MENU_Lengkap_Copy, 0, "Copy");
		} else {
			menu.setHeaderTitle("Copy And Share");
			menu.add(0, CONTEXT_MENU_Lengkap_Share, 0, "Share");
			menu.add(0, CONTEXT_MENU_Lengkap_Copy, 0, "Copy");
		}
	}

	/**
	 * Both actions work on SShare, which the button's click handler sets before the menu opens;
	 * the superclass result is always returned.
	 */
	public boolean onContextItemSelected(MenuItem item) {
		// what was the menu item identifier?
		switch (item.getItemId()) {
		case CONTEXT_MENU_Lengkap_Share:
			sharetext(SShare);
			break;
		case CONTEXT_MENU_Lengkap_Copy:
			copy(SShare);
			break;
		default:
			break;
		}

		// call the super method
		return super.onContextItemSelected(item);
	}
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	void copy(String SS) {
		// Below API 11 the older text ClipboardManager takes the string directly; from API 11 on,
		// a plain-text ClipData labelled "Al islam" is set as the primary clip.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(SS);
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			android.content.ClipData clip = android.content.ClipData
					.newPlainText("Al islam", SS);
			clipboard.setPrimaryClip(clip);
		}

	}
	/**
	 * Wraps the text in an ACTION_SEND plain-text intent and opens a chooser, so the user picks
	 * the target app.
	 */
	void sharetext(String SS) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, SS);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
	void setupads() {
		// Incremented before the try, so it counts even when ad setup later fails. When it moves
		// from 9 to 10, the check below shows a full-screen ad and resets it to 0.
		ModCom.PopUpAds ++;
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			adView.setVisibility(View.GONE);
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					adView.setVisibility(View.GONE);
				}

				@Override
				public void onAdLoaded() {
					adView.setVisibility(View.VISIBLE);

				}

				@Override
				public void onAdOpened() {
				}

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdLeftApplication() {
				}
			});
			// Ten runs of setupads across screens that share this counter lead to one full-screen
			// ad.
			if (ModCom.PopUpAds >= 10) {

				ModCom.PopUpAds = 0;
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {

						// Shown from the load callback, and only if the ad reports it is loaded.
						if (interstitialAd.isLoaded()) {

							interstitialAd.show();

						}
					}

					@Override
					public void onAdOpened() {
					}

					@Override
					public void onAdFailedToLoad(int i) {
					}

				});
			}
		} catch (Exception e) {
		}
	}
}
