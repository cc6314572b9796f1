package com.zallaria.alislam.structure;

/**
 * Untuk Binding data doa
 */
public class DoaData {
	public String judul; // Id Doa
	public String latin; // judul Doa
	public String isi; // isi doa
	public String arab; // arab doa
	
	/**
	 * Konstruktur untuk membidin data doa
	 * @param String Sindex
	 * @param String Stitle
	 * @param String Sisi
	 * @param String Sarab 
	 */
	public DoaData(String Sindex,String Stitle,String Sisi,String Sarab)
	{
		// Arguments are stored in order: the first to judul, second to latin, third to isi, fourth
		// to arab.
		this.judul = Sindex;
		this.latin = Stitle;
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
