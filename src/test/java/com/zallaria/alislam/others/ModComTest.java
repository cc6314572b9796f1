package com.zallaria.alislam.others;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModComTest {
	@Test
	public void onlyNumericKeepsDigits() {
		assertEquals("5000", ModCom.OnlyNumeric("5000MB"));
		assertEquals("7", ModCom.OnlyNumeric("7 "));
		assertEquals("", ModCom.OnlyNumeric("MB"));
	}

	@Test
	public void toIndicDigitsMapsEachDigitAndKeepsTheRest() {
		assertEquals("\u0661\u0660\u0669", ModCom.ToIndicDigits("109"));
		assertEquals("\u0628 \u0662", ModCom.ToIndicDigits("\u0628 2"));
	}
}
