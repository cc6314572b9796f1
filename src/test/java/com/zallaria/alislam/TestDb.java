package com.zallaria.alislam;

import android.content.Context;

import com.zallaria.alislam.database.DB;

import java.io.File;

/** Test helper: a fresh copy of the shipped database, extracted from assets/alislam.zip through DB. */
public class TestDb {
	public static void fresh(Context context) throws Exception {
		delete(new File("data"));
		new DB(context).createDatabase();
	}

	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		file.delete();
	}
}
