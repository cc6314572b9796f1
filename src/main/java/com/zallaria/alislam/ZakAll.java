/*
 * Builds a five-tab screen about zakat in which each tab hosts its own activity, and highlights
 * whichever tab is selected. onCreate creates the tab specs with icon-only indicators, adds them
 * in a fixed order, then registers this class as the tab-change listener. changeBG recolours the
 * indicators once at start and again on every change.
 */
package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

public class ZakAll extends TabActivity implements
TabHost.OnTabChangeListener {

	TabHost tabHost;

	/**
	 * Clears every indicator to transparent first and then paints only the current one, so exactly
	 * one tab is highlighted after each switch.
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
		tabHost = getTabHost();
		// This TabHost will have tabs

		// Tab for the definition of zakat
		Intent IntnDzak = new Intent().setClass(this, Dzak.class);
		// The string given to newTabSpec becomes the tab's ID, which is what onTabChanged
		// receives; the empty label leaves only the drawable visible as the indicator.
		TabSpec dzakspec = tabHost
				.newTabSpec("Pengertian Zakat")
				.setIndicator("",
						ressources.getDrawable(R.drawable.def))
						.setContent(IntnDzak);

				// Tab for the history of zakat
				Intent IntnSezak = new Intent().setClass(this, Sezak.class);
				TabSpec sezakspec = tabHost
						.newTabSpec("Sejarah Zakat")
						.setIndicator("",
								ressources.getDrawable(R.drawable.hist))
								.setContent(IntnSezak);

						// Tab for the rulings on zakat
						Intent IntnHuzak = new Intent().setClass(this, Huzak.class);
						TabSpec huzakspec = tabHost
								.newTabSpec("Hukum Zakat")
								.setIndicator("",
										ressources.getDrawable(R.drawable.zak))
										.setContent(IntnHuzak);

								// Tab for the kinds of zakat
								Intent IntnJezak = new Intent().setClass(this, Jezak.class);
								TabSpec jezakspec = tabHost
										.newTabSpec("Jenis Jenis Zakat")
										.setIndicator("",
												ressources.getDrawable(R.drawable.minfo))
												.setContent(IntnJezak);

										// Tab for the benefits of zakat
										Intent IntnMazak = new Intent().setClass(this, Mazak.class);
										TabSpec mazakspec = tabHost
												.newTabSpec("Manfaat Zakat")
												.setIndicator("",
														ressources
														.getDrawable(R.drawable.ic_launcher))
														.setContent(IntnMazak);
										// Adding all TabSpec to TabHost
										tabHost.addTab(dzakspec);

		tabHost.addTab(sezakspec);

		tabHost.addTab(huzakspec);

		tabHost.addTab(jezakspec);

		tabHost.addTab(mazakspec);



		tabHost.setCurrentTab(5);

		// The listener is registered only after the tabs are added, so the selection made while
		// adding them never reaches onTabChanged; changeBG is therefore called directly to colour
		// the starting tab.
		tabHost.setOnTabChangedListener(this);
		changeBG();
	}

	/**
	 * The tab ID is ignored; changeBG recomputes the colours from the current tab index instead.
	 */
	public void onTabChanged(String tabId) {
		changeBG();
	}

}
