/*
 * Builds the Wudhu screen as three tabs, each hosting its own activity, with Indonesian or English
 * labels chosen from the language value that DB returns. setupTab turns each label into a tab spec
 * whose indicator comes from createTabView and whose content is the matching activity. onCreate
 * then selects tab 0 and applies the colours. Every tab change calls setUIBySelectedTab again,
 * which forwards to setTabColor, so exactly one tab shows the selected colour. Creating the screen
 * also increments the static ModCom.PopUpAds counter.
 */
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
import android.widget.Toast;

import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

public class MainWudhu extends TabActivity {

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
		// A value containing "1" selects the Indonesian labels; anything else gets the English
		// ones.
		if (SBhasa.contains("1")) {

			setupTab(new TextView(this), "Syarat");
			setupTab(new TextView(this), "Cara");
			setupTab(new TextView(this), "Batal");

		}

		else {

			setupTab(new TextView(this), "Terms");
			setupTab(new TextView(this), "Ways");
			setupTab(new TextView(this), "Void");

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

		// Tags in either language resolve to the same three activities. For example, "Cara" and
		// "Ways" both open WudhuCara, while "Batal" falls through to the else branch and opens
		// WudhuBatal.
		if (tag.equals("Syarat")) {
			intent = new Intent().setClass(this, WudhuSyarat.class);
		} else if (tag.equals("Terms")) {
			intent = new Intent().setClass(this, WudhuSyarat.class);
		} else if (tag.equals("Ways")) {
			intent = new Intent().setClass(this, WudhuCara.class);
		} else if (tag.equals("Cara")) {
			intent = new Intent().setClass(this, WudhuCara.class);
		} else if (tag.equals("Void")) {
			intent = new Intent().setClass(this, WudhuBatal.class);
		} else {
			intent = new Intent().setClass(this, WudhuBatal.class);
		}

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

	public void setUIBySelectedTab(TabHost tabHost) {

		setTabColor(tabHost);

	}

	/*
	 * PROCEDURE :- TO SET UI FOR Selected AND UnSelected TAB
	 */

	public void setTabColor(TabHost tabhost) {
		// Every tab is reset to the unselected colour first, so that painting the current tab
		// afterwards is not overwritten. With three tabs and current index 2, children 0, 1 and 2
		// turn unselected, then child 2 turns selected.
		for (int i = 0; i < tabhost.getTabWidget().getChildCount(); i++) {

			tabhost.getTabWidget().getChildAt(i)
					.setBackgroundColor(getResources().getColor(R.color.UnSelectedTabColor)); // unselected

		}
		tabhost.getTabWidget()
				.getChildAt(tabhost.getCurrentTab())
				.setBackgroundColor(getResources().getColor(R.color.SelectedTabColor)); // selected

	}
	
	public void onTandaClick(View v)
	{
		Toast.makeText(v.getContext(), "ini adalah halaman setting", Toast.LENGTH_SHORT).show();
	}

}
