package com.zallaria.alislam.others.struc;

import android.annotation.SuppressLint;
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
import com.zallaria.alislam.structure.DetailsHadistData;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows each hadith entry as up to three sections (Arabic text, meaning and core), each with its
 * own label.
 */
public class AdapterDetailsHadist extends BaseAdapter{
	Context context;
	ArrayList<DetailsHadistData> countrylist;
	
	/**
	 * Konstruktor untuk menginisialisasi data pada adapter
	 * @param Context context
	 * @param ArrayList<DetailsHadistData> countrylist
	 */
	public AdapterDetailsHadist(Context context, 
			ArrayList<DetailsHadistData> countrylist) 
	{
		this.context = context;
		this.countrylist = countrylist;
	}
	
	@Override
	public int getCount() 
	{
		return countrylist.size();
	}

	@Override
	public Object getItem(int position) {
		return countrylist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the first index holding an equal item, so duplicate entries share an id.
		return countrylist.indexOf(getItem(position));
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View rowView = null;
		if (rowView == null) {
			rowView = mInflater.inflate(R.layout.listdetailshadist, null);

			TextView name_tv = (TextView) rowView
					.findViewById(R.id.arabdetailshadist);
			TextView name_tvlabel = (TextView) rowView
					.findViewById(R.id.labelarabdetailshadist);
			TextView name_tv1 = (TextView) rowView
					.findViewById(R.id.artidetailshadist);
			TextView name_tv1label = (TextView) rowView
					.findViewById(R.id.labelartidetailshadist);
			TextView name_tv2 = (TextView) rowView
					.findViewById(R.id.intidetailshadist);
			TextView name_tv2label = (TextView) rowView
					.findViewById(R.id.labelintidetailshadist);
			// The labels use the Arti/Inti set when ModCom.Bhs contains "1", and the English set
			// otherwise.
			if (ModCom.Bhs.contains("1")) {
				name_tvlabel.setText("Arab");
				name_tv1label.setText("Arti");
				name_tv2label.setText("Inti");
			} else {
				name_tvlabel.setText("Arab");
				name_tv1label.setText("Meaning");
				name_tv2label.setText("Core");
			}
			// A one-based number is appended to each visible label without a space, e.g. position
			// 0 turns "Arab" into "Arab1".
			final int Pos = position + 1;

			DetailsHadistData country = countrylist.get(position);
			// Text shorter than 10 characters hides both the section and its label. A null value
			// throws.
			if (country.getarab().length() < 10) {
				name_tv.setVisibility(View.GONE);
				name_tvlabel.setVisibility(View.GONE);
			} else {
				final AssetManager assetManager = context.getAssets();
				// Opening the asset first makes a missing font raise IOException and keeps the
				// default typeface.
				try {
					assetManager.open("me_quran.ttf").close();
					name_tv.setTypeface(Typeface.createFromAsset(assetManager,
							"me_quran.ttf"));
				} catch (IOException e) {

				}
				name_tvlabel.append(String.valueOf(Pos));
				name_tv.setText(ArabicUtilities.reshape(country.getarab()));
				// Font sizes come from ModCom strings. A non-numeric value throws
				// NumberFormatException.
				name_tv.setTextSize(Float.parseFloat(ModCom.FontHadist));
			}
			if (country.getinti().length() < 10) {
				name_tv2.setVisibility(View.GONE);
				name_tv2label.setVisibility(View.GONE);
			} else {
				name_tv2.setText(country.getinti());
				name_tv2label.append(String.valueOf(Pos));
				name_tv2.setTextSize(Float.parseFloat(ModCom.FontLatinHadist));
			}

			if (country.getarti().length() < 10) {
				name_tv1.setVisibility(View.GONE);
				name_tv1label.setVisibility(View.GONE);
			} else {
				name_tv1.setText(country.getarti());
				name_tv1label.append(String.valueOf(Pos));
				name_tv1.setTextSize(Float.parseFloat(ModCom.FontLatinHadist));
			}

		}
		return rowView;
	} 
}
