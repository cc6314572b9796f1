package com.zallaria.alislam.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.zallaria.alislam.TestDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBTest {
	@Test
	public void extractedDatabaseHoldsSettingsAndPrayerRows() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		TestDb.fresh(context);
		DB db = new DB(context);
		assertEquals("2", db.AmbilBahasa());
		assertFalse(db.cekversionsql());
		db.updateposisishalat("Dhuhr", "12:05:00", "11:55:00", "11:45:00", "11:35:00");
		assertEquals("Dhuhr!12:05:00!11:55:00!11:45:00!11:35:00", db.AmbilJadwalShalatForServices("12:01:00").get(0));
	}
}
