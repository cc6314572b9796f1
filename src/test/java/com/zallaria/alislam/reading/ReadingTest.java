/*
 * Checks the reading screens. Every tab host opens with its expected tab count and a non-empty
 * first page, and that page differs between the two languages. Single pages show only text on
 * their own subject, and the Rukun Islam menu starts the matching tab hosts. The Asmaul Husna
 * screens page through the names and filter them by category. The language is the mainlanguage
 * setting, written through updatesetting before an activity is built: '1' gives Indonesian text
 * and '2' English, and a fresh database with nothing written shows English captions.
 */
package com.zallaria.alislam.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.zallaria.alislam.AsmaAsmaulHusna;
import com.zallaria.alislam.CatAsmaulHusna;
import com.zallaria.alislam.MainRukunIslam;
import com.zallaria.alislam.MainTayamum;
import com.zallaria.alislam.MainWudhu;
import com.zallaria.alislam.MenuAsmaulHusna;
import com.zallaria.alislam.MenuHj;
import com.zallaria.alislam.MenuRukunIman;
import com.zallaria.alislam.Menupuas;
import com.zallaria.alislam.Menusha;
import com.zallaria.alislam.Menusya;
import com.zallaria.alislam.Menuzak;
import com.zallaria.alislam.R;
import com.zallaria.alislam.Rupuas;
import com.zallaria.alislam.Sezak;
import com.zallaria.alislam.TayamumBatal;
import com.zallaria.alislam.RealTabs;
import com.zallaria.alislam.TestDb;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.structure.AsmaulHusnaData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * The reading screens. The framework's own TabHost and TabActivity run (the library's stand-ins keep
 * tabs out of the TabWidget); each tab's activity is built by Robolectric instead of the
 * LocalActivityManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.TabHostShadow.class, RealTabs.TabSpecShadow.class, RealTabs.TabActivityShadow.class,
		RealTabs.Children.class })
public class ReadingTest {
	// The application context, used by setUp and by each DB a test opens.
	Context ctx;

	@Before
	public void setUp() throws Exception {
		ctx = RuntimeEnvironment.getApplication();
		TestDb.fresh(ctx);
	}

	@Test
	public void tabHostsOpenWithTheirTabsAndFirstPageInEachLanguage() {
		// Each pair is a tab-host activity class and the number of tabs it is expected to show.
		Object[][] hosts = { { MenuHj.class, 5 }, { Menusya.class, 3 }, { Menusha.class, 2 }, { Menuzak.class, 5 },
				{ Menupuas.class, 5 }, { MenuRukunIman.class, 2 }, { MainWudhu.class, 3 }, { MainTayamum.class, 3 },
				{ MenuAsmaulHusna.class, 3 } };
		// Keyed by class; holds each first-page title seen under language '1' so that the language
		// '2' pass can compare against it.
		Map<Object, String> indonesian = new HashMap<Object, String>();
		for (String lang : new String[] { "1", "2" }) {
			// The value carries its own SQL quotes, as in "'1'".
			new DB(ctx).updatesetting("subtext", "'" + lang + "'", "name", "mainlanguage");
			for (Object[] host : hosts) {
				// asSubclass checks that the class from the untyped table is a TabActivity, which
				// makes getTabHost reachable.
				TabHost tabs = Robolectric.buildActivity(((Class<?>) host[0]).asSubclass(TabActivity.class)).setup().get().getTabHost();
				assertEquals(host[0].toString(), host[1], tabs.getTabWidget().getTabCount());
				View page = tabs.getCurrentView();
				// First pages use one of two title ids; p1mazak is tried first and p1luhj
				// otherwise. If neither exists the cast gives null, and getText then throws.
				TextView title = (TextView) (page.findViewById(R.id.p1mazak) != null ? page.findViewById(R.id.p1mazak)
						: page.findViewById(R.id.p1luhj));
				String text = title.getText().toString();
				assertFalse(host[0].toString(), text.isEmpty());
				// Language '1' runs first over every host, so the map is complete before any
				// language '2' comparison.
				if (lang.equals("1"))
					indonesian.put(host[0], text);
				else
					assertNotEquals(host[0].toString(), indonesian.get(host[0]), text);
			}
		}
	}

