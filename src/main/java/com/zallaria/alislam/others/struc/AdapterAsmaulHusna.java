/*
 * Binds a list of AsmaulHusnaData to listasmaulhusnarow rows. getView inflates a row once and
 * keeps its three TextViews in a ViewHolder tag so recycled rows skip the lookups. It then fills
 * the title, the reshaped Arabic text and the meaning from the item at that position. The list is
 * kept by reference, so changes to it show after notifyDataSetChanged.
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
import com.zallaria.alislam.structure.AsmaulHusnaData;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Backs the Asmaul Husna lists: one row per name with its Latin title, Arabic text and meaning.
 */
public class AdapterAsmaulHusna extends BaseAdapter {

	// Declare Variables
	Context mContext;
	LayoutInflater inflater;
	/**
	 * Held as given, not copied; getCount, getItem and getView all read it directly.
	 */
	private ArrayList<AsmaulHusnaData> list;

	public AdapterAsmaulHusna(Context context, ArrayList<AsmaulHusnaData> list) {
		mContext = context;
		this.list = list;
		inflater = LayoutInflater.from(mContext);
	}

	public class ViewHolder {
		TextView title;
		TextView arab;
		TextView arti;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public AsmaulHusnaData getItem(int position) {
		return list.get(position);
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
			view = inflater.inflate(R.layout.listasmaulhusnarow, parent, false);

			// Locate the TextViews in listasmaulhusnarow.xml
			holder.title = (TextView) view.findViewById(R.id.titleasmaulhusna);
			holder.arab = (TextView) view.findViewById(R.id.arabasmaulhusna);
			holder.arti = (TextView) view.findViewById(R.id.artiasmaulhusna);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Set the results into TextViews
		holder.title.setText(list.get(position).GetTitle());
		// This runs on every bind, not only when the row is inflated. The asset is opened and
		// closed only to check that it exists. If it is missing, the IOException is ignored and
		// the row keeps its default typeface.
		final AssetManager assetManager = mContext.getAssets();
		try {
			assetManager.open("me_quran.ttf").close();
			holder.arab.setTypeface(Typeface.createFromAsset(assetManager, "me_quran.ttf"));
		} catch (IOException e) {

		}
		// reshape joins the letters into presentation forms; on a shaping error it returns the
		// text unchanged.
		holder.arab.setText(ArabicUtilities.reshape(list.get(position).GetArab()));
		holder.arti.setText(list.get(position).GetArti());

		return view;
	}

}
