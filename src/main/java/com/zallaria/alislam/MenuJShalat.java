package com.zallaria.alislam;

import android.widget.TabHost;

/**
 * Tab screen with two icon-only tabs: the prayer schedule and the qibla compass.
 */
public class MenuJShalat extends IconTabsActivity {

	/** The TabHost of the layout. A TabActivity layout has to provide one with the id android.R.id.tabhost. */
	@Override
	protected TabHost findTabHost() {
		return (TabHost) findViewById(android.R.id.tabhost);
	}

	@Override
	protected void addTabs() {
		addIconTab("Jadwal Shalat", R.drawable.shal, Jshalat.class);
		addIconTab("Arah Kiblat", R.drawable.arrow, Qiblacompass.class);
	}
}
