package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Tab screen with two icon-only tabs: the 24 best places for doa and the 13 places around the
 * Kabah. changeBG highlights the selected tab.
 */
public class TempatMustajabDoaAll extends TabActivity implements TabHost.OnTabChangeListener {
    
	TabHost tabHost;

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
        Resources ressources = getResources(); 
        
        tabHost = getTabHost();
        Intent intent;
        TabHost.TabSpec spec;
  
        intent = new Intent().setClass(this, TempatMustajabAfdal.class);
        spec = tabHost.newTabSpec("Tempat Afdhal Berdoa").setIndicator("", ressources.getDrawable(R.drawable.haj))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, TempatMustajabRajab.class);
        spec = tabHost.newTabSpec("Tempat Mustajab di sekitar Kabah").setIndicator("", ressources.getDrawable(R.drawable.minfo))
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
