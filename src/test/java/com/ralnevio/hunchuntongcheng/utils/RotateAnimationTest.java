/*
 * Drives RotateAnimation by hand at two times. A shadowed Camera records the depth and turn angle
 * that the animation applies. The test also checks that the animation moves the camera's matrix to
 * turn about the pivot. The shared frames list collects entries from the shadow, the time listener
 * and the test in call order, so the expected lists also show that the listener fires before the
 * camera is used.
 */
package com.ralnevio.hunchuntongcheng.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RotateAnimationTest.RecordingCamera.class)
public class RotateAnimationTest {

	/**
	 * This list is static because the shadow has no link to the test instance. run() clears it so
	 * that each direction starts empty.
	 */
	static final List<String> frames = new ArrayList<>();

	/** Robolectric does not compute Camera, so this records what it is handed. */
	@Implements(Camera.class)
	public static class RecordingCamera {
		@Implementation
		protected void translate(float x, float y, float z) {
			frames.add("depth " + z);
		}

		@Implementation
		protected void rotateY(float deg) {
			frames.add("turn " + deg);
		}

		@Implementation
		protected void getMatrix(Matrix matrix) {
			// Scaling by 2 makes the pivot shift show. The origin is moved by minus the pivot,
			// scaled, and moved back, which gives (-100 + 50, -40 + 20) = (-50, -20).
			matrix.setScale(2, 2);
		}
	}

	private List<String> run(boolean reverse) {
		frames.clear();
		RotateAnimation animation = new RotateAnimation(50, 20, reverse);
		animation.setInterpolatedTimeListener(time -> frames.add("time " + time));
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(1000);
		animation.initialize(100, 40, 100, 40);
		// Start time 0 and a 1000 ms linear run make the interpolated times at 250 and 750 exactly
		// 0.25 and 0.75.
		animation.setStartTime(0);
		Transformation t = new Transformation();
		for (long now : new long[] {250, 750}) {
			animation.getTransformation(now, t);
			// The camera's matrix is moved to turn about the pivot (50, 20).
			float[] origin = {0, 0};
			t.getMatrix().mapPoints(origin);
			frames.add("origin " + origin[0] + "," + origin[1]);
		}
		return frames;
	}

	@Test
	public void flipTurnsTheCameraAboutThePivotEachWay() {
		assertEquals(Arrays.asList("time 0.25", "depth 77.5", "turn 315.0", "origin -50.0,-20.0",
				"time 0.75", "depth 77.5", "turn 45.0", "origin -50.0,-20.0"), run(false));
		// The reverse run turns the other way: 45 and then -45, where the forward run gives 315
		// and then 45.
		assertEquals(Arrays.asList("time 0.25", "depth 77.5", "turn 45.0", "origin -50.0,-20.0",
				"time 0.75", "depth 77.5", "turn -45.0", "origin -50.0,-20.0"), run(true));
	}
}
