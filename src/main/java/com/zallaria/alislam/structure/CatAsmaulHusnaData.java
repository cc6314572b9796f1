package com.zallaria.alislam.structure;

//
// untuk Struktur binding data kategori asmaul husna
//
public class CatAsmaulHusnaData {
	public int cid;
	public String title;
	
	public CatAsmaulHusnaData(int SCid,String STitle)
	{
		// Stored as given. The id is an int and is not checked for range or uniqueness.
		this.cid = SCid;
		this.title = STitle;
	}

	/**
	 * Mendapatkan Nama Judul 
	 */
	public String GetTitle()
	{
		return this.title;
	}
	
	/**
	 * Mendapatkan id
	 */
	public int GetID()
	{
		return this.cid;
	}
}
