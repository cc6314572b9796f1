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
 * Fasting days in two text tabs: this Hijri year (JPuasaToday) and next (JPuasaTomorrow).
 */
public class JPuasaAll extends TabActivity {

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

			setupTab(new TextView(this), "Tahun Ini");
			setupTab(new TextView(this), "Tahun Depan");

		}

		else {

			setupTab(new TextView(this), "This Year");
			setupTab(new TextView(this), "Next Year");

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

		if (tag.equals("Tahun Ini")) {
			intent = new Intent().setClass(this, JPuasaToday.class);
		} else if (tag.equals("This Year")) {
			intent = new Intent().setClass(this, JPuasaToday.class);
		} else {
			intent = new Intent().setClass(this, JPuasaTomorrow.class);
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

	/*
	 * PROCEDURE :- TO SET UI FOR Selected AND UnSelected TAB
	 */

	public void setTabColor(TabHost tabhost) {
		for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {

			tabhost.getTabWidget().getChildAt(i)
					.setBackgroundColor(getResources().getColor(R.color.UnSelectedTabColor)); // unselected

		}
		tabhost.getTabWidget()
				.getChildAt(tabhost.getCurrentTab())
				.setBackgroundColor(getResources().getColor(R.color.SelectedTabColor)); // selected

	}

}
