/*
 * Checks the static Hijri and Gregorian converters against known dates and then against each other
 * over a long span. HijriCalendar.getHijriDate and GreCalendar.getGreDate return nothing. Each
 * keeps its result in static state that the getters read back, so every group of assertions has to
 * follow its own conversion call before the next call overwrites it.
 */
package com.zallaria.alislam.calendar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalendarConversionTest {
	@Test
	public void gregorianToHijriAndBack() {
		// 16 July 622 (Julian) = 19 July 622 (proleptic Gregorian) is 1 Muharram 1 AH.
		HijriCalendar.getHijriDate(622, 7, 19);
		assertEquals(1, HijriCalendar.getYear());
		assertEquals(0, HijriCalendar.getMonth());
		assertEquals(1, HijriCalendar.getDay());
		assertEquals("Muharram", HijriCalendar.getMonthS());

		// 11 March 2024 is 1 Ramadhan 1445 (month index 8) in the arithmetic calendar.
		HijriCalendar.getHijriDate(2024, 3, 11);
		assertEquals(1445, HijriCalendar.getYear());
		assertEquals(8, HijriCalendar.getMonth());
		assertEquals(1, HijriCalendar.getDay());

		// Hijri months go in 1-based, so month 9 is the same Ramadhan that getMonth reported as 8
		// above, and the result comes back as 11 March 2024.
		GreCalendar.getGreDate(1445, 9, 1);
		assertEquals(11, GreCalendar.getDay());
		assertEquals(3, GreCalendar.getMonth());
		assertEquals(2024, GreCalendar.getYear());
		assertEquals("March", GreCalendar.getMonthS());
	}

	@Test
	public void monthIndexAtMuharramAndDzulhijjah() {
		// 1445 is a leap year of the 30-year cycle (1445 mod 30 = 5): from 1 Ramadhan (11 March 2024)
		// 30 + 29 + 30 + 30 days end Dzulhijjah on 7 July 2024, and 8 July opens 1446.
		HijriCalendar.getHijriDate(2024, 7, 7);
		assertEquals(11, HijriCalendar.getMonth());
		assertEquals("Dzulhijjah", HijriCalendar.getMonthS());
		assertEquals(30, HijriCalendar.getDay());
		assertEquals(1445, HijriCalendar.getYear());
		HijriCalendar.getHijriDate(2024, 7, 8);
		assertEquals(0, HijriCalendar.getMonth());
		assertEquals(1, HijriCalendar.getDay());
		assertEquals(1446, HijriCalendar.getYear());
	}

	@Test
	public void conversionsAreInversesOverManyYears() {
		// Steps one week at a time through Julian day numbers from 1 January 1990 up to the end of
		// 2059, which samples about 3,650 days across seventy years.
		for (int jdn = GreCalendar.toJulianDay(1990, 1, 1); jdn < GreCalendar.toJulianDay(2060, 1, 1); jdn += 7) {
			int[] g = fromJdn(jdn);
			HijriCalendar.getHijriDate(g[0], g[1], g[2]);
			// getMonth is 0-based and getGreDate takes a 1-based month, hence the + 1. For 1
			// Ramadhan, getMonth gives 8, so 9 is passed.
			GreCalendar.getGreDate(HijriCalendar.getYear(), HijriCalendar.getMonth() + 1, HijriCalendar.getDay());
			assertEquals(g[0] + "-" + g[1] + "-" + g[2],
					GreCalendar.getYear() + "-" + GreCalendar.getMonth() + "-" + GreCalendar.getDay());
		}
	}

	private static int[] fromJdn(int jdn) {
		// 2440588 is the Julian day number of 1 January 1970, which is epoch day 0 of LocalDate,
		// so subtracting it turns a Julian day into an epoch day.
		java.time.LocalDate date = java.time.LocalDate.ofEpochDay(jdn - 2440588L);
		return new int[] { date.getYear(), date.getMonthValue(), date.getDayOfMonth() };
	}
}
