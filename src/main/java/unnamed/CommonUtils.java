/*
 * Static helpers that build strings and int hashes, wrap a color for a composition local, read a
 * binder wrapper from a parcel, make a two-step draw-context call and close several kinds of
 * resource. Each method works on its own; the only caller shown is ProgressIndicatorDraw, which
 * uses restoreCanvas.
 */
package unnamed;

import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Parcel;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.play_billing.zzfx;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils {

    /**
     * String.valueOf counts a minus sign as a character, so (-45, 2) gives 3 + 2 = 5.
     */
    public static int digitCountPlus(int number, int base) {
        return String.valueOf(number).length() + base;
    }

    public static int hashFourInts(int a, int b, int c, int d) {
        return zzfx.m(a) + b + c + d;
    }

    /**
     * Addition and multiplication wrap on int overflow; e.g. s "a" (hash 97), hashCode 1 and mul
     * 31 give (97 + 1) * 31 = 3038.
     */
    public static int hashStringMix(int hashCode, int mul, String s) {
        return (s.hashCode() + hashCode) * mul;
    }

    public static int hashListMix(int hashCode, int mul, List list) {
        return (list.hashCode() + hashCode) * mul;
    }

    public static int hashBooleanMix(boolean flag, int hashCode, int mul) {
        return (Boolean.hashCode(flag) + hashCode) * mul;
    }

    public static ProvidedValue provideColor(long color, DynamicProvidableCompositionLocal local) {
        return local.b(new Color(color));
    }

    /**
     * The parcel is recycled once the binder is read, so callers must not use it after this
     * returns.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The separator goes after both strings, not between them: ('/', "a", "b") gives "ab/".
     */
    public static String concatWithChar(char separator, String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).append(separator).toString();
    }

    /**
     * Appends label1, first, label2, second in that order, e.g. (3, 4, "x=", ", y=") adds "x=3,
     * y=4". It returns all the builder's text, including anything already in it.
     */
    public static String appendIntPairs(int first, int second, String label1, String label2, StringBuilder sb) {
        sb.append(label1);
        sb.append(first);
        sb.append(label2);
        sb.append(second);
        return sb.toString();
    }

    public static String appendUri(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder buildWithInt(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder buildWithLong(long number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder buildFromParts(String base, int mid, String a, String b, String c) {
        return new StringBuilder(base).append(mid).append(a).append(b).append(c);
    }

    /**
     * Makes the same appends as appendIntPairs but leaves the result in sb without building a
     * String.
     */
    public static void appendIntPairsTo(int first, int second, String label1, String label2, StringBuilder sb) {
        sb.append(label1);
        sb.append(first);
        sb.append(label2);
        sb.append(second);
    }

    /**
     * ProgressIndicatorDraw calls this from a finally block with the value drawContext.d()
     * returned before drawing, so it runs whether or not drawing threw.
     */
    public static void restoreCanvas(CanvasDrawScope$drawContext$1 context, long layer) {
        context.a().j();
        context.h(layer);
    }

    /**
     * Tests the resource against AutoCloseable, then ExecutorService, then TypedArray, and handles
     * the first match; a null matches none and reaches ThrowHelpers2.throwIllegalArgumentEmpty.
     * Any Throwable leaves through rethrow unchanged.
     */
    public static void closeResource(AutoCloseable resource) {
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
                return;
            }
            // For an executor other than the common pool that has not terminated, shutdown is
            // called and termination is awaited in one-day waits until it reports done.
            if (resource instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) resource;
                if (executor == ForkJoinPool.commonPool()) return;
                if (executor.isTerminated()) return;
                executor.shutdown();
                boolean terminated = false;
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }
            ThrowHelpers2.throwIllegalArgumentEmpty();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static int lengthSum(int length, int extra, String s) {
        return s.length() + length + extra;
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as it is, and
     * checked exceptions pass out of methods that don't declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
