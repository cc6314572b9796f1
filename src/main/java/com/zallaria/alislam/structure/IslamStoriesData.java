package com.zallaria.alislam.structure;

/**
 * Untuk Binding data Islam Stories
 */
public class IslamStoriesData {
	public String judul; // judul cerita
	public String isi; // isi cerita
	
	/**
	 * Konstruktor untuk Binding data Islam Stories
	 * @param String Stitle 
	 * @param String Sisi 
	 */
	public IslamStoriesData(String Stitle,String Sisi)
	{
		// Title and content are stored as given, with no null or empty checks.
		this.judul = Stitle;
		this.isi = Sisi;
	}
	
	/**
	 * Mengambil Judul Islam Stories
	 */
	public String getjudul()
	{
		return this.judul;
	}
	
	/**
	 * Mengambil isi Islam Stories
	 */
	public String getisi()
	{
		return this.isi;
	}
}
