/*
 * Shows a two-tab screen that embeds Dsha and Rusha, with each tab marked only by an icon, and
 * keeps the selected tab painted blue. changeBG runs once after setup and then on every tab
 * change.
 */
package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

public class Menusha extends TabActivity implements TabHost.OnTabChangeListener {
    
	TabHost tabHost;

	
	
    public void changeBG()
    {
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
        {
        	//tabHost.getTabWidget() merupakan widget tab nya
        	//tabHost.getTabWidget().getChildAt(i) untuk mengambil data View dari nomor index
        	//sehingga pada onChange di bawah ini kita bisa mengubah background dengan setBackgroundColor 
            tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
        }
        // With two tabs, getCurrentTab is 0 or 1. That child alone ends up 0xFF00BDF7, and the
        // other stays transparent.
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#00BDF7"));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.tabs1);
        Resources ressources = getResources(); 
        
        tabHost = getTabHost();
        
        Intent intent;
        TabHost.TabSpec spec;
  
        intent = new Intent().setClass(this, Dsha.class);
        spec = tabHost.newTabSpec("Pengertian Shalat").setIndicator("", ressources.getDrawable(R.drawable.def))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Rusha.class);
        spec = tabHost.newTabSpec("Rukun Shalat").setIndicator("", ressources.getDrawable(R.drawable.shal))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        tabHost.setCurrentTab(3);

        // Untuk membuat saat ganti tab, tab yang dipilih warnanya berbeda.
        tabHost.setOnTabChangedListener(this);
        changeBG();
    }
    
    /**
     * The tag argument is not used; changeBG reads the index from tabHost instead, so tags and
     * positions need not match.
     */
    public void onTabChanged(String arg0) {
        changeBG();
    }
}
