package com.zallaria.alislam.calendar;

/**
 * Gregorian to Hijri by the arithmetic (tabular) Islamic calendar. The result of the last
 * getHijriDate call is kept for the getters; the month is 0-based (Muharram = 0).
 */
public class HijriCalendar {
	static final String[] MONTHS = { "Muharram", "Safar", "Rabiul Awal", "Rabiul Akhir", "Jumadil Awal",
			"Jumadil Akhir", "Rajab", "Sha'ban", "Ramadhan", "Syawal", "Dzulkaidah", "Dzulhijjah" };
	/** Julian day number of 1 Muharram 1 AH (16 July 622, Julian calendar). */
	static final int EPOCH = 1948440;

	private static int day, month, year;

	/** @param gMonth 1 to 12 */
	public static void getHijriDate(int gYear, int gMonth, int gDay) {
		int jdn = GreCalendar.toJulianDay(gYear, gMonth, gDay);
		year = (int) Math.floor((30.0 * (jdn - EPOCH) + 10646) / 10631);
		int m = (int) Math.min(12, Math.ceil((jdn - 29 - toJulianDay(year, 1, 1)) / 29.5) + 1);
		month = m - 1;
		day = jdn - toJulianDay(year, m, 1) + 1;
	}

	/** Julian day number of a Hijri date, month 1 to 12. */
	static int toJulianDay(int hYear, int hMonth, int hDay) {
		return hDay + (59 * (hMonth - 1) + 1) / 2 + (hYear - 1) * 354
				+ (int) Math.floor((3 + 11.0 * hYear) / 30) + EPOCH - 1;
	}

	public static int getDay() {
		return day;
	}

	/** 0 to 11, Muharram = 0. */
	public static int getMonth() {
		return month;
	}

	public static String getMonthS() {
		return MONTHS[month];
	}

	public static int getYear() {
		return year;
	}
}
