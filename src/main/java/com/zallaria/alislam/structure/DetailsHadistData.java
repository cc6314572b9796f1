package com.zallaria.alislam.structure;

/**
 * Untuk Binding data details Hadist
 */
public class DetailsHadistData {
	public String HArab;
	public String Hid_arti;
	public String Hid_inti;
	
	public DetailsHadistData(String Sindex,String Stype,String Stitle)
	{
		// Arguments are stored in order as Arabic text, meaning and core, despite their parameter
		// names.
		this.HArab = Sindex;
		this.Hid_arti = Stype;
		this.Hid_inti = Stitle;
	}
	
	public void clear() {
		this.HArab = null; this.Hid_arti = null; this.Hid_inti = null;
	}
	
	public String getarab()
	{
		return this.HArab;
	}
	public String getarti()
	{
		return this.Hid_arti;
	}
	public String getinti()
	{
		return this.Hid_inti;
	}
}
