package com.ralnevio.xinyangtongcheng.data.helper;

/**
 * A server reply: its status code, its whole text and its message.
 */
public class NetStatus {
	public String info;
	public String json;
	/**
	 * The reply's msg text, or the error text when the request failed.
	 */
	public Object object;
}
