package com.zallaria.alislam;

/**
 * Tab screen with two icon-only tabs: the 24 best places for doa and the 13 places around the
 * Kabah.
 */
public class TempatMustajabDoaAll extends IconTabsActivity {

	@Override
	protected void addTabs() {
		addIconTab("Tempat Afdhal Berdoa", R.drawable.haj, TempatMustajabAfdal.class);
		addIconTab("Tempat Mustajab di sekitar Kabah", R.drawable.minfo, TempatMustajabRajab.class);
	}
}
