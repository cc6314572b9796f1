/*
 * Shows a month grid of Gregorian dates whose title also gives the Hijri month and year, with the
 * previous and next Hijri month names on the side buttons, and loads a banner ad and an occasional
 * full-screen ad. onCreate builds the event map first because the adapter receives it, pins month
 * to day 1, and wires the previous, next and grid clicks. Each navigation changes the shared month
 * calendar in place and then calls refreshCalendar, which rebuilds the adapter days and recomputes
 * the titles. Hijri values are read from HijriCalendar's static getters right after a getHijriDate
 * call.
 */
package com.zallaria.alislam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.calendar.CalendarAdapter;
import com.zallaria.alislam.calendar.HijriCalendar;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;
import com.zallaria.alislam.structure.PuasaServicesData;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressLint({ "NewApi", "SimpleDateFormat" })
public class Calendarhijriah extends Activity {

	// Only this id makes onCreateDialog build the date picker.
	private static final int DATE_DIALOG_ID = 1;

	private String SBhasa;

	DB myDbHelper = new DB(this);

	ArrayList<String> desc;
	ArrayList<String> date;
	ArrayList<String> event;

	// year, mont and day seed the date picker; mont is zero-based, as used by DatePickerDialog and
	// Calendar.set. They start at 0 and change only in onDateSet.
	private int year;
	private int mont;
	private int day;

	EditText editTextDate;
	private InterstitialAd interstitialAd;
	// month is changed in place by navigation and by the date picker; itemmonth is a clone taken
	// at start-up.
	public GregorianCalendar month, itemmonth;// calendar instances.
	LinearLayout rLayout;

	public CalendarAdapter adapter;// adapter instance
	public Handler handler;
	public ArrayList<String> items;

