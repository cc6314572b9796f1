/*
 * Shows a tutorial screen by inflating the tabslidegps layout; it has no other behaviour.
 */
package com.zallaria.alislam;

import android.app.Activity;
import android.os.Bundle;

public class TutorialGPSCepat extends Activity{
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.tabslidegps);
	        
	    }
}
