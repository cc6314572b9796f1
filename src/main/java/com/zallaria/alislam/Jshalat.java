/*
 * Works out today's five prayer times plus sunrise and sunset for the device's position and shows
 * them on the tabjsha screen, together with the Gregorian date, the Hijri date, the clock time and
 * a countdown to the next prayer. onCreate binds the views, sets label texts from the stored
 * language value, restores the calculation method into the spinner and then calls
 * loadwaktushalatfromnearlocation. That method reads the last GPS fix into
 * ModCom.latitude/longitude, runs PrayTime, and hands each time to myDbHelper.updateposisishalat.
 * Picking a spinner entry stores the new method code and runs the whole calculation again.
 * setupads shows a banner and, on every tenth counted call, an interstitial.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.calendar.Day;
import com.zallaria.alislam.calendar.HijriCalendar;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class Jshalat extends Activity {

    /**
     * Header texts; only their wording changes with the language value, nothing reads them back.
     */
    TextView TitleTxt;
    TextView TitleTxt1;
    TextView lblText5;


    /**
     * Name captions beside each time; the wording depends on SBhasa (for example "Shubuh" or
     * "Fajr").
     */
    TextView lblshubuh1;
    TextView lblterbit1;
    TextView lbldzuhur1;
    TextView lblashr1;
    TextView lbltenggelam1;
    TextView lblmagrib1;
    TextView lblisya1;
    /**
     * Language value from myDbHelper.AmbilBahasa(). Code tests it with contains("1") and
     * contains("2"), so a value holding neither gets English labels in onCreate but no dialog
     * title, toast or countdown text elsewhere.
     */
    String SBhasa;

    /**
     * Method code "0" to "6". It is at once the spinner position, the value stored through
     * updatesetting, and the key that picks the PrayTime method, so all three mappings must stay
     * in step.
     */
    String AdzanMethod;

    Spinner SpinMethodCalShalat;
    /**
     * Time labels filled by loadwaktushalatfromnearlocation with "HH:mm:00" text, for example
     * "04:35:00".
     */
    @SuppressLint("SimpleDateFormat") TextView lblshubuh;
    @SuppressLint("SimpleDateFormat") TextView lblterbit;
    @SuppressLint("SimpleDateFormat") TextView lbldzuhur;
    @SuppressLint("SimpleDateFormat") TextView lblashr;
    @SuppressLint("SimpleDateFormat") TextView lbltenggelam;
    @SuppressLint("SimpleDateFormat") TextView lblmagrib;
    @SuppressLint("SimpleDateFormat") TextView lblisya;
    /**
     * Countdown text such as "Next Asr 44 Minutes", or a single space when no prayer remains
     * today.
     */
    @SuppressLint("SimpleDateFormat") TextView lblnext;

    TextView lbldategeorgi;
    TextView lbldatehijri;
    TextView lblhourshalat;

    /**
     * Parts of today's date passed to HijriCalendar.getHijriDate in year, month, day order.
     */
    Integer iday;
    Integer imonth;
    Integer iyear;

    String SDate1;
    String STime1;


    /**
     * Created lazily, because showGPSDisabledAlertToUser's click handler and showCurrentLocation
     * may use it, and onCreate makes it first.
     */
    private LocationManager locationManagerNonService;

    DB myDbHelper  = new DB(Jshalat.this);

    /**
     * Built at construction and used only for the interstitial; the banner builds its own request
     * in setupads.
     */
    AdRequest adRequest1 = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah," +
            "islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah" +
            " , allah , doa").build();

    private InterstitialAd interstitialAd;

    /**
     * Order matters: the GPS check runs first and may read SBhasa itself, then views are bound,
     * and only after that are language, method and times loaded. Any exception from the try block
     * ends in a toast asking for a data reset, leaving later steps undone.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabjsha);

        //get GPS Service
        if (locationManagerNonService == null) {
            locationManagerNonService = (LocationManager) getSystemService(LOCATION_SERVICE);
        }


        // A disabled GPS provider only opens a dialog; the screen still goes on and uses whatever
        // coordinates ModCom already holds.
        boolean isGPSEnabled = locationManagerNonService.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!isGPSEnabled) {
            showGPSDisabledAlertToUser();
        }


        try {
            SpinMethodCalShalat = (Spinner) findViewById(R.id.SpinnerCalcMethodAdzan);

            /** Assigning the layouts to the elements */
            TitleTxt = (TextView) findViewById(R.id.TitleText1);
            TitleTxt1 = (TextView) findViewById(R.id.TitleText2);
            lblText5 = (TextView) findViewById(R.id.Text5);

            lblshubuh = (TextView) findViewById(R.id.label_shubuh);
            lblterbit = (TextView) findViewById(R.id.label_terbit);
            lbldzuhur = (TextView) findViewById(R.id.label_dzuhur);
            lblashr = (TextView) findViewById(R.id.label_ashr);
            lbltenggelam = (TextView) findViewById(R.id.label_tenggelam);
            lblmagrib = (TextView) findViewById(R.id.label_maghrib);
            lblisya = (TextView) findViewById(R.id.label_isya);

            lblshubuh1 = (TextView) findViewById(R.id.lbl_shubuh);
            lblterbit1 = (TextView) findViewById(R.id.lbl_terbit);
            lbldzuhur1 = (TextView) findViewById(R.id.lbl_dzuhur);
            lblashr1 = (TextView) findViewById(R.id.lbl_ashr);
            lbltenggelam1 = (TextView) findViewById(R.id.lbl_tenggelam);
            lblmagrib1 = (TextView) findViewById(R.id.lbl_maghrib);
            lblisya1 = (TextView) findViewById(R.id.lbl_isya);

            lblnext = (TextView) findViewById(R.id.labelnextshalat);

            lbldategeorgi = (TextView) findViewById(R.id.DateGeorgianShalat);
            lbldatehijri = (TextView) findViewById(R.id.DateHijriahShalat);
            lblhourshalat = (TextView) findViewById(R.id.HourShalat);

            // Any value containing "1" selects Indonesian texts; every other value, null aside,
            // falls to English.
            SBhasa =  myDbHelper.AmbilBahasa();
            if (SBhasa.contains("1")) {
                TitleTxt.setText("Jadwal Shalat Fardhu");

                TitleTxt1.setText("Metode Perhitungan");

                lblText5.setText("Jadwal Shalat Di Update 1 Jam Sekali");

                lblshubuh1.setText("Shubuh");
                lblterbit1.setText("Terbit");
                lbldzuhur1.setText("Dzuhur");
                lblashr1.setText("Ashar");
                lbltenggelam1.setText("Tenggelam");
                lblmagrib1.setText("Maghrib");
                lblisya1.setText("Isya");
            }
            else
            {
                TitleTxt.setText("Fardhu Shalat Schedule");

                TitleTxt1.setText("Methode Calculation");

                lblText5.setText("Prayer Time Update every 1 Hour");

                lblshubuh1.setText("Fajr");
                lblterbit1.setText("Sunrise");
                lbldzuhur1.setText("Dzhur");
                lblashr1.setText("Ashr");
                lbltenggelam1.setText("Sunset");
                lblmagrib1.setText("Maghr");
                lblisya1.setText("Isya");
            }

            // Read before the listener and the setSelection calls below, because both the restore
            // chain and the calculation depend on this code.
            AdzanMethod = myDbHelper.AmbiladzanMethod();

            // Order is significant: position n here must match the code "n" in the listener and in
            // the setSelection chain below.
            List<String> listAdzanMethod = new ArrayList<String>();
            listAdzanMethod.add("Mesir");
            listAdzanMethod.add("Teheran");
            listAdzanMethod.add("ISNA");
            listAdzanMethod.add("Ithna Ashari");
            listAdzanMethod.add("Muslim World League");
            listAdzanMethod.add("Umm al-Qura, Makkah");
            listAdzanMethod.add("Karachi");

            ArrayAdapter<String> dataAdapterAdzanMethod = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, listAdzanMethod);
            dataAdapterAdzanMethod
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            SpinMethodCalShalat.setAdapter(dataAdapterAdzanMethod);
            SpinMethodCalShalat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView,
                                           View selectedItemView, int position, long id) {
                    String STat = SpinMethodCalShalat.getSelectedItem()
                            .toString();

                    // Maps the shown label back to its code; a label not in this chain keeps the
                    // previous code.
                    if (STat.equals("Mesir")) AdzanMethod = "0";
                    else  if (STat.equals("Teheran")) AdzanMethod = "1";
                    else  if (STat.equals("ISNA")) AdzanMethod = "2";
                    else  if (STat.equals("Ithna Ashari")) AdzanMethod = "3";
                    else  if (STat.equals("Muslim World League")) AdzanMethod = "4";
                    else  if (STat.equals("Umm al-Qura, Makkah")) AdzanMethod = "5";
                    else  if (STat.equals("Karachi")) AdzanMethod = "6";


                    // The code is passed wrapped in single quotes, for example "'4'".
                    myDbHelper.updatesetting("subtext", "'" + AdzanMethod + "'","name","AdzanMethod");

                    // Recomputes and rewrites every time at once, so the labels reflect the new
                    // method without reopening the screen.
                    loadwaktushalatfromnearlocation();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }

            });

            // Puts the saved method back in the spinner. Setting the selection may fire
            // onItemSelected, which then stores the same code again and recalculates. An unknown
            // code matches no branch and leaves the spinner at its first entry.
            if (AdzanMethod.equals("0")) {
                SpinMethodCalShalat.setSelection(0);
            } else  if (AdzanMethod.equals("1")) {
                SpinMethodCalShalat.setSelection(1);
            }
            else   if (AdzanMethod.equals("2")) {
                SpinMethodCalShalat.setSelection(2);
            }
            else  if (AdzanMethod.equals("3")) {
                SpinMethodCalShalat.setSelection(3);
            }
            else  if (AdzanMethod.equals("4")) {
                SpinMethodCalShalat.setSelection(4);
            }
            else   if (AdzanMethod.equals("5")) {
                SpinMethodCalShalat.setSelection(5);
            }
            else  if (AdzanMethod.equals("6")) {
                SpinMethodCalShalat.setSelection(6);
            }


            //call location
            loadwaktushalatfromnearlocation();

            setupads();
        }
        catch (Exception e)
        {
            // SBhasa may still be null here if reading it failed, hence the null check before
            // choosing the toast language.
            if (SBhasa != null && SBhasa.contains("1")) {
                ModCom.showToast(Jshalat.this, "Lakukan Prosedur Reset Data");
            }
            else
            {
                ModCom.showToast(Jshalat.this, "Please use Procedure Reset Data");
            }
        }
    }


    /**
     * Shows a dialog whose close button checks the GPS provider again; the dialog only goes away
     * once GPS is on, otherwise a short toast repeats the request. Errors while building it are
     * ignored.
     */
    private void showGPSDisabledAlertToUser(){
        try {

            final Dialog dialog = new Dialog(Jshalat.this);
            dialog.setContentView(R.layout.customgpsdialog);

            // called before onCreate has read the language setting
            if (SBhasa == null) {
                SBhasa = myDbHelper.AmbilBahasa();
            }

            // Two separate tests rather than if/else: a value with neither digit leaves the title
            // unset, and one with both ends up with the English title.
            if (SBhasa.contains("1")) {
                dialog.setTitle("Aktifkan GPS Kamu");
            }

            if (SBhasa.contains("2")) {
                dialog.setTitle("Active your GPS");
            }


            Button closeDialog = (Button) dialog.findViewById(R.id.btntutup);

            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (locationManagerNonService == null) {
                        locationManagerNonService = (LocationManager) getSystemService(LOCATION_SERVICE);
                    }


                    // Checked on each click rather than cached, so enabling GPS in settings and
                    // coming back lets the button close the dialog.
                    boolean isGPSEnabled = locationManagerNonService.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if(isGPSEnabled)
                    {
                        dialog.dismiss();
                    }
                    else
                    {
                        if (SBhasa.contains("1")) {
                            Toast.makeText(getBaseContext(), "GPS Belum Aktif", Toast.LENGTH_SHORT).show();
                        }

                        if (SBhasa.contains("2")) {
                            Toast.makeText(getBaseContext(), "GPS not active", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });

            dialog.show();

        }
        catch (Exception e)
        {}
    }

    /**
     * Copies the last known GPS fix into the shared ModCom coordinates. With no fix, the earlier
     * values stay in place, so times may be for an older position.
     */
    protected void showCurrentLocation() {
        Location location = locationManagerNonService.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        if (location != null) {
            ModCom.latitude = location.getLatitude();
            ModCom.longitude = location.getLongitude();
        }
    }

    /**
     * Fills all time labels, stores each time with its 10, 20 and 30 minute earlier marks through
     * updateposisishalat, sets the countdown and the date labels. Callers are onCreate and the
     * spinner listener; AdzanMethod and the views must already be set.
     */
    void loadwaktushalatfromnearlocation()
    {
        // Builds a "dd/M/yyyy HH:mm:00" string for now and parses it back. The same sdf1Serv
        // pattern later parses each prayer time.
        Calendar calendarNonServ = Calendar.getInstance();
        SimpleDateFormat SDateF1NonServ = new SimpleDateFormat("dd/M/yyyy");
        String SDate1NonServ = SDateF1NonServ.format(calendarNonServ.getTime());

        SimpleDateFormat SDateF2NonServ = new SimpleDateFormat("HH:mm:00");
        String STime1Serv = SDateF2NonServ.format(calendarNonServ.getTime());

        String Date1Serv = SDate1NonServ + " " + STime1Serv;

        Calendar cal1Serv = Calendar.getInstance();

        SimpleDateFormat sdf1Serv = new SimpleDateFormat("dd/M/yyyy HH:mm:00");

        try {
            cal1Serv.setTime(sdf1Serv.parse(Date1Serv));
        } catch (Exception e) {
        }

        showCurrentLocation();
        double latitudeNonServ= ModCom.latitude;
        double longitudeNonServ = ModCom.longitude;
        // Offset in milliseconds turned into hours, including any daylight shift now in force:
        // 25,200,000 / 3,600,000 = 7.0 for UTC+7, and 19,800,000 gives 5.5 for UTC+5:30.
        double timezoneNonServ = (Calendar.getInstance().getTimeZone().getOffset(
                Calendar.getInstance().getTimeInMillis()))
                / (1000.0 * 60 * 60);

        PrayTime prayersNon = new PrayTime();
        // 24-hour output, for example "15:05", which the code extends with ":00" and parses with
        // HH patterns.
        prayersNon.setTimeFormat(prayersNon.Time24);

        // Codes follow the spinner order: 0 Egypt, 1 Tehran, 2 ISNA, 3 Jafari, 4 MWL, 5 Makkah, 6
        // Karachi. An unknown code leaves setCalcMethod uncalled.
        if (AdzanMethod.equals("0")) prayersNon.setCalcMethod(prayersNon.Egypt);
        else  if (AdzanMethod.equals("1"))prayersNon. setCalcMethod(prayersNon.Tehran);
        else  if (AdzanMethod.equals("2")) prayersNon.setCalcMethod(prayersNon.ISNA);
        else  if (AdzanMethod.equals("3")) prayersNon.setCalcMethod(prayersNon.Jafari);
        else  if (AdzanMethod.equals("4")) prayersNon.setCalcMethod(prayersNon.MWL);
        else  if (AdzanMethod.equals("5")) prayersNon.setCalcMethod(prayersNon.Makkah);
        else  if (AdzanMethod.equals("6")) prayersNon.setCalcMethod(prayersNon.Karachi);


        prayersNon.setAsrJuristic(prayersNon.Shafii);
        prayersNon.setAdjustHighLats(prayersNon.AngleBased);
        // Seven zero offsets, so no minute adjustment is applied to any computed time.
        int[] offsets = { 0, 0, 0, 0, 0, 0, 0 };
        prayersNon.tune(offsets);

        Date nowNonServ = new Date();

        Calendar calNonServ = Calendar.getInstance();
        calNonServ.setTime(nowNonServ);

        ArrayList<String> prayerTimesNon = prayersNon
                .getPrayerTimes(calNonServ, latitudeNonServ, longitudeNonServ, timezoneNonServ);
        ArrayList<String> prayerNamesNon = prayersNon.getTimeNames();

        List<String> NextPrayer = new ArrayList<String>();

        // Names and times are paired by index, so both lists must come back in the same order.
        for (int i = 0; i < prayerTimesNon.size(); i++)
        {
            String namawaktuNonServ = prayerNamesNon.get(i).toString();
            String NilaiwaktuNonServ = prayerTimesNon.get(i).toString();

            // Sunrise and sunset get no earlier marks ("-" is passed) and never take part in the
            // countdown.
            if (namawaktuNonServ.equals("Sunrise"))
            {
                String NowSubTextNonServ = NilaiwaktuNonServ + ":00";

                myDbHelper.updateposisishalat(namawaktuNonServ,NowSubTextNonServ,"-","-","-");

                if (namawaktuNonServ.contains("Sunrise")) lblterbit.setText(NowSubTextNonServ);

            }
            else  if (namawaktuNonServ.equals("Sunset"))
            {
                String NowSubTextNonServ = NilaiwaktuNonServ + ":00";

                myDbHelper.updateposisishalat(namawaktuNonServ,NowSubTextNonServ,"-","-","-");

                if (namawaktuNonServ.contains("Sunset")) lbltenggelam.setText(NowSubTextNonServ);
            }
            else {

                // Two forms of one time: with today's date, for parsing into a Calendar, and bare
                // "HH:mm:00" for the label.
                String NowSubTextNonServ = SDate1NonServ + " " + NilaiwaktuNonServ + ":00";
                String NowSubTextNonServ1 = NilaiwaktuNonServ + ":00";

                Calendar calMines10NonServ = Calendar.getInstance();
                Calendar calMines20NonServ = Calendar.getInstance();
                Calendar calMines30NonServ = Calendar.getInstance();
                Calendar calSubTextNonServ = Calendar.getInstance();

                try {
                    // Each copy is parsed separately before subtracting. For Dhuhr at "11:58" the
                    // marks become "11:48:00", "11:38:00" and "11:28:00". If parsing fails, the
                    // calendars keep the current time.
                    calSubTextNonServ.setTime(sdf1Serv.parse(NowSubTextNonServ));

                    calMines10NonServ.setTime(sdf1Serv.parse(NowSubTextNonServ));
                    calMines10NonServ.add(Calendar.MINUTE,- 10);

                    calMines20NonServ.setTime(sdf1Serv.parse(NowSubTextNonServ));
                    calMines20NonServ.add(Calendar.MINUTE, - 20);

                    calMines30NonServ.setTime(sdf1Serv.parse(NowSubTextNonServ));
                    calMines30NonServ.add(Calendar.MINUTE, - 30);
                } catch (Exception e) {
                }

                // Only the time of day is kept, so for Fajr at 00:05 the 10-minute mark reads
                // "23:55:00" with no date.
                SimpleDateFormat sdfServ = new SimpleDateFormat("HH:mm:00");
                String SSubNonServ = String.valueOf(sdfServ.format(calSubTextNonServ.getTime()).toString());
                String Smines10NonServ = String.valueOf(sdfServ.format(calMines10NonServ.getTime()).toString());
                String Smines20NonServ = String.valueOf(sdfServ.format(calMines20NonServ.getTime()).toString());
                String Smines30NonServ = String.valueOf(sdfServ.format(calMines30NonServ.getTime()).toString());

                myDbHelper.updateposisishalat(namawaktuNonServ,SSubNonServ,Smines10NonServ,Smines20NonServ,Smines30NonServ);

                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat SDateF1 = new SimpleDateFormat("dd/M/yyyy");
                String SDate1 = SDateF1.format(calendar.getTime());

                Calendar cal1 = Calendar.getInstance();
                Calendar cal2 = Calendar.getInstance();

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/M/yyyy HH:mm:00");
                boolean cekwaktu = true;

                // contains() picks the label by name; names matching none of these, such as
                // "Sunset" handled above, set no label here.
                if (namawaktuNonServ.contains("Fajr")) {lblshubuh.setText(NowSubTextNonServ1); }
                else if (namawaktuNonServ.contains("Dhuhr")) {lbldzuhur.setText(NowSubTextNonServ1);}
                else     if (namawaktuNonServ.contains("Asr")) {lblashr.setText(NowSubTextNonServ1); }
                else    if (namawaktuNonServ.contains("Maghrib")) {lblmagrib.setText(NowSubTextNonServ1); }
                else    if (namawaktuNonServ.contains("Isha")) {lblisya.setText(NowSubTextNonServ1);  }

                if (cekwaktu == true) {

                    int TPrayer = NextPrayer.size();
                    // only the first prayer still ahead of now is kept as the next one
                    if (TPrayer == 0) {
                        String Date2 = SDate1 + " " + NowSubTextNonServ1;


                        try {
                            cal2.setTime(sdf1.parse(Date2));
                        } catch (Exception e) {
                        }

                        // cal1 is the current instant and cal2 the prayer time today. Example: now
                        // 14:20:30 and Asr 15:05:00 gives 2,670,000 ms, 44 whole minutes.
                        long different = cal2.getTimeInMillis() - cal1.getTimeInMillis();
                        long different1 = cal2.getTimeInMillis() - cal1.getTimeInMillis();


                        // Integer division truncates, so a prayer less than a minute ahead, or one
                        // already past, counts as 0 or less and is skipped.
                        long minutes = different / 1000 / 60;

                        long secondsInMilli = 1000;
                        long minutesInMilli = secondsInMilli * 60;
                        long hoursInMilli = minutesInMilli * 60;

                        different = different % hoursInMilli;
                        different = different % minutesInMilli;

                        // Only the first prayer in list order with at least one whole minute left
                        // is added, because later ones see a non-empty list.
                        if (minutes > 0) {
                            String Gjam = getMinutesFromMillis(different1);
                            NextPrayer.add(namawaktuNonServ + "!" + Gjam);
                        }
                    }
                }
            }

        }

        // The list holds at most one entry; after the last prayer of the day it is empty and the
        // label is blanked.
        int TPrayer = NextPrayer.size();
        if (TPrayer == 1) {
            // Limit -1 keeps the text after "!" even when it is empty, so Tarr[1] always exists.
            String[] Tarr = NextPrayer.get(0).split("!", -1);
            lblnext.setText("Next " + Tarr[0] + " " + Tarr[1]);
        } else {
            lblnext.setText(" ");
        }

        //hijriyah tanggal
        Calendar calendar1 = Calendar.getInstance();
        SimpleDateFormat SDateF11 = new SimpleDateFormat("dd-MM-yyyy");
        String SDate11 = SDateF11.format(calendar1.getTime());
        SimpleDateFormat SDateF21 = new SimpleDateFormat("HH:mm:ss");
        String STime11 = SDateF21.format(calendar1.getTime());

        // Today's date from Day feeds the Hijri conversion; the getters below are read right after
        // getHijriDate for the same date.
        Day now = new Day();
        iday = now.getDayOfMonth();
        imonth = now.getMonthNo();
        iyear = now.getYear();
        String SDttt = "";
        try {
            // On any exception the Hijri label is set to an empty string rather than stopping the
            // update.
            HijriCalendar.getHijriDate(iyear, imonth, iday);
            SDttt = HijriCalendar.getDay() + " " + HijriCalendar.getMonthS()
                    + " " + HijriCalendar.getYear() + " AH";
        } catch (Exception e) {
        }

        // Gregorian date is shown as "dd-MM-yyyy", unlike the "dd/M/yyyy" used for parsing above.
        lbldategeorgi.setText(SDate11);

        lbldatehijri.setText(SDttt);
        lblhourshalat.setText(STime11);


    }

    /**
     * Turns a millisecond span into "H Hours M Minutes" or "M Minutes" text in the chosen
     * language, each ending with a line separator from %n.
     */
    @SuppressLint("DefaultLocale")
    public String getMinutesFromMillis(long milliseconds) {
        String elapsedTime = "";
        long secondsInMilliGet = 1000;
        long minutesInMilliGet = secondsInMilliGet * 60;
        long hoursInMilliGet = minutesInMilliGet * 60;

        // Example: 5,400,000 ms gives 1 hour with 1,800,000 left, which is 30 minutes, producing
        // "1 Hours 30 Minutes". Seconds are dropped.
        long elapsedHoursGet = milliseconds / hoursInMilliGet;
        milliseconds = milliseconds % hoursInMilliGet;

        long elapsedMinutesGet = milliseconds / minutesInMilliGet;
        milliseconds = milliseconds % minutesInMilliGet;


        // A span under one minute returns an empty string.
        if (elapsedMinutesGet>0){
            if (elapsedHoursGet == 0) {
                if (SBhasa.contains("1")) {
                    elapsedTime = String.format("%d Menit %n", elapsedMinutesGet);
                }

                if (SBhasa.contains("2")) {
                    elapsedTime = String.format("%d Minutes %n", elapsedMinutesGet);
                }
            } else {
                if (SBhasa.contains("1")) {
                    elapsedTime = String.format("%d Jam %d Menit %n", elapsedHoursGet, elapsedMinutesGet);
                }

                if (SBhasa.contains("2")) {
                    elapsedTime = String.format("%d Hours %d Minutes %n", elapsedHoursGet, elapsedMinutesGet);
                }
            }
        }
        return elapsedTime;
    }

    void setupads()
    {
        // Shared counter, bumped once per setupads call, that decides when the interstitial runs.
        ModCom.PopUpAds = ModCom.PopUpAds + 1;
        final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
        try {
            AdRequest adRequest = new AdRequest.Builder().addKeyword("alquran,terjemahan,arti," +
                    "jadwal,shalat,calendar,adzan,hijriah," +
                    "islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah" +
                    " , allah , doa")//KEYWORD
                    .build();
            // Banner stays hidden until onAdLoaded makes it visible, and is hidden again if
            // loading fails, so no empty space shows.
            adView.setVisibility(View.GONE);
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                                     @Override
                                     public void onAdClosed() {
                                     }

                                     @Override
                                     public void onAdFailedToLoad(int error) {
                                         adView.setVisibility(View.GONE);
                                     }

                                     @Override
                                     public void onAdLeftApplication() {

                                     }

                                     @Override
                                     public void onAdOpened() {
                                     }

                                     @Override
                                     public void onAdLoaded() {
                                         adView.setVisibility(View.VISIBLE);


                                     }


                                 });

            // Once the counter reaches 10 it is reset to 0 and an interstitial is requested, which
            // is shown as soon as it has loaded. All errors in this method are ignored.
            if (ModCom.PopUpAds>=10)
            {
                ModCom.PopUpAds=0;
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                interstitialAd.loadAd(adRequest1);
                interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {

                        if (interstitialAd.isLoaded()){
                            interstitialAd.show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }


                });
            }
        }
        catch (Exception e)
        {

        }
    }
}
