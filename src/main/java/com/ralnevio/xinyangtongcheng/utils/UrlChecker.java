package com.ralnevio.xinyangtongcheng.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlChecker {

	public static boolean isHttpUrl(String url) {
		String regex = "http://";
		String regexS = "https://";
		Pattern p = Pattern.compile(regex);
		Pattern pS = Pattern.compile(regexS);
		Matcher m = p.matcher(url);
		Matcher mS = pS.matcher(url);
		return m.lookingAt() || mS.lookingAt();
	}

}
