package com.misavia.ddjz.com.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The order screens show dates in one form and send them in another, and compute the end date. */
public class ComUtilsTest {

	@Test
	public void shownDateGoesBackToTheSentForm() {
		assertEquals("2017年03月05日", ComUtils.convert2DateStr("2017-03-05"));
		assertEquals("2017-03-05", ComUtils.convertString2DateStr("2017年03月05日"));
		assertEquals("2017年02月", ComUtils.convert2YMStr("2017-02"));
	}

	@Test
	public void endDateIsMonthsLaterAndStaysInShortMonths() {
		assertEquals("2018-01-15", ComUtils.getDatetilMonths("2017-10-15", 3));
		assertEquals("2017-02-28", ComUtils.getDatetilMonths("2017-01-31", 1));
	}
}
