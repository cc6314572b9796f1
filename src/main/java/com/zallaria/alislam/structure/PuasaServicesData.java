package com.zallaria.alislam.structure;

/**
 * Untuk Binding data puasa pada service
 */
public class PuasaServicesData {
	public String nama; // Nama Puasa
	public String tglhijriah;// Tanggal Hijriyah

	/**
	 * Mendapatkan Nama Puasa
	 */
	public String GetNama() {
		// With no constructor, both fields stay null until assigned directly, so the getters
		// return null.
		return this.nama;
	}

	/**
	 * Mendapatkan Tanggal Hijriyah
	 */
	public String GetHijri() {
		return this.tglhijriah;
	}
}
