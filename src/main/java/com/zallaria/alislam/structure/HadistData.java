package com.zallaria.alislam.structure;

/**
 * Untuk Binding Data hadist
 */
public class HadistData {
	public String hindex;
	public String htype;
	public String htitle;
	
	/**
	 * Kontruktor Untuk Membinding data hadist
	 * @param String Sindex
	 * @param String Stype
	 * @param String Stitle
	 */
	public HadistData(String Sindex,String Stype,String Stitle)
	{
		// Arguments are stored in order as index, type and title. All three stay strings, so the
		// index is never parsed as a number.
		this.hindex = Sindex;
		this.htype = Stype;
		this.htitle = Stitle;
	} 

	public void clear() {
		this.hindex = null; this.htype = null; this.htitle = null;
	}
	
	/**
	 * Mendapatkan Tipe Hadist
	 */
	public String gettype()
	{
		return this.htype;
	}
	
	/**
	 * Mendapatkan Index Hadist
	 */
	public String gethindex()
	{
		return this.hindex;
	}	
	
	/**
	 * Mendapatkan Judul Hadist
	 */
	public String gethtitle()
	{
		return this.htitle;
	}	
}
