package com.zallaria.alislam.others;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArabicUtilitiesTest {
	@Test
	public void reshapeJoinsLetters() {
		// ba, sin, mim: initial ba, medial sin, final mim
		assertEquals("\uFE91\uFEB4\uFEE2", ArabicUtilities.reshape("\u0628\u0633\u0645"));
		// alef does not join to the letter after it: isolated alef, isolated lam
		assertEquals("\uFE8D\uFEDD", ArabicUtilities.reshape("\u0627\u0644"));
		assertEquals("abc 12", ArabicUtilities.reshape("abc 12"));
	}
}
