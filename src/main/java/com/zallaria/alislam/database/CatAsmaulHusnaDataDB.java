package com.zallaria.alislam.database;

import com.zallaria.alislam.structure.CatAsmaulHusnaData;

/** One row of table category_asmaul_husna, as DB.GetCategoryAsmaulHusna reads it. */
public class CatAsmaulHusnaDataDB extends CatAsmaulHusnaData {
	public CatAsmaulHusnaDataDB() {
		super(0, null);
	}
}
