package com.zallaria.alislam.database;

/** One ayah of table isi_quran, as DB.GetIsiSuratAlquran reads it. */
public class AyatAlquranDataDB {
	public String ayas;
	public String arab;
	public String latin;
	public String arti;
}
