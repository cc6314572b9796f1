/*
 * Builds the Quran sub-menu: two buttons whose labels depend on the language code read from DB,
 * one opening Carialquran and one resuming the last saved reading position. The resume button
 * reads the first saved row each time it is pressed, opening Isisuratalquran at that page and
 * surah, or Carialquran when the saved surah is "0". Entering the screen and each button press add
 * one to the shared ModCom.PopUpAds counter. Any exception during setup is turned into a toast
 * asking for a data reset.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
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

@SuppressLint("CutPasteId")
public class MainAlquran extends Activity {
	
	Button btn1;
	Button btn2;
	TextView txt1;
	TextView txt2;
	String SBhasa;
	List<PosisiTerakhirQuran> ListSurat;
	/**
	 * Created during field initialisation with this activity as its context, so it exists before
	 * onCreate runs.
	 */
	DB myDbHelper = new DB(MainAlquran.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainalquran);
		try{
			btn1=(Button)findViewById(R.id.btnmainmenualquranbaca);
			btn2=(Button)findViewById(R.id.btnmainmenualquranposisi);
			txt1=(TextView)findViewById(R.id.txtmainmenualquranbaca);
			txt2=(TextView)findViewById(R.id.txtmainmenualquranposisi);
			SBhasa = myDbHelper.AmbilBahasa();
			// A code containing "1" gets Indonesian labels and one containing "2" gets English;
			// any other code keeps the layout's own text.
			if(SBhasa.contains("1")){
				txt1.setText("Baca Alquran");
		        txt2.setText("Posisi baca terakhir");
			}else if(SBhasa.contains("2")){
				txt1.setText("Read Alquran");
		        txt2.setText("Last read position");
			}
			bindbutton();
			ModCom.PopUpAds++;	
		}catch(Exception e){
			// SBhasa is still null when the failure happens before or inside AmbilBahasa, so the
			// null check picks the English message in that case.
			if(SBhasa != null && SBhasa.contains("1")){
				ModCom.showToast(MainAlquran.this,"Lakukan Prosedur Reset Data");
			}else{
				ModCom.showToast(MainAlquran.this,"Please use Procedure Reset Data");
			}
		}
		
		
	}
	
	private void bindbutton() {
		//qs
		View.OnClickListener BTNlistener1 = new View.OnClickListener() {
			public void onClick(View v) {
				Intent i= new Intent(getBaseContext(), Carialquran.class);
				startActivity(i);
				ModCom.PopUpAds++;
			}
		};
		btn1.setOnClickListener(BTNlistener1);  
		
		View.OnClickListener BTNlistener2 = new View.OnClickListener() {
			public void onClick(View v) {
				//buka section halaman terakhir di baca
				ListSurat = myDbHelper.GetPosisiTerakhirAlquran();
				// Only the first row is used, and a stored surah number of "0" means there is no
				// position to resume, so the search screen opens instead.
				if(String.valueOf(0).equals(ListSurat.get(0).NoSurat)){
					Intent i= new Intent(getBaseContext(), Carialquran.class);
					startActivity(i);
				}else {
					
					String VPage = ListSurat.get(0).NoPage;
					String VSurat = ListSurat.get(0).NoSurat;
					
					Intent i= new Intent(getBaseContext(), Isisuratalquran.class);
					// Page and surah travel as strings, exactly as stored, under the keys "Page"
					// and "Surat".
					i.putExtra("Page", VPage);
					i.putExtra("Surat", VSurat);
					startActivity(i);
				}
				
				ModCom.PopUpAds++;
			}
		};
		btn2.setOnClickListener(BTNlistener2);
		
	}

}
