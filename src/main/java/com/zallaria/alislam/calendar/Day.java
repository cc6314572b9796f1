/*
 * Snapshots today's date from the default Calendar once, at construction; the getters return those
 * fixed values, so an instance kept past midnight still reports the earlier day.
 */
package com.zallaria.alislam.calendar;

import java.util.Calendar;

/**
 * Today's Gregorian date, taken when the object is made.
 */
public class Day {
	private final int dayOfMonth;
	private final int monthNo;
	private final int year;

	public Day() {
		Calendar today = Calendar.getInstance();
		dayOfMonth = today.get(Calendar.DAY_OF_MONTH);
		monthNo = today.get(Calendar.MONTH) + 1;
		year = today.get(Calendar.YEAR);
	}

	public int getDayOfMonth() {
		return dayOfMonth;
	}

	/** 1 to 12. */
	public int getMonthNo() {
		return monthNo;
	}

	public int getYear() {
		return year;
	}
}
