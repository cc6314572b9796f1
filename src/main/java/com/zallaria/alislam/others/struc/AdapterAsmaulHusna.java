package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zallaria.alislam.structure.AsmaulHusnaData;

import java.util.ArrayList;

/** Placeholder until its part lands. */
public class AdapterAsmaulHusna extends BaseAdapter {
	private final ArrayList<AsmaulHusnaData> list;

	public AdapterAsmaulHusna(Context context, ArrayList<AsmaulHusnaData> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public AsmaulHusnaData getItem(int position) {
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
}
