/*
 * Drives the Hijri calendar activity under Robolectric with a fixed time zone and locale and a
 * freshly seeded database. The test checks that the header shows the Gregorian month together with
 * the Hijri month and year of its first day. It also checks that the side titles name the
 * neighbouring Hijri months, that the next button moves on one month, that a day in the event
 * table gets a visible marker, and that only the last tapped day keeps the highlight.
 */
package com.zallaria.alislam.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zallaria.alislam.Calendarhijriah;
import com.zallaria.alislam.R;
import com.zallaria.alislam.TestDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CalendarhijriahTest {
	@Before
	public void setUp() throws Exception {
		// Pinning the zone and the locale keeps the activity's idea of today and its English month
		// names equal to the values the test computes for itself.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
		Locale.setDefault(Locale.US);
		TestDb.fresh(RuntimeEnvironment.getApplication());
	}

	@Test
	public void showsTheMonthWithItsHijriMonthsMovesOnMarksTheEventsAndHighlightsTheTappedDay() {
		Calendarhijriah activity = Robolectric.buildActivity(Calendarhijriah.class).setup().get();
		GregorianCalendar shown = new GregorianCalendar();
		assertHeader(activity, shown);

		activity.findViewById(R.id.next).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// assertHeader uses only year and month and converts the first of the month on its own, so
		// the day is set to 1 before the month is advanced.
		shown.set(GregorianCalendar.DAY_OF_MONTH, 1);
		shown.add(GregorianCalendar.MONTH, 1);
		assertHeader(activity, shown);

		// The sample tanggalislam row Hijri New Year falls on 27-6-2025 this year.
		activity.month.set(2025, 5, 1);
		// Month 5 in the set call above is June, because Calendar months count from 0. After the
		// refresh, the test looks up grid positions in the static CalendarAdapter.dayString, which
		// it expects to hold one yyyy-MM-dd string per cell.
		activity.refreshCalendar();
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		int position = CalendarAdapter.dayString.indexOf("2025-06-27");
		// A null convertView makes the adapter inflate a fresh cell, so the marker visibility read
		// from it comes only from the adapter's handling of that date.
		View cell = grid.getAdapter().getView(position, null, grid);
		assertEquals(View.VISIBLE, cell.findViewById(R.id.calendar_item_event).getVisibility());
		// The next day has no event, and its marker is expected to be INVISIBLE rather than GONE.
		View next = grid.getAdapter().getView(position + 1, null, grid);
		assertEquals(View.INVISIBLE, next.findViewById(R.id.calendar_item_event).getVisibility());

		// A tapped day is highlighted, and tapping another clears it.
		grid.performItemClick(cell, position, position);
		grid.performItemClick(next, position + 1, position + 1);
		// After the second tap, the first cell's highlight drops back to transparent and the light
		// blue moves to the newly tapped cell.
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) cell.getBackground()).getColor());
		assertEquals(Color.parseColor("#B3E5FC"), ((ColorDrawable) next.getBackground()).getColor());
	}

	private static void assertHeader(Calendarhijriah activity, GregorianCalendar shown) {
		// Calendar months are 0-based and getHijriDate takes 1-based months, hence the + 1. Using
		// day 1 ties the header to the Hijri month in which the Gregorian month begins.
		HijriCalendar.getHijriDate(shown.get(GregorianCalendar.YEAR), shown.get(GregorianCalendar.MONTH) + 1, 1);
		int m = HijriCalendar.getMonth();
		String gregorian = String.format(Locale.US, "%tB %<tY", shown);
		assertEquals(gregorian + System.getProperty("line.separator") + HijriCalendar.MONTHS[m] + " "
				+ HijriCalendar.getYear(), text(activity, R.id.title));
		// (m + 11) % 12 is the month before, with wrap-around: for Muharram, m is 0 and the result
		// is 11, Dzulhijjah. (m + 1) % 12 likewise wraps Dzulhijjah back to Muharram.
		assertEquals(HijriCalendar.MONTHS[(m + 11) % 12], text(activity, R.id.titleprev));
		assertEquals(HijriCalendar.MONTHS[(m + 1) % 12], text(activity, R.id.titlenext));
	}

	private static String text(Calendarhijriah activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
