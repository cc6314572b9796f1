/*
 * Builds a five-tab screen whose tabs each embed one activity (Defpuas, Mapuas, Jepuas, Syapuas,
 * Rupuas) and carry an icon but no text. changeBG repaints the tab strip once after setup and
 * again from onTabChanged on every switch, reading the current index from the shared tabHost
 * field. Tabs appear in the order addTab is called, so reordering those blocks changes which
 * position a given tab occupies.
 */
package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

public class Menupuas extends TabActivity implements TabHost.OnTabChangeListener {
    
	TabHost tabHost;

	
	
    public void changeBG()
    {
        // The loop bound comes from the live child count, so adding or removing a tab in onCreate
        // needs no change here.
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
  
        intent = new Intent().setClass(this, Defpuas.class);
        // The tag string identifies the tab to TabHost, and the empty label leaves only the
        // drawable visible on the indicator.
        spec = tabHost.newTabSpec("Pengertian Puasa").setIndicator("", ressources.getDrawable(R.drawable.def))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Mapuas.class);
        spec = tabHost.newTabSpec("Manfaat Puasa").setIndicator("", ressources.getDrawable(R.drawable.hist))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Jepuas.class);
        spec = tabHost.newTabSpec("Jenis Jenis Puasa").setIndicator("", ressources.getDrawable(R.drawable.puas))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Syapuas.class);
        spec = tabHost.newTabSpec("Syarat Syarat Puasa").setIndicator("", ressources.getDrawable(R.drawable.minfo))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Rupuas.class);
        spec = tabHost.newTabSpec("Rukun Puasa").setIndicator("", ressources.getDrawable(R.drawable.ic_launcher))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        tabHost.setCurrentTab(5);

        // Untuk membuat saat ganti tab, tab yang dipilih warnanya berbeda.
        tabHost.setOnTabChangedListener(this);
        // Called by hand because the listener is attached after the tabs are added, so no change
        // callback covered the first selection.
        changeBG();
    }
    
    public void onTabChanged(String arg0) {
        changeBG();
    }
}
