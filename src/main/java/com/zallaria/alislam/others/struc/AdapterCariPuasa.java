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
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.structure.PuasaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Backs the searchable fasting list. The filter matches the fasting name and replaces the list
 * that getCount and getItem read; an empty query brings back the full list.
 */
public class AdapterCariPuasa extends BaseAdapter implements Filterable {

	// Declare Variables
	Context mContext;
	private List<PuasaData> worldpopulationlist = null;
	private ArrayList<PuasaData> arraylist;
	private Filter filter;

	/**
	 * Konstruktor untuk menginisialisasi data pada adapter
	 * @param Context context
	 * @param ArrayList<PuasaData> worldpopulationlist
	 */
	public AdapterCariPuasa(Context context, ArrayList<PuasaData> worldpopulationlist) {
		mContext = context;
		this.worldpopulationlist = worldpopulationlist;
		this.arraylist = new ArrayList<PuasaData>();
		this.arraylist.addAll(worldpopulationlist);
	}

	public class ViewHolder {
		TextView nama;
		TextView masehi;
		TextView hijriah;
	}

	@Override
	public int getCount() {
		return worldpopulationlist.size();
	}

	@Override
	public PuasaData getItem(int position) {
		return worldpopulationlist.get(position);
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
			// Inflated with the list's (activity) context: the screens open their details dialog
			// with the tapped row's context.
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listpuasa, parent, false);
			holder.nama = (TextView) view.findViewById(R.id.NamaPuasa);
			holder.masehi = (TextView) view.findViewById(R.id.TanggalMasehiPuasa);
			holder.hijriah = (TextView) view.findViewById(R.id.TanggalHijriahPuasa);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		PuasaData item = worldpopulationlist.get(position);
		holder.nama.setText(item.nama);
		if (ModCom.Bhs.contains("1")) {
			holder.masehi.setText("Masehi : " + item.tglmasehi);
			holder.hijriah.setText("Hijriah : " + item.tglhijriah);
		} else {
			holder.masehi.setText("Gregorian : " + item.tglmasehi);
			holder.hijriah.setText("Hijri : " + item.tglhijriah);
		}
		return view;
	}

	/*
	 * Fungsi Ini untuk filtering data puasa pada kolom pencarian
	 */
	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new Filter() {
				@Override
				protected FilterResults performFiltering(CharSequence constraint) {
					String charText = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
					ArrayList<PuasaData> found = new ArrayList<PuasaData>();
					for (PuasaData wp : arraylist) {
						if (wp.nama.toLowerCase(Locale.getDefault()).contains(charText)) {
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
					worldpopulationlist = (List<PuasaData>) results.values;
					notifyDataSetChanged();
				}
			};
		}
		return filter;
	}

}
