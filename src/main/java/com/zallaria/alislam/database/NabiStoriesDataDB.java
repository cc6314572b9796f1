package com.zallaria.alislam.database;

/** One row of table propethstories, as DB.GetAllNabiStories reads it. */
public class NabiStoriesDataDB {
	public String title;
	public int index;
}
