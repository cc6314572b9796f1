package com.zallaria.alislam.database;

/** One row of table healty, as DB.GetAllHealty reads it. */
public class HealtyDataDB {
	public String title;
	public String isi;
}
