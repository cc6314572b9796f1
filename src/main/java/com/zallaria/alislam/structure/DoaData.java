package com.zallaria.alislam.structure;

/**
 * Untuk Binding data doa
 */
public class DoaData {
	public String judul; // judul Doa
	public String latin; // latin Doa
	public String isi; // isi doa
	public String arab; // arab doa
	
	/**
	 * Konstruktur untuk membidin data doa
	 * @param String Sjudul
	 * @param String Slatin
	 * @param String Sisi
	 * @param String Sarab 
	 */
	public DoaData(String Sjudul,String Slatin,String Sisi,String Sarab)
	{
		this.judul = Sjudul;
		this.latin = Slatin;
		this.isi = Sisi;
		this.arab = Sarab;
	}
	
	/**
	 * Mendapatkan Judul Doa
	 */
	public String getjudul()
	{
		return this.judul;
	}
	/**
	 * Mendapatkan judul latin
	 */
	public String getlatin()
	{
		return this.latin;
	}
	
	/**
	 * Mendapatkan Isi Doa
	 */
	public String getisi()
	{
		return this.isi;
	}
	
	/**
	 * Mendapatkan Arab Doa
	 */
	public String getarab()
	{
		return this.arab;
	}

}
