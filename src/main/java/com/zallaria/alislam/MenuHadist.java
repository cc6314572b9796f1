/*
 * Shows the mainhadist layout and wires eight buttons so that each one starts a different activity
 * with an explicit intent. The static ModCom.PopUpAds counter goes up once when this screen is
 * created and once more on each button press. onCreate must set the content view before the
 * findViewById lookups, or no buttons are found.
 */
package com.zallaria.alislam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zallaria.alislam.others.ModCom;

public class MenuHadist extends Activity {
	/**
	 * Assigned in onCreate. btnSet1 to btnSet8 pair in order with the eight listeners below, each
	 * of which opens a different activity.
	 */
	Button btnSet1;
	Button btnSet2;
	Button btnSet3;
	Button btnSet4;
	Button btnSet5;
	Button btnSet6;
	Button btnSet7;
	Button btnSet8;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainhadist);
		// Counts each creation of this screen in the shared static counter, on top of the per-tap
		// increments in the listeners.
		ModCom.PopUpAds++;
		// Each ID must exist in mainhadist. Otherwise findViewById returns null and the matching
		// setOnClickListener call below throws.
		btnSet1 = (Button) findViewById(R.id.btnmainmenuhadistabudaud);
		btnSet2 = (Button) findViewById(R.id.btnmainmenuhadistabunasai);
		btnSet3 = (Button) findViewById(R.id.btnmainmenuhadistarbain);
		btnSet4= (Button) findViewById(R.id.btnmainmenuhadistibnumajah);
		btnSet5 = (Button) findViewById(R.id.btnmainmenuhadistimambukhari);
		btnSet6 = (Button) findViewById(R.id.btnmainmenuhadistimammuslim);
		btnSet7= (Button) findViewById(R.id.btnmainmenuhadistimamtarmidzi);
		btnSet8= (Button) findViewById(R.id.btnmainmenuhadistqudshi);
		
		
		
		// Each listener builds an explicit intent from the base context, starts the target
		// activity and then increments the counter. For example, entering this menu and tapping
		// one button raises the counter by 2: one from onCreate and one from the tap.
		View.OnClickListener BTNlistener1 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), Carihadistabudaud.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnSet1.setOnClickListener(BTNlistener1);
		
		View.OnClickListener BTNlistener2 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), Carihadistabunasai.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnSet2.setOnClickListener(BTNlistener2);
		
		View.OnClickListener BTNlistener3 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), Carihadistarbain.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnSet3.setOnClickListener(BTNlistener3);
		
		View.OnClickListener BTNlistener4 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), Carihadistibnumajah.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnSet4.setOnClickListener(BTNlistener4);
		
		View.OnClickListener BTNlistener5 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), Carihadistimambukhari.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnSet5.setOnClickListener(BTNlistener5);
		
		View.OnClickListener BTNlistener6 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), Carihadistimammuslim.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnSet6.setOnClickListener(BTNlistener6);
		
		View.OnClickListener BTNlistener7 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), Carihadistimamtarmidzi.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnSet7.setOnClickListener(BTNlistener7);
		
		// The last listener follows the same pattern. The increment runs as soon as startActivity
		// returns, because the launch itself happens asynchronously.
		View.OnClickListener BTNlistener8 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), Carihadistqudshi.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnSet8.setOnClickListener(BTNlistener8);
		
	}
	
}
