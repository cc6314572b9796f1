package com.zallaria.alislam.structure;

//
// untuk Struktur binding data asmaul husna
//
public class AsmaulHusnaData {

	/**
	 * Plain holder. The public fields and the getters return the same values, stored as given with
	 * no null checks.
	 */
	public String title; // Judul Asmaul
	public String arab; 
	public String arti; 
	
	/**
	 *  Konstruktor untuk binding data asmaul husna
	 * @param String judul
	 * @param String arab
	 * @param String arti
	 */
	public AsmaulHusnaData(String STitle,String Sarab,String SArti)
	{
		this.title = STitle;
		this.arab = Sarab;
		this.arti = SArti;
	}
	
	/**
	 * Mendapatkan Judul 
	 */
	public String GetTitle()
	{
		return this.title;
	}
	
	/**
	 * Mendapatkan Isi arab
	 */
	public String GetArab()
	{
		return this.arab;
	}
	/**
	 * Mendapatkan Isi arti
	 */
	public String GetArti()
	{
		return this.arti;
	}
}
