/*
 * Runs the hadith collections under Robolectric. openCollection walks from Mainlainlain through
 * MenuHadist to the list behind a button, search types a query and polls until the filter
 * publishes, tapTitle opens Detailshadist, and part reads one field of one row of its parts list.
 * Most checks build rows through getView, except the copy test, which needs a child row laid out
 * by the list itself.
 */
package com.zallaria.alislam.hadith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zallaria.alislam.Detailshadist;
import com.zallaria.alislam.Mainlainlain;
import com.zallaria.alislam.MenuHadist;
import com.zallaria.alislam.R;
import com.zallaria.alislam.TestDb;
import com.zallaria.alislam.database.DB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HadithTest {
	/**
	 * Set before each test to the Robolectric application, and used both for DB access and for the
	 * clipboard service.
	 */
	Context ctx;

	@Before
	public void setUp() throws Exception {
		ctx = RuntimeEnvironment.getApplication();
		TestDb.fresh(ctx);
	}

	/** Mainlainlain → MenuHadist → the collection screen behind buttonId. */
	Activity openCollection(int buttonId) throws Exception {
		Activity main = Robolectric.buildActivity(Mainlainlain.class).setup().get();
		main.findViewById(R.id.btnmainmenulainhadist).performClick();
		Activity menu = start(main, MenuHadist.class);
		menu.findViewById(buttonId).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		// The list class behind each button is not named in the test, so it is loaded from the
		// class name in the recorded intent and built from that same intent.
		return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
	}

	<T extends Activity> T start(Activity from, Class<T> expected) {
		// Consumes the recorded intent, so a second call after a single click gets no intent and
		// fails.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/**
	 * Builds every row through getView and reads its title view, so the result follows the
	 * adapter's current filtered rows in order.
	 */
	static List<String> titles(ListView lv) {
		List<String> out = new ArrayList<String>();
		ListAdapter a = lv.getAdapter();
		for (int i = 0; i < a.getCount(); i++)
			out.add(((TextView) a.getView(i, null, lv).findViewById(R.id.judulhadist)).getText().toString());
		return out;
	}

	/** Types into the search box and waits for the filter thread to publish the given count. */
	static void search(Activity list, String text, int expected) throws Exception {
		((EditText) list.findViewById(R.id.caritexthadist)).setText(text);
		ListView lv = list.findViewById(R.id.listcarihadist);
		// Up to 200 polls of 10 ms, about two seconds. No assertion follows the loop, so callers
		// check the count themselves.
		for (int i = 0; i < 200 && lv.getAdapter().getCount() != expected; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	Detailshadist tapTitle(Activity list, int pos) {
		ListView lv = list.findViewById(R.id.listcarihadist);
		// Fires the item listener for pos with a freshly built row, then expects Detailshadist to
		// be the screen started.
		lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
		return start(list, Detailshadist.class);
	}

	static String part(Detailshadist d, int pos, int id) {
		// The parts list reuses the id listIsiSuratAlquran. pos picks the part, and id picks the
		// field inside its row.
		ListView lv = d.findViewById(R.id.listIsiSuratAlquran);
		return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(id)).getText().toString();
	}

	@Test
	public void abuDaudListSearchesAndOpensItsParts() throws Exception {
		Activity list = openCollection(R.id.btnmainmenuhadistabudaud);
		ListView lv = list.findViewById(R.id.listcarihadist);
		assertEquals("HADIST COLLECTING OF ABU DAUD", ((TextView) list.findViewById(R.id.TitleText1)).getText().toString());
		// The two seeded titles appear in table order. "zzz" empties the list, "PRAYER" in
		// capitals still keeps the prayer title, and an empty query restores both.
		assertEquals(List.of("Intention in deeds", "Virtue of prayer in congregation"), titles(lv));
		search(list, "zzz", 0);
		assertEquals(0, lv.getAdapter().getCount());
		search(list, "PRAYER", 1);
		assertEquals(List.of("Virtue of prayer in congregation"), titles(lv));
		search(list, "", 2);
		assertEquals(2, lv.getAdapter().getCount());

		Detailshadist d = tapTitle(list, 0);
		assertEquals("Intention in deeds", ((TextView) d.findViewById(R.id.TitleTextHadist)).getText().toString());
		assertEquals(2, ((ListView) d.findViewById(R.id.listIsiSuratAlquran)).getAdapter().getCount());
		// Part labels count from 1, so the part at position 1 is labelled Meaning2.
		assertEquals("Meaning2", part(d, 1, R.id.labelartidetailshadist));
		assertEquals("Everyone gets what he intended.", part(d, 1, R.id.artidetailshadist));
		assertEquals("Set your intention right first.", part(d, 1, R.id.intidetailshadist));
	}

	@Test
	public void muslimListInIndonesianSearchesAndOpensItsParts() throws Exception {
		// Switches to Indonesian before any screen is built, so the collection list reads the
		// Indonesian titles.
		new DB(ctx).updatesetting("subtext", "'1'", "name", "mainlanguage");
		Activity list = openCollection(R.id.btnmainmenuhadistimammuslim);
		ListView lv = list.findViewById(R.id.listcarihadist);
		assertEquals(List.of("Agama adalah nasihat", "Menyingkirkan gangguan dari jalan"), titles(lv));
		search(list, "jalan", 1);
		assertEquals(List.of("Menyingkirkan gangguan dari jalan"), titles(lv));
		search(list, "puasa", 0);
		assertEquals(0, lv.getAdapter().getCount());
		search(list, "", 2);

		Detailshadist d = tapTitle(list, 1);
		assertEquals(1, ((ListView) d.findViewById(R.id.listIsiSuratAlquran)).getAdapter().getCount());
		// In Indonesian the label becomes Arti plus the part number, here Arti1 for position 0.
		assertEquals("Arti1", part(d, 0, R.id.labelartidetailshadist));
		assertEquals("Menyingkirkan gangguan dari jalan.", part(d, 0, R.id.artidetailshadist));
	}

	@Test
	public void qudshiListFollowsTheLanguage() throws Exception {
		new DB(ctx).updatesetting("subtext", "'1'", "name", "mainlanguage");
		Activity list = openCollection(R.id.btnmainmenuhadistqudshi);
		assertEquals(List.of("Rahmat mendahului murka", "Mendekat sejengkal"), titles((ListView) list.findViewById(R.id.listcarihadist)));
	}

	@Test
	public void fontDialogSavesHadithSizes() throws Exception {
		Detailshadist d = tapTitle(openCollection(R.id.btnmainmenuhadistarbain), 0);
		// btnmenuisiquran opens the same font dialog buttons as the doa screen, but the sizes land
		// in the hadith getters below.
		d.findViewById(R.id.btnmenuisiquran).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnfontqurantambah2).performClick();
		dialog.findViewById(R.id.btnfontlatinkurang1).performClick();
		dialog.findViewById(R.id.btntutup).performClick();
		DB db = new DB(ctx);
		assertEquals("24.0", db.AmbilFontArabHadist());
		assertEquals("15.0", db.AmbilFontLatinHadist());
	}

	@Test
	public void tappedPartIsCopiedWithTitle() throws Exception {
		Detailshadist d = tapTitle(openCollection(R.id.btnmainmenuhadistarbain), 1);
		ListView lv = d.findViewById(R.id.listIsiSuratAlquran);
		// Idling lets the list lay out, so getChildAt(0) returns a row the list itself created.
		shadowOf(Looper.getMainLooper()).idle();
		View row = lv.getChildAt(0);
		lv.performItemClick(row, 0, 0);
		// Menu item id 4 copies the part selected by the click just before it.
		d.onContextItemSelected(new RoboMenuItem(4));
		ClipboardManager cb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
		String text = cb.getPrimaryClip().getItemAt(0).getText().toString();
		// The copied text starts with the hadith title and ends with the part's meaning and its
		// gist, joined by spaces. Only the two ends are checked.
		assertTrue(text, text.startsWith("Leaving what does not concern you "));
		assertTrue(text, text.endsWith(" Leaving what does not concern him. Focus on what is useful."));
	}
}
