package com.ralnevio.hunchuntongcheng.utils;

/**
 * 动画插值时间回调
 */
public interface RotateAnimation$InterpolatedTimeListener {

    /**
     * Called every frame with the interpolated time, before the flip matrix is built.
     */
    public abstract void onInterpolatedTime(float interpolatedTime);
}
