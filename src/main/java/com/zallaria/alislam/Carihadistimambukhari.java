/*
 * Presents the Imam Bukhari hadith titles in a filterable list and opens Detailshadist for the
 * selected entry. onCreate reads the stored language from DB to choose the title and hint text. It
 * then runs bindlist, which builds an AdapterCariHadist from the database rows and wires the click
 * and search listeners to it. After that, setupads loads a banner and counts visits in the static
 * ModCom.PopUpAds to time an interstitial.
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

public class Carihadistimambukhari extends Activity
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

			// A value containing "1" selects the Indonesian strings, and anything else selects
			// English. A null value makes contains throw into the catch below.
			SBhasa = myDbHelper.AmbilBahasa();
			ModCom.Bhs=SBhasa;
			if(SBhasa.contains("1"))
			{
				T1.setText("KUMPULAN HADIST IMAM BUKHARI");
				inputSearch.setHint("ketik judul hadist di sini");
			}
			else
			{
				T1.setText("HADIST COLLECTING IMAM BUKHARI");
				inputSearch.setHint("type hadist title here");
			}
			Clear = (Button) findViewById(R.id.cleartxtbtn);
			Clear.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View v)
				{
					// Setting the text to empty fires the watcher from bindlist, which filters
					// with an empty query.
					inputSearch.setText("");
				}
			});
			// The list is bound first. bindlist catches its own exceptions, so setupads
			// runs even when the list cannot be loaded.
			bindlist();
			setupads();
		}
		catch (Exception e)
		{

			// Checking for null handles a failure that happened before SBhasa got a value, in
			// which case the English toast appears.
			if (SBhasa != null && SBhasa.contains("1"))ModCom.showToast(this,"Lakukan Prosedur Reset Data");
			else ModCom.showToast(this,"Please use Procedure Reset Data");
		}
	}

	void setupads()
	{
		// The counter lives in ModCom and is shared by the search screens shown here. Because it
		// is raised before the try, an exception later in this method does not undo the count.
		ModCom.PopUpAds++;
		final AdView adView;

			adView = (AdView) findViewById(R.id.adViewTabCariJadwal);

		try
		{
		AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist," +
				"qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();


			// The banner stays hidden until it has an ad to show, and a load failure hides it
			// again.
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
				// When the counter reaches 10, for example after nine earlier visits, it is zeroed
				// before the interstitial request is made.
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
			// Rows are chosen by the collection name "Bukhari" and the language value. An
			// exception or a null result skips the adapter and both listeners, so the list stays
			// empty.
			List<HadistDataDB> myData = myDbHelper.GetHadistOfName("Bukhari",SBhasa);
			int coutnya = myData.size();

			ArrayList<HadistData> arraylistHadist = new ArrayList<HadistData>();
			HadistData hadist = null;
			HadistDataDB item;
			arraylistHadist.clear();
			// The index, type and title of each row go into a new HadistData. With no rows, the
			// adapter is empty but the listeners are still attached.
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
					// The entry is taken from the adapter at the tapped position. Its index, type
					// and title reach Detailshadist as the extras Index, Main and Title.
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
					// The lower-cased query goes to the adapter's Filter, which works
					// asynchronously and refreshes the list once done.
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
