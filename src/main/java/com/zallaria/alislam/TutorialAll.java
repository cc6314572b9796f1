package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Info page with three icon-only tabs: the fast and the slow GPS tutorial, and sharing the app.
 * changeBG highlights the selected tab.
 */
public class TutorialAll extends TabActivity implements TabHost.OnTabChangeListener {

	TabHost tabHost;

    public void changeBG()
    {
        // The current tab is coloured and every other tab cleared to transparent.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
        {
            if (i == tabHost.getCurrentTab()) {
                tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#00BDF7"));
            } else {
                tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tabs1);
        Resources ressources = getResources();

        tabHost = getTabHost();
        Intent intent;
        TabHost.TabSpec spec;

        intent = new Intent().setClass(this, TutorialGPSCepat.class);
        spec = tabHost.newTabSpec("GPS Cepat").setIndicator("", ressources.getDrawable(R.drawable.minfo))
                      .setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, TutorialGPSLambat.class);
        spec = tabHost.newTabSpec("GPS Lambat").setIndicator("", ressources.getDrawable(R.drawable.def))
                      .setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, ShareApps.class);
        spec = tabHost.newTabSpec("Share Apps").setIndicator("", ressources.getDrawable(android.R.drawable.ic_menu_share))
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
