/*
 * Exercises the Quran screens end to end. The menu's buttons lead either to the surah list or to
 * the reader, and the list filters by typed text. Tapping a row opens the reader on that surah,
 * and the reader's font dialog stores sizes. Leaving the reader stores a place that the last-read
 * button later reopens. Each test starts from a fresh test database, whose surah list shows three
 * entries, and from a reset ModCom.Mindex. Helpers build activities from the intents the app
 * itself fires, so extras such as Surat and Page are the app's own.
 */
package com.zallaria.alislam.quran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zallaria.alislam.Carialquran;
import com.zallaria.alislam.Isisuratalquran;
import com.zallaria.alislam.MainAlquran;
import com.zallaria.alislam.R;
import com.zallaria.alislam.TestDb;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.structure.SuratAlquranData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {

	@Before
	public void setUp() throws Exception {
		TestDb.fresh(RuntimeEnvironment.getApplication());
		// A static field keeps its value across tests in one JVM, so it is put back to 0 before
		// each one.
		ModCom.Mindex = 0;
	}

	static void idle() {
		// Runs everything queued on the main looper, such as filtering and list updates, before
		// the test reads the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks a MainAlquran button and returns the intent of the screen it starts. */
	static Intent fromMainAlquran(int button) {
		// A fresh menu for each call, so getNextStartedActivity returns the intent from this click
		// alone.
		Activity main = Robolectric.buildActivity(MainAlquran.class).setup().get();
		main.findViewById(button).performClick();
		idle();
		return shadowOf(main).getNextStartedActivity();
	}

	static Carialquran surahList() {
		Intent i = fromMainAlquran(R.id.btnmainmenualquranbaca);
		assertEquals(Carialquran.class.getName(), i.getComponent().getClassName());
		Carialquran list = Robolectric.buildActivity(Carialquran.class, i).setup().get();
		idle();
		return list;
	}

	static String search(Activity list, String text) {
		((EditText) list.findViewById(R.id.caritextalquran)).setText(text);
		idle();
		ListView lv = (ListView) list.findViewById(R.id.listcarialquran);
		StringBuilder names = new StringBuilder();
		// Joins each item's Latin name with a trailing ';', so no match gives "" and one match
		// gives, for example, "Al-Ikhlas;".
		for (int n = 0; n < lv.getCount(); n++)
			names.append(((SuratAlquranData) lv.getItemAtPosition(n)).getLatin()).append(";");
		return names.toString();
	}

	static String rowText(Activity reader, int position, int id) {
		ListView lv = (ListView) reader.findViewById(R.id.listIsiSuratAlquran);
		// getChildAt counts only the rows on screen, so the adapter position is offset by the
		// first visible position; a row that is off screen gives null, and the lookup then throws.
		View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static Isisuratalquran reader(String surat) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Isisuratalquran.class);
		// Both extras are passed as strings, the same type the list's own intent uses for Surat in
		// the tap test.
		i.putExtra("Page", "0");
		i.putExtra("Surat", surat);
		Isisuratalquran reader = Robolectric.buildActivity(Isisuratalquran.class, i).setup().get();
		idle();
		return reader;
	}

	@Test
	public void searchNarrowsTheSurahListAndClearRestoresIt() {
		Carialquran list = surahList();
		// An empty filter shows all three entries in list order.
		assertEquals("Al-Fatihah;Al-Ikhlas;An-Nas;", search(list, ""));
		assertEquals("Al-Ikhlas;", search(list, "ikh"));
		View row = ((ListView) list.findViewById(R.id.listcarialquran)).getChildAt(0);
		// The row's subtitle pairs the meaning with the ayah count in parentheses.
		assertEquals("Sincerity (4)", ((TextView) row.findViewById(R.id.ArtiSurat)).getText().toString());
		assertEquals("", search(list, "zzz"));
		list.findViewById(R.id.cleartxtbtn).performClick();
		idle();
		// Clearing the field brings all three entries back.
		assertEquals(3, ((ListView) list.findViewById(R.id.listcarialquran)).getCount());
	}

	@Test
	public void tappingAFoundSurahShowsItsAyat() {
		Carialquran list = surahList();
		search(list, "ikh");
		ListView lv = (ListView) list.findViewById(R.id.listcarialquran);
		// The id argument is 0, yet the started intent still names surah 112, the row at position
		// 0 after filtering.
		lv.performItemClick(lv.getChildAt(0), 0, 0);
		Intent i = shadowOf(list).getNextStartedActivity();
		assertEquals("112", i.getStringExtra("Surat"));
		Activity reader = Robolectric.buildActivity(Isisuratalquran.class, i).setup().get();
		idle();
		assertEquals(4, ((ListView) reader.findViewById(R.id.listIsiSuratAlquran)).getCount());
		assertEquals("1", rowText(reader, 0, R.id.labelindexayat));
		assertEquals("Qul huwallaahu ahad", rowText(reader, 0, R.id.LatinAyat));
		assertEquals("Say, \"He is Allah, the One.\"", rowText(reader, 0, R.id.ArtiAyat));
		assertEquals("Read Sura Alquran", ((TextView) reader.findViewById(R.id.TitleText1)).getText().toString());
	}

	@Test
	public void fontDialogSavesSizesToSettingAndTheAyatShowThem() {
		Isisuratalquran reader = reader("112");
		reader.findViewById(R.id.btnmenuisiquran).performClick();
		// The reader's menu dialog opens first; clicking its second button makes the font dialog
		// the latest dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.btndialogmenu2).performClick();
		Dialog font = ShadowDialog.getLatestDialog();
		font.findViewById(R.id.btnfontqurantambah2).performClick();
		font.findViewById(R.id.btnfontlatinkurang1).performClick();
		font.findViewById(R.id.btntutup).performClick();
		idle();
		DB db = new DB(reader);
		// Sizes are stored as float text, hence "24.0" and not "24".
		assertEquals("24.0", db.AmbilFontQuran());
		assertEquals("15.0", db.AmbilFontLatinQuran());
		ListView lv = (ListView) reader.findViewById(R.id.listIsiSuratAlquran);
		// TextView.getTextSize is in pixels, while the stored sizes are in sp, so 24 sp is
		// expected as 24 × scaledDensity px.
		float density = reader.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(24f * density, ((TextView) lv.getChildAt(0).findViewById(R.id.ArabAyat)).getTextSize(), 0.01f);
		assertEquals(15f * density, ((TextView) lv.getChildAt(0).findViewById(R.id.LatinAyat)).getTextSize(), 0.01f);
	}

	@Test
	public void positionSavedOnLeavingASurahReopensThroughLastReadPosition() {
		Intent first = new Intent(RuntimeEnvironment.getApplication(), Isisuratalquran.class);
		first.putExtra("Page", "0");
		first.putExtra("Surat", "1");
		ActivityController<Isisuratalquran> c = Robolectric.buildActivity(Isisuratalquran.class, first).setup();
		idle();
		((ListView) c.get().findViewById(R.id.listIsiSuratAlquran)).setSelection(3);
		idle();
		c.pause();

		// Clears the in-memory index so that reopening has to rely on the stored position.
		ModCom.Mindex = 0; // a fresh process
		Intent i = fromMainAlquran(R.id.btnmainmenualquranposisi);
		assertEquals(Isisuratalquran.class.getName(), i.getComponent().getClassName());
		Isisuratalquran reopened = Robolectric.buildActivity(Isisuratalquran.class, i).setup().get();
		idle();
		// The reopened list starts at the saved position; its fourth row is the fourth ayah of the
		// first surah.
		assertEquals(3, ((ListView) reopened.findViewById(R.id.listIsiSuratAlquran)).getFirstVisiblePosition());
		assertEquals("Maaliki yawmid diin", rowText(reopened, 3, R.id.LatinAyat));
	}

	@Test
	public void lastReadPositionWithNothingSavedOpensTheSurahList() {
		Intent i = fromMainAlquran(R.id.btnmainmenualquranposisi);
		// On a fresh database with no saved position, the button falls back to the surah list.
		assertEquals(Carialquran.class.getName(), i.getComponent().getClassName());
	}
}
