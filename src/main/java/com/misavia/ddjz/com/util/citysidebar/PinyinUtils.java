/*
 * Converts Chinese text to lowercase pinyin without tones through pinyin4j, either as whole
 * syllables joined together or as one letter per character. Both methods walk the string char by
 * char and keep any char that has no reading unchanged. One shared output format, set up in the
 * static block, drives every lookup.
 */
package com.misavia.ddjz.com.util.citysidebar;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（pinyin4j）。Characters that are not Chinese are kept as they are.
 */
public class PinyinUtils {

	private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

	static {
		FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	/** first reading of a character, or null when it is not Chinese */
	private static String pinyin(char c) {
		try {
			String[] all = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
			// A character with several readings returns them all; only the first is used, so the
			// result may differ from the pronunciation in context.
			return null == all || all.length == 0 ? null : all[0];
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			return null;
		}
	}

	/** 全拼：北京 → beijing */
	public static String getPingYin(String str) {
		StringBuilder sb = new StringBuilder();
		for (char c : str.toCharArray()) {
			String py = pinyin(c);
			// Syllables are joined without separators, so word boundaries are lost.
			sb.append(null == py ? String.valueOf(c) : py);
		}
		return sb.toString();
	}

	/** 首字母：北京 → bj */
	public static String getFirstSpell(String str) {
		StringBuilder sb = new StringBuilder();
		for (char c : str.toCharArray()) {
			String py = pinyin(c);
			// Chars without a reading keep their case: "A北京" gives "Abj".
			sb.append(null == py ? c : py.charAt(0));
		}
		return sb.toString();
	}
}
