package com.zallaria.alislam.database;

/** One row of table stories, as DB.GetAllIslamStories reads it. */
public class IslamStoriesDataDB {
	public String title;
	public String isi;
}
