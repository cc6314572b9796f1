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
 * Takes four parallel lists: the index text, the Latin name, the meaning and the Arabic name.
 * getCount follows indexSurat, so the others must be at least as long.
 */
public class AdapterSuratQuran extends BaseAdapter{

	LayoutInflater inflater;
	Context context;
	ArrayList<String> indexSurat;
	ArrayList<String> latinSurat;
	ArrayList<String> artiSurat;
	ArrayList<String> arabSurat;
	
	/**
	 * Konstruktor untuk menginisialisasi data pada adapter
	 * @param Context context
	 * @param ArrayList<String> indexSurat
	 * @param ArrayList<String> latinSurat
	 * @param ArrayList<String> artiSurat
	 * @param ArrayList<String> arabSurat
	 */
	public AdapterSuratQuran(Context context, ArrayList<String> indexSurat,ArrayList<String> latinSurat,ArrayList<String> artiSurat,ArrayList<String> arabSurat) {
		this.context = context;
		this.indexSurat = indexSurat;
		this.latinSurat = latinSurat;
		this.artiSurat = artiSurat;
		this.arabSurat = arabSurat;
		 
	}

	@Override
	public int getCount() {
		 
		return indexSurat.size();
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
		txtindexsurat.setText(indexSurat.get(position));	
		// The Latin name and the meaning pass through Html.fromHtml, so markup in them is rendered
		// rather than shown as text.
		txtSuratLatin.setText(Html.fromHtml(latinSurat.get(position)));
		final AssetManager assetManager = context.getAssets();
		// A missing font asset raises IOException here and leaves the default typeface.
		try {
			assetManager.open("me_quran.ttf").close();
			txtSuratArab.setTypeface(Typeface.createFromAsset(assetManager, "me_quran.ttf"));
		} catch (IOException e) {
			
		}
		txtSuratArab.setText(ArabicUtilities.reshape(arabSurat.get(position)));
		txtArtiSurat.setText(Html.fromHtml(artiSurat.get(position)));
		return itemView;
	}

}
