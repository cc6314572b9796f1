/*
 * Tests the tabbed info screen. Each test opens it, takes the intent behind a named tab, and
 * starts that tab's activity with the same intent. The tests then check the GPS tutorial texts and
 * the intent the share button sends. Each test begins from TestDb.fresh.
 */
package com.zallaria.alislam.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallaria.alislam.R;
import com.zallaria.alislam.ShareApps;
import com.zallaria.alislam.TestDb;
import com.zallaria.alislam.TutorialAll;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialAllTest {

	@Before
	public void setUp() throws Exception {
		TestDb.fresh(RuntimeEnvironment.getApplication());
	}

	/** Starts the info page and then the activity of its tab with the tab's own intent. */
	@SuppressWarnings("unchecked")
	static Activity openTab(String tag) throws Exception {
		TutorialAll host = Robolectric.buildActivity(TutorialAll.class).setup().get();
		// The tab's spec holds the intent the tab would launch. Reusing it gives the activity the
		// same component and extras it gets inside the host.
		Intent intent = shadowOf(shadowOf(host.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		// The class name comes from the intent's component. The cast is unchecked, hence the
		// annotation on the method.
		Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		// Runs work posted to the main looper during setup before the activity is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Collects text depth-first. A TextView gives its own text, a ViewGroup joins its children's
	 * text with a newline after each, and any other view gives "". For example, a group holding
	 * TextViews "A" and "B" yields "A\nB\n".
	 */
	static String text(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText().toString();
		StringBuilder all = new StringBuilder();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
		return all.toString();
	}

	@Test
	public void infoPageOpensBothGpsTutorialsAndTheShareTab() throws Exception {
		// Searching from the content root finds the tutorial text wherever it sits in the layout.
		assertTrue(text(openTab("GPS Cepat").findViewById(android.R.id.content)).contains("High accuracy"));
		assertTrue(text(openTab("GPS Lambat").findViewById(android.R.id.content)).contains("Device only"));
		assertTrue(openTab("Share Apps") instanceof ShareApps);
	}

	@Test
	public void shareButtonSendsTheStoreLink() throws Exception {
		Activity share = openTab("Share Apps");
		share.findViewById(R.id.btnshareapps).performClick();
		// The click should start a chooser that wraps a send intent, and that send intent carries
		// the store link as its text.
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.zallaria.alislam&hl=en", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
