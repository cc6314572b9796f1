package com.zallaria.alislam;

import java.util.ArrayList;
import java.util.Calendar;

/** Placeholder API until the prayer-time part lands. */
public class PrayTime {
	public int Jafari = 0, Karachi = 1, ISNA = 2, MWL = 3, Makkah = 4, Egypt = 5, Tehran = 6;
	public int Shafii = 0, AngleBased = 3, Time24 = 0;

	public void setTimeFormat(int format) {
	}

	public void setCalcMethod(int method) {
	}

	public void setAsrJuristic(int juristic) {
	}

	public void setAdjustHighLats(int method) {
	}

	public void tune(int[] offsets) {
	}

	public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double timeZone) {
		return new ArrayList<String>();
	}

	public ArrayList<String> getTimeNames() {
		return new ArrayList<String>();
	}
}
