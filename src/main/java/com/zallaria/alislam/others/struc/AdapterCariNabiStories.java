/*
 * Lists NabiStoriesData in listceritanabi rows; judul gives the title that the inherited filter
 * matches, ignoring case, and that barisJudul shows in judulceritanabi.
 */
package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zallaria.alislam.R;
import com.zallaria.alislam.structure.NabiStoriesData;

import java.util.ArrayList;

/**
 * Backs the searchable prophet stories list; the filter matches the title.
 */
public class AdapterCariNabiStories extends AdapterCariJudul<NabiStoriesData> {

	public AdapterCariNabiStories(Context context, ArrayList<NabiStoriesData> list) {
		super(context, list);
	}

	@Override
	protected String judul(NabiStoriesData item) {
		// Must not be null, since the filter calls toLowerCase on it.
		return item.getjudul();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// barisJudul reads the filtered list, so a position means the row shown.
		return barisJudul(position, view, parent, R.layout.listceritanabi, R.id.judulceritanabi);
	}

}