	// Indexed 0 to 11 by HijriCalendar.getMonth(); the wrap-around arithmetic below keeps every
	// index within this range.
	private static String[] HijriMonths = { "Muharram", "Safar", "Rabiul Awal", "Rabiul Akhir", "Jumadil Awal",
			"Jumadil Akhir", "Rajab", "Sha'ban", "Ramadhan", "Syawal", "Dzulkaidah", "Dzulhijjah" };

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendarhijri);

		// Sets the default locale to US, so the month names and numbers formatted below follow US
		// conventions.
		Locale.setDefault(Locale.US);
		final TextView title = (TextView) findViewById(R.id.title);
		final TextView titlenext = (TextView) findViewById(R.id.titlenext);
		final TextView titleprev = (TextView) findViewById(R.id.titleprev);
		final TextView title1 = (TextView) findViewById(R.id.TitleText1);

		// setupads increments the counter again, so opening this screen adds two to PopUpAds.
		ModCom.PopUpAds++;
		SBhasa = myDbHelper.AmbilBahasa();

		if (SBhasa.contains("1")) {
			title1.setText("Kalendar Hijriah");
		} else {
			title1.setText("Hijri Calendar");
		}

		// Built before the adapter is created, because it is passed to the CalendarAdapter
		// constructor.
		eventsPerMonthMap = findNumberOfEventsPerMonth();

		rLayout = (LinearLayout) findViewById(R.id.text);

		month = (GregorianCalendar) GregorianCalendar.getInstance();
		// Day 1, so that moving by months from the 29th to the 31st cannot skip a month.
		month.set(GregorianCalendar.DAY_OF_MONTH, 1);
		itemmonth = (GregorianCalendar) month.clone();
		items = new ArrayList<String>();

		adapter = new CalendarAdapter(this, month, eventsPerMonthMap);

		final GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(adapter);

		handler = new Handler();
		handler.post(calendarUpdater);

		// The trailing 1 is a literal day, so for March this gives something like ...-03-1, which
		// parses to month 3 and day 1 for getHijriDate.
		final String StitleFull = String.valueOf(DateFormat.format("yyyy-MM-1", month));
		String SHijriFull = "";

		final String[] SepD = StitleFull.split("-");
		// If the Hijri lookup below throws, both side labels fall back to index 0.
		int iHijriMonth1 = 0;
		int iHijriMonth2 = 0;

		try {
			final int ihijriYear = Integer.parseInt(SepD[0]);
			final int ihijriMonth = Integer.parseInt(SepD[1]);
			final int iHijriDay = Integer.parseInt(SepD[2]);
			HijriCalendar.getHijriDate(ihijriYear, ihijriMonth, iHijriDay);

			SHijriFull = HijriMonths[HijriCalendar.getMonth()] + " " + String.valueOf(HijriCalendar.getYear());

			// previous and next month names wrap around the year
			iHijriMonth1 = (HijriCalendar.getMonth() + 11) % 12;
			iHijriMonth2 = (HijriCalendar.getMonth() + 1) % 12;
		} catch (Exception e) {
		}

		// The title has two lines: the Gregorian month and year, then the Hijri month and year.
		String Stitle = String.valueOf(DateFormat.format("MMMM yyyy", month));

		Stitle = Stitle + System.getProperty("line.separator");

		Stitle = Stitle + SHijriFull;

		title.setText(Stitle);
		titlenext.setText(HijriMonths[iHijriMonth2]);
		titleprev.setText(HijriMonths[iHijriMonth1]);

		title.setOnClickListener(new View.OnClickListener() {

			public void onClick(final View v) {
			}
		});

		final RelativeLayout previous = (RelativeLayout) findViewById(R.id.previous);

		previous.setOnClickListener(new View.OnClickListener() {

			public void onClick(final View v) {
				setPreviousMonth();
				refreshCalendar();

			}
		});

		final RelativeLayout next = (RelativeLayout) findViewById(R.id.next);
		next.setOnClickListener(new View.OnClickListener() {

			public void onClick(final View v) {
				setNextMonth();
				refreshCalendar();

			}
		});

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
				// removing the previous view if added

				if (rLayout.getChildCount() > 0) {
					rLayout.removeAllViews();
				}
				desc = new ArrayList<String>();
				date = new ArrayList<String>();
				((CalendarAdapter) parent.getAdapter()).setSelected(v);
				// CalendarAdapter.dayString holds one date string for each grid position, in the
				// form yyyy-MM-dd.
				final String selectedGridDate = CalendarAdapter.dayString.get(position);
				final String[] separatedTime = selectedGridDate.split("-");
				final String gridvalueString = separatedTime[2].replaceFirst("^0*", "");// taking last part of date.
																						// ie; 2 from 2012-12-02.
				final int gridvalue = Integer.parseInt(gridvalueString);
				// navigate to next or previous month on clicking offdays.
				if (gridvalue > 10 && position < 8) {
					setPreviousMonth();
					refreshCalendar();
				} else if (gridvalue < 7 && position > 28) {
					setNextMonth();
					refreshCalendar();
				}
				((CalendarAdapter) parent.getAdapter()).setSelected(v);

				if (desc.size() > 0) {

					for (int i = 0; i < desc.size(); i++) {
						final TextView rowTextView = new TextView(Calendarhijriah.this);
						rowTextView.setText("Event:" + desc.get(i));
						rowTextView.setTextColor(Color.BLACK);
						// add the textview to the linearlayout
						rLayout.addView(rowTextView);
					}

				}

				desc = null;

			}

		});

		setupads();
	}

	void setupads() {
		ModCom.PopUpAds++;

		final AdView adView = (AdView) findViewById(R.id.adViewTabCariJadwal);
		try {
			AdRequest adRequest = new AdRequest.Builder()
					.addKeyword(
							"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,"
									+ "rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();
			AdRequest adRequest1 = new AdRequest.Builder()
					.addKeyword(
							"alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,"
									+ "rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa").build();

			adView.setVisibility(View.GONE);

			// load adView banner
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
				public void onAdFailedToLoad(final int errorCode) {
					adView.setVisibility(View.GONE);
				}

				public void onAdLoaded() {
					adView.setVisibility(View.VISIBLE);
				}

				public void onAdLeftApplication() {
				}

				public void onAdOpened() {
				}

				public void onAdClosed() {
				}
			});

			if (ModCom.PopUpAds >= 10) {
				ModCom.PopUpAds = 0;

				interstitialAd = new InterstitialAd(this);

				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				// Load ads into Interstitial Ads
				interstitialAd.loadAd(adRequest1);

				interstitialAd.setAdListener(new AdListener() {
					public void onAdLoaded() {
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
						}
					}

					public void onAdFailedToLoad(final int errorCode) {
					}

					public void onAdOpened() {
					}
				});
			}
		} catch (Exception e) {
		}
	}

	private HashMap<String, String> eventsPerMonthMap = new HashMap<String, String>();

	// Turns each event's tglhijriah into a map key by reversing its three dash-separated parts and
	// padding the middle part to two digits: "12-9-34" becomes "34-09-12". The value is the event
	// name, then "!", then the original string. A later event with the same key overwrites an
	// earlier one. A middle part that is not a number throws NumberFormatException out of
	// onCreate.
	private HashMap<String, String> findNumberOfEventsPerMonth() {
		final HashMap<String, String> map = new HashMap<String, String>();
		final List<PuasaServicesData> ListEvent = myDbHelper.GetAllEvent(SBhasa);

		for (int n = 0; n < ListEvent.size(); n++) {
			final PuasaServicesData item = ListEvent.get(n);

			String SArrFull = "";
			final String[] SArritem = item.tglhijriah.split("-");

			if (Integer.parseInt(SArritem[1]) < 10) {
				SArrFull = SArritem[2] + "-0" + SArritem[1] + "-" + SArritem[0];
			} else {
				SArrFull = SArritem[2] + "-" + SArritem[1] + "-" + SArritem[0];
			}

			map.put(SArrFull, item.nama + "!" + item.tglhijriah);

		}

		return map;
	}

	// Returns the date picker only for DATE_DIALOG_ID; any other id gives null.
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog = null;
		switch (id) {
		case DATE_DIALOG_ID:
			dialog = new DatePickerDialog(this, myDateSetListener, year, mont, day);
			break;
		default:
			dialog = null;
			break;
		}
		return dialog;
	}

	DatePickerDialog.OnDateSetListener myDateSetListener = new DatePickerDialog.OnDateSetListener() {

		// minesyear is the picked year minus the stored year. A difference of 0 is applied and
		// refreshed in both blocks, -1 only in the first block and +1 only in the second. Any
		// other difference falls through to the toast branch in both blocks.
		public void onDateSet(final DatePicker view, final int pickedYear, final int pickedMonth, final int pickedDay) {

			final int minesyear = pickedYear - year;

			if (minesyear == 0) {
				year = pickedYear;
				mont = pickedMonth;
				day = pickedDay;

				month.set(year, mont, day);

				refreshCalendar();
			} else if (minesyear == -1) {
				year = pickedYear;
				mont = pickedMonth;
				day = pickedDay;

				month.set(year, mont, day);

				refreshCalendar();
			} else if (minesyear != 1) {
				showToast("Tidak boleh lebih dari 2 tahun");
			}

			if (minesyear == 0) {
				year = pickedYear;
				mont = pickedMonth;
				day = pickedDay;

				month.set(year, mont, day);

				refreshCalendar();
			} else if (minesyear == 1) {
				year = pickedYear;
				mont = pickedMonth;
				day = pickedDay;

				month.set(year, mont, day);

				refreshCalendar();
			} else if (minesyear != -1) {
				showToast("Tidak boleh lebih dari 2 tahun");
			}
		}
	};

	// In the last month, from getActualMaximum, this moves to the first month of the next year on
	// day 1; otherwise it adds one to the month field. Because the day stays at 1, no month is
	// skipped.
	protected void setNextMonth() {
		if (month.get(GregorianCalendar.MONTH) == month.getActualMaximum(GregorianCalendar.MONTH)) {
			month.set(month.get(GregorianCalendar.YEAR) + 1, month.getActualMinimum(GregorianCalendar.MONTH), 1);
		} else {
			month.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) + 1);
		}

	}

	// Mirror of setNextMonth: in the first month it moves to the last month of the previous year
	// on day 1; otherwise it subtracts one.
	protected void setPreviousMonth() {
		if (month.get(GregorianCalendar.MONTH) == month.getActualMinimum(GregorianCalendar.MONTH)) {
			month.set(month.get(GregorianCalendar.YEAR) - 1, month.getActualMaximum(GregorianCalendar.MONTH), 1);
		} else {
			month.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) - 1);
		}

	}

	protected void showToast(final String string) {
		Toast.makeText(this, string, Toast.LENGTH_SHORT).show();

	}

	// Recomputes the adapter's days, queues calendarUpdater, then rebuilds the titles the same way
	// as onCreate. If anything fails, the outer catch blanks both side labels.
	public void refreshCalendar() {
		final TextView title = (TextView) findViewById(R.id.title);
		final TextView titlenext = (TextView) findViewById(R.id.titlenext);
		final TextView titleprev = (TextView) findViewById(R.id.titleprev);
		adapter.refreshDays();
		adapter.notifyDataSetChanged();
		handler.post(calendarUpdater);

		try {
			String SHijriFull = "";
			final String StitleFull = String.valueOf(DateFormat.format("yyyy-MM-1", month));
			final String[] SepD = StitleFull.split("-");
			int iHijriMonth1 = 0;
			int iHijriMonth2 = 0;

			try {
				final int ihijriYear = Integer.parseInt(SepD[0]);
				final int ihijriMonth = Integer.parseInt(SepD[1]);
				final int iHijriDay = Integer.parseInt(SepD[2]);
				HijriCalendar.getHijriDate(ihijriYear, ihijriMonth, iHijriDay);
				SHijriFull = HijriMonths[HijriCalendar.getMonth()] + " " + String.valueOf(HijriCalendar.getYear());

				// previous and next month names wrap around the year
				iHijriMonth1 = (HijriCalendar.getMonth() + 11) % 12;
				iHijriMonth2 = (HijriCalendar.getMonth() + 1) % 12;
			} catch (Exception e) {
			}

			String Stitle = String.valueOf(DateFormat.format("MMMM yyyy", month));

			Stitle = Stitle + System.getProperty("line.separator");

			Stitle = Stitle + SHijriFull;

			title.setText(Stitle);
			titlenext.setText(HijriMonths[iHijriMonth2]);
			titleprev.setText(HijriMonths[iHijriMonth1]);
		} catch (Exception e) {
			titlenext.setText("");
			titleprev.setText("");
		}

	}

	// Posted through handler, so it runs after the current click or create call returns; it
	// empties items and tells the grid to redraw.
	public Runnable calendarUpdater = new Runnable() {

		@Override
		public void run() {
			items.clear();
			adapter.notifyDataSetChanged();
		}
	};
}
