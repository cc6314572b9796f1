package com.zallaria.alislam.database;

/** One part of a hadith (table details_hadist), as DB.GetDetailsHadistOfName reads it. */
public class DetailsHadistDataDB {
	public String arab;
	public String id_arti;
	public String id_inti;
}
