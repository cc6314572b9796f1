/*
 * Menu of extra topics that labels seven buttons in Indonesian or English from the stored language
 * value and wires each one to open its own screen or show a message. onCreate finds every view
 * first, then sets the labels, then calls bindbutton, so the click listeners never see unassigned
 * button fields. Each button press, like the screen's own creation, increments the static
 * ModCom.PopUpAds counter. Any exception during setup is caught and turned into a toast, worded in
 * the chosen language, asking the user to reset data.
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

@SuppressWarnings("deprecation")
@SuppressLint("CutPasteId")
public class Mainlainlain extends Activity {

    Button btn1,btn2,btn4,btn5,btn6,btn7,btn8;
   TextView txt1,txt2,txt4,txt5,txt6,txt7,txt8;


    String SBhasa;

    /**
     * Created with the activity as its context before onCreate, which reads the language value
     * through it.
     */
    DB myDbHelper = new DB(this);
    List<PosisiTerakhirQuran> ListSurat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlainlain);


        try
        {

            btn1 = (Button) findViewById(R.id.btnmainmenulaindoa);
            btn2 = (Button) findViewById(R.id.btnmainmenulainhadist);
            btn4 = (Button) findViewById(R.id.btnmainmenulainlaincerita4);
            btn5 = (Button) findViewById(R.id.btnmainmenulaintayamum);
            btn6 = (Button) findViewById(R.id.btnmainmenulainwudhu);
            btn7 = (Button) findViewById(R.id.btnmainmenulainlaincerita);
            btn8 = (Button) findViewById(R.id.btnmainmenulainhealty);



            txt1=(TextView)findViewById(R.id.txtmainmenualaindoa);
            txt2=(TextView)findViewById(R.id.txtmainmenulainhadist);

            txt4=(TextView)findViewById(R.id.txtmainmenulaincerita4);
            txt5=(TextView)findViewById(R.id.txtmainmenulaintayamum);
            txt6=(TextView)findViewById(R.id.txtmainmenulainwudhu);
            txt7=(TextView)findViewById(R.id.txtmainmenulaincerita);
            txt8=(TextView)findViewById(R.id.txtmainmenulainhealty);


            //Mengecek Bahasa.
            SBhasa=myDbHelper.AmbilBahasa();

            // The checks use contains, so a value such as "12" matches the first branch and gets
            // Indonesian labels. A value with neither digit leaves the texts as the layout defines
            // them.
            if (SBhasa.contains("1"))
            {

                txt1.setText("Doa");
                txt2.setText("Hadist");
                txt4.setText("Malaikat");
                txt5.setText("Tayamum");
                txt6.setText("Wudhu");
                txt7.setText("Cerita");
                txt8.setText("Kesehatan");

            }
            else if (SBhasa.contains("2")) {
                txt1.setText("Doa");
                txt2.setText("Hadist");
                txt4.setText("Angel");
                txt5.setText("Tayamum");
                txt6.setText("Ablustion");
                txt7.setText("Story");
                txt8.setText("Healty");


            }

            // This call must follow the findViewById calls, because bindbutton dereferences every
            // btn field. If a button lookup returned null, setting its listener throws, control
            // jumps to the catch, and the PopUpAds increment below is skipped.
            bindbutton();

            ModCom.PopUpAds++;

        }
        catch (Exception e)
        {
            // SBhasa is still null when the failure happens before AmbilBahasa returns, so it is
            // checked first; a null or non-"1" value gets the English message.
            if (SBhasa != null && SBhasa.contains("1"))
            {
                ModCom.showToast(Mainlainlain.this,
                        "Lakukan Prosedur Reset Data");
            }
            else
                ModCom.showToast(Mainlainlain.this,
                        "Please use Procedure Reset Data");
        }

    }
    /**
     * Attaches one listener per button. Each listener opens its target activity with an explicit
     * intent built on the base context and then bumps ModCom.PopUpAds, except btn4, which only
     * shows a notice before bumping the counter.
     */
    private void bindbutton() {

        View.OnClickListener BTNlistener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), MenuDoa.class);
                startActivity(i);



                ModCom.PopUpAds++;


            }
        };

        btn1.setOnClickListener(BTNlistener1);



        View.OnClickListener BTNlistener2 = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), MenuHadist.class);
                startActivity(i);

                ModCom.PopUpAds++;


            }
        };
        btn2.setOnClickListener(BTNlistener2);




        View.OnClickListener BTNlistener4 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SBhasa is read at click time and holds whatever onCreate loaded. It is non-null
                // here because bindbutton runs only after AmbilBahasa has returned and contains
                // has already been called on the result.
                if(SBhasa.contains("1")){
                    ModCom.showToast(Mainlainlain.this,
                            "Tersedia Di Dalam Versi Terbaru ,Silahkan Menunggu");
                }
                else {
                    ModCom.showToast(Mainlainlain.this,
                            "Available On The Next Update,Plis Waiting");
                }

                ModCom.PopUpAds++;


            }
        };
        btn4.setOnClickListener(BTNlistener4);




        View.OnClickListener BTNlistener5 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), MainTayamum.class);
                startActivity(i);
                ModCom.PopUpAds++;


            }
        };
        btn5.setOnClickListener(BTNlistener5);





        View.OnClickListener BTNlistener6 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), MainWudhu.class);
                startActivity(i);
                ModCom.PopUpAds++;


            }
        };
        btn6.setOnClickListener(BTNlistener6);





        View.OnClickListener BTNlistener7 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), MainCerita.class);
                startActivity(i);
                ModCom.PopUpAds++;


            }
        };
        btn7.setOnClickListener(BTNlistener7);


        View.OnClickListener BTNlistener8 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getBaseContext(), MainHealth.class);
                startActivity(i);
                ModCom.PopUpAds++;


            }
        };
        btn8.setOnClickListener(BTNlistener8);



    }






}
