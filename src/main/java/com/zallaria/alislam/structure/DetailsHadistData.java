package com.zallaria.alislam.structure;

/**
 * Untuk Binding data details Hadist
 */
public class DetailsHadistData {
	public String HArab;
	public String Hid_arti;
	public String Hid_inti;
	
	public DetailsHadistData(String SArab,String SArti,String SInti)
	{
		// Arguments are stored in order as Arabic text, meaning and core.
		this.HArab = SArab;
		this.Hid_arti = SArti;
		this.Hid_inti = SInti;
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
