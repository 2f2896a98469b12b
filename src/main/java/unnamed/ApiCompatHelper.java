/*
 * Gathers thin static wrappers that forward single calls to Android platform APIs for window-inset
 * animations, APK checksums, frame timelines, system bar appearance and app-op watching, so
 * callers reach each API through one method. Two cast helpers turn an untyped Object into an
 * ApkChecksum or a WindowInsetsAnimation. The instance side supplies an OkHttp event listener that
 * records nothing. A static helper raises FileNotFoundException without a throws clause. No state
 * is kept, and neither constructor stores anything.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.pm.ApkChecksum;
import android.graphics.Insets;
import android.view.Choreographer;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.FileNotFoundException;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.connection.RealCall;

public final class ApiCompatHelper implements EventHandler {

    public ApiCompatHelper(final FirebaseMessaging.AutoInit autoInit) {
    }

    public ApiCompatHelper() {
    }

    public static float interpolatedFraction(final WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getInterpolatedFraction();
    }

    /**
     * A plain cast: null passes through as null, and any object that is not an ApkChecksum throws
     * ClassCastException.
     */
    public static ApkChecksum asApkChecksum(final Object o) {
        return (ApkChecksum)o;
    }

    public static Insets upperBound(final WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }

    public static float fraction(final WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getFraction();
    }

    public static long expectedPresentationTimeNanos(final Choreographer.FrameTimeline frameTimeline) {
        return frameTimeline.getExpectedPresentationTimeNanos();
    }

    public static WindowInsetsAnimation asWindowInsetsAnimation(final Object o) {
        return (WindowInsetsAnimation)o;
    }

    public static int systemBarsAppearance(final WindowInsetsController windowInsetsController) {
        return windowInsetsController.getSystemBarsAppearance();
    }

    /**
     * The op names, the executor that runs callbacks and the listener are forwarded unchanged; the
     * platform reports active-state changes for those ops through the listener on that executor.
     */
    public static void startWatchingActive(final AppOpsManager appOpsManager, final String[] array, final Executor executor, final AppOpsManager.OnOpActiveChangedListener listener) {
        appOpsManager.startWatchingActive(array, executor, listener);
    }

    public static byte[] checksumValue(final ApkChecksum apkChecksum) {
        return apkChecksum.getValue();
    }

    /**
     * The call argument is ignored and the shared no-op listener is returned, so every call gets
     * the same static instance and no events are recorded.
     */
    public EventListener createEventListener(final RealCall realCall) {
        TimeZone utc = _UtilJvmKt.UTC;
        return EventListener.NONE;
    }

    public static int checksumType(final ApkChecksum apkChecksum) {
        return apkChecksum.getType();
    }

    /**
     * Returns whatever setInsets returns, which is the same builder, so calls can be chained; n is
     * the inset type mask the insets apply to.
     */
    public static WindowInsets.Builder withInsets(final WindowInsets.Builder builder, final int n, final Insets insets) {
        return builder.setInsets(n, insets);
    }

    public static void postVsyncCallback(final Choreographer choreographer, final Choreographer.VsyncCallback callback) {
        choreographer.postVsyncCallback(callback);
    }

    /**
     * n holds the appearance flags to apply and n2 the mask of flags being changed; flags outside
     * the mask keep their current value.
     */
    public static void setSystemBarsAppearance(final WindowInsetsController windowInsetsController, final int n, final int n2) {
        windowInsetsController.setSystemBarsAppearance(n, n2);
    }

    public static Insets lowerBound(final WindowInsetsAnimation.Bounds bounds) {
        return bounds.getLowerBound();
    }

    /**
     * The message is s followed by o's string form: s "missing: " and o "a.txt" give "missing:
     * a.txt", and a null o appends "null". Throwing and catching inside the method lets
     * sneakyThrow rethrow the checked exception, so callers see it without a throws clause.
     */
    public static void throwFileNotFound(final Object o, final String s) {
        try {
            throw new FileNotFoundException(new StringBuilder(s).append(o).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), although nothing
        // is ever returned.
        throw (T) thrown;
    }
}
