/*
 * Hosts five tabs, each starting one activity class through an Intent and shown by an icon with no
 * text label. changeBG runs once after setup and again from onTabChanged, so the highlight always
 * follows the current tab.
 */
package com.zallaria.alislam;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

public class HitungZak extends TabActivity implements TabHost.OnTabChangeListener{ 
	   TabHost tabHost; 
	   /**
	    * Clears every tab's background to transparent, then paints the current tab with #00BDF7.
	    * Clearing first is what removes the colour from the previously selected tab.
	    */
	   public void changeBG() { 
	        for (int j = 0; j < tabHost.getTabWidget().getChildCount(); j++) { 
	            tabHost.getTabWidget().getChildAt(j).setBackgroundColor(Color.TRANSPARENT); 
	        } 
	        tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#00BDF7")); 
	   } 
	   

	   @Override 
	   public void onCreate(Bundle savedInstanceState) { 
	     super.onCreate(savedInstanceState); 
	     setContentView(R.layout.tabs1); 

	     Resources ressources = getResources(); 

	     tabHost = getTabHost(); 

		 // Tab ids are the Indonesian strings passed to newTabSpec. Each tab's content is a
		 // separate activity started from its Intent.
		 Intent dzakIntent = new Intent().setClass(this, Dzak.class);
		 tabHost.addTab(tabHost.newTabSpec("Pengertian Zakat")
	     .setIndicator("", ressources.getDrawable(R.drawable.def))
	     .setContent(dzakIntent));
	     
	         Intent sezakIntent = new Intent().setClass(this, Sezak.class);
		 tabHost.addTab(tabHost.newTabSpec("Sejarah Zakat")
	     .setIndicator("", ressources.getDrawable(R.drawable.hist))
	     .setContent(sezakIntent)); 

	         Intent huzakIntent = new Intent().setClass(this, Huzak.class);
		 tabHost.addTab(tabHost.newTabSpec("Hukum Zakat")
	     .setIndicator("", ressources.getDrawable(R.drawable.zak))
	     .setContent(huzakIntent));  
	     
	         Intent jezakIntent = new Intent().setClass(this, Jezak.class);
		 tabHost.addTab(tabHost.newTabSpec("Jenis Jenis Zakat")
	     .setIndicator("", ressources.getDrawable(R.drawable.minfo))
	     .setContent(jezakIntent)); 
		 
	         Intent mazakIntent = new Intent().setClass(this, Mazak.class);
		 tabHost.addTab(tabHost.newTabSpec("Manfaat Zakat")
	     .setIndicator("", ressources.getDrawable(R.drawable.ic_launcher))
	     .setContent(mazakIntent)); 
	     tabHost.setCurrentTab(5);
		 // The listener is registered after the tabs and starting tab are set, and changeBG is
		 // called directly so the first highlight is already in place.
		 tabHost.setOnTabChangedListener(this); 
		 changeBG(); 
	   
	   } 

	@Override
	public void onTabChanged(String tabId) { 
		changeBG(); 

	} 
}
