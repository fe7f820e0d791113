/*
 * Adds nothing to Activity; the start-up test expects the launcher activity to be exactly this
 * class.
 */
package com.ralnevio.xinyangtongcheng.base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
