/*
 * Checks that each listed screen, when started after the main language setting is stored as the
 * text NULL, shows the reset toast. A fresh database is set up once, the setting is overwritten,
 * and then every screen is launched in turn and its latest toast is read.
 */
package com.zallaria.alislam.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.zallaria.alislam.*;
import com.zallaria.alislam.database.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetHintTest {

	/** A stored language of NULL fails each screen's setup: it asks for a reset instead of crashing. */
	@Test
	public void screensAskForResetWhenTheLanguageIsMissing() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		TestDb.fresh(ctx);
		// Writes the text NULL into the main language setting, which is the state every screen
		// below must reject.
		new DB(ctx).updatesetting("subtext", "NULL", "name", "mainlanguage");
		Class<?>[] screens = { AsmaAsmaulHusna.class, CatAsmaulHusna.class, CariCeritaIslam.class, CariCeritaNabi.class,
				Carialquran.class, Carihadistarbain.class, Carihadistibnumajah.class, Carihadistimambukhari.class,
				Carihadistimammuslim.class, Carihadistimamtarmidzi.class, Carihadistqudshi.class,
				HariPentingIslamToday.class, HariPentingIslamTomorrow.class, JPuasaTomorrow.class, Jshalat.class,
				Mainlainlain.class, MiniSetingShalat.class };
		for (Class<?> screen : screens) {
			// Clears earlier toasts. Without this, a screen that shows no toast would pass on the
			// previous screen's message.
			ShadowToast.reset();
			Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
			// The screen's simple name is the failure message, so a failure names the screen at
			// fault.
			assertEquals(screen.getSimpleName(), "Please use Procedure Reset Data", ShadowToast.getTextOfLatestToast());
		}
	}
}
