package com.zallaria.alislam.structure;

/**
 * Untuk Binding data Nabi Stories
 */
public class NabiStoriesData {
	public String judul; // judul cerita
	public int index; // index cerita
	
	/**
	 * Konstruktor untuk Binding data Nabi Stories.
	 * @param String Stitle 
	 * @param int iIndex 
	 */
	public NabiStoriesData(String Stitle,int iIndex)
	{
		this.judul = Stitle;
		// Unlike the string-based holders, the index here is an int and is returned unchanged.
		this.index = iIndex;
	}
	
	/**
	 * Mengambil Judul Nabi Stories
	 */
	public String getjudul()
	{
		return this.judul;
	}
	
	/**
	 * Mengambil Index Nabi Stories
	 */
	public int getindex()
	{
		return this.index;
	}
}
