package com.ralnevio.xinyangtongcheng.data;

/**
 * The logged-in user.
 */
public class LoginBean {
	/**
	 * Its MD5 becomes the scode; an empty id adds no scode.
	 */
	public String id;
}
