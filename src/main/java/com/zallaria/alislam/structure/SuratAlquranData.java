package com.zallaria.alislam.structure;

//
// Untuk binding data pada surat alquran
//
public class SuratAlquranData {

	public String index;
	public String latinname;
	public String arabname;
	public String arti;
	public String totalayat;
	
	/**
	 * Konstruktor untuk binding data surat Quran
	 * @param String ind
	 * @param String latin
	 * @param String arab
	 * @param String art
	 * @param String total
	 */
	public SuratAlquranData(String ind, String latin, String arab,String art,String total)
	{
		// Every field, including the index and verse count, is a string stored as given.
		this.index = ind;
		this.latinname = latin;
		this.arabname = arab;
		this.arti = art;
		this.totalayat = total;
	}
	
	/**
	 * Mendapatkan index Surat quran
	 */
	public String getind()
	{
		// filter matches this as a substring, so it should hold plain digits.
		return this.index;
	}
	
	/**
	 * Mendapatkan Nama Surat Qoran
	 */
	public String getLatin()
	{
		return this.latinname;
	}
	
	/**
	 * Mendapatkan Arab Surat Quran
	 */
	public String getArab()
	{
		return this.arabname;
	}
	
	/**
	 * Mendapatkan Arti surat Quran
	 */
	public String getArt()
	{
		return this.arti;
	}
	
	/**
	 * Mendapatkan Total Ayat Surat Quran
	 */
	public String getTotal()
	{
		return this.totalayat;
	}
}
