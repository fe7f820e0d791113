package com.ralnevio.xinyangtongcheng.config;

import com.ralnevio.xinyangtongcheng.data.AboutBean;

/**
 * serverUrl is a mutable static: ShareHelperTest sets it to a local server's address before each
 * test.
 */
public class AppConfig {

	/**
	 * The unit word shown after credit amounts.
	 */
	public static String creditUnitName = "积分";

	/**
	 * Address of the app server's interface; share reports go to serverUrl + "share.php".
	 */
	public static String serverUrl = "http://www.appvendor.example/wweb_8/";

	private AboutBean about;

	public AppConfig(AboutBean about) {
		this.about = about;
	}

	public AboutBean getAbout() {
		return about;
	}
}
