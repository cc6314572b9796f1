package com.zallaria.alislam.calendar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zallaria.alislam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CalendarAdapterTest {
	@Test
	public void gridStartsOnTheWeekdayWithNeighbourDaysAndHijriDays() {
		// 1 March 2024 is a Friday: five February days (25..29) lead, 31 March days follow, and
		// 1..6 April complete the sixth week. 11 March 2024 is 1 Ramadhan 1445.
		GregorianCalendar month = new GregorianCalendar(2024, 2, 20);
		CalendarAdapter adapter = new CalendarAdapter(RuntimeEnvironment.getApplication(), month, new HashMap<String, String>());
		GridView grid = new GridView(RuntimeEnvironment.getApplication());

		assertEquals(42, adapter.getCount());
		assertEquals("2024-02-25", CalendarAdapter.dayString.get(0));
		assertEquals("2024-02-29", CalendarAdapter.dayString.get(4));
		assertEquals("2024-03-01", CalendarAdapter.dayString.get(5));
		assertEquals("2024-04-06", CalendarAdapter.dayString.get(41));
		View cell = adapter.getView(15, null, grid);
		assertEquals("11", text(cell, R.id.calendar_item_date));
		assertEquals("1", text(cell, R.id.calendar_item_hijri));

		// The adapter follows the calendar it was given. February 2015 starts on a Sunday and
		// fills exactly four weeks, so no neighbour days are added.
		month.set(2015, 1, 1);
		adapter.refreshDays();
		assertEquals(28, adapter.getCount());
		assertEquals("2015-02-01", CalendarAdapter.dayString.get(0));
		assertEquals("2015-02-28", CalendarAdapter.dayString.get(27));
	}

	private static String text(View cell, int id) {
		return ((TextView) cell.findViewById(id)).getText().toString();
	}
}
