/*
 * Shows the stories sub-menu with two buttons: one opens CariCeritaNabi and the other opens
 * CariCeritaIslam. Labels are Indonesian when the language code from DB contains "1" and English
 * for every other code. Each button press adds one to ModCom.PopUpAds, while opening the screen
 * does not. Setup failures end in a reset-data toast.
 */
package com.zallaria.alislam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

public class MainCerita extends Activity {
	
	Button btn1;
	Button btn2;
	TextView txt1;
	TextView txt2;
	String SBhasa;
	DB myDbHelper = new DB(MainCerita.this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maincerita);
		try{
			btn1=(Button)findViewById(R.id.btnmainmenuceritanabi);
			btn2=(Button)findViewById(R.id.btnmainmenuceritaislam);
			txt1=(TextView)findViewById(R.id.txtmainmenuceritanabi);
			txt2=(TextView)findViewById(R.id.txtmainmenualceritaislam);
			SBhasa = myDbHelper.AmbilBahasa();
			// Unlike the sibling menus, this has no second check, so any code without "1",
			// including an empty one, gets the English labels.
			if(SBhasa.contains("1")){
		        txt1.setText("Cerita Nabi Dan Rasul");
		        txt2.setText("Cerita Islam");
			}else{
		        txt1.setText("Propeth and Apostrop Story");
		        txt2.setText("Islam Story");
			}
			// Listeners are bound only after labels are set, so an exception while reading the
			// language leaves both buttons inactive.
			bindbutton();
			
		}catch(Exception e){
			// SBhasa is null if AmbilBahasa itself threw, so that case falls through to the
			// English message.
			if(SBhasa != null && SBhasa.contains("1")){
				ModCom.showToast(MainCerita.this,"Lakukan Prosedur Reset Data");
			}else{
				ModCom.showToast(MainCerita.this,"Please use Procedure Reset Data");
			}
		}
		
	}
	
	private void bindbutton() {
		//nabi
		View.OnClickListener BTNlistener1 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), CariCeritaNabi.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btn1.setOnClickListener(BTNlistener1);  
		
		//islam
		View.OnClickListener BTNlistener2 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), CariCeritaIslam.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btn2.setOnClickListener(BTNlistener2);
		
	}

}
