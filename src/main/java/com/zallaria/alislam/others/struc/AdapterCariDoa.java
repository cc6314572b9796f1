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
import com.zallaria.alislam.structure.DoaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Backs the searchable doa list. The filter matches the title and replaces the list that
 * getCount and getItem read, so positions refer to the rows shown.
 */
public class AdapterCariDoa extends BaseAdapter implements Filterable {

	// Declare Variables
	Context mContext;
	LayoutInflater inflater;
	private List<DoaData> worldpopulationlist = null;
	private ArrayList<DoaData> arraylist;

	public AdapterCariDoa(Context context, ArrayList<DoaData> worldpopulationlist) {
		mContext = context;
		this.worldpopulationlist = worldpopulationlist;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<DoaData>();
		this.arraylist.addAll(worldpopulationlist);
	}

	public class ViewHolder {
		TextView judul;
	}

	@Override
	public int getCount() {
		return worldpopulationlist.size();
	}

	@Override
	public DoaData getItem(int position) {
		return worldpopulationlist.get(position);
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
			view = inflater.inflate(R.layout.listdoa, parent, false);
			holder.judul = (TextView) view.findViewById(R.id.juduldoa);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.judul.setText(worldpopulationlist.get(position).getjudul());
		return view;
	}

	/*
	 * Filters on the title, case-insensitive; an empty text restores every row.
	 */
	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				String charText = constraint.toString().toLowerCase(Locale.getDefault());
				ArrayList<DoaData> hasil = new ArrayList<DoaData>();
				for (DoaData wp : arraylist) {
					if (wp.getjudul().toLowerCase(Locale.getDefault()).contains(charText)) {
						hasil.add(wp);
					}
				}
				FilterResults results = new FilterResults();
				results.values = hasil;
				results.count = hasil.size();
				return results;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				worldpopulationlist = (List<DoaData>) results.values;
				notifyDataSetChanged();
			}
		};
	}

}
