package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallaria.alislam.R;
import com.zallaria.alislam.structure.HadistData;

import java.util.ArrayList;

/**
 * Backs the searchable hadith title list. The filter matches titles.
 */
public class AdapterCariHadist extends AdapterCariJudul<HadistData> {

	/**
	 * Konstruktor untuk menginisialisasi data pada adapter
	 * @param Context context
	 * @param ArrayList<HadistData> hadistlist
	 */
	public AdapterCariHadist(Context context, ArrayList<HadistData> hadistlist) {
		super(context, hadistlist);
	}

	public class HadistHolder {
		TextView index;
		TextView title;
	}

	@Override
	protected String judul(HadistData item) {
		return item.gethtitle();
	}

	/*
	 * Fungsi Ini untuk init data
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final HadistHolder holder;
		if (view == null) {
			holder = new HadistHolder();
			view = inflater.inflate(R.layout.listhadist, parent, false);

			// Locate the TextViews in listhadist.xml
			holder.index = (TextView) view.findViewById(R.id.labelindexhadist);
			holder.title = (TextView) view.findViewById(R.id.judulhadist);
			view.setTag(holder);
		} else {
			holder = (HadistHolder) view.getTag();
		}
		// Set the results into TextViews
		holder.index.setText(getItem(position).gethindex());
		holder.title.setText(getItem(position).gethtitle());

		return view;
	}

}
