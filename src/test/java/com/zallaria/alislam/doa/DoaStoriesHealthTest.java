/*
 * Walks the prayer, story and health screens under Robolectric against a freshly seeded database.
 * Most tests go from a menu through follow to a search list. searchAndOpen then checks the two
 * sample rows, narrows them by typing, taps the remaining row and builds the reading screen from
 * the recorded intent, whose text is compared with the seeded values. Language is switched by
 * writing the mainlanguage setting before the screens are built, and font changes are checked both
 * through the DB getters and on screen.
 */
package com.zallaria.alislam.doa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zallaria.alislam.CariCeritaIslam;
import com.zallaria.alislam.CariCeritaNabi;
import com.zallaria.alislam.Caridoa;
import com.zallaria.alislam.DetailsHealty;
import com.zallaria.alislam.DetailsStoriesNabi;
import com.zallaria.alislam.Detailsdoa;
import com.zallaria.alislam.MainCerita;
import com.zallaria.alislam.MainHealth;
import com.zallaria.alislam.MenuDoa;
import com.zallaria.alislam.R;
import com.zallaria.alislam.TempatMustajabAfdal;
import com.zallaria.alislam.TempatMustajabDoaAll;
import com.zallaria.alislam.TempatMustajabRajab;
import com.zallaria.alislam.TestDb;
import com.zallaria.alislam.WaktuMustajabDoa;
import com.zallaria.alislam.database.DB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class DoaStoriesHealthTest {
	/**
	 * Set before each test to the Robolectric application. Every DB built in the tests opens its
	 * database through this context.
	 */
	Context context;

	@Before
	public void setUp() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// Reseeded before every test, so language or font settings written by one test are
		// expected not to reach the next one.
		TestDb.fresh(context);
	}

	@Test
	public void doaListShowsNarrowsOpensTheDoaAndClears() {
		// follow clicks the menu button and builds the activity named by the intent it recorded.
		// The menu itself is not used again.
		Activity cari = follow(Robolectric.buildActivity(MenuDoa.class).setup().get(), R.id.btnmainmenudoakumpulan, Caridoa.class);
		// The lowercase query "sleep" keeps "Doa Before Sleeping", so the filter is expected to
		// ignore case, and the "NUH" story search relies on the same rule.
		Activity details = searchAndOpen(cari, R.id.listcaridoa, R.id.caritextdoa, "sleep",
				"Doa Before Eating", "Doa Before Sleeping", Detailsdoa.class);
		assertEquals("Doa Before Sleeping", text(details, R.id.TitleTextDoa));
		assertEquals("Bismika allahumma ahyaa wa bismika amuut", text(details, R.id.LatinDoa));
		assertEquals("In Your name, O Allah, I live and in Your name I die.", text(details, R.id.ArtiDoa));
		// Clearing the search box brings both rows back, but the filter publishes asynchronously,
		// so the count is awaited rather than read at once.
		cari.findViewById(R.id.cleartxtbtn).performClick();
		awaitCount((ListView) cari.findViewById(R.id.listcaridoa), 2);
	}

	@Test
	public void doaFontChangeIsSaved() {
		// Detailsdoa is started directly with the Judul, Latin, Isi and Arab extras, so this font
		// test needs no list screen.
		Intent intent = new Intent(context, Detailsdoa.class).putExtra("Judul", "J").putExtra("Latin", "L")
				.putExtra("Isi", "I").putExtra("Arab", "\u0628");
		Detailsdoa details = Robolectric.buildActivity(Detailsdoa.class, intent).setup().get();
		details.findViewById(R.id.btntanda).performClick();
		// Menu item id 1 is the choice that raises the font dialog fetched on the next line.
		details.onContextItemSelected(new RoboMenuItem(1));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Arabic size goes up one step and Latin size goes down one step. The DB keeps the results
		// as float strings such as "24.0".
		dialog.findViewById(R.id.btnfontqurantambah2).performClick();
		dialog.findViewById(R.id.btnfontlatinkurang1).performClick();
		dialog.findViewById(R.id.btntutup).performClick();
		DB db = new DB(context);
		assertEquals("24.0", db.AmbilFontArabDoa());
		assertEquals("15.0", db.AmbilFontLatinDoa());
		// The open screen applies the new Arabic size at once, without a restart. The size is a
		// float, so it is compared with a 0.01 tolerance.
		assertEquals(24f, ((TextView) details.findViewById(R.id.ArabDoa)).getTextSize(), 0.01f);
	}

	@Test
	public void prophetStoryListShowsNarrowsAndOpensTheStoryParts() {
		Activity cari = follow(Robolectric.buildActivity(MainCerita.class).setup().get(), R.id.btnmainmenuceritanabi, CariCeritaNabi.class);
		Activity details = searchAndOpen(cari, R.id.listcarialquran, R.id.caritextalquran, "NUH",
				"Propeth Adam AS", "Propeth Nuh AS", DetailsStoriesNabi.class);
		assertEquals("Propeth Nuh AS", text(details, R.id.TitleTextDoa));
		// The story parts arrive as one HTML string loaded into the WebView, and the shadow keeps
		// the last data given to loadDataWithBaseURL.
		assertEquals("<p>Nuh called his people to Allah.</p><p>He built an ark.</p>", webData(details));
	}

	@Test
	public void islamStoryListInIndonesianShowsNarrowsAndOpensTheStory() {
		// The quoted '1' selects Indonesian, and the Indonesian titles expected below depend on
		// it.
		new DB(context).updatesetting("subtext", "'1'", "name", "mainlanguage");
		Activity cari = follow(Robolectric.buildActivity(MainCerita.class).setup().get(), R.id.btnmainmenuceritaislam, CariCeritaIslam.class);
		// Islam stories open DetailsHealty, the same reading screen that the health articles use.
		Activity details = searchAndOpen(cari, R.id.listcarialquran, R.id.caritextalquran, "sabar",
				"Kejujuran Seorang Pedagang", "Kesabaran Seorang Ibu", DetailsHealty.class);
		assertEquals("Kesabaran Seorang Ibu", text(details, R.id.TitleTextDoa));
		assertEquals("<p>Seorang ibu sabar merawat anaknya.</p>", webData(details));
	}

	@Test
	public void healthListShowsNarrowsAndOpensTheArticle() {
		Activity main = Robolectric.buildActivity(MainHealth.class).setup().get();
		Activity details = searchAndOpen(main, R.id.listcarialquran, R.id.caritextalquran, "sleep",
				"Benefits of Drinking Water", "Enough Sleep", DetailsHealty.class);
		assertEquals("Enough Sleep", text(details, R.id.TitleTextDoa));
		assertEquals("<p>Enough sleep keeps the body healthy.</p>", webData(details));
	}

	@Test
	public void bestTimeOfDoaShowsInTheChosenLanguage() {
		MenuDoa menu = Robolectric.buildActivity(MenuDoa.class).setup().get();
		Activity english = follow(menu, R.id.btnmainmenualdoawaktu, WaktuMustajabDoa.class);
		assertEquals("10 Best Time for Doa", text(english, R.id.TitleText1));
		assertEquals("1. The last third of the night.", text(english, R.id.p2luhj));
		new DB(context).updatesetting("subtext", "'1'", "name", "mainlanguage");
		// The same menu is clicked again after the language change. follow builds a new
		// WaktuMustajabDoa, which this time shows the Indonesian text.
		Activity indonesian = follow(menu, R.id.btnmainmenualdoawaktu, WaktuMustajabDoa.class);
		assertEquals("10 Waktu Mustajab Berdoa", text(indonesian, R.id.TitleText1));
		assertEquals("10. Ketika dalam perjalanan (musafir).", text(indonesian, R.id.p11luhj));
	}

	@Test
	public void bestPlaceOfDoaHostsTwoTabsInTheChosenLanguage() {
		new DB(context).updatesetting("subtext", "'1'", "name", "mainlanguage");
		TempatMustajabDoaAll host = (TempatMustajabDoaAll) follow(Robolectric.buildActivity(MenuDoa.class).setup().get(),
				R.id.btnmainmenudoatempatmustajab, TempatMustajabDoaAll.class);
		ShadowTabHost tabs = shadowOf(host.getTabHost());
		// The tabs are looked up by their Indonesian tags. getContentAsIntent gives the intent
		// each tab holds, and the two tab activities are built from those intents directly.
		Intent afdalTab = shadowOf(tabs.getSpecByTag("Tempat Afdhal Berdoa")).getContentAsIntent();
		Intent rajabTab = shadowOf(tabs.getSpecByTag("Tempat Mustajab di sekitar Kabah")).getContentAsIntent();
		Activity afdal = Robolectric.buildActivity(TempatMustajabAfdal.class, afdalTab).setup().get();
		assertEquals("24 Tempat Afdhal Berdoa", text(afdal, R.id.TitleText1));
		assertEquals("24. Di tempat yang sunyi.", text(afdal, R.id.p25luhj));
		Activity rajab = Robolectric.buildActivity(TempatMustajabRajab.class, rajabTab).setup().get();
		assertEquals("13 Tempat Mustajab di sekitar Kabah", text(rajab, R.id.TitleText1));
		assertEquals("11. Rukun Yamani", text(rajab, R.id.p12luhj));
	}

	/** Clicks a button and starts the activity it opens, checking its class. */
	private Activity follow(Activity from, int button, Class<? extends Activity> expected) {
		from.findViewById(button).performClick();
		// getNextStartedActivity removes the intent it returns, so each click is followed by
		// exactly one read.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** Checks both rows, types a search that keeps only the second, taps it and starts the reading screen. */
	private Activity searchAndOpen(Activity list, int listId, int searchId, String query, String first, String second,
			Class<? extends Activity> expected) {
		ListView lv = (ListView) list.findViewById(listId);
		// Each seeded list holds two rows. Checking the first title before typing means a filter
		// that never ran still fails on the second title check.
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals(first, ((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString());
		((EditText) list.findViewById(searchId)).setText(query);
		awaitCount(lv, 1);
		assertEquals(second, ((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString());
		// A freshly built row view is passed so the list's item listener fires for position 0 and
		// records the intent read next.
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** The filter runs on its own thread and publishes on the main looper. */
	private static void awaitCount(ListView lv, int count) {
		// Polls up to 500 times with 10 ms sleeps, roughly five seconds, and idles the main looper
		// each time so the filter result can be delivered. The assert after the loop reports the
		// count if it never arrives.
		for (int i = 0; i < 500 && lv.getAdapter().getCount() != count; i++) {
			try { Thread.sleep(10); } catch (InterruptedException e) { }
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(count, lv.getAdapter().getCount());
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String webData(Activity activity) {
		// Returns the HTML most recently passed to the WebView through loadDataWithBaseURL.
		return shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
	}
}
