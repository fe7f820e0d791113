/*
 * Checks Rotate3dAnimation and TranslateAnimations by sampling the matrix each produces on the
 * launcher activity's decor view. Robolectric has no native Camera, so a shadow gives a simple
 * y-axis perspective matrix that the test can map by hand. valuesAt initialises an animation to
 * the view's size, starts it at 0 and reads the nine matrix values at a chosen time. map applies
 * those values to a point.
 */
package com.ralnevio.xinyangtongcheng.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.ralnevio.xinyangtongcheng.AppStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnimationsTest.PerspectiveCamera.class)
public class AnimationsTest {

	/** Robolectric runs no native Camera: this one turns about the y axis in plain perspective. */
	@Implements(Camera.class)
	public static class PerspectiveCamera {
		/**
		 * Last angle given to rotateY; getMatrix reads it.
		 */
		private float degrees;

		@Implementation
		protected void rotateY(float degrees) {
			this.degrees = degrees;
		}

		@Implementation
		protected void getMatrix(Matrix matrix) {
			double radians = Math.toRadians(degrees);
			// Row-major 3x3: cos scales x, and -sin/576 in the first perspective slot makes w
			// depend on x, so points shrink or stretch by side. At 0 degrees this is the identity.
			matrix.setValues(new float[] {(float) Math.cos(radians), 0, 0, 0, 1, 0, (float) -Math.sin(radians) / 576, 0, 1});
		}
	}

	/**
	 * JUnit makes a new instance per test, so each test starts the app afresh and gets its own
	 * view.
	 */
	private final View view = AppStartTest.startApp().getWindow().getDecorView();

	/** The animation's matrix values at the given time, started at 0 on the activity's view. */
	private float[] valuesAt(Animation animation, long time) {
		// The view's size serves as both the animation size and the parent size, so the sizes and
		// centres resolve against the decor view.
		animation.initialize(view.getWidth(), view.getHeight(), view.getWidth(), view.getHeight());
		// Start time 0 makes the time passed to getTransformation equal the elapsed milliseconds.
		animation.setStartTime(0);
		Transformation t = new Transformation();
		animation.getTransformation(time, t);
		float[] values = new float[9];
		t.getMatrix().getValues(values);
		return values;
	}

	private Rotate3dAnimation rotation(boolean reverse) {
		Rotate3dAnimation animation = new Rotate3dAnimation(view.getWidth() / 2f, view.getHeight() / 2f, reverse);
		// Over 1000 ms with linear timing, t ms gives interpolated time t/1000: 250 gives 0.25.
		animation.setDuration(1000);
		animation.setInterpolator(new LinearInterpolator());
		return animation;
	}

	@Test
	public void rotationReportsTimesAndTurnsAboutTheCentreBothWays() {
		final List<Float> times = new ArrayList<>();
		Rotate3dAnimation forward = rotation(false);
		forward.setInterpolatedTimeListener(new InterpolatedTimeListener() {
			@Override
			public void onInterpolatedTime(float interpolatedTime) {
				times.add(interpolatedTime);
			}
		});
		// Samples a forward and a reverse rotation about the view's centre at the same quarter
		// time.
		float[] ahead = valuesAt(forward, 250);
		float[] back = valuesAt(rotation(true), 250);
		valuesAt(forward, 1000);
		// The listener sees 0.25 and 1 from the forward samples; the reverse rotation has no
		// listener, so it adds nothing.
		assertEquals(List.of(0.25f, 1f), times);

		// A quarter of the way the two turn opposite ways about the centre: each is the other's mirror.
		float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
		// The centre is the pivot, so both matrices leave it in place.
		assertArrayEquals(new float[] {cx, cy}, map(ahead, cx, cy), 1e-2f);
		assertArrayEquals(new float[] {cx, cy}, map(back, cx, cy), 1e-2f);
		// Mirror points: 100 px right under the forward turn, 100 px left under the reverse.
		float[] right = map(ahead, cx + 100, cy);
		float[] left = map(back, cx - 100, cy);
		// Makes sure the point really moves, so two identity matrices cannot pass the mirror
		// checks.
		assertTrue(Math.abs(right[0] - cx - 100) > 1);
		// The right point's offset from the centre equals the left point's, and both land at the
		// same height.
		assertEquals(right[0] - cx, cx - left[0], 1e-2f);
		assertEquals(right[1], left[1], 1e-2f);
	}

	/** Where a matrix's values take (x, y), perspective included. */
	private static float[] map(float[] m, float x, float y) {
		// w is the perspective row applied to (x, y, 1); dividing by it projects the point.
		float w = m[Matrix.MPERSP_0] * x + m[Matrix.MPERSP_1] * y + m[Matrix.MPERSP_2];
		return new float[] {(m[0] * x + m[1] * y + m[2]) / w, (m[3] * x + m[4] * y + m[5]) / w};
	}

	@Test
	public void translationsMoveAndStayAtTheirEnd() {
		// Expects a 300 ms move that ends at x 100, y 50 and stays there.
		Animation move = TranslateAnimations.createTranslate(0, 100, 0, 50, 300);
		assertEquals(300, move.getDuration());
		assertTrue(move.getFillAfter());
		float[] end = valuesAt(move, 300);
		assertEquals(100, end[Matrix.MTRANS_X], 1e-3f);
		assertEquals(50, end[Matrix.MTRANS_Y], 1e-3f);

		// Expects 500 ms although 2000 is passed, sliding from one view height above down to 0.
		Animation slide = TranslateAnimations.createDefaultTranslate(2000);
		assertEquals(500, slide.getDuration());
		assertTrue(slide.getFillAfter());
		// At time 0 it sits one view height up; by 500 ms it reaches 0.
		assertEquals(-view.getHeight(), valuesAt(slide, 0)[Matrix.MTRANS_Y], 1e-3f);
		assertEquals(0, valuesAt(slide, 500)[Matrix.MTRANS_Y], 1e-3f);
	}
}
