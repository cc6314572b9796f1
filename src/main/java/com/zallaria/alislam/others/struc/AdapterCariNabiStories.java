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
import com.zallaria.alislam.structure.NabiStoriesData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Backs the searchable prophet stories list. The filter matches the title and replaces the list that
 * getCount and getItem read, so positions refer to the rows shown.
 */
public class AdapterCariNabiStories extends BaseAdapter implements Filterable {

	// Declare Variables
	Context mContext;
	LayoutInflater inflater;
	private List<NabiStoriesData> worldpopulationlist = null;
	private ArrayList<NabiStoriesData> arraylist;

	public AdapterCariNabiStories(Context context, ArrayList<NabiStoriesData> worldpopulationlist) {
		mContext = context;
		this.worldpopulationlist = worldpopulationlist;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<NabiStoriesData>();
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
	public NabiStoriesData getItem(int position) {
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
			view = inflater.inflate(R.layout.listceritanabi, parent, false);
			holder.judul = (TextView) view.findViewById(R.id.judulceritanabi);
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
				ArrayList<NabiStoriesData> hasil = new ArrayList<NabiStoriesData>();
				for (NabiStoriesData wp : arraylist) {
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
				worldpopulationlist = (List<NabiStoriesData>) results.values;
				notifyDataSetChanged();
			}
		};
	}

}
