/*
 * Rotate3dAnimation calls this on each frame it applies, passing the current interpolated
 * progress.
 */
package com.ralnevio.xinyangtongcheng.utils;

public interface InterpolatedTimeListener {
	void onInterpolatedTime(float interpolatedTime);
}
