/*
 * Binds one surah's ayat to listayatalquran rows from four parallel lists read at the same index.
 * getView builds a row's holder and sets the me_quran.ttf typeface only when it inflates the row.
 * On each bind it fills the ayah number, reshaped Arabic, Latin and translation, and applies the
 * current font sizes from ModCom.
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
import com.zallaria.alislam.others.ModCom;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Backs the ayat list of one surah: four parallel lists (Arabic, Latin, translation, ayah number),
 * one row per index. Text sizes come from ModCom.FontQuran and ModCom.FontLatinQuran.
 */
public class AdapterAyatQuran extends BaseAdapter {

	Context mContext;
	LayoutInflater inflater;
	private ArrayList<String> arab;
	private ArrayList<String> latin;
	private ArrayList<String> arti;
	private ArrayList<String> ayahNo;

	public AdapterAyatQuran(Context context, ArrayList<String> arab, ArrayList<String> latin, ArrayList<String> arti,
			ArrayList<String> ayahNo) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.arab = arab;
		this.latin = latin;
		this.arti = arti;
		this.ayahNo = ayahNo;
	}

	public class ViewHolder {
		TextView index;
		TextView arab;
		TextView latin;
		TextView arti;
	}

	@Override
	public int getCount() {
		// The count comes from arab alone, so latin, arti and ayahNo must each be at least as
		// long, or getView throws IndexOutOfBoundsException.
		return arab.size();
	}

	@Override
	public String getItem(int position) {
		return arab.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.listayatalquran, parent, false);
			holder.index = (TextView) view.findViewById(R.id.labelindexayat);
			holder.arab = (TextView) view.findViewById(R.id.ArabAyat);
			holder.latin = (TextView) view.findViewById(R.id.LatinAyat);
			holder.arti = (TextView) view.findViewById(R.id.ArtiAyat);
			// The typeface is set here, at inflation, and a recycled row keeps it; a missing asset
			// leaves the default typeface.
			final AssetManager assetManager = mContext.getAssets();
			try {
				assetManager.open("me_quran.ttf").close();
				holder.arab.setTypeface(Typeface.createFromAsset(assetManager, "me_quran.ttf"));
			} catch (IOException e) {

			}
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.index.setText(ayahNo.get(position));
		holder.arab.setText(ArabicUtilities.reshape(arab.get(position)));
		holder.latin.setText(latin.get(position));
		holder.arti.setText(arti.get(position));
		// Sizes are parsed on every bind, so a change to ModCom.FontQuran shows on the next bind.
		// Each value must parse as a float, e.g. "22" gives 22 sp, or this throws
		// NumberFormatException. The translation uses the Latin size.
		holder.arab.setTextSize(Float.parseFloat(ModCom.FontQuran));
		holder.latin.setTextSize(Float.parseFloat(ModCom.FontLatinQuran));
		holder.arti.setTextSize(Float.parseFloat(ModCom.FontLatinQuran));
		return view;
	}
}
