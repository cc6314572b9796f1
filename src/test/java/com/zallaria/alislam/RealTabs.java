package com.zallaria.alislam;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test helper: lets the framework's own TabHost, TabSpec and TabActivity run (Robolectric's
 * stand-ins keep the tabs out of the TabWidget), with each tab's activity built by Robolectric in
 * place of the LocalActivityManager. Use as @Config(shadows = { RealTabs.TabHostShadow.class,
 * RealTabs.TabSpecShadow.class, RealTabs.TabActivityShadow.class, RealTabs.Children.class }).
 */
public class RealTabs {
	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivity {
	}

	@Implements(LocalActivityManager.class)
	public static class Children {
		@Implementation
		protected Window startActivity(String id, Intent intent) throws Exception {
			Class<? extends Activity> child = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(child, intent).setup().get().getWindow();
		}
	}
}
