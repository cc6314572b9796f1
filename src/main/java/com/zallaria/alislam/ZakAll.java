package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

/**
 * Hosts five zakat tabs, each with an icon-only indicator that launches its own activity, and
 * highlights the selected tab.
 */
public class ZakAll extends TabActivity implements
TabHost.OnTabChangeListener {

	TabHost tabHost;

	/**
	 * Every tab is cleared before the current one is coloured, so exactly one tab stays
	 * highlighted.
	 */
	public void changeBG() {
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {

			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.TRANSPARENT); // un-selected
		}

		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab())
		.setBackgroundColor(Color.parseColor("#00BDF7")); // selected
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs1);
		Resources ressources = getResources();
		// changeBG reads this field. The local variable below shadows it for the rest of onCreate.
		tabHost = (TabHost) getTabHost();
		TabHost tabHost = getTabHost();
		getResources();
		// This TabHost will have tabs

		// Tab for the definition of zakat
		Intent IntnSong = new Intent().setClass(this, Dzak.class);
		TabSpec songspec = tabHost
				.newTabSpec("Pengertian Zakat")
				.setIndicator("",
						ressources.getDrawable(R.drawable.def))
						.setContent(IntnSong);

				// Tab for the history of zakat
				Intent IntnPhotos = new Intent().setClass(this, Sezak.class);
				TabSpec photospec = tabHost
						.newTabSpec("Sejarah Zakat")
						.setIndicator("",
								ressources.getDrawable(R.drawable.hist))
								.setContent(IntnPhotos);

						// Tab for the rulings on zakat
						Intent IntnVideos = new Intent().setClass(this, Huzak.class);
						TabSpec videospec = tabHost
								.newTabSpec("Hukum Zakat")
								.setIndicator("",
										ressources.getDrawable(R.drawable.zak))
										.setContent(IntnVideos);

								// Tab for the kinds of zakat
								Intent IntnSongs = new Intent().setClass(this, Jezak.class);
								TabSpec songspectb1 = tabHost
										.newTabSpec("Jenis Jenis Zakat")
										.setIndicator("",
												ressources.getDrawable(R.drawable.minfo))
												.setContent(IntnSongs);

										// Tab for the benefits of zakat
										Intent IntnPhotos1 = new Intent().setClass(this, Mazak.class);
										TabSpec photospecb2 = tabHost
												.newTabSpec("Manfaat Zakat")
												.setIndicator("",
														ressources
														.getDrawable(R.drawable.ic_launcher))
														.setContent(IntnPhotos1);
										// Adding all TabSpec to TabHost
										tabHost.addTab(songspec);

		// Tabs take indices in the order they are added, with the definition tab above at 0.
		tabHost.addTab(photospec);

		tabHost.addTab(videospec);

		tabHost.addTab(songspectb1);

		tabHost.addTab(photospecb2);



		tabHost.setCurrentTab(5);

		tabHost.setOnTabChangedListener(this);
		// Registering the listener does not fire it for the tab already showing, so the first
		// highlight is applied here.
		changeBG();
	}

	public void onTabChanged(String tabId) {
		changeBG();
	}

}
