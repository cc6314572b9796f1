/*
 * Lists DoaData titles in listdoa rows: judul gives the title both to the inherited filter and to
 * barisJudul, which shows it in the juduldoa TextView.
 */
package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zallaria.alislam.R;
import com.zallaria.alislam.structure.DoaData;

import java.util.ArrayList;

/**
 * Backs the searchable doa list; the filter matches the title.
 */
public class AdapterCariDoa extends AdapterCariJudul<DoaData> {

	public AdapterCariDoa(Context context, ArrayList<DoaData> list) {
		super(context, list);
	}

	@Override
	protected String judul(DoaData item) {
		// Must not return null, since the filter lower-cases this value.
		return item.getjudul();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		return barisJudul(position, view, parent, R.layout.listdoa, R.id.juduldoa);
	}

}
