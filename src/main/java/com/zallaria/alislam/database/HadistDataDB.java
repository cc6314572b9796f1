package com.zallaria.alislam.database;

/** One row of table hadist, as DB.GetHadistOfName reads it. */
public class HadistDataDB {
	public String index;
	public String type;
	public String title;
}
