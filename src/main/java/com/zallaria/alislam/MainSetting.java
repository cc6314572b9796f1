package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

/**
 * Settings screen with two text tabs: general settings (language, reset data) and the prayer
 * alert settings. The labels follow the value from AmbilBahasa.
 */
public class MainSetting extends TabActivity {

	TabHost mTabHost;
	DB myDbHelper = new DB(this);
	private String SBhasa;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs1);
		mTabHost = (TabHost) findViewById(android.R.id.tabhost);

		ModCom.PopUpAds++;
		SBhasa = myDbHelper.AmbilBahasa();
		if (SBhasa.contains("1")) {

			setupTab(new TextView(this), "Umum");
			setupTab(new TextView(this), "Shalat");

		}

		else {

			setupTab(new TextView(this), "General");
			setupTab(new TextView(this), "Prayer");

		}

		mTabHost.setCurrentTab(0);

		setUIBySelectedTab(mTabHost);

		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				setUIBySelectedTab(mTabHost);

			}
		});

	}

	private void setupTab(final View view, final String tag) {
		View tabview = createTabView(mTabHost.getContext(), tag);

		Intent intent;

		if (tag.equals("Umum")) {
			intent = new Intent().setClass(this, MiniSetingGeneral.class);
		} else if (tag.equals("General")) {
			intent = new Intent().setClass(this, MiniSetingGeneral.class);
		} else {
			intent = new Intent().setClass(this, MiniSetingShalat.class);
		}

		TabHost.TabSpec setContent = mTabHost.newTabSpec(tag)
				.setIndicator(tabview).setContent(intent);
		mTabHost.addTab(setContent);
	}

	@SuppressLint("InflateParams")
	private static View createTabView(final Context context, final String text) {
		View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
		TextView tv = (TextView) view.findViewById(R.id.tabsText);
		tv.setText(text);
		return view;
	}

	public void setUIBySelectedTab(TabHost tabHost) {

		setTabColor(tabHost);

	}

	public void setTabColor(TabHost tabhost) {
		// The current tab gets the selected colour and every other tab the unselected one.
		for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {

			if (i == tabhost.getCurrentTab()) {
				tabhost.getTabWidget().getChildAt(i)
						.setBackgroundColor(getResources().getColor(R.color.SelectedTabColor)); // selected
			} else {
				tabhost.getTabWidget().getChildAt(i)
						.setBackgroundColor(getResources().getColor(R.color.UnSelectedTabColor)); // unselected
			}

		}

	}

}
