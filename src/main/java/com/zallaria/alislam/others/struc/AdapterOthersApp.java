/*
 * Lists other apps, one row per apps entry. The shown name is the text before the first comma, the
 * status label reads Gratis or Free depending on ModCom.Bhs, and the icon comes from the matching
 * img entry. getItem and getItemId return null and 0, so rows are known only by position.
 */
package com.zallaria.alislam.others.struc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallaria.alislam.R;
import com.zallaria.alislam.others.ModCom;

import java.util.ArrayList;

/**
 * apps and img are parallel lists indexed by the same position. getCount follows apps only.
 */
public class AdapterOthersApp extends BaseAdapter{

	LayoutInflater inflater;
	Context context;
	ArrayList<String> apps;
	ArrayList<String> img;
	
	public AdapterOthersApp(Context context, ArrayList<String> apps,ArrayList<String> img) {
		this.context = context;
		this.apps = apps;
		this.img = img;
	}

	@Override
	public int getCount() {
		 
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	/*
	 * Untuk melihat display adapter
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The inflater is fetched again and a new row inflated on every call; convertView is
		// ignored.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.listotherapps, parent, false);
		TextView txtnameapp = (TextView) itemView.findViewById(R.id.labelnameapp);
		TextView txtstatapp = (TextView) itemView.findViewById(R.id.labelstatapp);
		ImageView imgapp = (ImageView) itemView.findViewById(R.id.flag);
		// For "Name,rest" the row shows "Name"; a string with no comma is shown whole.
		String[] AppArr = apps.get(position).split(",");
		txtnameapp.setText(AppArr[0]);
		if (ModCom.Bhs.contains("1")) {
			txtstatapp.setText("Gratis");
		} else {
			txtstatapp.setText("Free");
		}
		 
		// Any failure here, including img being shorter than apps, falls back to the app logo.
		try {
			// The bitmap is fetched again on every getView call, because rows are never reused.
			imgapp.setImageBitmap(ModCom.getBitmapFromURL(img.get(position)));
		} catch (Exception e) {	 
			imgapp.setImageResource(R.drawable.logo);
		}
		return itemView;
	}

}
