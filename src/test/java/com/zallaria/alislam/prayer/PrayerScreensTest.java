/*
 * Drives the prayer-time screens under Robolectric: the tab host that holds the schedule and the
 * compass, the schedule with its calculation-method spinner, and the compass arrow fed by
 * orientation readings. setUp gives each test a fresh database and a Riyadh default time zone, and
 * tearDown puts the original zone back. Expected times and bearings therefore do not depend on the
 * machine's zone. The static helpers enable GPS and place a fix, read view text, and turn "HH:mm"
 * text into minutes of the day through PrayTimeTest, where 720 is noon.
 */
package com.zallaria.alislam.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.animation.Animation;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.zallaria.alislam.Jshalat;
import com.zallaria.alislam.MenuJShalat;
import com.zallaria.alislam.Qiblacompass;
import com.zallaria.alislam.R;
import com.zallaria.alislam.RealTabs;
import com.zallaria.alislam.TestDb;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class PrayerScreensTest {
	/**
	 * Captured when the test object is built, before setUp changes the default, so tearDown can
	 * restore the JVM-wide zone for later tests.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@Before
	public void setUp() throws Exception {
		TestDb.fresh(RuntimeEnvironment.getApplication());
		// The default zone is process-wide; fixing it at UTC+3 makes the local times the screens
		// compute match the Riyadh fix.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(zone);
	}

	/**
	 * Enables the GPS provider on the shadow location manager and returns the manager so callers
	 * can also give it a fix.
	 */
	static LocationManager gpsOn() {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		return lm;
	}

	/** GPS on with its last fix in Riyadh (the app's default place is Jakarta). */
	static void riyadhFix() {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(24.7136);
		fix.setLongitude(46.6753);
		shadowOf(gpsOn()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
	}

	/**
	 * The cast is unchecked: a missing id or a view that is not a TextView makes the test fail
	 * with an exception rather than an assertion.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int min(String hhmm) {
		return PrayTimeTest.min(hhmm);
	}

	@Test
	@Config(shadows = { RealTabs.TabHostShadow.class, RealTabs.TabSpecShadow.class, RealTabs.TabActivityShadow.class,
			RealTabs.Children.class })
	public void tabHostHoldsScheduleAndCompass() {
		// started as MainJadwal's "Prayer Time" button does
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuJShalat.class);
		// The fix is placed before the activity is built so that its creation already sees it.
		riyadhFix();
		TabHost host = (TabHost) Robolectric.buildActivity(MenuJShalat.class, intent).setup().get()
				.findViewById(android.R.id.tabhost);
		// Two tabs: the schedule, found by its method spinner, then the compass, found by its
		// arrow image once tab 1 is current.
		assertEquals(2, host.getTabWidget().getTabCount());
		assertTrue(host.getCurrentView().findViewById(R.id.SpinnerCalcMethodAdzan) instanceof Spinner);
		host.setCurrentTab(1);
		assertTrue(host.getCurrentView().findViewById(R.id.main_image_arrow) != null);
	}

	@Test
	public void scheduleShowsSevenTimesAndRecomputesForTheChosenMethod() {
		riyadhFix();
		Jshalat screen = Robolectric.buildActivity(Jshalat.class).setup().get();
		// Runs whatever the screen posted to the main looper during setup, so the labels hold
		// their final times before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		int[] ids = { R.id.label_shubuh, R.id.label_terbit, R.id.label_dzuhur, R.id.label_ashr,
				R.id.label_tenggelam, R.id.label_maghrib, R.id.label_isya };
		// Each of the seven labels must read HH:mm:00, and none may be earlier than the one before
		// it, so the order of the day is checked in the same pass.
		for (int i = 0; i < 7; i++) {
			assertTrue(text(screen, ids[i]), text(screen, ids[i]).matches("\\d\\d:\\d\\d:00"));
			if (i > 0)
				assertTrue(min(text(screen, ids[i - 1])) <= min(text(screen, ids[i])));
		}
		// Riyadh (46.7 E) in UTC+3: solar noon is within half an hour of 12:00 all year.
		assertTrue(text(screen, R.id.label_dzuhur), Math.abs(min(text(screen, R.id.label_dzuhur)) - 720) < 30);
		// The Isha time under the default method, kept to show that changing the method alters it.
		String mwlIsha = text(screen, R.id.label_isya);

		((Spinner) screen.findViewById(R.id.SpinnerCalcMethodAdzan)).setSelection(5); // Umm al-Qura, Makkah
		// The selection listener's work reaches the labels and the database only after the looper
		// runs.
		shadowOf(Looper.getMainLooper()).idle();
		DB db = new DB(screen);
		// The spinner index is stored as text.
		assertEquals("5", db.AmbiladzanMethod());
		String isha = text(screen, R.id.label_isya);
		assertNotEquals(mwlIsha, isha);
		// Under this method Isha is a fixed 90 minutes after Maghrib: for example, Maghrib at
		// 18:30:00 (1110) gives Isha at 20:00:00 (1200).
		assertEquals(min(text(screen, R.id.label_maghrib)) + 90, min(isha));
		// The recomputed time is also written to the stored schedule under the key Isha.
		assertEquals(isha, db.AmbilJadwalShalat("Isha"));
	}

	@Test
	public void compassArrowTurnsByTheBearingToTheKaabaLessTheAzimuth() {
		// These are static fields, so the place stays set for the rest of the JVM; it is set here
		// before the activity starts.
		ModCom.latitude = -6.2088; // the place the app holds before any fix: Jakarta
		ModCom.longitude = 106.8456;
		ActivityController<Qiblacompass> controller = Robolectric.buildActivity(Qiblacompass.class);
		SensorManager sm = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
		// The orientation sensor is added to the shadow manager before setup, so the activity
		// finds it when it is created.
		Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		shadowOf(sm).addSensor(orientation);
		gpsOn();
		Qiblacompass compass = controller.setup().get();
		// With no fix yet the bearing is taken from Jakarta: about 295 deg east of north, so facing
		// north the arrow points there.
		assertEquals(295, arrowAfter(sm, orientation, compass, 0), 1);
		// Then a fix in Riyadh: the bearing is about 243.8 deg; facing 100 deg, the arrow turns
		// 144 deg clockwise; facing 244 deg, it points straight ahead.
		riyadhFix();
		// 243.8 − 100 = 143.8, which is within the tolerance of 1 from 144.
		assertEquals(144, arrowAfter(sm, orientation, compass, 100), 1);
		assertEquals(0, arrowAfter(sm, orientation, compass, 244), 1);
	}

	/** Sends an orientation reading and returns the arrow's end angle in [0, 360). */
	static float arrowAfter(SensorManager sm, Sensor orientation, Qiblacompass compass, float azimuth) {
		// Delivers the reading to every registered listener at once; values[0] carries the azimuth
		// in degrees.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(orientation).setValues(new float[] { azimuth, 0, 0 }).build());
		Animation turn = compass.findViewById(R.id.main_image_arrow).getAnimation();
		// The rotation's end angle lives in a private field with no getter, so it is read by
		// reflection.
		float to = ReflectionHelpers.getField(turn, "mToDegrees");
		// Java's % keeps the sign, so adding 360 and taking % again maps −65 to 295 and 420 to 60.
		return ((to % 360) + 360) % 360;
	}
}
