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
 * Text tabs on tabs1, each hosting its own activity. A value from AmbilBahasa containing "1" picks
 * the Indonesian labels, any other the English ones; each label is also its tab's tag.
 */
public abstract class TextTabsActivity extends TabActivity {

	TabHost mTabHost;
	DB myDbHelper = new DB(this);
	private final String[] labelsIndonesia;
	private final String[] labelsEnglish;
	private final Class<?>[] targets;

	/** Both label sets and the tabs' activities, in tab order. */
	protected TextTabsActivity(String[] labelsIndonesia, String[] labelsEnglish, Class<?>... targets) {
		this.labelsIndonesia = labelsIndonesia;
		this.labelsEnglish = labelsEnglish;
		this.targets = targets;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs1);
		mTabHost = (TabHost) findViewById(android.R.id.tabhost);

		ModCom.PopUpAds++;
		String[] labels = myDbHelper.AmbilBahasa().contains("1") ? labelsIndonesia : labelsEnglish;
		for (int i = 0; i < targets.length; i++) {
			setupTab(labels[i], targets[i]);
		}

		mTabHost.setCurrentTab(0);

		setTabColor(mTabHost);

		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				setTabColor(mTabHost);

			}
		});

	}

	private void setupTab(final String tag, final Class<?> target) {
		View tabview = createTabView(mTabHost.getContext(), tag);
		Intent intent = new Intent().setClass(this, target);
		TabHost.TabSpec spec = mTabHost.newTabSpec(tag)
				.setIndicator(tabview).setContent(intent);
		mTabHost.addTab(spec);
	}

	@SuppressLint("InflateParams")
	private static View createTabView(final Context context, final String text) {
		View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
		TextView tv = (TextView) view.findViewById(R.id.tabsText);
		tv.setText(text);
		return view;
	}

	/*
	 * PROCEDURE :- TO SET UI FOR Selected AND UnSelected TAB
	 */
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
