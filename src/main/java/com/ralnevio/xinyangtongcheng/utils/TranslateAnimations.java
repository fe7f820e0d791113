/*
 * Factory for view translate animations that stay at their end position once finished.
 */
package com.ralnevio.xinyangtongcheng.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TranslateAnimations {

	public static Animation createTranslate(float fromX, float toX, float fromY, float toY, long duration) {
		// This four-float constructor takes absolute pixel offsets from the view's own position.
		TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, fromY, toY);
		translateAnimation.setDuration(duration);
		translateAnimation.setFillAfter(true);
		return translateAnimation;
	}
	
	// the duration argument is ignored; the animation always lasts 500 ms
	public static TranslateAnimation createDefaultTranslate(long duration){
		// Starts one full view height above its place (-1.0 of its own height) and slides down to
		// 0.
		TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
				0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		translateAnimation.setDuration(500L);
		translateAnimation.setFillAfter(true);

		return translateAnimation;
	}
}
