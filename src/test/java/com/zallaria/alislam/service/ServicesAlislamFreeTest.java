/*
 * Tests the background service. TimeDisplayTimerTask posts the adzan and pre-notice notifications
 * from rows of the shalat table. The run at start either warns that GPS is off or rewrites the
 * table and the day counts of events from a fix. Time1DisplayTimerTask fetches a store page and
 * writes "1" or "0" into upversi.txt, and a boot broadcast starts the service. Timers and
 * background threads do the work, so tests either poll the main looper through start and await or
 * build a timer task by reflection and run it on the test thread. Static ModCom values are saved
 * when the test object is built and restored in tearDown.
 */
package com.zallaria.alislam.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zallaria.alislam.PrayTime;
import com.zallaria.alislam.R;
import com.zallaria.alislam.ServicesAlislamFree;
import com.zallaria.alislam.TestDb;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ServicesAlislamFreeTest {
	Application app;
	LocationManager lm;
	ServiceController<ServicesAlislamFree> controller;
	HttpServer server;
	String storeVersion;
	/**
	 * Captured before setUp changes them, so tearDown can restore the static fields for later
	 * tests.
	 */
	String url = ModCom.CekUpurl;
	double lat = ModCom.latitude, lon = ModCom.longitude;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		TestDb.fresh(app);
		// no store page unless a test serves one: the request is refused at once
		ModCom.CekUpurl = "http://127.0.0.1:1/";
		lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
	}

	@After
	public void tearDown() {
		// A test may already have destroyed the service and cleared the controller itself.
		if (controller != null)
			controller.destroy();
		if (server != null)
			server.stop(0);
		ModCom.CekUpurl = url;
		ModCom.latitude = lat;
		ModCom.longitude = lon;
	}

	@Test
	public void adzanAtTheStoredTimeAndPreNoticeBeforeIt() throws Exception {
		ServicesAlislamFree service = start();
		DB db = new DB(app);
		String now = minute();
		// only the row set below is due
		db.runquery("UPDATE shalat SET mines30='-'");
		// The current minute goes in the time column and '-' in both pre-notice columns, so only
		// the adzan itself can match.
		db.updateposisishalat("Fajr", now, "-", "-", "x");
		runTask(service, "TimeDisplayTimerTask");
		Notification adzan = notification();
		assertEquals(" Adzan Fajr\ntime for Shalat Fajr", text(adzan));
		// The sound URI ends with the raw resource id; comparing only the suffix keeps the check
		// free of the package part.
		assertTrue(adzan.sound.toString().endsWith("/" + R.raw.alarm));

		// prenotif '20': the row's 20-minute pre-alert is due now, its 10-minute one is ignored
		db.updatesetting("subtext", "'20'", "name", "prenotif");
		// 23:59:00 is a time that minute() never returns, so this row's adzan cannot fire again
		// while its two pre-notice times are now.
		db.updateposisishalat("Fajr", "23:59:00", now, now, "x");
		runTask(service, "TimeDisplayTimerTask");
		Notification pre = notification();
		assertEquals("Adzan Fajr 20 minute Again ", text(pre));
		assertTrue(pre.sound.toString().endsWith("/" + R.raw.beep));

		// stopping the service also stops its GPS updates
		controller.destroy();
		controller = null;
		// No location listeners may remain registered once the service is destroyed.
		assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void hourlyRunWarnsWhenGpsIsOff() throws Exception {
		// GPS is turned off before the service is created, so the first run already sees it off.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		start();
		// The warning is posted from another thread, so the test polls until notification 1
		// exists.
		await(() -> notification() != null);
		assertEquals("Please activated GPS \nPrayer time need your phone location now", text(notification()));
		// The warning carries no sound.
		assertEquals(null, notification().sound);
	}

	@Test
	public void hourlyRunRewritesThePrayerTimesFromTheGpsFix() throws Exception {
		// Delhi, in a half-hour time zone (UTC+5:30)
		TimeZone zone = TimeZone.getDefault();
		// A half-hour offset checks that a fractional zone is handled; the expected Dhuhr below is
		// computed with 5.5 hours.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(28.6139);
		fix.setLongitude(77.2090);
		fix.setTime(System.currentTimeMillis());
		shadowOf(lm).simulateLocation(fix);
		// The table's rows before the service runs, each row's fields joined by '!'.
		List<String> shipped = new DB(app).createshalatfile();
		List<String> rows;
		String dhuhr;
		// The zone is restored in finally, so a failing start cannot leave Kolkata as the default
		// for later tests.
		try {
			start();
			rows = new DB(app).createshalatfile();
			// Index 2 of PrayTime's list is Dhuhr, which the third row must carry with ":00"
			// seconds appended.
			dhuhr = new PrayTime().getPrayerTimes(Calendar.getInstance(), 28.6139, 77.2090, 5.5).get(2);
		} finally {
			TimeZone.setDefault(zone);
		}
		// The fix is also copied into the static latitude.
		assertEquals(28.6139, ModCom.latitude, 1e-9);
		// the same run counts the days to each Islamic date from today's midnight, in whole days
		for (String event : new DB(app).GetAllPuasaTanggalAwalMasehiForServices("2"))
			assertEquals(event, 0, Long.parseLong(event.split("!")[3]) % 86400000L);
		assertNotEquals(shipped, rows);
		assertTrue(rows.get(2).startsWith("Dhuhr!" + dhuhr + ":00!"));
		for (String row : rows) {
			String[] f = row.split("!");
			// Sunrise and Sunset rows hold '-' in their last three fields; every other row holds
			// in field 2 the time ten minutes before field 1.
			if (f[0].equals("Sunrise") || f[0].equals("Sunset")) {
				assertEquals(f[0] + "!" + f[1] + "!-!-!-", row);
			} else {
				// Only the time of day is formatted back, so 12:10:00 gives 12:00:00 and 00:05:00
				// wraps to 23:55:00.
				SimpleDateFormat hm = new SimpleDateFormat("HH:mm:00");
				Calendar c = Calendar.getInstance();
				c.setTime(hm.parse(f[1]));
				c.add(Calendar.MINUTE, -10);
				assertEquals(row, hm.format(c.getTime()), f[2]);
			}
		}
	}

	@Test
	public void versionCheckAgainstTheStorePage() throws Exception {
		// The handler reads this field at each request, so the version can change between checks.
		storeVersion = "2.0";
		serveStorePage();
		ServicesAlislamFree service = start();
		// The check runs in the background; with a store version of 2.0 the file ends up holding
		// "1", and with 0.5 it holds "0".
		await(() -> "1".equals(upversi()));
		assertEquals("1", upversi());
		assertTrue(text(notification()).startsWith("Al islam app has been expire"));

		storeVersion = "0.5";
		// Runs the version task again directly instead of waiting for its timer.
		runTask(service, "Time1DisplayTimerTask");
		await(() -> "0".equals(upversi()));
		assertEquals("0", upversi());
	}

	@Test
	public void bootBroadcastStartsTheService() {
		// Robolectric hands the broadcast to the registered receiver once the looper runs, and the
		// receiver's startService is then recorded.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(ServicesAlislamFree.class.getName(), started.getComponent().getClassName());
	}

	/** Creates the service; its three timers fire at once and post their work to the main looper. */
	ServicesAlislamFree start() throws Exception {
		controller = Robolectric.buildService(ServicesAlislamFree.class).create();
		// Six rounds of a 50 ms sleep followed by idle, about 300 ms in all, give the timer
		// threads time to post and the looper time to run what they posted.
		for (int i = 0; i < 6; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return controller.get();
	}

	/** Runs one of the service's timer tasks as its timer would. */
	static void runTask(ServicesAlislamFree service, String name) throws Exception {
		// An inner class is named Outer$Name, and a non-static inner class's constructor takes the
		// enclosing instance, hence the service parameter.
		Constructor<?> c = Class.forName(ServicesAlislamFree.class.getName() + "$" + name)
				.getDeclaredConstructor(ServicesAlislamFree.class);
		c.setAccessible(true);
		((TimerTask) c.newInstance(service)).run();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets background threads post to the main looper until done holds, 10 s at most. */
	static void await(Callable<Boolean> done) throws Exception {
		// 200 rounds of 50 ms give the 10 s limit. A timeout returns silently, so the assertion
		// that follows reports the failure.
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The current "HH:mm:00", not within the last seconds of a minute nor at 23:59 (the pre-notice row's time). */
	static String minute() throws Exception {
		Calendar now;
		// Waiting out seconds 50 to 59 keeps the minute from rolling over between this call and
		// the service's check; the loop sleeps in 500 ms steps.
		while ((now = Calendar.getInstance()).get(Calendar.SECOND) >= 50
				|| now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) == 23 * 60 + 59)
			Thread.sleep(500);
		return new SimpleDateFormat("HH:mm:00").format(Calendar.getInstance().getTime());
	}

	Notification notification() {
		// Only notification id 1 is read; a later post with the same id replaces the earlier one,
		// so each read sees the latest.
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
	}

	static String text(Notification n) {
		// String.valueOf turns missing text into "null" instead of throwing.
		return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	String upversi() throws Exception {
		File f = new File(app.getFilesDir(), "upversi.txt");
		// Returns null while the service has not written the file yet.
		return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
	}

	/** The store page's structure, as the service's selector reads it, with storeVersion. */
	void serveStorePage() throws Exception {
		// Port 0 lets the system choose a free port, which is read back when the URL is built.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] page = ("<html><body><div class=\"main-content\"><div class=\"details-wrapper\">"
					+ "<div class=\"details-section metadata\"><div class=\"details-section-contents\">"
					+ "<div class=\"meta-info\"><div class=\"title\">Current Version</div>"
					+ "<div class=\"content\" itemprop=\"softwareVersion\"> " + storeVersion + " </div>"
					+ "</div></div></div></div></div></body></html>").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			// The length is sent up front; the body is then written once and the exchange closed.
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		// Points the service's static store URL at the local server, with a path and query.
		ModCom.CekUpurl = "http://127.0.0.1:" + server.getAddress().getPort() + "/details?id=com.zallaria.alislam";
	}
}
