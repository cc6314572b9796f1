package com.zallaria.alislam.database;

/** One row of table doa, as DB.GetAllDoa reads it. */
public class DoaDataDB {
	public String title;
	public String latin;
	public String isi;
	public String arab;
}
