/*
 * Keeps the running Application in a static field and, once at start, builds an AppConfig whose
 * about data holds the logo URL string resource, so code without a Context can reach both.
 */
package com.ralnevio.xinyangtongcheng.base;

import android.app.Application;

import com.ralnevio.xinyangtongcheng.R;
import com.ralnevio.xinyangtongcheng.config.AppConfig;
import com.ralnevio.xinyangtongcheng.data.AboutBean;

public class BaseApplication extends Application {

	private static BaseApplication instance;

	private AppConfig appConfig;

	public static BaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this line has run.
		instance = this;
		appConfig = new AppConfig(new AboutBean(getString(R.string.about_logo_image_url)));
	}

	public AppConfig getAppConfig() {
		return appConfig;
	}
}
