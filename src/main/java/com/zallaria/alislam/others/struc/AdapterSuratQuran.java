package com.zallaria.alislam.others.struc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallaria.alislam.R;
import com.zallaria.alislam.others.ArabicUtilities;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Takes four parallel lists: rank holds the index text, rank1 the Latin name, country the meaning
 * and country1 the Arabic name. getCount follows rank, so the others must be at least as long.
 */
public class AdapterSuratQuran extends BaseAdapter{

	LayoutInflater inflater;
	Context context;
	ArrayList<String> rank;
	ArrayList<String> rank1;
	ArrayList<String> country;
	ArrayList<String> country1;
	
	/**
	 * Konstruktor untuk menginisialisasi data pada adapter
	 * @param Context context
	 * @param ArrayList<String> rank
	 * @param ArrayList<String> rank1
	 * @param ArrayList<String> country
	 * @param ArrayList<String> country1
	 */
	public AdapterSuratQuran(Context context, ArrayList<String> rank,ArrayList<String> rank1,ArrayList<String> country,ArrayList<String> country1) {
		this.context = context;
		this.rank = rank;
		this.rank1 = rank1;
		this.country = country;
		this.country1 = country1;
		 
	}

	@Override
	public int getCount() {
		 
		return rank.size();
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	/*
	 * Untuk melihat display adapter
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call and convertView is ignored.
		View itemView = inflater.inflate(R.layout.listsuratalquran, parent, false);
		TextView txtSuratLatin = (TextView) itemView.findViewById(R.id.SuratLatinNama);
		TextView txtArtiSurat = (TextView) itemView.findViewById(R.id.ArtiSurat);
		TextView txtSuratArab = (TextView) itemView.findViewById(R.id.SuratArabNama);
		TextView txtindexsurat = (TextView) itemView.findViewById(R.id.labelindexsurat);
		txtindexsurat.setText(rank.get(position));	
		// The Latin name and the meaning pass through Html.fromHtml, so markup in them is rendered
		// rather than shown as text.
		txtSuratLatin.setText(Html.fromHtml(rank1.get(position)));
		final AssetManager assetManager1 = context.getAssets();
		// A missing font asset raises IOException here and leaves the default typeface.
		try {
			assetManager1.open("me_quran.ttf").close();
			txtSuratArab.setTypeface(Typeface.createFromAsset(assetManager1, "me_quran.ttf"));
		} catch (IOException e) {
			
		}
		txtSuratArab.setText(ArabicUtilities.reshape(country1.get(position)));
		txtArtiSurat.setText(Html.fromHtml(country.get(position)));
		return itemView;
	}

}
