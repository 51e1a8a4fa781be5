/*
 * Null-aware checks: a string is empty when null or zero-length; objects are tested only for null.
 */
package com.misavia.idcsollib.util;

public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	public static boolean isNul(Object obj) {
		return obj == null;
	}

	public static boolean notNull(Object obj) {
		return obj != null;
	}
}
