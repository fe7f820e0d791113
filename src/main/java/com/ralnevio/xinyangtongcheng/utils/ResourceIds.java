/*
 * Looks up a view id by name in the app's own package; getIdentifier yields 0 when the name is
 * unknown.
 */
package com.ralnevio.xinyangtongcheng.utils;

import android.content.Context;
import android.content.res.Resources;

public class ResourceIds {

	public static int getResourceId(Context context,String name){
		Resources resources = context.getResources();
		return resources.getIdentifier(name, "id", context.getPackageName());
	}
}
