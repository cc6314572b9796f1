/*
 * Lists IslamStoriesData in listceritaislam rows; the inherited filter matches the title from
 * judul, ignoring case, and barisJudul shows that same title in judulceritaislam.
 */
package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zallaria.alislam.R;
import com.zallaria.alislam.structure.IslamStoriesData;

import java.util.ArrayList;

/**
 * Backs the searchable Islamic stories list; the filter matches the title.
 */
public class AdapterCariIslamStories extends AdapterCariJudul<IslamStoriesData> {

	public AdapterCariIslamStories(Context context, ArrayList<IslamStoriesData> list) {
		super(context, list);
	}

	@Override
	protected String judul(IslamStoriesData item) {
		return item.getjudul();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Positions refer to the filtered list, so after a search row 0 is the first match, not
		// the first story.
		return barisJudul(position, view, parent, R.layout.listceritaislam, R.id.judulceritaislam);
	}

}
