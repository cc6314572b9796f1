package com.zallaria.alislam.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zallaria.alislam.PrayTime;

import org.junit.Test;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class PrayTimeTest {

	static int min(String hhmm) {
		return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
	}

	static ArrayList<String> times(int method, int y, int m, int d, double lat, double lng, double tz) {
		PrayTime p = new PrayTime();
		p.setTimeFormat(p.Time24);
		p.setCalcMethod(method);
		p.setAsrJuristic(p.Shafii);
		p.setAdjustHighLats(p.AngleBased);
		p.tune(new int[7]);
		return p.getPrayerTimes(new GregorianCalendar(y, m - 1, d), lat, lng, tz);
	}

	static void near(int expected, String actual) {
		assertTrue(actual + " vs " + expected / 60 + ":" + expected % 60, Math.abs(min(actual) - expected) <= 1);
	}

	@Test
	public void dhuhrIsSolarNoonShiftedByTheEquationOfTime() {
		int mwl = new PrayTime().MWL;
		// Longitude 105 E is the meridian of UTC+7, so mean noon is 12:00. The equation of time is
		// about 0 on 13 June and +16.4 minutes on 3 November (the sun is early).
		assertEquals("12:00", times(mwl, 2024, 6, 13, 0, 105, 7).get(2));
		assertEquals("11:44", times(mwl, 2024, 11, 3, 0, 105, 7).get(2));
	}

	@Test
	public void equatorAtTheEquinoxFollowsEachMethodsAngles() {
		PrayTime p = new PrayTime();
		assertEquals(p.getTimeNames().toString(), "[Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha]");
		// On the equator with the sun on the equator, the sun reaches altitude a at
		// (90 - a) / 15 hours from noon: sunrise/sunset at -0.833 deg 6h03m, MWL Fajr 18 deg 7h12m,
		// Isha 17 deg 7h08m. Shafii Asr (shadow = length + noon shadow 0) at altitude 45 deg: 3h00m.
		ArrayList<String> mwl = times(p.MWL, 2024, 3, 20, 0, 105, 7);
		int noon = min(mwl.get(2));
		for (int i = 1; i < 7; i++)
			assertTrue(mwl.toString(), min(mwl.get(i - 1)) <= min(mwl.get(i)));
		near(noon - 432, mwl.get(0));
		near(noon - 363, mwl.get(1));
		near(noon + 180, mwl.get(3));
		near(noon + 363, mwl.get(4));
		assertEquals(mwl.get(4), mwl.get(5));
		near(noon + 428, mwl.get(6));
		// Makkah: Isha 90 minutes after Maghrib; Jafari: Maghrib at 4 deg (6h16m), Isha at 14 deg (6h56m)
		ArrayList<String> makkah = times(p.Makkah, 2024, 3, 20, 0, 105, 7);
		assertEquals(min(makkah.get(5)) + 90, min(makkah.get(6)));
		assertNotEquals(mwl.get(6), makkah.get(6));
		ArrayList<String> jafari = times(p.Jafari, 2024, 3, 20, 0, 105, 7);
		near(noon + 376, jafari.get(5));
		near(noon + 416, jafari.get(6));
	}

	@Test
	public void angleBasedRuleBoundsTwilightWhereTheSunNeverSinksThatFar() {
		// London on 21 June: the sun sinks at most 90 - 51.5 - 23.4 = 15.1 deg, so MWL Fajr (18)
		// and Isha (17) never happen; they become sunrise - 18/60 and sunset + 17/60 of the night.
		ArrayList<String> t = times(new PrayTime().MWL, 2024, 6, 21, 51.5, -0.13, 1);
		int rise = min(t.get(1)), set = min(t.get(4));
		int night = 1440 - (set - rise);
		near(rise - night * 18 / 60, t.get(0));
		near(set + night * 17 / 60, t.get(6));
	}
}
