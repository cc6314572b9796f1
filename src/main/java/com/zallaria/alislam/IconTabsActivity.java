package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Icon-only tabs on tabs1, each hosting its own activity. changeBG highlights the selected tab.
 */
public abstract class IconTabsActivity extends TabActivity implements TabHost.OnTabChangeListener {

	TabHost tabHost;

	/** Adds this screen's tabs with addIconTab. */
	protected abstract void addTabs();

	/** Colours the current tab and clears the others. */
	public void changeBG()
	{
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
		{
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(i == tabHost.getCurrentTab() ? Color.parseColor("#00BDF7") : Color.TRANSPARENT);
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tabs1);
		tabHost = getTabHost();
		addTabs();
		tabHost.setCurrentTab(0);

		tabHost.setOnTabChangedListener(this);
		changeBG();
	}

	/** Adds a tab with no label, the given icon, that opens the given activity. */
	protected void addIconTab(String tag, int icon, Class<?> target) {
		Intent intent = new Intent().setClass(this, target);
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator("", getResources().getDrawable(icon))
				.setContent(intent));
	}

	public void onTabChanged(String arg0) {
		changeBG();
	}
}
