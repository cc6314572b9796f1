package com.zallaria.alislam;

/**
 * Tab screen with two icon-only tabs: the prayer schedule and the qibla compass.
 */
public class MenuJShalat extends IconTabsActivity {

	@Override
	protected void addTabs() {
		addIconTab("Jadwal Shalat", R.drawable.shal, Jshalat.class);
		addIconTab("Arah Kiblat", R.drawable.arrow, Qiblacompass.class);
	}
}
