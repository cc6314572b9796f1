/*
 * Displays one story passed in through the launching intent, a title over an HTML body rendered in
 * a WebView, and offers share and copy through a context menu opened from a button. onCreate reads
 * the "Judul" and "Isi" extras, stores the language setting, calls binddata to fill the views,
 * wires the button, and finally sets up ads. The click handler prepares the shared text that the
 * menu actions use. Unlike some other screens, setupads here only checks and resets the shared
 * ModCom.PopUpAds counter without raising it. Any exception in onCreate ends in a toast asking the
 * user to reset data.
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
public class DetailsStoriesIslam extends Activity {
	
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
	 * Ids for the two context-menu items, compared against the selected item's id.
	 */
	final int CONTEXT_MENU_Lengkap_Share = 2;
	final int CONTEXT_MENU_Lengkap_Copy = 4;
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabdetailsstoriesislam1);
		try{
			// A missing extras bundle makes b null, so the next line throws into the catch below.
			Bundle b = getIntent().getExtras();
			Sjudul = b.getString("Judul");
			Sisi = b.getString("Isi");
			txtSjudul = (TextView) findViewById(R.id.TitleTextDoa);
			WebIsi =(WebView)findViewById(R.id.webView1);
			// Strips the HTML to plain styled text for the share and copy actions.
			htmlAsSpanned = Html.fromHtml(Sisi);
			SBhasa=myDbHelper.AmbilBahasa();
			// Copies the language setting into the shared ModCom.Bhs field.
			ModCom.Bhs = SBhasa;
			SBhasa.contains("1");
			binddata();
			final ImageButton btnMenuAlquran = (ImageButton) findViewById(R.id.btntanda);

			View.OnClickListener BTNlistener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Built on every click from the title, a space and the tag-free body; "T" and
					// "<p>x</p>" yield "T x".
					SShare=Sjudul+" "+htmlAsSpanned;
					// Registering just before openContextMenu is enough for the menu to appear on
					// this click.
					registerForContextMenu(btnMenuAlquran);
					openContextMenu(btnMenuAlquran);
				}
			};
			btnMenuAlquran.setOnClickListener(BTNlistener);
			setupads();
		}catch (Exception e){
			// SBhasa can be null when the exception came before it was read, so the null check
			// comes first and English is the fallback.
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
		// Raw HTML is loaded with no base URL or history URL, using UTF-8.
		WebIsi.loadDataWithBaseURL(null, Sisi, "text/html", "utf-8",  null);
	}

	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// The header title is the only language-dependent part; the two items are the same in both
		// cases.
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
	 * Dispatches on the item id, using the text saved by the click handler, and returns the
	 * superclass result in every case.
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
		// The API level picks the clipboard class: the deprecated text manager before API 11,
		// ClipData afterwards.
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
	 * Sends the text through a chooser, so no target app is fixed.
	 */
	void sharetext(String SS) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, SS);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
	/**
	 * Any exception here is swallowed, so ad problems never stop the story from showing.
	 */
	void setupads() {
		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			// Hidden until the listener reports a successful load, and hidden again on failure.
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
			// The counter is only read and reset here, so a full-screen ad appears on this screen
			// only after other code has raised it to 10 or more.
			if (ModCom.PopUpAds >= 10) {

				ModCom.PopUpAds = 0;
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {

						// Display waits for the load callback and checks isLoaded once more before
						// showing.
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
