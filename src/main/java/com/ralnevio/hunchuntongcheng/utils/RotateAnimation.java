/*
 * Flips a view around its vertical axis using a Camera, with a push into depth that is largest
 * halfway through. initialize must run before applyTransformation, because it creates the Camera
 * that each frame uses. A listener, if set, receives each interpolated time before the matrix is
 * built.
 */
package com.ralnevio.hunchuntongcheng.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕Y轴的翻转动画
 *
 */
public class RotateAnimation extends Animation {

	/**
	 * 动画插值时间回调
	 */
	public interface InterpolatedTimeListener {

		void onInterpolatedTime(float interpolatedTime);
	}

	private Camera camera;

	private float pivotX;
	private float pivotY;

	private boolean reverse;
	private InterpolatedTimeListener timeListener;

	public RotateAnimation(float pivotX, float pivotY, boolean reverse) {
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		this.reverse = reverse;
	}

	public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
		timeListener = listener;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if (timeListener != null) {
			timeListener.onInterpolatedTime(interpolatedTime);
		}
		float fromDegrees = 0.0F;// 开始翻转角度
		float toDegrees = 0.0F;// 结束翻转角度
		float degrees = 0.0F;// 中间翻转角度
		if (reverse) {
			toDegrees = 180F;
			fromDegrees = 0.0F;
		} else if (!reverse) {
			toDegrees = 180F;
			fromDegrees = 360F;
		}

		// With reverse the angle sweeps from 0 to 180, otherwise from 360 to 180. Past halfway,
		// 180 is subtracted so the view faces the camera again: at 0.75, reverse gives 135 - 180 =
		// -45 and the other direction gives 225 - 180 = 45.
		degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
		if (interpolatedTime > 0.5F) {
			degrees -= 180F;
		}
		// 翻转过程中的纵深位移，中点最大
		float depth = (0.5F - Math.abs(interpolatedTime - 0.5F)) * 310F;
		// The depth computed above is 155 at 0.5 and 0 at both ends. save and restore keep one
		// frame's translate and rotate out of the Camera's state for the next frame.
		Matrix mat = t.getMatrix();
		camera.save();
		camera.translate(0.0F, 0.0F, depth);
		camera.rotateY(degrees);
		camera.getMatrix(mat);
		camera.restore();

		// Moving the pivot to the origin before the camera transform and back after makes the flip
		// turn about (pivotX, pivotY).
		mat.preTranslate(-pivotX, -pivotY);
		mat.postTranslate(pivotX, pivotY);
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

}
