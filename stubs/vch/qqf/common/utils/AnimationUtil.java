// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public class AnimationUtil {
    /** Animators run at normal speed even when the system's animator duration scale is 0. */
    public static void fixDurationScale() {
        if (ValueAnimator.areAnimatorsEnabled()) {
            return;
        }
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1f);
        } catch (Exception ignore) {
        }
    }
}
