/*
 * Holds the logo image URL that BaseApplication reads from a string resource at start.
 */
package com.ralnevio.xinyangtongcheng.data;

public class AboutBean {

	private String logoImageUrl;

	public AboutBean(String logoImageUrl) {
		this.logoImageUrl = logoImageUrl;
	}

	public String getLogoImageUrl() {
		return logoImageUrl;
	}
}
