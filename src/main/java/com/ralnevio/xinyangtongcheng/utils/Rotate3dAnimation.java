/*
 * On each frame, the animation maps interpolated time to an angle and a depth, then builds the
 * transformation matrix with the Camera created in initialize. Before that, it calls the optional
 * InterpolatedTimeListener with the same time.
 */
package com.ralnevio.xinyangtongcheng.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation that rotates a view around the y axis with a depth effect,
 * e.g. for flipping from one view to the next.
 */
public class Rotate3dAnimation extends Animation {

	private float centerX;
	private float centerY;
	private boolean reverse;
	private Camera camera;
	private InterpolatedTimeListener listener;

	public Rotate3dAnimation(float centerX, float centerY, boolean reverse) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.reverse = reverse;
	}

	public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if(listener != null) {
			listener.onInterpolatedTime(interpolatedTime);
		}
				
		float fromDegrees;
		float toDegrees;
		
		// reverse sweeps from 0 to 180 degrees and the other direction from 360 to 180. At time
		// 0.25, reverse gives 45 and non-reverse gives 315.
		if (reverse) {
			fromDegrees = 0f;
			toDegrees = 180f;
		} else {
			fromDegrees = 360f;
			toDegrees = 180f;
		}

		float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
		boolean overHalf = interpolatedTime > 0.5f;
		// Past the midpoint the angle is shifted back by 180, so the view turns toward facing
		// front again. For example, reverse at 0.75 gives 135 - 180 = -45, and both directions
		// reach 0 at time 1.
		if (overHalf) {
			degrees -= 180f;
		}
		
		// 绕y轴旋转，缩放
		final float depth = 310 * (0.5f - Math.abs(interpolatedTime - 0.5f));
		final Matrix matrix = t.getMatrix();

		// save and restore keep this frame's translate and rotate from piling onto the next
		// frame's.
		camera.save();
		camera.translate(0.0f, 0.0f, depth);
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// Shifting the pivot to the origin before and back after makes the turn happen about
		// (centerX, centerY) rather than the top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// Animation.initialize runs before any transformation is applied, so camera is set by the
		// first frame.
		camera = new Camera();
	}
}
