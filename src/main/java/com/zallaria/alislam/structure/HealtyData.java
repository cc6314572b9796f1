package com.zallaria.alislam.structure;

/**
 * Untuk Binding data Pola hidup Sehat
 */
public class HealtyData {
	public String judul; // judul pola hidup sehat
	public String isi; // isi pola hidup sehat
	
	/**
	 * Konstruktor untuk Binding data Pola hidup Sehat
	 * @param String Stitle
	 * @param String Sisi 
	 */
	public HealtyData(String Stitle,String Sisi)
	{
		// Title and content are stored as given. The getters return the public fields, so direct
		// field writes show through.
		this.judul = Stitle;
		this.isi = Sisi;
	}
	
	/**
	 * Mendapatkan Judul Pola hidup sehat 
	 */
	public String getjudul()
	{
		return this.judul;
	}
	
	/**
	 * Mendapatkan isi Pola hidup Sehat
	 */	
	public String getisi()
	{
		return this.isi;
	}
}
