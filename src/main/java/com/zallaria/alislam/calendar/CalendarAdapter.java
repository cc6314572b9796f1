package com.zallaria.alislam.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/** Placeholder until its part lands. */
public class CalendarAdapter extends BaseAdapter {
	public static List<String> dayString = new ArrayList<String>();

	public CalendarAdapter(Context context, GregorianCalendar month, HashMap<String, String> events) {
	}

	public void refreshDays() {
	}

	public View setSelected(View view) {
		return view;
	}

	@Override
	public int getCount() {
		return dayString.size();
	}

	@Override
	public Object getItem(int position) {
		return dayString.get(position);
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
