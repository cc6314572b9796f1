package com.zallaria.alislam;

/**
 * Info page with three icon-only tabs: the fast and the slow GPS tutorial, and sharing the app.
 */
public class TutorialAll extends IconTabsActivity {

	@Override
	protected void addTabs() {
		addIconTab("GPS Cepat", R.drawable.minfo, TutorialGPSCepat.class);
		addIconTab("GPS Lambat", R.drawable.def, TutorialGPSLambat.class);
		addIconTab("Share Apps", android.R.drawable.ic_menu_share, ShareApps.class);
	}
}
