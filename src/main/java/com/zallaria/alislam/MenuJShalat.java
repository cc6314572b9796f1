package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Tab screen with two icon-only tabs: the prayer schedule and the qibla compass. changeBG
 * highlights the selected tab.
 */
public class MenuJShalat extends TabActivity implements TabHost.OnTabChangeListener {

	TabHost tabHost;

	public void changeBG()
	{
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
		{
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
		}
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#00BDF7"));
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tabs1);
		Resources ressources = getResources();

		// A TabActivity layout has to provide a TabHost with the id android.R.id.tabhost.
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		Intent intent;
		TabHost.TabSpec spec;

		intent = new Intent().setClass(this, Jshalat.class);
		spec = tabHost.newTabSpec("Jadwal Shalat").setIndicator("", ressources.getDrawable(R.drawable.shal))
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, Qiblacompass.class);
		spec = tabHost.newTabSpec("Arah Kiblat").setIndicator("", ressources.getDrawable(R.drawable.arrow))
				.setContent(intent);
		tabHost.addTab(spec);

		tabHost.setCurrentTab(0);

		tabHost.setOnTabChangedListener(this);
		changeBG();
	}

	public void onTabChanged(String arg0) {
		changeBG();
	}
}
