package com.zallaria.alislam.structure;

/**
 * Untuk Binding data puasa pada service 1
 */
public class PuasaServices1Data {
	public String nama; // Nama Puasa
	public String tglhijriah;// Tanggal Hijriyah
	public int LSecond;
	public String Time; // Waktu
	 
	/**
	 * Konstruktor untuk binding data puasa pada service 1
	 * @param String Snama
	 * @param String Stglhijriah
	 * @param int LSSecond
	 * @param String STime
	 */
	public PuasaServices1Data(String Snama,String Stglhijriah,int LSSecond,String STime)
	{
		this.nama = Snama;
		this.tglhijriah = Stglhijriah;
		// The seconds value is an int kept separately from the Time string; nothing ties the two
		// together or checks their range.
		this.LSecond = LSSecond;
		this.Time = STime;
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
	 * Mendapatkan Second
	 */
	public int GetSecond()
	{
		return this.LSecond;
	}
	
	/**
	 * Mendapatkan Waktu
	 */
	public String GetTime()
	{
		return this.Time;
	}
	
}
