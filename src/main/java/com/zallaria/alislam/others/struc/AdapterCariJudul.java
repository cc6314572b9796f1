package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base of the searchable title lists. It keeps the list it shows and a full copy; the filter
 * matches each item's title and replaces the list that getCount and getItem read, so positions
 * refer to the rows shown.
 */
public abstract class AdapterCariJudul<T> extends BaseAdapter implements Filterable {

	// Declare Variables
	Context mContext;
	LayoutInflater inflater;
	private List<T> shownlist = null;
	private ArrayList<T> arraylist;

	protected AdapterCariJudul(Context context, ArrayList<T> list) {
		mContext = context;
		this.shownlist = list;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<T>();
		this.arraylist.addAll(list);
	}

	/** The title the filter matches. */
	protected abstract String judul(T item);

	@Override
	public int getCount() {
		return shownlist.size();
	}

	@Override
	public T getItem(int position) {
		return shownlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/*
	 * A new filter on each call. It filters on the title, case-insensitive; an empty text restores
	 * every row.
	 */
	@Override
	public Filter getFilter() {
		return new JudulFilter();
	}

	/** Keeps the items of the full list whose title holds the text and shows them. */
	private class JudulFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			String charText = constraint.toString().toLowerCase(Locale.getDefault());
			ArrayList<T> hasil = new ArrayList<T>();
			for (T item : arraylist) {
				if (judul(item).toLowerCase(Locale.getDefault()).contains(charText)) {
					hasil.add(item);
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
			shownlist = (List<T>) results.values;
			notifyDataSetChanged();
		}
	}

	public class ViewHolder {
		TextView judul;
	}

	/** A row of one TextView (idJudul in layout) showing the item's title. */
	protected View barisJudul(int position, View view, ViewGroup parent, int layout, int idJudul) {
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(layout, parent, false);
			holder.judul = (TextView) view.findViewById(idJudul);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.judul.setText(judul(getItem(position)));
		return view;
	}

}
