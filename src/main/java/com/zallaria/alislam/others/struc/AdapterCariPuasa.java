package com.zallaria.alislam.others.struc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallaria.alislam.R;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.structure.PuasaData;

import java.util.ArrayList;

/**
 * Backs the searchable fasting list. The filter matches the fasting name.
 */
public class AdapterCariPuasa extends AdapterCariJudul<PuasaData> {

	/**
	 * Konstruktor untuk menginisialisasi data pada adapter
	 * @param Context context
	 * @param ArrayList<PuasaData> list
	 */
	public AdapterCariPuasa(Context context, ArrayList<PuasaData> list) {
		super(context, list);
	}

	public class PuasaHolder {
		TextView nama;
		TextView masehi;
		TextView hijriah;
	}

	@Override
	protected String judul(PuasaData item) {
		return item.nama;
	}

	/*
	 * Fungsi Ini untuk init data
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final PuasaHolder holder;
		if (view == null) {
			holder = new PuasaHolder();
			// Inflated with the list's (activity) context: the screens open their details dialog
			// with the tapped row's context.
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listpuasa, parent, false);
			holder.nama = (TextView) view.findViewById(R.id.NamaPuasa);
			holder.masehi = (TextView) view.findViewById(R.id.TanggalMasehiPuasa);
			holder.hijriah = (TextView) view.findViewById(R.id.TanggalHijriahPuasa);
			view.setTag(holder);
		} else {
			holder = (PuasaHolder) view.getTag();
		}
		PuasaData item = getItem(position);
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

}
