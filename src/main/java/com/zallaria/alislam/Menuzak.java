/*
 * Builds a five-tab screen in which each tab embeds one activity (Dzak, Sezak, Huzak, Jezak,
 * Mazak) under an icon-only indicator, and keeps the selected tab shown in blue. After onCreate
 * fills tabHost, it hands tab-change events to itself. Both onTabChanged and the final direct call
 * go through changeBG, which needs the tabHost field to be assigned and populated first.
 */
package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

public class Menuzak extends TabActivity implements TabHost.OnTabChangeListener {
    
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
        // getChildAt is indexed by tab position, so with five tabs the current index, 0 to 4,
        // picks the view to colour. parseColor turns #00BDF7 into 0xFF00BDF7.
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#00BDF7"));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // TabActivity expects tabs1 to contain the TabHost that getTabHost returns, so the content
        // view is set before getTabHost is called.
        setContentView(R.layout.tabs1);
        Resources ressources = getResources(); 
        
        tabHost = getTabHost();
        
        Intent intent;
        TabHost.TabSpec spec;
  
        intent = new Intent().setClass(this, Dzak.class);
        spec = tabHost.newTabSpec("Pengertian Zakat").setIndicator("", ressources.getDrawable(R.drawable.def))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Sezak.class);
        spec = tabHost.newTabSpec("Sejarah Zakat").setIndicator("", ressources.getDrawable(R.drawable.hist))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Huzak.class);
        spec = tabHost.newTabSpec("Hukum Zakat").setIndicator("", ressources.getDrawable(R.drawable.zak))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Jezak.class);
        spec = tabHost.newTabSpec("Jenis Jenis Zakat").setIndicator("", ressources.getDrawable(R.drawable.minfo))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        intent = new Intent().setClass(this, Mazak.class);
        spec = tabHost.newTabSpec("Manfaat Zakat").setIndicator("", ressources.getDrawable(R.drawable.ic_launcher))
                      .setContent(intent);
        tabHost.addTab(spec);
        
        tabHost.setCurrentTab(5);

        // Untuk membuat saat ganti tab, tab yang dipilih warnanya berbeda.
        tabHost.setOnTabChangedListener(this);
        changeBG();
    }
    
    /**
     * The tag passed in is ignored. The highlight follows getCurrentTab, which already points at
     * the new tab when this callback runs.
     */
    public void onTabChanged(String arg0) {
        changeBG();
    }
}
