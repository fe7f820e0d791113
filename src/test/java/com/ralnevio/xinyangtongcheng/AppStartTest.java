/*
 * Starts the app under Robolectric the way a launcher tap would and checks what start-up left
 * behind. startApp asks the package manager for the launch intent, loads the activity class it
 * names and runs it through its lifecycle; the other tests reuse it to get a live activity.
 */
package com.ralnevio.xinyangtongcheng;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.ralnevio.xinyangtongcheng.base.BaseActivity;
import com.ralnevio.xinyangtongcheng.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the launcher activity that the manifest names, created as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	public static BaseActivity startApp() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		try {
			// asSubclass throws ClassCastException if the launcher does not extend BaseActivity.
			Class<? extends BaseActivity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(BaseActivity.class);
			// setup() runs create, start and resume, so the activity has a window and decor view.
			return Robolectric.buildActivity(launcher, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// Turns a launcher class missing from the classpath into a test failure.
			throw new AssertionError(e);
		}
	}

	@Test
	public void startsTheLauncherActivity() {
		BaseActivity activity = startApp();
		Application app = activity.getApplication();
		// The printed names only help when reading the test log; the asserts below do the
		// checking.
		System.out.println("application: " + app.getClass().getName());
		System.out.println("activity: " + activity.getClass().getName());
		System.out.println("app name: " + activity.getString(R.string.app_name));
		assertEquals(BaseApplication.getInstance(), app);
		assertEquals(BaseActivity.class, activity.getClass());
		// Passes only if BaseApplication.onCreate ran, since the config is built there.
		assertEquals(app.getString(R.string.about_logo_image_url), BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
	}
}
