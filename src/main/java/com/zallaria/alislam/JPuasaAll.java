package com.zallaria.alislam;

/**
 * Fasting days in two text tabs: this Hijri year (JPuasaToday) and next (JPuasaTomorrow).
 */
public class JPuasaAll extends TextTabsActivity {

	public JPuasaAll() {
		super(new String[] { "Tahun Ini", "Tahun Depan" }, new String[] { "This Year", "Next Year" },
				JPuasaToday.class, JPuasaTomorrow.class);
	}

}
