/*
 * Lists the Ibnu Majah hadith titles with a live search box, and starts Detailshadist for a tapped
 * entry. onCreate gets the language value from DB and uses it for the title and hint. It then
 * calls bindlist to fill an AdapterCariHadist and attach the click and text listeners that both
 * use that adapter. setupads then loads a banner and uses the shared ModCom.PopUpAds counter to
 * decide when an interstitial appears.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.database.HadistDataDB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.others.struc.AdapterCariHadist;
import com.zallaria.alislam.structure.HadistData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Carihadistibnumajah extends Activity
{
	TextView T1;
	EditText inputSearch;
	Button Clear;
	String CariQuran;
	private String SBhasa;
	private ListView lvHadist;
	private  AdapterCariHadist adapterHadist;
	DB myDbHelper = new DB(this);
	private InterstitialAd interstitialAd;
	AdRequest adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist," +
			"qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carihadist);
		try
		{
			T1 = (TextView) findViewById(R.id.TitleText1);
			lvHadist = (ListView) findViewById(R.id.listcarihadist);
			inputSearch = (EditText) findViewById(R.id.caritexthadist);

			// Any value containing "1" gives the Indonesian title and hint, and every other value
			// gives English. A null value throws here and is handled by the catch below.
			SBhasa = myDbHelper.AmbilBahasa();
			ModCom.Bhs=SBhasa;
			if(SBhasa.contains("1"))
			{
				T1.setText("KUMPULAN HADIST IBNU MAJAH");
				inputSearch.setHint("ketik judul hadist di sini");
			}
			else
			{
				T1.setText("HADIST COLLECTING IBNU MAJAH");
				inputSearch.setHint("type hadist title here");
			}
			Clear = (Button) findViewById(R.id.cleartxtbtn);
			Clear.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View v)
				{
					// Clearing the text triggers the search watcher from bindlist with an empty
					// query.
					inputSearch.setText("");
				}
			});
			// The list is filled before the ads. bindlist catches its own exceptions,
			// so a failed list load does not stop setupads.
			bindlist();
			setupads();
		}
		catch (Exception e)
		{

			// SBhasa is still null when the failure happened before it was assigned, so the
			// English message is chosen.
			if (SBhasa != null && SBhasa.contains("1"))ModCom.showToast(this,"Lakukan Prosedur Reset Data");
			else ModCom.showToast(this,"Please use Procedure Reset Data");
		}
	}

	void setupads()
	{
		// This static counter is shared with the other search screens shown here. It is
		// incremented outside the try, so the visit counts even if the ad code fails.
		ModCom.PopUpAds++;
		final AdView adView;

		adView = (AdView) findViewById(R.id.adViewTabCariJadwal);

		try
		{
			AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist," +
					"qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();


			// The banner is kept hidden until onAdLoaded makes it visible. On a failed load it
			// stays hidden.
			adView.setVisibility(View.GONE);
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener()
			{
				@Override public void onAdLoaded()
				{
					adView.setVisibility(View.VISIBLE);
				}

				@Override public void onAdFailedToLoad(int errorCode)
				{
					adView.setVisibility(View.GONE);
				}

				@Override public void onAdOpened()
				{
				}

				@Override public void onAdClosed()
				{
				}

				@Override public void onAdLeftApplication()
				{
				}
			});

			// Show an interstitial on every tenth visit
			if(ModCom.PopUpAds>=10)
			{
				// For example, a counter of 9 becomes 10 on this visit, passes the check and is
				// set back to 0 before the interstitial loads.
				ModCom.PopUpAds=0;

				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdListener()
				{
					@Override public void onAdLoaded()
					{
						if (interstitialAd.isLoaded())
						{
							interstitialAd.show();
						}
					}

					@Override public void onAdOpened()
					{
					}

					@Override public void onAdFailedToLoad(int errorCode)
					{
					}
				});
			}
		}
		catch (Exception e)
		{
		}
	}

	@SuppressLint("SimpleDateFormat")private void bindlist()
	{
		try
		{
			// The query uses the collection name "Ibnu Majah" plus the language value. If it
			// throws or returns null, the catch skips the adapter and both listeners.
			List<HadistDataDB> myData = myDbHelper.GetHadistOfName("Ibnu Majah",SBhasa);
			int coutnya = myData.size();

			ArrayList<HadistData> arraylistHadist = new ArrayList<HadistData>();
			HadistData hadist = null;
			HadistDataDB item;
			arraylistHadist.clear();
			// Each database row becomes a HadistData with the same index, type and title. Zero
			// rows produce an empty list that still gets the listeners.
			for (int i = 0; i < coutnya; i++)
			{
				item = myData.get(i);

				String index=item.index;
				String type=item.type;
				String title=item.title;
				hadist = new HadistData(index,type,title);
				arraylistHadist.add(hadist);
			}
			adapterHadist = new AdapterCariHadist(getApplicationContext(), arraylistHadist);
			lvHadist.setAdapter(adapterHadist);

			lvHadist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
					// The tapped entry comes from the adapter, which the ListView position
					// indexes. Index, type and title are forwarded as the extras Index, Main and
					// Title.
					HadistData dataobj = adapterHadist.getItem(position);
					String index=dataobj.hindex;
					String type=dataobj.htype;;
					String title=dataobj.htitle;
					Intent	intent = new Intent(getBaseContext(), Detailshadist.class);
					intent.putExtra("Index",index);
					intent.putExtra("Main",type);
					intent.putExtra("Title",title);
					startActivity(intent);
				}
			});
			lvHadist.setTextFilterEnabled(true);
			inputSearch.addTextChangedListener(new TextWatcher(){
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// When user changed the Text
					String searchquery =inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					// The text is lower-cased with the default locale and handed to the adapter's
					// asynchronous Filter, which updates the list when it completes.
					if(searchquery!=null)adapterHadist.getFilter().filter(searchquery);
					else {if(SBhasa.contains("1"))inputSearch.setHint("ketik judul hadist di sini");else inputSearch.setHint("type hadist title here");}
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start,int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
		}
		catch (Exception e)
		{
		}
	}

}
