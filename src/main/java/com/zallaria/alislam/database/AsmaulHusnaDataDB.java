package com.zallaria.alislam.database;

import com.zallaria.alislam.structure.AsmaulHusnaData;

/** One name of table asmaul_husna, as DB reads it. */
public class AsmaulHusnaDataDB extends AsmaulHusnaData {
	public AsmaulHusnaDataDB() {
		super(null, null, null);
	}
}
