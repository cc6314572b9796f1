/*
 * Builds a five-tab screen on TabActivity in which each tab embeds its own activity (Defhj,
 * Histhj, Jehj, Kehj, Luhj) and shows only an icon. onCreate inflates tabs1 and fills tabHost,
 * then registers this class as the tab-change listener and calls changeBG once for the first
 * highlight; after that, every tab switch calls changeBG again. changeBG reads the tabHost field,
 * so it works only after onCreate has assigned it and added tabs.
 */
package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

public class MenuHj extends TabActivity implements TabHost.OnTabChangeListener {
    
	/**
	 * Assigned in onCreate from getTabHost(), and null until then.
	 */
	TabHost tabHost;

	
	
    /**
     * Clears every tab's background, then paints only the current one, so exactly one tab shows
     * the highlight; doing the steps in the other order would erase it. The string parses to the
     * opaque int 0xFF00BDF7, because parseColor adds full alpha to a six-digit code.
     */
    public void changeBG()
    {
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
  
        intent = new Intent().setClass(this, Defhj.class);
        spec = tabHost.newTabSpec("Pengertian Haji").setIndicator("", ressources.getDrawable(R.drawable.def))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Histhj.class);
        spec = tabHost.newTabSpec("Latar Belakang Haji").setIndicator("", ressources.getDrawable(R.drawable.hist))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Jehj.class);
        spec = tabHost.newTabSpec("Jenis Jenis Haji").setIndicator("", ressources.getDrawable(R.drawable.minfo))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Kehj.class);
        spec = tabHost.newTabSpec("Kegiatan Haji").setIndicator("", ressources.getDrawable(R.drawable.ic_launcher))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        
        intent = new Intent().setClass(this, Luhj.class);
        spec = tabHost.newTabSpec("Lokasi Utama Haji").setIndicator("", ressources.getDrawable(R.drawable.haj))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        tabHost.setCurrentTab(5);

        // Untuk membuat saat ganti tab, tab yang dipilih warnanya berbeda.
        tabHost.setOnTabChangedListener(this);
        changeBG();
    }
    
    public void onTabChanged(String arg0) {
        changeBG();
    }
}
