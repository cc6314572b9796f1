/*
 * Exercises the schedule screens under Robolectric: the menu routes, the this-year and next-year
 * tab hosts for fasting and Islamic days, and the fasting list with its computed dates, search and
 * detail dialog. Expected values come from the same HijriCalendar and GreCalendar converters,
 * starting from the Hijri year of today's date stored in setUp. Because of that, the tests do not
 * depend on the year they run in.
 */
package com.zallaria.alislam.jadwal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zallaria.alislam.Calendarhijriah;
import com.zallaria.alislam.HariPentingIslamAll;
import com.zallaria.alislam.HariPentingIslamToday;
import com.zallaria.alislam.JPuasaAll;
import com.zallaria.alislam.JPuasaToday;
import com.zallaria.alislam.MainJadwal;
import com.zallaria.alislam.MenuJShalat;
import com.zallaria.alislam.R;
import com.zallaria.alislam.RealTabs;
import com.zallaria.alislam.TestDb;
import com.zallaria.alislam.calendar.Day;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.calendar.GreCalendar;
import com.zallaria.alislam.calendar.HijriCalendar;
import com.zallaria.alislam.structure.PuasaData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class JadwalScreensTest {
	/**
	 * Hijri year of today's date in Jakarta time. It is used to build every expected Hijri and
	 * Gregorian string.
	 */
	private int hijriYear;

	@Before
	public void setUp() throws Exception {
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
		Locale.setDefault(Locale.US);
		TestDb.fresh(RuntimeEnvironment.getApplication());
		Day today = new Day();
		// Converting today's date gives the Hijri year that the screens are expected to treat as
		// this year.
		HijriCalendar.getHijriDate(today.getYear(), today.getMonthNo(), today.getDayOfMonth());
		hijriYear = HijriCalendar.getYear();
	}

	@Test
	public void menuButtonsOpenTheFourScreens() {
		Activity menu = Robolectric.buildActivity(MainJadwal.class).setup().get();
		int[] buttons = { R.id.btnmainmenujadwalshalat, R.id.btnmainmenujadwalcalendarhijriah, R.id.btnmainmenulainpuasa,
				R.id.btnmainmenulainshalatsunnah };
		Class<?>[] targets = { MenuJShalat.class, Calendarhijriah.class, JPuasaAll.class, HariPentingIslamAll.class };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// Each click's intent is read straight away, so every check sees only the intent of
			// its own button.
			assertEquals(targets[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		assertEquals("Fasting", ((TextView) menu.findViewById(R.id.txtmainmenulainpuasa)).getText().toString());
	}

	@Test
	@Config(shadows = { RealTabs.TabHostShadow.class, RealTabs.TabSpecShadow.class, RealTabs.TabActivityShadow.class,
			RealTabs.Children.class })
	public void tabHostsOpenWithThisAndNextYearAndTheIslamicDaysDates() {
		Day today = new Day();
		// Next year's Hijri year is taken from the same calendar day one Gregorian year later, not
		// as hijriYear + 1, because a Hijri year is about eleven days shorter.
		HijriCalendar.getHijriDate(today.getYear() + 1, today.getMonthNo(), today.getDayOfMonth());
		int nextHijriYear = HijriCalendar.getYear();

		TabHost tabs = Robolectric.buildActivity(JPuasaAll.class).setup().get().getTabHost();
		assertTabLabels(tabs);
		// Row 0 is Ashura, 10 Muharram, and its Hijri text carries the year of the tab it sits in.
		assertEquals("10-1-" + hijriYear, firstFastingRow(tabs).tglhijriah);
		tabs.setCurrentTab(1);
		assertEquals("10-1-" + nextHijriYear, firstFastingRow(tabs).tglhijriah);

		tabs = Robolectric.buildActivity(HariPentingIslamAll.class).setup().get().getTabHost();
		assertTabLabels(tabs);
		assertEquals("Event-event Islam Year " + hijriYear + " AH / " + today.getYear(),
				text(tabs.getCurrentView(), R.id.TitleText1));
		// 1 Muharram is Hijri New Year and month 12 day 10 is Idul Adha. Each label is d-m-yyyy
		// with unpadded numbers from GreCalendar.
		GreCalendar.getGreDate(hijriYear, 1, 1);
		assertEquals(GreCalendar.getDay() + "-" + GreCalendar.getMonth() + "-" + GreCalendar.getYear(),
				text(tabs.getCurrentView(), R.id.label_tahun_baru_hijriah_masehi));
		GreCalendar.getGreDate(hijriYear, 12, 10);
		assertEquals(GreCalendar.getDay() + "-" + GreCalendar.getMonth() + "-" + GreCalendar.getYear(),
				text(tabs.getCurrentView(), R.id.label_idul_adha_masehi));
		// the three Tasriq days (11..13 Dzulhijjah) share one label
		String tasriq = "";
		// Joins the three converted days, for instance 17,18,19. Month and year are then taken
		// from the last conversion, 13 Dzulhijjah.
		for (int d = 11; d <= 13; d++) {
			GreCalendar.getGreDate(hijriYear, 12, d);
			tasriq += (d > 11 ? "," : "") + GreCalendar.getDay();
		}
		assertEquals(tasriq + "-" + GreCalendar.getMonth() + "-" + GreCalendar.getYear(),
				text(tabs.getCurrentView(), R.id.label_hari_tasriq_masehi));
		tabs.setCurrentTab(1);
		assertEquals("Event-event Islam Year " + nextHijriYear + " AH / " + (today.getYear() + 1),
				text(tabs.getCurrentView(), R.id.TitleText1));
	}

	@Test
	public void fastingTabListsComputedDatesNarrowsOnSearchAndOpensTheDetails() throws Exception {
		// Ramadan ends on the Hijri day that falls on a 1st, so the day before lies in the month before
		int last = 1;
		// Looks for the Ramadhan day that falls on a Gregorian 1st. gregorian returns "d
		// MonthName", so the prefix "1 " matches day 1 but not days 10 to 19.
		while (!gregorian(9, last).startsWith("1 "))
			last++;
		// Rewrites the seeded Ramadan row, no 2, to end on that day in the "day!month" form, so
		// the end date shown below has to cross into the month before.
		new DB(RuntimeEnvironment.getApplication()).runquery("UPDATE puasa SET tanggal_akhir_hijriah='" + last + "!9' WHERE no=2");
		JPuasaToday activity = Robolectric.buildActivity(JPuasaToday.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.listcarialquran);
		// The seeded fasting table gives six rows, read by position below.
		assertEquals(6, list.getAdapter().getCount());

		// single day 10!1
		assertRow(list, 0, "Ashura Fasting", "10-1-" + hijriYear, gregorian(1, 10) + " " + GreCalendar.getYear());
		// Ramadhan: the end shown is the day before the converted end day
		String start = gregorian(9, 1);
		// Called only for its side effect: GreCalendar now holds the converted end day, which the
		// next line reads.
		gregorian(9, last);
		// One day back from a 1st lands in the previous month, for instance 1 April becomes 31
		// March. It is printed as dd MMMM yyyy in English.
		LocalDate dayBefore = LocalDate.of(GreCalendar.getYear(), GreCalendar.getMonth(), GreCalendar.getDay()).minusDays(1);
		// The expected Hijri text stays 1-9,30-9 even though the stored end day was changed above.
		assertRow(list, 1, "Ramadan Fasting", "1-9,30-9-" + hijriYear, start + " - "
				+ dayBefore.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)));
		// another range keeps the converted end day
		start = gregorian(7, 13);
		// The end day is zero-padded to two digits and then joined to the month name and year.
		// replaceAll drops the unpadded day from gregorian's result, so "5 August" yields "
		// August".
		String end = gregorian(7, 15);
		assertRow(list, 3, "Ayyamul Bidh Fasting", "13-7,15-7-" + hijriYear, start + " - "
				+ String.format(Locale.US, "%02d", GreCalendar.getDay()) + end.replaceAll("^\\d+", "") + " " + GreCalendar.getYear());
		// Rows without Hijri dates carry the same fixed text in both fields, and the row view adds
		// a "Gregorian : " prefix to that text.
		assertRow(list, 4, "Daud Fasting", "Except forbiden fasting date", "Except forbiden fasting date");
		assertRow(list, 5, "Monday Thursday Fasting", "Senin dan Kamis", "Senin dan Kamis");
		TextView rowDate = (TextView) list.getAdapter().getView(5, null, list).findViewById(R.id.TanggalMasehiPuasa);
		assertEquals("Gregorian : Senin dan Kamis", rowDate.getText().toString());

		((EditText) activity.findViewById(R.id.caritextalquran)).setText("RAMAD");
		// Polls up to 100 times with 20 ms sleeps while the filter publishes on the main looper.
		for (int i = 0; i < 100 && list.getAdapter().getCount() != 1; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, list.getAdapter().getCount());
		PuasaData ramadan = (PuasaData) list.getAdapter().getItem(0);
		assertEquals("Ramadan Fasting", ramadan.nama);

		// Tapping the remaining row opens a dialog that repeats the item's name and its Gregorian
		// text.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Ramadan Fasting", ((TextView) dialog.findViewById(R.id.lblNamaPuasaDialog)).getText().toString());
		assertEquals(ramadan.tglmasehi, ((TextView) dialog.findViewById(R.id.lblTanggalMasehiDialog)).getText().toString());
	}

	/** "d MonthName" of a day of this Hijri year; the full result stays in GreCalendar. */
	private String gregorian(int hMonth, int hDay) {
		// The Hijri month and day are 1-based here, so gregorian(9, 1) is 1 Ramadhan of hijriYear.
		GreCalendar.getGreDate(hijriYear, hMonth, hDay);
		return GreCalendar.getDay() + " " + GreCalendar.getMonthS();
	}

	private static void assertRow(ListView list, int position, String name, String hijri, String gregorian) {
		// Compares the adapter item's fields directly, so the Gregorian text is checked without
		// the prefix the row view adds.
		PuasaData item = (PuasaData) list.getAdapter().getItem(position);
		assertEquals(name, item.nama);
		assertEquals(hijri, item.tglhijriah);
		assertEquals(gregorian, item.tglmasehi);
	}

	private static void assertTabLabels(TabHost tabs) {
		// Both tab hosts are expected to show exactly two tabs, labelled in English.
		assertEquals(2, tabs.getTabWidget().getTabCount());
		assertEquals("This Year", ((TextView) tabs.getTabWidget().getChildTabViewAt(0).findViewById(R.id.tabsText)).getText().toString());
		assertEquals("Next Year", ((TextView) tabs.getTabWidget().getChildTabViewAt(1).findViewById(R.id.tabsText)).getText().toString());
	}

	private static PuasaData firstFastingRow(TabHost tabs) {
		// Reads the list of whichever tab is current, so callers switch tabs with setCurrentTab
		// before calling it.
		return (PuasaData) ((ListView) tabs.getCurrentView().findViewById(R.id.listcarialquran)).getAdapter().getItem(0);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
