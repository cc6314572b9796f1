/*
 * Shows the schedules sub-menu with four buttons. They open the prayer-time menu, the Hijri
 * calendar, the fasting list and the list of Islamic events. Labels are chosen by the language
 * code from DB: codes containing "1" get Indonesian, codes containing "2" get English, and any
 * other code leaves the layout's text. Only opening this screen adds to ModCom.PopUpAds; none of
 * the button presses do. Setup failures produce a reset-data toast.
 */
package com.zallaria.alislam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.database.PosisiTerakhirQuran;
import com.zallaria.alislam.others.ModCom;

import java.util.List;

public class MainJadwal extends Activity {

	Button btnSet1;
	Button btnSet2;
	Button btn3;
	Button btn4;
	TextView txtSet1;
	TextView txtSet2;
	TextView txt3;
	TextView txt4;
	String SBhasa;
	
	List<PosisiTerakhirQuran> ListSurat;
	DB myDbHelper = new DB(MainJadwal.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainjadwal);
		try{
			btnSet1=(Button)findViewById(R.id.btnmainmenujadwalshalat);
			btnSet2=(Button)findViewById(R.id.btnmainmenujadwalcalendarhijriah);
			btn3=(Button)findViewById(R.id.btnmainmenulainpuasa);
			btn4=(Button)findViewById(R.id.btnmainmenulainshalatsunnah);
			txtSet1=(TextView)findViewById(R.id.txtmainmenujadwalshalat);
			txtSet2=(TextView)findViewById(R.id.txtmainmenujadwalcalendarhijriah);
			txt3=(TextView)findViewById(R.id.txtmainmenulainpuasa);
			txt4=(TextView)findViewById(R.id.txtmainmenulainshalatsunnah);
			SBhasa = myDbHelper.AmbilBahasa();
			if(SBhasa.contains("1")){
		        txtSet1.setText("Jadwal Shalat");
		        txtSet2.setText("Calendar Hijriah");
		        txt3.setText("Puasa");
		        txt4.setText("Event Islam");
			}else if(SBhasa.contains("2")){
		        txtSet1.setText("Prayer Time");
		        txtSet2.setText("Hijri Calendar");
		        txt3.setText("Fasting");
		        // The fourth label reads the same in both languages.
		        txt4.setText("Event Islam");
			}
			bindbutton();
			// The counter is only incremented after the buttons are bound, so a failure earlier in
			// setup skips it.
			ModCom.PopUpAds++;	
		}catch(Exception e){
			// SBhasa is null if AmbilBahasa itself threw, which selects the English message.
			if(SBhasa != null && SBhasa.contains("1")){
				ModCom.showToast(MainJadwal.this,"Lakukan Prosedur Reset Data");
			}else{
				ModCom.showToast(MainJadwal.this,"Please use Procedure Reset Data");
			}
		}
		
		
	}
	
	private void bindbutton() {
		//jadwal shalat
		View.OnClickListener BTNlistener1 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), MenuJShalat.class);
				startActivity(i);
			}
		};
		btnSet1.setOnClickListener(BTNlistener1);
		
		//calendar hijriah
		View.OnClickListener BTNlistener2 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), Calendarhijriah.class);
				startActivity(i);
			}
		};
		btnSet2.setOnClickListener(BTNlistener2);  
		
		//puasa
		View.OnClickListener BTNlistener3 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), JPuasaAll.class);
				startActivity(i);
			}
		};
		btn3.setOnClickListener(BTNlistener3);
		
		//hari penting islam
		View.OnClickListener BTNlistener4 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), HariPentingIslamAll.class);
				startActivity(i);
			}
		};
		btn4.setOnClickListener(BTNlistener4);
		
	}

}
