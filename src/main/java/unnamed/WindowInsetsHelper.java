/*
 * Static helpers that create platform objects: a CloseGuard, the lower and upper Bounds of a
 * window insets animation, and a WindowInsetsAnimation itself; noop does nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.util.CloseGuard;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * These platform classes exist only from Android 11 (API 30) onward, so callers need to check the
 * device's API level before calling these helpers.
 */
public abstract class WindowInsetsHelper {
    public static void noop() {
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * types, interpolator and duration are passed unchanged to the platform constructor, with the
     * duration in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int types,
                                                  Interpolator interpolator,
                                                  long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }
}
