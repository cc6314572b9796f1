/*
 * Drives MainActivity under Robolectric through its start paths: a fresh install that extracts the
 * data, welcomes the user and asks the language; an extraction that cannot write and closes; a
 * later start with an existing database; each menu button; the GPS prompt; and a pending update.
 * Each test prepares files first, by deleting folders or through installed(), and then builds the
 * activity, so the state on disk decides which dialogs appear.
 */
package com.zallaria.alislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zallaria.alislam.database.DB;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	Application app;
	LocationManager lm;

	/**
	 * Runs before each test. GPS is reported on, so only gpsOffAsksToTurnItOn sees the GPS dialog.
	 * The data directory points into the host, so the free-space check can read it.
	 */
	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		AppLauncher.hostDataDirectory(app);
	}

	@Test
	public void firstStartExtractsTheDataThenWelcomesAndAsksTheLanguage() throws Exception {
		// Removing the data folder makes this start a fresh install, so the first dialog shown is
		// the extraction one.
		TestDb.delete(new File("data"));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Dialog extract = ShadowDialog.getShownDialogs().get(0);
		assertEquals("Extract Master Data", shadowOf(extract).getTitle());
		// the worker thread may only touch a bar that is visible already
		assertEquals(View.VISIBLE, View.inflate(app, R.layout.customdialog, null).findViewById(R.id.pgStasiun).getVisibility());
		// Waits up to 200 rounds of 50 ms, about 10 seconds. Each round idles the main looper, so
		// whatever the extraction posts back, including the dismissal, gets to run.
		for (int i = 0; i < 200 && extract.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(extract.isShowing());
		DB db = new DB(app);
		assertEquals("no", db.CekFirstTime());

		Dialog welcome = ShadowDialog.getLatestDialog();
		assertEquals("Assalamualaikum", shadowOf(welcome).getTitle());
		welcome.findViewById(R.id.button1).performClick();
		Dialog language = ShadowDialog.getLatestDialog();
		assertFalse(welcome.isShowing());
		// Picking a choice stores it at once, as the AmbilBahasa check shows. The menu captions
		// change only when OK is pressed: after choosing English they still read Indonesian.
		language.findViewById(R.id.RDOLanguage1).performClick();
		assertEquals("1", db.AmbilBahasa());
		language.findViewById(R.id.RDOLanguage2).performClick();
		assertEquals("Jadwal Shalat", caption(activity, R.id.txtmainmenushalat));
		language.findViewById(R.id.button1).performClick();
		assertEquals("2", db.AmbilBahasa());
		assertEquals("Prayer Schedule", caption(activity, R.id.txtmainmenushalat));
		assertEquals("Pillars of Islam", caption(activity, R.id.txtmainmenurukunislam));
		// Confirming the language also starts the background service.
		assertEquals(ServicesAlislamFree.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void failedExtractionSaysSoAndCloses() throws Exception {
		// the extraction removes an empty databases folder and then cannot write the file
		TestDb.delete(new File("data"));
		new File("data/data/" + app.getPackageName() + "/databases").mkdirs();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Dialog extract = ShadowDialog.getShownDialogs().get(0);
		for (int i = 0; i < 200 && extract.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(extract.isShowing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Master Data Tidak bisa di extract"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void secondStartGoesStraightToTheMenu() throws Exception {
		installed();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		assertTrue(activity.findViewById(R.id.btnmainmenualquran).isShown());
		// the stored language (English) labels the menu, not the layout's Indonesian text
		assertEquals("Prayer Schedule", caption(activity, R.id.txtmainmenushalat));
	}

	/**
	 * The RealTabs shadows let screens that use TabHost build their tabs and child activities, so
	 * they can be set up like the rest.
	 */
	@Test
	@Config(shadows = { RealTabs.TabHostShadow.class, RealTabs.TabSpecShadow.class, RealTabs.TabActivityShadow.class,
			RealTabs.Children.class })
	public void eachMenuButtonOpensItsScreen() throws Exception {
		installed();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// buttons and screens are parallel: the button at index i must open the screen at index i,
		// so both arrays change together.
		int[] buttons = { R.id.btnmainmenualquran, R.id.btnmainmenushalat, R.id.btnmainmenurukunislam,
				R.id.btnmainmenulain, R.id.btnmainmenusetting, R.id.btnmainmenurukuniman,
				R.id.btnmainmenuasmaulhusna, R.id.bInfoPage };
		Class<?>[] screens = { MainAlquran.class, MainJadwal.class, MainRukunIslam.class, Mainlainlain.class,
				MainSetting.class, MenuRukunIman.class, MenuAsmaulHusna.class, TutorialAll.class };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// Each started intent is built into a real activity to check that the screen comes up
			// without finishing itself.
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
			assertTrue(screen.getWindow().getDecorView().isShown());
			assertFalse(screen.isFinishing());
		}
	}

	@Test
	public void gpsOffAsksToTurnItOn() throws Exception {
		installed();
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		Robolectric.buildActivity(MainActivity.class).setup();
		Dialog gps = ShadowDialog.getLatestDialog();
		assertEquals("Activate Your GPS", shadowOf(gps).getTitle());
		// Pressing the button while GPS is still off only shows a toast and keeps the dialog open;
		// once the provider is on, the same button closes it.
		gps.findViewById(R.id.btntutup).performClick();
		assertEquals("GPS Not Active", ShadowToast.getTextOfLatestToast());
		assertTrue(gps.isShowing());
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		gps.findViewById(R.id.btntutup).performClick();
		assertFalse(gps.isShowing());
	}

	@Test
	public void pendingUpdateOffersTheStorePage() throws Exception {
		installed();
		// A "1" in upversi.txt in the app's files folder marks an update as pending, so the start
		// shows the update alert.
		FileOutputStream out = app.openFileOutput("upversi.txt", Context.MODE_PRIVATE);
		out.write('1');
		out.close();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Update aplikasi", shadowOf(update).getMessage());
		// Accepting opens the store page named in the assertion and rewrites the flag file to "0".
		update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.zallaria.alislampro", shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals("0", new String(Files.readAllBytes(new File(app.getFilesDir(), "upversi.txt").toPath())));
	}

	/** The database of an earlier start, after its welcome. */
	void installed() throws Exception {
		// Builds a fresh extracted copy of the shipped database, then sets FirstTime to 'no' so
		// MainActivity shows neither the extraction nor the welcome dialog. The value is passed
		// with its own SQL quotes.
		TestDb.fresh(app);
		new DB(app).updatesetting("subtext", "'no'", "name", "FirstTime");
	}

	/**
	 * Reads a menu caption as plain text, so tests can check which language labels the menu.
	 */
	static String caption(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
