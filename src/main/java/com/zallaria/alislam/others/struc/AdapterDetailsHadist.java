/*
 * Builds one row per DetailsHadistData with Arabic, meaning and core sections. Label texts depend
 * on ModCom.Bhs. A section is hidden when its text has fewer than 10 characters; otherwise it is
 * filled, its label gets the 1-based row number appended, and its size comes from a ModCom font
 * setting. Every call inflates a new row.
 */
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

public class AdapterDetailsHadist extends BaseAdapter{
	Context context;
	ArrayList<DetailsHadistData> listHadist;
	
	/**
	 * Konstruktor untuk menginisialisasi data pada adapter
	 * @param Context context
	 * @param ArrayList<DetailsHadistData> listHadist
	 */
	public AdapterDetailsHadist(Context context, 
			ArrayList<DetailsHadistData> listHadist) 
	{
		this.context = context;
		this.listHadist = listHadist;
	}
	
	@Override
	public int getCount() 
	{
		return listHadist.size();
	}

	@Override
	public Object getItem(int position) {
		return listHadist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the index of the first element equal to the item at this position, so it
		// matches position unless that same object also appears earlier.
		return listHadist.indexOf(getItem(position));
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// rowView is null right before the check, so the branch always runs and convertView is
		// never reused.
		View rowView = null;
		if (rowView == null) {
			// Inflated without a parent, which is why the InflateParams warning is suppressed.
			rowView = mInflater.inflate(R.layout.listdetailshadist, null);

			TextView txtArab = (TextView) rowView
					.findViewById(R.id.arabdetailshadist);
			TextView lblArab = (TextView) rowView
					.findViewById(R.id.labelarabdetailshadist);
			TextView txtArti = (TextView) rowView
					.findViewById(R.id.artidetailshadist);
			TextView lblArti = (TextView) rowView
					.findViewById(R.id.labelartidetailshadist);
			TextView txtInti = (TextView) rowView
					.findViewById(R.id.intidetailshadist);
			TextView lblInti = (TextView) rowView
					.findViewById(R.id.labelintidetailshadist);
			// If ModCom.Bhs contains "1", the labels read Arti and Inti; otherwise they read
			// Meaning and Core. Arab is used in both cases.
			if (ModCom.Bhs.contains("1")) {
				lblArab.setText("Arab");
				lblArti.setText("Arti");
				lblInti.setText("Inti");
			} else {
				lblArab.setText("Arab");
				lblArti.setText("Meaning");
				lblInti.setText("Core");
			}
			// The number is appended with no space, so position 0 turns the label "Arab" into
			// "Arab1".
			final int Pos = position + 1;

			DetailsHadistData hadist = listHadist.get(position);
			// Text under 10 characters counts as empty and the label hides with it. A null string
			// here throws NullPointerException.
			if (hadist.getarab().length() < 10) {
				txtArab.setVisibility(View.GONE);
				lblArab.setVisibility(View.GONE);
			} else {
				final AssetManager assetManager = context.getAssets();
				try {
					// The open-and-close call checks that the font asset exists; if it throws
					// IOException, the default typeface stays.
					assetManager.open("me_quran.ttf").close();
					txtArab.setTypeface(Typeface.createFromAsset(assetManager,
							"me_quran.ttf"));
				} catch (IOException e) {

				}
				lblArab.append(String.valueOf(Pos));
				txtArab.setText(ArabicUtilities.reshape(hadist.getarab()));
				// The Arabic text uses FontHadist, while meaning and core use FontLatinHadist. A
				// value that is not numeric throws NumberFormatException.
				txtArab.setTextSize(Float.parseFloat(ModCom.FontHadist));
			}
			if (hadist.getinti().length() < 10) {
				txtInti.setVisibility(View.GONE);
				lblInti.setVisibility(View.GONE);
			} else {
				txtInti.setText(hadist.getinti());
				lblInti.append(String.valueOf(Pos));
				txtInti.setTextSize(Float.parseFloat(ModCom.FontLatinHadist));
			}

			if (hadist.getarti().length() < 10) {
				txtArti.setVisibility(View.GONE);
				lblArti.setVisibility(View.GONE);
			} else {
				txtArti.setText(hadist.getarti());
				lblArti.append(String.valueOf(Pos));
				txtArti.setTextSize(Float.parseFloat(ModCom.FontLatinHadist));
			}

		}
		return rowView;
	} 
}
