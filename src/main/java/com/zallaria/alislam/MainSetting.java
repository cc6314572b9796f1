package com.zallaria.alislam;

/**
 * Settings screen with two text tabs: general settings (language, reset data) and the prayer
 * alert settings. The labels follow the value from AmbilBahasa.
 */
public class MainSetting extends TextTabsActivity {

	public MainSetting() {
		super(new String[] { "Umum", "Shalat" }, new String[] { "General", "Prayer" },
				MiniSetingGeneral.class, MiniSetingShalat.class);
	}

}
