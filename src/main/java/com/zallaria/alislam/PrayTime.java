package com.zallaria.alislam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * The seven daily times (Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha) from the sun's position
 * for a date and place. Times are found in hours of universal time, shifted by the time zone and
 * formatted "HH:mm".
 */
public class PrayTime {

	// calculation methods, also the row index into the tables below
	public int Jafari = 0, Karachi = 1, ISNA = 2, MWL = 3, Makkah = 4, Egypt = 5, Tehran = 6;
	// Asr shadow factor is juristic + 1; high-latitude rule; time format
	public int Shafii = 0, AngleBased = 3, Time24 = 0;

	// Fajr angle below the horizon, per method
	private static final double[] FAJR_ANGLE = { 16, 18, 15, 18, 18.5, 19.5, 17.7 };
	// Maghrib angle below the horizon; 0 means Maghrib is at sunset
	private static final double[] MAGHRIB_ANGLE = { 4, 0, 0, 0, 0, 0, 4.5 };
	// Isha angle below the horizon; used unless ISHA_MINUTES is set
	private static final double[] ISHA_ANGLE = { 14, 18, 15, 17, 0, 17.5, 14 };
	// Isha as minutes after Maghrib; 0 means Isha is by angle
	private static final double[] ISHA_MINUTES = { 0, 0, 0, 0, 90, 0, 0 };

	private static final double SUNRISE_ALTITUDE = -0.833; // refraction and the sun's radius

	private int calcMethod = Jafari;
	private int asrJuristic = Shafii;
	private int adjustHighLats = AngleBased;
	private int[] offsets = new int[7];

	public void setTimeFormat(int format) {
		// only the 24-hour format exists
	}

	public void setCalcMethod(int method) {
		calcMethod = method;
	}

	public void setAsrJuristic(int juristic) {
		asrJuristic = juristic;
	}

	public void setAdjustHighLats(int method) {
		adjustHighLats = method;
	}

	/** Minutes added to each of the seven times. */
	public void tune(int[] offsets) {
		this.offsets = offsets.clone();
	}

	public ArrayList<String> getTimeNames() {
		return new ArrayList<String>(Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha"));
	}

	public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double timeZone) {
		double jd0 = julianDay(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
		// first guesses in local solar hours, refined once with the sun's position at those times
		double[] t = { 5, 6, 12, 13, 18, 18, 18 };
		for (int pass = 0; pass < 2; pass++)
			t = computeTimes(jd0, t, latitude, longitude);

		int c = calcMethod;
		if (adjustHighLats == AngleBased) {
			double night = 24 - (t[4] - t[1]);
			t[0] = limit(t[0], t[1], -FAJR_ANGLE[c] / 60 * night);
			if (MAGHRIB_ANGLE[c] > 0)
				t[5] = limit(t[5], t[4], MAGHRIB_ANGLE[c] / 60 * night);
			if (ISHA_MINUTES[c] == 0)
				t[6] = limit(t[6], t[4], ISHA_ANGLE[c] / 60 * night);
		}
		if (ISHA_MINUTES[c] > 0)
			t[6] = t[5] + ISHA_MINUTES[c] / 60;

		ArrayList<String> result = new ArrayList<String>();
		for (int i = 0; i < 7; i++) {
			long minutes = Math.round((t[i] + timeZone - longitude / 15) * 60) + offsets[i];
			minutes = ((minutes % 1440) + 1440) % 1440;
			result.add(String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60));
		}
		return result;
	}

	/**
	 * Times in local solar hours (12 = mean noon at the longitude). guess holds the previous
	 * times, at which the sun's declination and equation of time are taken.
	 */
	private double[] computeTimes(double jd0, double[] guess, double lat, double lng) {
		int c = calcMethod;
		double[] t = new double[7];
		t[2] = noon(jd0, guess[2], lng);
		t[0] = t[2] - hourAngle(jd0, guess[0], lng, lat, -FAJR_ANGLE[c]);
		t[1] = t[2] - hourAngle(jd0, guess[1], lng, lat, SUNRISE_ALTITUDE);
		double decl = sun(jd0 + (guess[3] - lng / 15) / 24)[0];
		double asrAltitude = Math.toDegrees(Math.atan(1 / (asrJuristic + 1 + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
		t[3] = t[2] + hourAngle(jd0, guess[3], lng, lat, asrAltitude);
		t[4] = t[2] + hourAngle(jd0, guess[4], lng, lat, SUNRISE_ALTITUDE);
		t[5] = MAGHRIB_ANGLE[c] > 0 ? t[2] + hourAngle(jd0, guess[5], lng, lat, -MAGHRIB_ANGLE[c]) : t[4];
		t[6] = t[2] + hourAngle(jd0, guess[6], lng, lat, -ISHA_ANGLE[c]);
		return t;
	}

	/** Solar noon in local solar hours: mean noon less the equation of time. */
	private double noon(double jd0, double time, double lng) {
		return 12 - sun(jd0 + (time - lng / 15) / 24)[1];
	}

	/**
	 * Hours between noon and the moment the sun stands at the given altitude (degrees, negative
	 * below the horizon). NaN when the sun never reaches it that day.
	 */
	private double hourAngle(double jd0, double time, double lng, double lat, double altitude) {
		double decl = Math.toRadians(sun(jd0 + (time - lng / 15) / 24)[0]);
		double phi = Math.toRadians(lat);
		double cosH = (Math.sin(Math.toRadians(altitude)) - Math.sin(phi) * Math.sin(decl))
				/ (Math.cos(phi) * Math.cos(decl));
		return Math.toDegrees(Math.acos(cosH)) / 15;
	}

	/**
	 * Keeps a twilight time within portion hours of its base (sunrise or sunset): negative portion
	 * for the time before the base. Replaces a missing (NaN) time.
	 */
	private static double limit(double time, double base, double portion) {
		if (Double.isNaN(time) || Math.abs(time - base) > Math.abs(portion))
			return base + portion;
		return time;
	}

	/** Declination (degrees) and equation of time (hours) at a Julian day. */
	private static double[] sun(double jd) {
		double d = jd - 2451545.0;
		double g = Math.toRadians(357.529 + 0.98560028 * d); // mean anomaly
		double q = 280.459 + 0.98564736 * d; // mean longitude
		double lambda = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g)); // ecliptic longitude
		double e = Math.toRadians(23.439 - 0.00000036 * d); // obliquity
		double decl = Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(lambda)));
		double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(lambda), Math.cos(lambda))) / 15;
		double eqt = q / 15 - ra;
		eqt = eqt - 24 * Math.floor((eqt + 12) / 24);
		return new double[] { decl, eqt };
	}

	/** Julian day at 0h universal time of a Gregorian date. */
	private static double julianDay(int year, int month, int day) {
		if (month <= 2) {
			year -= 1;
			month += 12;
		}
		int a = year / 100;
		int b = 2 - a + a / 4;
		return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
	}
}
