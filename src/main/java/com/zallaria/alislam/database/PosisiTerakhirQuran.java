package com.zallaria.alislam.database;

/** The saved reading position (table posisi_quran): surah number and ayah index. */
public class PosisiTerakhirQuran {
	public String NoSurat;
	public String NoPage;
}
