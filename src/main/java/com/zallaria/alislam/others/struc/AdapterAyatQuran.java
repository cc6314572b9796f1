package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/** Placeholder until its part lands. */
public class AdapterAyatQuran extends BaseAdapter {
	private final ArrayList<String> arab;

	public AdapterAyatQuran(Context context, ArrayList<String> arab, ArrayList<String> latin, ArrayList<String> arti,
			ArrayList<String> ayahNo) {
		this.arab = arab;
	}

	@Override
	public int getCount() {
		return arab.size();
	}

	@Override
	public Object getItem(int position) {
		return arab.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return new View(parent.getContext());
	}
}
