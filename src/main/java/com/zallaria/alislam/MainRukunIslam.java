/*
 * Shows the five-pillars sub-menu. Its five buttons open the screens for syahadat, shalat, zakat,
 * puasa and haji: Menusya, Menusha, Menuzak, Menupuas and MenuHj. Opening the screen and each
 * button press add one to ModCom.PopUpAds. Buttons are bound before the language lookup, so
 * navigation still works if reading the language or setting labels fails. The labels switch to
 * Indonesian for codes containing "1" and English for codes containing "2"; other codes keep the
 * layout's text.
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

public class MainRukunIslam extends Activity {
	
	Button btnrukunsyahadat;
	Button btnrukunshalat;
	Button btnrukunzakat;
	Button btnrukunpuasa;
	Button btnrukunhaji;
	
	TextView txtrukunsyahadat;
	TextView txtrukunshalat;
	TextView txtrukunzakat;
	TextView txtrukunpuasa;
	TextView txtrukunhaji;
	String SBhasa;
	
	DB myDbHelper = new DB(MainRukunIslam.this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainrukunislam);
		try{
			btnrukunsyahadat=(Button)findViewById(R.id.btnmainmenurukunislamsyahadat);
			btnrukunshalat=(Button)findViewById(R.id.btnmainmenurukunislamshalat);
			btnrukunzakat=(Button)findViewById(R.id.btnmainmenurukunislamzakat);
			btnrukunpuasa=(Button)findViewById(R.id.btnmainmenurukunislampuasa);
			btnrukunhaji=(Button)findViewById(R.id.btnmainmenurukunislamhaji);
			
			txtrukunsyahadat=(TextView)findViewById(R.id.txtmainmenurukunislamsyahadat);
			txtrukunshalat=(TextView)findViewById(R.id.txtmainmenurukunislamshalat);
			txtrukunzakat=(TextView)findViewById(R.id.txtmainmenurukunislamzakat);
			txtrukunpuasa=(TextView)findViewById(R.id.txtmainmenurukunislampuasa);
			txtrukunhaji=(TextView)findViewById(R.id.txtmainmenurukunislamhaji);
			
			// Counting and binding happen before the database read, so a failing AmbilBahasa still
			// leaves every button working, with only the labels left unset.
			ModCom.PopUpAds++;
			bindbutton();
			
			SBhasa = myDbHelper.AmbilBahasa();
			// Only the text views are relabelled; the buttons keep their layout text in both
			// languages.
			if(SBhasa.contains("1")){
				txtrukunsyahadat.setText("Syahadat");
				txtrukunshalat.setText("Shalat");
				txtrukunzakat.setText("Zakat");
				txtrukunpuasa.setText("Puasa");
				txtrukunhaji.setText("Haji");
			}else if(SBhasa.contains("2")){
				txtrukunsyahadat.setText("Confession");
				txtrukunshalat.setText("Prayers");
				txtrukunzakat.setText("Alms");
				txtrukunpuasa.setText("Fasting");
				txtrukunhaji.setText("Hajj");
			}
			
		}catch(Exception e){
			// Reaching this with a null SBhasa means the language read failed, so the English
			// message is shown.
			if(SBhasa != null && SBhasa.contains("1")){
				ModCom.showToast(MainRukunIslam.this,"Lakukan Prosedur Reset Data");
			}else{
				ModCom.showToast(MainRukunIslam.this,"Please use Procedure Reset Data");
			}
		}
		
	}

	/**
	 * Listener numbers do not follow field order. Listener 1 belongs to the puasa button and
	 * listener 2 to shalat, so check the target class, not the name, when rewiring. Every listener
	 * also adds one to the shared ad counter after starting its activity.
	 */
	private void bindbutton() {
		View.OnClickListener BTNlistener = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), Menusya.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnrukunsyahadat.setOnClickListener(BTNlistener);
		
		View.OnClickListener BTNlistener1 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), Menupuas.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnrukunpuasa.setOnClickListener(BTNlistener1);
		
		View.OnClickListener BTNlistener2 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), Menusha.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnrukunshalat.setOnClickListener(BTNlistener2);
		
		View.OnClickListener BTNlistener3 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), Menuzak.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btnrukunzakat.setOnClickListener(BTNlistener3);
		
		View.OnClickListener BTNlistener4 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), MenuHj.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		// Each button gets its own listener instance; none of them inspects the clicked view.
		btnrukunhaji.setOnClickListener(BTNlistener4);
		
	}

}
