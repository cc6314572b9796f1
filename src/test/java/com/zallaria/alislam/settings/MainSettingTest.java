/*
 * Tests the settings screens reached through the MainSetting tab host: the language radios, the
 * data reset, the pre-notice and sound radios, and the test item of the adzan voice menu. openTab
 * builds the host only to read one tab's intent, then builds that tab's activity directly, so each
 * test works on the tab activity itself. Every change is checked by reading it back through DB
 * getters on the fresh database made in setUp.
 */
package com.zallaria.alislam.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.zallaria.alislam.MainSetting;
import com.zallaria.alislam.R;
import com.zallaria.alislam.ServicesAlislamFree;
import com.zallaria.alislam.TestDb;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.database.PosisiTerakhirQuran;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MainSettingTest {
	Context context;
	DB db;

	@Before
	public void setUp() throws Exception {
		// Spinner selections then run through layout and hand the picked row's view on, as on a device.
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		context = RuntimeEnvironment.getApplication();
		TestDb.fresh(context);
		db = new DB(context);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the host and then the activity of its tab with the tab's own intent. */
	@SuppressWarnings("unchecked")
	<T extends Activity> T openTab(String tag) throws Exception {
		MainSetting host = Robolectric.buildActivity(MainSetting.class).setup().get();
		// Uses Robolectric's ShadowTabHost to reach each tab spec by its tag.
		ShadowTabHost tabs = shadowOf((TabHost) host.findViewById(android.R.id.tabhost));
		// Tab tags follow the UI language, so callers pass "Umum" after setting language '1', and
		// "General" or "Prayer" with the fresh default.
		Intent intent = shadowOf(tabs.getSpecByTag(tag)).getContentAsIntent();
		// The cast is unchecked: if T does not match the class the intent names, a
		// ClassCastException appears at the call site.
		Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		idle();
		return activity;
	}

	@Test
	public void choosingEnglishThenIndonesiaSavesTheLanguageAndRelabels() throws Exception {
		db.updatesetting("subtext", "'1'", "name", "mainlanguage");
		Activity general = openTab("Umum");
		TextView caption = general.findViewById(R.id.Text1);
		assertEquals("Bahasa Utama", caption.getText().toString());

		// Each radio click saves at once and relabels the caption on the open screen without
		// rebuilding it.
		general.findViewById(R.id.RDOLanguage2).performClick();
		assertEquals("2", db.AmbilBahasa());
		assertEquals("Language", caption.getText().toString());

		general.findViewById(R.id.RDOLanguage1).performClick();
		assertEquals("1", db.AmbilBahasa());
		assertEquals("Bahasa Utama", caption.getText().toString());
	}

	@Test
	public void resetDataKeepsSettingsAndQuranPositionAcrossTheReExtraction() throws Exception {
		// A setting, a Quran position and an extra table are put in place before the reset;
		// afterwards the table must be gone while the first two remain.
		db.updatesetting("subtext", "'20'", "name", "prenotif");
		db.updateposisiquran(10, 34);
		db.runquery("CREATE TABLE marker (x)");
		Activity general = openTab("General");

		general.findViewById(R.id.btnResetData).performClick();
		idle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		// The reset runs in the background, so the test polls up to 10 s for its progress dialog
		// to close.
		for (int i = 0; i < 200 && progress.isShowing(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertFalse(progress.isShowing());

		// The file is opened by path to look inside the database that replaced the old one, apart
		// from DB.
		SQLiteDatabase file = SQLiteDatabase.openDatabase("data/data/com.zallaria.alislam/databases/alislam", null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(0, file.rawQuery("select name from sqlite_master where name='marker'", null).getCount());
		file.close();
		assertEquals("20", db.AmbilPrenotifadzan());
		PosisiTerakhirQuran position = db.GetPosisiTerakhirAlquran().get(0);
		assertEquals("10", position.NoSurat);
		assertEquals("34", position.NoPage);
		// The reset also starts the service again.
		assertEquals(ServicesAlislamFree.class.getName(), shadowOf(general).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void preNoticeAndSoundRadiosSaveTheirValues() throws Exception {
		Activity shalat = openTab("Prayer");
		// Each radio saves its value at once; the getters read it straight back.
		shalat.findViewById(R.id.RdoIntervalPreAdzan30).performClick();
		shalat.findViewById(R.id.RdoSoundNotifOFF).performClick();
		assertEquals("30", db.AmbilPrenotifadzan());
		assertEquals("OFF", db.AmbilSuaraAdzan());

		shalat.findViewById(R.id.RdoIntervalPreAdzan20).performClick();
		shalat.findViewById(R.id.RdoSoundNotifOK).performClick();
		assertEquals("20", db.AmbilPrenotifadzan());
		assertEquals("ON", db.AmbilSuaraAdzan());
	}

	@Test
	public void testMenuItemPostsTheSampleNotificationWithTheVoice() throws Exception {
		Activity shalat = openTab("Prayer");
		((Spinner) shalat.findViewById(R.id.SpinnerAdzanShubuh)).setSelection(1);
		idle();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		// The dialog's items are MenuItems; index 1 is the test entry.
		MenuItem test = (MenuItem) menu.getListView().getAdapter().getItem(1);
		assertTrue(test.getTitle().toString().startsWith("Test Adzan Voice + Notification"));
		shadowOf(menu).clickOnItem(1);
		idle();

		Notification sample = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals("Contoh notification dan suara adzan", sample.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// the second Shubuh voice, by the resource id the code gives for it
		assertEquals(Uri.parse("android.resource://com.zallaria.alislam/2130837509"), sample.sound);
	}
}
