/*
 * Presents three buttons that each open a separate prayer screen, with captions chosen by the
 * value myDbHelper.AmbilBahasa() returns. onCreate sets the captions and attaches one listener per
 * button. Each tap starts its activity and raises the shared ModCom.PopUpAds counter, and so does
 * opening this screen.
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

public class MenuDoa extends  Activity {
	Button btnSet1,btnSet2,btnSet3;
	TextView txt1,txt2,txt3;
	String SBhasa;
	
	DB myDbHelper = new DB(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindoa);
		ModCom.PopUpAds++;
		//buat BUtton yg Around
		btnSet1 = (Button) findViewById(R.id.btnmainmenudoakumpulan);
		btnSet2 = (Button) findViewById(R.id.btnmainmenualdoawaktu);
		btnSet3 = (Button) findViewById(R.id.btnmainmenudoatempatmustajab);
		
		txt1 = (TextView) findViewById(R.id.txtmainmenudoakumpulan);
		txt2 = (TextView) findViewById(R.id.txtmainmenualdoawaktu);
		txt3 = (TextView) findViewById(R.id.txtmainmenudoatempatmustajab);
		
		SBhasa = myDbHelper.AmbilBahasa();
		// Unlike the text pages, any value without "1" falls to the English captions, including a
		// value with neither digit, so the captions are never left at the layout defaults; a null
		// value would throw here.
		if(SBhasa.contains("1")){

			txt1.setText("Kumpulan Doa");
			txt2.setText("Waktu Mustajab Berdoa");
			txt3.setText("Tempat Mustajab Berdoa");
		} else {

			txt1.setText("Collecting Of Doa");
			txt2.setText("Perfect Time Of Doa");
			txt3.setText("Best Place Of Doa");
		}
		
		
		//--UNTUK AROUND--
		View.OnClickListener BTNlistener1 = new View.OnClickListener() {
		    @Override
		    public void onClick(View v)    {
		    	Intent i = new Intent(getBaseContext(),  Caridoa.class);
		    	startActivity(i);
				// The counter is raised after startActivity, so opening this menu and tapping one
				// button adds two toward the ten that Masya waits for.
				ModCom.PopUpAds++;
		    }
		};
		btnSet1.setOnClickListener(BTNlistener1);
		
		View.OnClickListener BTNlistener2 = new View.OnClickListener() {
		    @Override
		    public void onClick(View v)    {
		    	Intent i = new Intent(getBaseContext(),  WaktuMustajabDoa.class);
		    	startActivity(i);
				ModCom.PopUpAds++;
		    }
		};
		btnSet2.setOnClickListener(BTNlistener2);
		
		View.OnClickListener BTNlistener3 = new View.OnClickListener() {
		    @Override
		    public void onClick(View v)    {
		    	Intent i = new Intent(getBaseContext(),  TempatMustajabDoaAll.class);
		    	startActivity(i);
				ModCom.PopUpAds++;
		    }
		};
		btnSet3.setOnClickListener(BTNlistener3);
		
		
	}
	
	
	
}
