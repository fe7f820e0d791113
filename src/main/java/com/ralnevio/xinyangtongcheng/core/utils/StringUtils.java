/*
 * Passes empty checks to StringEmptyCheck: null and "" are empty, a space is not.
 */
package com.ralnevio.xinyangtongcheng.core.utils;

import com.ralnevio.xinyangtongcheng.utils.StringEmptyCheck;

public class StringUtils {

	public static boolean isEmpty(String str) {
		return StringEmptyCheck.isNullOrEmpty(str);
	}
}
