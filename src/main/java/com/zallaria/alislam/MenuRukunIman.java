/*
 * Shows a two-tab screen whose tabs embed DefRukunIman and DasarRukunIman, and highlights the
 * selected tab in light grey. Unlike the other tab menus, it also increments the shared static
 * ModCom.PopUpAds counter on creation, and it selects tab 0 explicitly before wiring the listener.
 */
package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

import com.zallaria.alislam.others.ModCom;

public class MenuRukunIman extends TabActivity implements TabHost.OnTabChangeListener {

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
        // parseColor turns #d3d3d3 into 0xFFD3D3D3, so this menu's highlight is grey rather than
        // the blue used by the other tab menus.
        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#d3d3d3"));
 }

 	public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     
     setContentView(R.layout.tabs1);
     Resources ressources = getResources(); 
     
     tabHost = getTabHost();
     
     ModCom.PopUpAds++;
     
     Intent intent;
     TabHost.TabSpec spec;
     

         intent = new Intent().setClass(this, DefRukunIman.class);
         spec = tabHost.newTabSpec("Rukun Iman").setIndicator("", ressources.getDrawable(R.drawable.rukuniman))
                       .setContent(intent);
         tabHost.addTab(spec);
         
         intent = new Intent().setClass(this, DasarRukunIman.class);
         spec = tabHost.newTabSpec("Dasar Rukun Iman").setIndicator("", ressources.getDrawable(R.drawable.minfo))
                       .setContent(intent);
         tabHost.addTab(spec); 
         
        // This runs before setOnTabChangedListener, so it fires no onTabChanged; the direct
        // changeBG call below paints the first highlight instead.
        tabHost.setCurrentTab(0);

         // Untuk membuat saat ganti tab, tab yang dipilih warnanya berbeda.
         tabHost.setOnTabChangedListener(this);
         changeBG();
     }
     
     public void onTabChanged(String arg0) {
         changeBG();
     }

 
}
