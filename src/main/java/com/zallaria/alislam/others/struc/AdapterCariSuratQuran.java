/*
 * Shows SuratAlquranData entries as list rows and filters them by a search string. The constructor
 * keeps the caller's list as the displayed list and copies its entries into arraylist as an
 * unfiltered master. filter empties the displayed list and refills it from the master, so
 * getCount, getItem and getView always reflect the last query.
 */
package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallaria.alislam.R;
import com.zallaria.alislam.others.ArabicUtilities;
import com.zallaria.alislam.structure.SuratAlquranData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterCariSuratQuran extends BaseAdapter {

	// Declare Variables
	Context mContext;
	LayoutInflater inflater;
	/**
	 * This is the caller's own list object, not a copy, so filter's clear and refill also change
	 * the caller's list.
	 */
	private List<SuratAlquranData> suratlist = null;
	/**
	 * Filled once in the constructor; every filter call rebuilds suratlist from it, so clearing
	 * suratlist loses no entries.
	 */
	private ArrayList<SuratAlquranData> arraylist;
	
	/**
	 * Konstruktor untuk menginisialisasi data pada adapter
	 * @param Context context
	 * @param List<SuratAlquranData> suratlist
	 */
	public AdapterCariSuratQuran(Context context, List<SuratAlquranData> suratlist) {
		mContext = context;
		this.suratlist = suratlist;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<SuratAlquranData>();
		this.arraylist.addAll(suratlist);
		
	}

	/**
	 * Holds the four TextViews of an inflated row; it is stored with setTag so a recycled row
	 * skips the findViewById lookups.
	 */
	public class ViewHolder {
		TextView index;
		TextView latinname;
		TextView arabname;
		TextView arti;
	}

	@Override
	public int getCount() {
		return suratlist.size();
	}

	@Override
	public SuratAlquranData getItem(int position) {
		return suratlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/*
	 * Fungsi Ini untuk init data
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.listsuratalquran, parent, false);
		
			// Locate the TextViews in listsuratalquran.xml
			holder.index = (TextView) view.findViewById(R.id.labelindexsurat);
			holder.latinname = (TextView) view.findViewById(R.id.SuratLatinNama);
			holder.arabname = (TextView) view.findViewById(R.id.SuratArabNama);
			holder.arti = (TextView) view.findViewById(R.id.ArtiSurat);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Set the results into TextViews
		holder.index.setText(suratlist.get(position).getind());
		holder.latinname.setText(suratlist.get(position).getLatin());
		// Opening and closing the asset checks that the font exists; if it throws IOException, the
		// Arabic name keeps its default typeface.
		final AssetManager assetManager = mContext.getAssets();
		try {
			assetManager.open("me_quran.ttf").close();
			holder.arabname.setTypeface(Typeface.createFromAsset(assetManager, "me_quran.ttf"));
		} catch (IOException e) {
			
		}
		holder.arabname.setText(ArabicUtilities.reshape(suratlist.get(position).getArab()));
		// Meaning and verse total are joined, e.g. art "X" with total "7" shows "X (7)".
		holder.arti.setText(suratlist.get(position).getArt()+" (" + suratlist.get(position).getTotal()+")");
		
		return view;
	}

	/*
	 * Fungsi Ini untuk filtering data surat quran pada kolom pencarian
	 */
	public void filter(String charText) {
		// The query and each field are lowercased with the same default locale, so matching
		// ignores case.
		charText = charText.toLowerCase(Locale.getDefault());
		suratlist.clear();
		// An empty query restores every entry and invalidates the data set instead of only
		// reporting a change.
		if (charText.length() == 0) {
			suratlist.addAll(arraylist); 
			notifyDataSetInvalidated();
		} else {
			for (SuratAlquranData surat : arraylist) {
				// This is a substring match on the Latin name, meaning or index, so the query "1"
				// matches indexes "1", "10" and "11".
				if (surat.getLatin().toLowerCase(Locale.getDefault()).contains(charText) || surat.getArt().toLowerCase(Locale.getDefault()).contains(charText) || surat.getind().toLowerCase(Locale.getDefault()).contains(charText)) {
					
					suratlist.add(surat);
				}
			}
			notifyDataSetChanged();
		}
	}

}
