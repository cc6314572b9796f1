package com.zallaria.alislam.calendar;

/**
 * Hijri to Gregorian, the inverse of HijriCalendar. The result of the last getGreDate call is
 * kept for the getters; the month is 1 to 12.
 */
public class GreCalendar {
	private static final String[] MONTHS = { "January", "February", "March", "April", "May", "June",
			"July", "August", "September", "October", "November", "December" };

	private static int day, month, year;

	/** @param hMonth 1 to 12 (Muharram = 1) */
	public static void getGreDate(int hYear, int hMonth, int hDay) {
		int a = HijriCalendar.toJulianDay(hYear, hMonth, hDay) + 32044;
		int b = (4 * a + 3) / 146097;
		int c = a - 146097 * b / 4;
		int d = (4 * c + 3) / 1461;
		int e = c - 1461 * d / 4;
		int m = (5 * e + 2) / 153;
		day = e - (153 * m + 2) / 5 + 1;
		month = m + 3 - 12 * (m / 10);
		year = 100 * b + d - 4800 + m / 10;
	}

	/** Julian day number of a Gregorian date, month 1 to 12. */
	static int toJulianDay(int gYear, int gMonth, int gDay) {
		int a = (14 - gMonth) / 12;
		int y = gYear + 4800 - a;
		int m = gMonth + 12 * a - 3;
		return gDay + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
	}

	public static int getDay() {
		return day;
	}

	public static int getMonth() {
		return month;
	}

	public static String getMonthS() {
		return MONTHS[month - 1];
	}

	public static int getYear() {
		return year;
	}
}
