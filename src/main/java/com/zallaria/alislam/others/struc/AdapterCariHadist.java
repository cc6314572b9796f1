package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zallaria.alislam.R;
import com.zallaria.alislam.structure.HadistData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Backs the searchable hadith title list. The filter matches titles and replaces the list that
 * getCount and getItem read; the full list is kept for an empty query.
 */
public class AdapterCariHadist extends BaseAdapter implements Filterable {

	// Declare Variables
	Context mContext;
	LayoutInflater inflater;
	private List<HadistData> hadistlist = null;
	private ArrayList<HadistData> arraylist;
	private Filter hadistfilter;

	/**
	 * Konstruktor untuk menginisialisasi data pada adapter
	 * @param Context context
	 * @param ArrayList<HadistData> hadistlist
	 */
	public AdapterCariHadist(Context context, ArrayList<HadistData> hadistlist) {
		mContext = context;
		this.hadistlist = hadistlist;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<HadistData>();
		this.arraylist.addAll(hadistlist);
	}

	public class ViewHolder {
		TextView index;
		TextView title;
	}

	@Override
	public int getCount() {
		return hadistlist.size();
	}

	@Override
	public HadistData getItem(int position) {
		return hadistlist.get(position);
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
			view = inflater.inflate(R.layout.listhadist, parent, false);

			// Locate the TextViews in listhadist.xml
			holder.index = (TextView) view.findViewById(R.id.labelindexhadist);
			holder.title = (TextView) view.findViewById(R.id.judulhadist);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Set the results into TextViews
		holder.index.setText(hadistlist.get(position).gethindex());
		holder.title.setText(hadistlist.get(position).gethtitle());

		return view;
	}

	/*
	 * Fungsi Ini untuk filtering judul hadist pada kolom pencarian
	 */
	@Override
	public Filter getFilter() {
		if (hadistfilter == null) {
			hadistfilter = new Filter() {
				@Override
				protected FilterResults performFiltering(CharSequence constraint) {
					String charText = constraint.toString().toLowerCase(Locale.getDefault());
					ArrayList<HadistData> found = new ArrayList<HadistData>();
					// An empty query restores every item.
					for (HadistData wp : arraylist) {
						if (charText.length() == 0 || wp.gethtitle().toLowerCase(Locale.getDefault()).contains(charText)) {
							found.add(wp);
						}
					}
					FilterResults results = new FilterResults();
					results.values = found;
					results.count = found.size();
					return results;
				}

				@SuppressWarnings("unchecked")
				@Override
				protected void publishResults(CharSequence constraint, FilterResults results) {
					hadistlist = (List<HadistData>) results.values;
					notifyDataSetChanged();
				}
			};
		}
		return hadistfilter;
	}

}
