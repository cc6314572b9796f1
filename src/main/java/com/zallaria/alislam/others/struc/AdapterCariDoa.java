package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.zallaria.alislam.structure.DoaData;

import java.util.ArrayList;

/** Placeholder until its part lands. */
public class AdapterCariDoa extends BaseAdapter implements Filterable {
	private final ArrayList<DoaData> list;

	public AdapterCariDoa(Context context, ArrayList<DoaData> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public DoaData getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return new View(parent.getContext());
	}

	@Override
	public Filter getFilter() {
		return null;
	}
}
