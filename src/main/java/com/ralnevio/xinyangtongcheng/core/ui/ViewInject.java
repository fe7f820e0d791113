/*
 * Shows short toasts; the one-argument form uses the application instance as its Context, so
 * BaseApplication.onCreate must have run first.
 */
package com.ralnevio.xinyangtongcheng.core.ui;

import android.content.Context;
import android.widget.Toast;

import com.ralnevio.xinyangtongcheng.base.BaseApplication;

public class ViewInject {

	public static void toast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void toast(String msg) {
		toast(BaseApplication.getInstance(), msg);
	}
}
