package com.zallaria.alislam;

/**
 * Islamic days in two text tabs: this year (HariPentingIslamToday) and next (HariPentingIslamTomorrow).
 */
public class HariPentingIslamAll extends TextTabsActivity {

	public HariPentingIslamAll() {
		super(new String[] { "Tahun Ini", "Tahun Depan" }, new String[] { "This Year", "Next Year" },
				HariPentingIslamToday.class, HariPentingIslamTomorrow.class);
	}

}
