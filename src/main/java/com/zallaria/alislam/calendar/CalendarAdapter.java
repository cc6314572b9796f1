package com.zallaria.alislam.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallaria.alislam.R;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Month grid of Calendarhijriah, Sunday first, in whole weeks: the days of the shown month plus
 * the last days of the previous month before it and the first days of the next month after it.
 * It reads the screen's own GregorianCalendar, so refreshDays follows the screen's navigation.
 */
public class CalendarAdapter extends BaseAdapter {
	/** One "yyyy-MM-dd" per cell, the key format of the events map. */
	public static List<String> dayString = new ArrayList<String>();

	Context mContext;
	LayoutInflater inflater;
	private GregorianCalendar month;
	private HashMap<String, String> events;
	private View previousView;
	// the shown month and year, read from the cell's date to grey out the neighbours' days
	private String shownMonth;

	public CalendarAdapter(Context context, GregorianCalendar month, HashMap<String, String> events) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.month = month;
		this.events = events;
		refreshDays();
	}

	public class ViewHolder {
		TextView date;
		TextView hijri;
		TextView event;
	}

	/** Rebuilds dayString for the month the calendar now holds. */
	public void refreshDays() {
		dayString.clear();
		int year = month.get(GregorianCalendar.YEAR);
		int mon = month.get(GregorianCalendar.MONTH);
		GregorianCalendar day = new GregorianCalendar(year, mon, 1);
		shownMonth = String.format(Locale.US, "%04d-%02d", year, mon + 1);
		int maxDays = day.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
		int leading = day.get(GregorianCalendar.DAY_OF_WEEK) - GregorianCalendar.SUNDAY;
		int cells = (leading + maxDays + 6) / 7 * 7;
		day.add(GregorianCalendar.DAY_OF_MONTH, -leading);
		for (int i = 0; i < cells; i++) {
			dayString.add(String.format(Locale.US, "%04d-%02d-%02d", day.get(GregorianCalendar.YEAR),
					day.get(GregorianCalendar.MONTH) + 1, day.get(GregorianCalendar.DAY_OF_MONTH)));
			day.add(GregorianCalendar.DAY_OF_MONTH, 1);
		}
	}

	/** Highlights the tapped cell and clears the one tapped before. */
	public View setSelected(View view) {
		if (previousView != null) {
			previousView.setBackgroundColor(Color.TRANSPARENT);
		}
		previousView = view;
		view.setBackgroundColor(Color.parseColor("#B3E5FC"));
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
	public View getView(int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.calendar_item, parent, false);
			holder.date = (TextView) view.findViewById(R.id.calendar_item_date);
			holder.hijri = (TextView) view.findViewById(R.id.calendar_item_hijri);
			holder.event = (TextView) view.findViewById(R.id.calendar_item_event);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		String gridDate = dayString.get(position);
		String[] parts = gridDate.split("-");
		int y = Integer.parseInt(parts[0]);
		int m = Integer.parseInt(parts[1]);
		int d = Integer.parseInt(parts[2]);
		holder.date.setText(String.valueOf(d));
		holder.date.setTextColor(gridDate.startsWith(shownMonth) ? Color.BLACK : Color.GRAY);
		HijriCalendar.getHijriDate(y, m, d);
		holder.hijri.setText(String.valueOf(HijriCalendar.getDay()));
		// a day with an entry in the events map gets the marker
		holder.event.setVisibility(events.containsKey(gridDate) ? View.VISIBLE : View.INVISIBLE);
		return view;
	}
}
