package com.zallaria.alislam.database;

import com.zallaria.alislam.structure.PuasaData;

/** One row of table puasa, as DB.GetAllPuasa reads it. */
public class PuasaDataDB extends PuasaData {
	public PuasaDataDB() {
		super(null, null, null, null, null, null, null, null, null);
	}
}
