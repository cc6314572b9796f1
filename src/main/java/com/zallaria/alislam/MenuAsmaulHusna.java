/*
 * Builds a three-tab screen in which each tab hosts a separate activity, and keeps the selected
 * tab highlighted. onCreate raises the shared ModCom.PopUpAds counter, adds the tabs with
 * icon-only indicators, registers itself as the change listener and paints the indicators once.
 * Every later tab switch repaints them through onTabChanged.
 */
package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

import com.zallaria.alislam.others.ModCom;

public class MenuAsmaulHusna extends TabActivity implements TabHost.OnTabChangeListener {
	TabHost tabHost;

	/**
	 * Clears every indicator to transparent first and then paints the current one, so a tab that
	 * was selected before does not stay highlighted.
	 */
	public void changeBG() {
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.TRANSPARENT); // unselected
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#00BDF7"));  // selected
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs1);
		
		// Counts toward the full-screen ad schedule that Masya checks.
		ModCom.PopUpAds++;
		
		Resources res = getResources(); // Resource object to get Drawables
		tabHost = getTabHost();

		// tab specs
		Intent intent = new Intent().setClass(this, DefAsmaulhusna.class);
		// The empty label leaves only the icon visible; the tag string passed to newTabSpec
		// identifies the tab.
		TabHost.TabSpec spec = tabHost.newTabSpec("Dalil").setIndicator("", res.getDrawable(R.drawable.def)).setContent(intent);
		tabHost.addTab(spec);

		// tab specs
		intent = new Intent().setClass(this, AsmaAsmaulHusna.class);
		spec = tabHost.newTabSpec("Makna Asmaul Husna").setIndicator("", res.getDrawable(R.drawable.asmaulhusna)).setContent(intent);
		tabHost.addTab(spec);

		// tab specs
		intent = new Intent().setClass(this, CatAsmaulHusna.class);
		spec = tabHost.newTabSpec("Categori Asmaul Husna").setIndicator("", res.getDrawable(R.drawable.minfo)).setContent(intent);
		tabHost.addTab(spec);

		tabHost.setCurrentTab(3);	//yg default posisi
		tabHost.setOnTabChangedListener(this);
		
		changeBG();

	}

	@Override
	public void onTabChanged(String arg0) {
		changeBG();
	}

}
