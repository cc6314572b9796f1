/*
 * Shows every ayah of one surah in a list, using the surah id and start position passed as the
 * "Surat" and "Page" intent extras. binddata loads the rows through DB and splits them into
 * parallel Arabic, Latin, translation and ayah-number lists for AdapterAyatQuran. A mini menu,
 * opened by button or by the menu key, offers a jump-to-ayah spinner panel or a font-size dialog;
 * closing that dialog saves the sizes and rebinds the list. Tapping a row stores its texts and
 * opens a share/copy context menu. ModCom.Mindex carries the reading position across binddata,
 * onPause and the saved position, while ModCom.PopUpAds paces an interstitial ad.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.AyatAlquranDataDB;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ArabicUtilities;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterAyatQuran;

import java.util.ArrayList;
import java.util.List;

public class Isisuratalquran extends Activity {
	/**
	 * Rows of the current surah, replaced on every binddata call.
	 */
	List<AyatAlquranDataDB> ListSurat;
	/**
	 * Surah id from the "Surat" extra; onPause parses it with Integer.parseInt, so it must be
	 * numeric.
	 */
	String iSurat;
	/**
	 * Start position from the "Page" extra; a non-numeric value makes the parse in onCreate throw
	 * before any layout wiring finishes.
	 */
	String vPage;
	AdapterAyatQuran AdapSurat;
	private InterstitialAd interstitialAd;
	private TextView TitleTxt;
	private int TOTAL_LIST_ITEMS;
	/**
	 * Working font sizes that the dialog buttons edit; they reach the settings table only when the
	 * dialog's close button is pressed.
	 */
	float fontquranflt, fontlatinflt;
	ListView LVSurat;
	RadioGroup RGroup;
	Button btn1;
	ImageButton btn2;
	Spinner spinner2;
	/**
	 * Texts of the last tapped row, set by the item click listener and read by
	 * onContextItemSelected.
	 */
	String ShareAyat, ShareTerj, ShareLatin;
	/**
	 * Language setting: a value containing "1" selects Indonesian labels and "2" selects English;
	 * with neither, onCreate leaves the layout's own titles.
	 */
	private String SBhasa;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabisisuratquran);
		LVSurat = (ListView) findViewById(R.id.listIsiSuratAlquran);
		RGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		btn1 = (Button) findViewById(R.id.btnclosecari);
		btn2 = (ImageButton) findViewById(R.id.btnmenuisiquran);
		spinner2 = (Spinner) findViewById(R.id.spinner1);
		Bundle b = getIntent().getExtras();
		iSurat = b.getString("Surat");
		vPage = b.getString("Page");
		// Mindex is set before binddata, because binddata ends by scrolling the list to Mindex.
		ModCom.Mindex=Integer.parseInt(vPage);
		// The search panel stays hidden until the mini menu's find option shows it.
		RGroup.setVisibility(View.GONE);
		TitleTxt = (TextView) findViewById(R.id.TitleText1);
		TextView txtTitle = (TextView) findViewById(R.id.TitleText2);
		// Read first, since every label below and the error toast in the catch depend on it.
		SBhasa=myDbHelper.AmbilBahasa();
		if(SBhasa.contains("1")){TitleTxt.setText("Baca Surat Alquran");txtTitle.setText("Pilih Ayat Alquran");}
		if(SBhasa.contains("2")){TitleTxt.setText("Read Sura Alquran");txtTitle.setText("Pick Aya Alquran");}
		// Together with the increment in setupads, each creation adds 2, so a counter starting at
		// 0 reaches the interstitial threshold of 10 on the fifth creation.
		ModCom.PopUpAds++;
		View.OnClickListener BTNlistener1 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RGroup.setVisibility(View.GONE);
			}
		};
		btn1.setOnClickListener(BTNlistener1);
		View.OnClickListener BTNlistener2 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(Isisuratalquran.this);
				dialog.setContentView(R.layout.customdialogmenuquran);
				dialog.setTitle("Mini Menu");
				Button button = (Button) dialog.findViewById(R.id.btntutup);
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				Button button1 = (Button) dialog.findViewById(R.id.btndialogmenu1);
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						// Preselects the spinner at the first visible row; spinner positions equal
						// list positions because binddata adds one label per row.
						int iSrt = LVSurat.getFirstVisiblePosition();
						spinner2.setSelection(iSrt);
						RGroup.setVisibility(View.VISIBLE);
					}
				});
				Button button2 = (Button) dialog.findViewById(R.id.btndialogmenu2);
				button2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						showfontdialog();
					}
				});	
				if(SBhasa.contains("1")){
					button.setText("Tutup");
					button1.setText("Cari Ayat Alquran");
					button2.setText("Rubah Ukuran Huruf Alquran");
				}
				if(SBhasa.contains("2")){
					button.setText("Dismiss");
					button1.setText("Find Aya Alquran");
					button2.setText("Change size of font Alquran");
				}
				dialog.show();
			}
		};
		btn2.setOnClickListener(BTNlistener2);
		setupads();
		// If loading fails, the list stays unbound and the user is only told to run the reset-data
		// procedure.
		try{
		binddata();
		} catch (Exception e) {
			if(SBhasa.contains("1")){
				ModCom.showToast(this, "Lakukan Prosedur Reset Data");
			}else{
				ModCom.showToast(this, "Please use Procedure Reset Data");
			}
 		}
	}

	/**
	 * Repeats the mini menu for the hardware menu key and returns true to consume it; every other
	 * key goes to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onkeyresult;
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			final Dialog dialog = new Dialog(Isisuratalquran.this);
			dialog.setContentView(R.layout.customdialogmenuquran);
			dialog.setTitle("Mini Menu");
			Button button = (Button) dialog.findViewById(R.id.btntutup);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			Button button1 = (Button) dialog.findViewById(R.id.btndialogmenu1);
			button1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					int iSrt = LVSurat.getFirstVisiblePosition();
					spinner2.setSelection(iSrt);
					RGroup.setVisibility(View.VISIBLE);
				}
			});
			Button button2 = (Button) dialog.findViewById(R.id.btndialogmenu2);
			button2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					showfontdialog();
				}
			});	
			if(SBhasa.contains("1")){
				button.setText("Tutup");
				button1.setText("Cari Ayat Alquran");
				button2.setText("Rubah Ukuran Huruf Alquran");
			}else{
				button.setText("Dismiss");
				button1.setText("Find Aya Alquran");
				button2.setText("Change size of font Alquran");
			}
			dialog.show();
			onkeyresult=true;
		} else onkeyresult=super.onKeyDown(keyCode, event);
		return onkeyresult;
	}

	/**
	 * Font sizes are reloaded from settings every time, so unsaved changes from an earlier dialog
	 * are discarded; Float.parseFloat sits outside the try, so a non-numeric stored size throws
	 * here.
	 */
	void showfontdialog() {
		final Dialog dialog1 = new Dialog(Isisuratalquran.this);
	    dialog1.setContentView(R.layout.dialogfontalquran);
	    final TextView txt1 = (TextView)dialog1.findViewById(R.id.ArabAyatdialog);
	    final TextView txt2 = (TextView)dialog1.findViewById(R.id.LatinAyatdialog);
	    ModCom.FontQuran=myDbHelper.AmbilFontQuran();ModCom.FontLatinQuran=myDbHelper.AmbilFontLatinQuran();
		fontquranflt=Float.parseFloat(ModCom.FontQuran);fontlatinflt=Float.parseFloat(ModCom.FontLatinQuran);
		try {
			AssetManager am = getAssets();
			// Opening and closing the asset probes that it exists; a failure jumps to the catch,
			// which toasts the exception text and skips the text and size setup below.
			am.open("me_quran.ttf").close();
			txt1.setTypeface(Typeface.createFromAsset(am, "me_quran.ttf"));
			txt1.setText(ArabicUtilities.reshape("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650"));	
			txt1.setTextSize(fontquranflt);
			txt1.setIncludeFontPadding(false);
			txt2.setTextSize(fontlatinflt);
			txt2.setIncludeFontPadding(false);
		}catch (Exception e){Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();}
	    Button button1 = (Button) dialog1.findViewById(R.id.btntutup);
	    if(SBhasa.contains("1")){dialog1.setTitle("Rubah Ukuran Font");txt2.setText("Dengan menyebut nama Allah Yang Maha Pengasih, Maha Penyayang.");button1.setText("Tutup");}
	    if(SBhasa.contains("2")){dialog1.setTitle("Change Font Size");txt2.setText("In the name of Allah, the Entirely Merciful, the Especially Merciful.");button1.setText("Dismiss");}
	    button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog1.dismiss();
				// Both sizes are saved wrapped in single quotes as updatesetting receives them,
				// then Mindex takes the current first visible row so the rebind keeps the reader's
				// place.
				myDbHelper.updatesetting("subtext", "'"+String.valueOf(fontlatinflt)+"'", "name", "fontlatin");
				myDbHelper.updatesetting("subtext", "'"+String.valueOf(fontquranflt)+"'", "name", "fontquran");
				ModCom.Mindex=LVSurat.getFirstVisiblePosition();
				binddata();
			}
		});
	    Button btntmbhfontquran2 = (Button) dialog1.findViewById(R.id.btnfontqurantambah2);
	    btntmbhfontquran2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Steps have no bounds and only change the preview; for example, a Quran size of
				// 20 after two +2 presses and one -1 press shows 23 and is stored only if the
				// close button is used.
				fontquranflt=fontquranflt+2;
				txt1.setTextSize(fontquranflt);
			}
		});		    
	    Button btntmbhfontquran1 = (Button) dialog1.findViewById(R.id.btnfontqurantambah1);
	    btntmbhfontquran1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fontquranflt=fontquranflt+1;
				txt1.setTextSize(fontquranflt);
			}
		});	
	    Button btnkurangfontquran2 = (Button) dialog1.findViewById(R.id.btnfontqurankurang2);
	    btnkurangfontquran2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fontquranflt=fontquranflt-2;
				txt1.setTextSize(fontquranflt);
			}
		});		    
	    Button btnkurangfontquran1 = (Button) dialog1.findViewById(R.id.btnfontqurankurang1);
	    btnkurangfontquran1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fontquranflt=fontquranflt-1;
				txt1.setTextSize(fontquranflt);
			}
		});
	    Button btntmbhfontlatin2 = (Button) dialog1.findViewById(R.id.btnfontlatintambah2);
	    btntmbhfontlatin2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fontlatinflt=fontlatinflt+2;
				txt2.setTextSize(fontlatinflt);
			}
		});		    
	    Button btntmbhfontlatin1 = (Button) dialog1.findViewById(R.id.btnfontlatintambah1);
	    btntmbhfontlatin1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fontlatinflt=fontlatinflt+1;
				txt2.setTextSize(fontlatinflt);
			}
		});
	    Button btnkurangfontlatin2 = (Button) dialog1.findViewById(R.id.btnfontlatinkurang2);
	    btnkurangfontlatin2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fontlatinflt=fontlatinflt-2;
				txt2.setTextSize(fontlatinflt);
			}
		});		    
	    Button btnkurangfontlatin1 = (Button) dialog1.findViewById(R.id.btnfontlatinkurang1);
	    btnkurangfontlatin1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fontlatinflt=fontlatinflt-1;
				txt2.setTextSize(fontlatinflt);
			}
		});
		dialog1.show();
	}
	
	void binddata(){
		// Fetches the surah's rows in the chosen language; any exception propagates to the caller.
		ListSurat =myDbHelper.GetIsiSuratAlquran(iSurat, SBhasa);
	    // Font settings are refreshed into ModCom before the adapter is built.
	    ModCom.FontQuran=myDbHelper.AmbilFontQuran();ModCom.FontLatinQuran=myDbHelper.AmbilFontLatinQuran();
		TOTAL_LIST_ITEMS =ListSurat.size();
		final List<String> list = new ArrayList<String>();
		final ArrayList<String> ListLatin = new ArrayList<String>();
		final ArrayList<String> ListArab = new ArrayList<String>();
		final ArrayList<String> ListArti = new ArrayList<String>();
		final ArrayList<String> ListAyat = new ArrayList<String>();
		// The four lists are filled in the same order, so index i in each refers to the same ayah,
		// and list gets the labels "1" to n. For 7 rows, the labels are "1" to "7".
		for (int i = 0; i < TOTAL_LIST_ITEMS; i++) {
			String latinsurat = ListSurat.get(i).latin;String artiayat =ListSurat.get(i).arti;String arabsurat=ListSurat.get(i).arab;String Indsurat=ListSurat.get(i).ayas;
			ListArab.add(arabsurat);ListLatin.add(latinsurat);ListArti.add(artiayat);ListAyat.add(Indsurat);
			list.add(String.valueOf((i+1)));
		}
		AdapSurat = new AdapterAyatQuran(getBaseContext(), ListArab, ListLatin, ListArti, ListAyat);
		LVSurat.setAdapter(AdapSurat);
		// The click copies that row's texts into the share fields and opens the context menu on
		// the whole list; registration repeats on every click.
		LVSurat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ShareAyat=ListArab.get(position);ShareTerj=ListArti.get(position);ShareLatin=ListLatin.get(position);
				registerForContextMenu(LVSurat);
				openContextMenu(LVSurat);
			}
		});
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(dataAdapter);
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// The spinner position is used directly as the list position; choosing label "4"
				// gives position 3, and setSelection(3) scrolls to the fourth ayah.
				LVSurat.setSelection(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}

		});
		// ModCom.Mindex starts from the "Page" extra (onCreate), so this scrolls to the saved ayat.
		LVSurat.setSelection(ModCom.Mindex);
	}
    @Override
    protected void onResume() {
        super.onResume();
    }
	@Override
	public void onPause() {
		super.onPause();
		// Saves the first visible row and the scroll offsets in ModCom, then stores the row for
		// this surah through updateposisiquran so it can be restored later.
		ModCom.Mindex=LVSurat.getFirstVisiblePosition();
		ModCom.MindexX=LVSurat.getScrollX();ModCom.MindexY=LVSurat.getScrollY();
		myDbHelper.updateposisiquran(Integer.parseInt(iSurat), ModCom.Mindex);
	}	
	/**
	 * Item ids for the two context menu entries, matched by the switch in onContextItemSelected.
	 */
	final int CONTEXT_MENU_Lengkap_Share = 2;
	final int CONTEXT_MENU_Lengkap_Copy=4;
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		    if(SBhasa.contains("1")){menu.setHeaderTitle("Copy Dan Share");}else{menu.setHeaderTitle("Copy And Share");}
		    menu.add(0, CONTEXT_MENU_Lengkap_Share, 0, "Share");
		    menu.add(0, CONTEXT_MENU_Lengkap_Copy, 0, "Copy");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case CONTEXT_MENU_Lengkap_Share:
			// Share and copy both send the Arabic, Latin and translation texts of the tapped row,
			// joined by single spaces.
			String SShare=ShareAyat+" "+ShareLatin+" "+ShareTerj;
			sharetext(SShare);
			break;	
		case CONTEXT_MENU_Lengkap_Copy:
			String SShare1=ShareAyat+" "+ShareLatin+" "+ShareTerj;
			copy(SShare1);
			break;			
		}
		// After handling either item, the superclass result is returned.
		return super.onContextItemSelected(item);
	}
	@SuppressLint("NewApi")
	@TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
	void copy(String SS){
		// Below Honeycomb the older text ClipboardManager takes a plain string; newer releases
		// need a ClipData, labelled "Al islam" here.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
		    clipboard.setText(SS);
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
			android.content.ClipData clip = android.content.ClipData.newPlainText("Al islam", SS);
			clipboard.setPrimaryClip(clip);
		}
	}
	void sharetext(String SS){
		// Sends the text as a plain-text ACTION_SEND through the system chooser, so the user picks
		// the receiving app.
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, SS);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}	
	/**
	 * Created during field initialisation with this activity as context, before onCreate runs;
	 * each method that needs settings or ayat data uses it.
	 */
	DB myDbHelper = new DB(this);
	AdRequest adRequest1;
	GestureDetector mGestureDetector = null;
	View.OnTouchListener mGestureListener = null;
	/**
	 * Builds the keyword ad request once per instance; only the interstitial in setupads uses it.
	 */
	public Isisuratalquran() {
		adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
		this.mGestureDetector = null;this.mGestureListener = null;
	}
	
	/**
	 * The banner starts hidden and is shown only by onAdLoaded, so a failed load leaves no empty
	 * space; any exception during ad setup is swallowed and the screen continues without ads.
	 */
	void setupads(){
		ModCom.PopUpAds++;
		final AdView adView=(AdView)findViewById(R.id.adViewTabCariJadwal);
		try{
			AdRequest adRequest= new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();adView.setVisibility(View.GONE);adView.loadAd(adRequest);
			adView.setAdListener(new AdListener(){
			    @Override
				public void onAdClosed(){}
			    @Override
			    public void onAdFailedToLoad(int errorcode){adView.setVisibility(View.GONE);}
			    @Override
				public void onAdLeftApplication(){}
			    @Override
				public void onAdOpened(){}
			    @Override
			    public void onAdLoaded(){adView.setVisibility(View.VISIBLE);}
			});
			// At 10 or more the counter resets to 0 and an interstitial is created; it is shown as
			// soon as it finishes loading, which interrupts reading.
			if(ModCom.PopUpAds>=10){ 
				ModCom.PopUpAds=0;
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() { if (interstitialAd.isLoaded()) { interstitialAd.show();  } }
				@Override
				public void onAdOpened() {  }
				@Override
				public void onAdFailedToLoad(int errorCode) {  }
				});
			}
		}catch (Exception e){
		} 
	}		
}
