package com.zallaria.alislam.database;

import com.zallaria.alislam.structure.SuratAlquranData;

/** One row of table surat_quran, as DB.GetSuratAlquran reads it. */
public class SuratAlquranDataDB extends SuratAlquranData {
	public SuratAlquranDataDB() {
		super(null, null, null, null, null);
	}
}
