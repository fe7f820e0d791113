/*
 * Counts null and zero-length strings as empty; a string of spaces is not empty.
 */
package com.ralnevio.xinyangtongcheng.utils;

public class StringEmptyCheck {

	public static boolean isNullOrEmpty(String str){
		return str == null || str.length() == 0;
	}
}