	@Test
	public void pagesStayOnTheirSubject() {
		new DB(ctx).updatesetting("subtext", "'2'", "name", "mainlanguage");
		Activity pillars = Robolectric.buildActivity(Rupuas.class).setup().get();
		// Runs with language '2'; each of the three screens is checked for one sign of foreign
		// text: a word, visible rows, or the opening of a row.
		assertFalse(((TextView) pillars.findViewById(R.id.p4mazak)).getText().toString().contains("Arafat"));
		Activity history = Robolectric.buildActivity(Sezak.class).setup().get();
		// isShown is false when the view or any parent is not visible, so these rows must be
		// hidden and not merely empty.
		for (int row : new int[] { R.id.p5mazak, R.id.p7mazak })
			assertFalse(history.findViewById(row).isShown());
		Activity tayamum = Robolectric.buildActivity(TayamumBatal.class).setup().get();
		assertTrue(((TextView) tayamum.findViewById(R.id.p4luhj)).getText().toString().startsWith("(3). Estimates there is water"));
	}

	@Test
	public void rukunIslamButtonsOpenTheirTabHosts() {
		Activity menu = Robolectric.buildActivity(MainRukunIslam.class).setup().get();
		Object[][] buttons = { { R.id.btnmainmenurukunislamsyahadat, Menusya.class },
				{ R.id.btnmainmenurukunislamshalat, Menusha.class }, { R.id.btnmainmenurukunislamzakat, Menuzak.class },
				{ R.id.btnmainmenurukunislampuasa, Menupuas.class }, { R.id.btnmainmenurukunislamhaji, MenuHj.class } };
		// Each started intent is read right after its click, so it is matched with the button that
		// fired it.
		for (Object[] button : buttons) {
			menu.findViewById((Integer) button[0]).performClick();
			assertEquals(((Class<?>) button[1]).getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		// No language was written in this test, so the caption is in English.
		assertEquals("Alms", ((TextView) menu.findViewById(R.id.txtmainmenurukunislamzakat)).getText().toString());
	}

	@Test
	public void asmaulHusnaShowsTenNamesAndTheSecondPageTheRest() {
		Activity asma = Robolectric.buildActivity(AsmaAsmaulHusna.class).setup().get();
		ListView list = (ListView) asma.findViewById(R.id.listasmaulhusna);
		LinearLayout pages = (LinearLayout) asma.findViewById(R.id.btnLay);
		// The first page holds ten names, and the button row has one button per page; two pages
		// mean the second holds the remaining two of twelve.
		assertEquals(10, list.getAdapter().getCount());
		assertEquals(2, pages.getChildCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Ar-Rahman", ((TextView) row.findViewById(R.id.titleasmaulhusna)).getText().toString());
		assertEquals("The Most Gracious", ((TextView) row.findViewById(R.id.artiasmaulhusna)).getText().toString());

		// The adapter is read again after the click, so the check sees whatever adapter the list
		// holds now.
		pages.getChildAt(1).performClick();
		ListAdapter second = list.getAdapter();
		assertEquals(2, second.getCount());
		assertEquals("Al-Khaliq", ((AsmaulHusnaData) second.getItem(0)).GetTitle());
		assertEquals("Al-Bari'", ((AsmaulHusnaData) second.getItem(1)).GetTitle());
	}

	@Test
	public void choosingACategoryShowsOnlyItsNames() {
		new DB(ctx).updatesetting("subtext", "'1'", "name", "mainlanguage");
		Activity cat = Robolectric.buildActivity(CatAsmaulHusna.class).setup().get();
		Spinner categories = (Spinner) cat.findViewById(R.id.spinnercatasmaulhusna);
		ListView list = (ListView) cat.findViewById(R.id.listcatasmaulhusna);
		// The spinner's first selection and the list it fills arrive through the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Kasih Sayang", categories.getSelectedItem());
		// The first category holds four names and the second eight.
		assertEquals(4, list.getAdapter().getCount());

		categories.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Keagungan", categories.getSelectedItem());
		ListAdapter names = list.getAdapter();
		assertEquals(8, names.getCount());
		// None of the four names the first category showed may appear under the second category.
		for (int i = 0; i < names.getCount(); i++)
			assertTrue(((AsmaulHusnaData) names.getItem(i)).GetTitle(),
					!((AsmaulHusnaData) names.getItem(i)).GetTitle().matches("Ar-Rahman|Ar-Rahim|As-Salam|Al-Mu'min"));
		// With language '1' the meanings are in Indonesian.
		assertEquals("Yang Maha Merajai", ((AsmaulHusnaData) names.getItem(0)).GetArti());
	}
}
