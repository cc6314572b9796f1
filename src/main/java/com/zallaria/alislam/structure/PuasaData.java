package com.zallaria.alislam.structure;

/**
 * Untuk Binding data Puasa
 */
public class PuasaData {
	public String nama; // Nama Puasa 
	public String tglhijriah;// Tanggal Hijriyah
	public String tglawal; // Tanggal awal
	public String tglakhir; // Tanggal akhir
	public String tglmasehi;// Tanggal masehi
	public String tipe;// Tipe
	public String arti;// Arti
	public String latin;// Latin
	public String arab; // Arab
	
	/**
	 * Konstruktor untuk binding data Puasa
	 * @param String Snama
	 * @param String Stglhijriah
	 * @param String Stglawal
	 * @param String Stglakhir 
	 * @param String Stglmasehi
	 * @param String Stipe
	 * @param String Sarti
	 * @param String Slatin 
	 * @param String Sarab
	 */
	public PuasaData(String Snama,String Stglhijriah,String Stglawal,String Stglakhir,String Stglmasehi,String Stipe,String Sarti,String Slatin,String Sarab)
	{
		// Nine strings stored in argument order. The Hijri, start, end and Gregorian dates stay
		// plain strings and are never parsed or checked, so any format passes through to callers.
		this.nama = Snama;
		this.tglhijriah = Stglhijriah;
		this.tglawal = Stglawal;
		this.tglakhir = Stglakhir;
		this.tglmasehi = Stglmasehi;
		this.tipe = Stipe;
		this.arti = Sarti;
		this.latin = Slatin;
		this.arab = Sarab;
	}
	/**
	 * Mendapatkan Nama
	 */
	public String GetNama()
	{
		return this.nama;
	}

	/**
	 * Mendapatkan Tanggal Hijriyah
	 */
	public String GetHijri()
	{
		return this.tglhijriah;
	}

	/**
	 * Mendapatkan Tanggal Awal
	 */
	public String GetAwalDate()
	{
		return this.tglawal;
	}
	/**
	 * Mendapatkan Tanggal Akhir
	 */
	public String GetAkhirDate()
	{
		return this.tglakhir;
	}

	/**
	 * Mendapatkan tanggal masehi
	 */
	public String GetMasehi()
	{
		return this.tglmasehi;
	}

	/**
	 * Mendapatkan Tipe
	 */
	public String GetTipe()
	{
		return this.tipe;
	}

	/**
	 * Mendapatkan Arti
	 */
	public String GetArti()
	{
		return this.arti;
	}

	/**
	 * Mendapatkan Latin
	 */
	public String GetLatin()
	{
		return this.latin;
	}

	/**
	 * Mendapatkan Arab
	 */
	public String GetArab()
	{
		return this.arab;
	}
}
