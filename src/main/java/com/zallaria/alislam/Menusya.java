/*
 * Sets up three icon-only tabs, each hosting one activity (Dsya, Masya, Kasya), and marks the
 * selected tab with a blue background. The tabHost field links onCreate, which fills it, with
 * changeBG, which repaints from it. onTabChanged forwards every switch to changeBG.
 */
package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

public class Menusya extends TabActivity implements TabHost.OnTabChangeListener {
    
	TabHost tabHost;

	
	
    public void changeBG()
    {
        // The loop resets each of the three tab views in turn (indices 0, 1 and 2) before the
        // current one is recoloured.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
        {
        	//tabHost.getTabWidget() merupakan widget tab nya
        	//tabHost.getTabWidget().getChildAt(i) untuk mengambil data View dari nomor index
        	//sehingga pada onChange di bawah ini kita bisa mengubah background dengan setBackgroundColor 
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
        }
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#00BDF7"));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.tabs1);
        Resources ressources = getResources(); 
        
        tabHost = getTabHost();
        
        Intent intent;
        TabHost.TabSpec spec;
  
        // Passing an Intent to setContent makes TabHost launch that activity inside the tab's
        // content area.
        intent = new Intent().setClass(this, Dsya.class);
        spec = tabHost.newTabSpec("Pengertian Syahadat").setIndicator("", ressources.getDrawable(R.drawable.def))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Masya.class);
        spec = tabHost.newTabSpec("Makna Syahadat").setIndicator("", ressources.getDrawable(R.drawable.minfo))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Kasya.class);
        spec = tabHost.newTabSpec("Kandungan Syahadat").setIndicator("", ressources.getDrawable(R.drawable.syah))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        tabHost.setCurrentTab(3);

        // Untuk membuat saat ganti tab, tab yang dipilih warnanya berbeda.
        tabHost.setOnTabChangedListener(this);
        // Paints the starting tab, because the listener was registered after the tabs were added
        // and so no change event reported the first selection.
        changeBG();
    }
    
    public void onTabChanged(String arg0) {
        changeBG();
    }
}
