/*
 * Lists HealtyData articles in listhealty rows; judul gives the title that the inherited filter
 * matches and that barisJudul writes into the judulhealty TextView.
 */
package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zallaria.alislam.R;
import com.zallaria.alislam.structure.HealtyData;

import java.util.ArrayList;

/**
 * Backs the searchable health articles list; the filter matches the title.
 */
public class AdapterCariHealty extends AdapterCariJudul<HealtyData> {

	public AdapterCariHealty(Context context, ArrayList<HealtyData> list) {
		super(context, list);
	}

	@Override
	protected String judul(HealtyData item) {
		// A null title would make the filter throw, since it lower-cases this value.
		return item.getjudul();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		return barisJudul(position, view, parent, R.layout.listhealty, R.id.judulhealty);
	}

}
