/*
 * Static helpers that share no state of their own: compare-and-set retry loops over an
 * AtomicReference or an AtomicReferenceFieldUpdater, small StringBuilder and HashMap writers, two
 * int arithmetic helpers, and calls that end in ClassCastException. Any shared state lives in the
 * reference or updater field the caller passes in. Every CAS loop compares by identity (==), not
 * equals. No helper calls another, so they can be used in any order.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.util.ListUtilsKt;

import coil3.ImageLoader;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.google.protobuf.CodedOutputStream;
import com.microsoft.appcenter.ingestion.models.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.selects.SelectImplementation;
import kotlinx.coroutines.selects.SelectKt;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaObservableExecutionHook;

public abstract class AtomicCasUtils {
    /**
     * Retries while the reference still holds expected. Returns true once compareAndSet succeeds.
     * Returns false as soon as the reference holds a different object, so false means expected was
     * replaced. casValue, casState and casObject below run the same steps.
     */
    public static boolean casReference(AtomicReference reference, Object expected, Object update) {
        do {
            if (reference.compareAndSet(expected, update)) {
                return true;
            }
        } while (reference.get() == expected);
        return false;
    }

    /**
     * Adds the value CodedOutputStream.C returns for fieldNumber to the three ints. For example,
     * if C returned 1, values 2, 3 and 4 give 10. The sum wraps on int overflow rather than
     * failing.
     */
    public static int computeTotalSize(int fieldNumber, int value1, int value2, int value3) {
        return CodedOutputStream.C(fieldNumber) + (value1 + value2) + value3;
    }

    /**
     * The addition happens before the multiply, so a style hash of 5, contextHash 3 and multiplier
     * 31 give (5 + 3) * 31 = 248. The result wraps silently on overflow, and a null style throws
     * NullPointerException.
     */
    public static int hashMix(TextStyle style, int contextHash, int multiplier) {
        return (style.hashCode() + contextHash) * multiplier;
    }

    /**
     * Builds a new NullableAdapter around adapter on every call and returns the result of its a
     * method for reader.
     */
    public static Object readNullableValue(ObjectAdapter adapter, JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return new NullableAdapter(adapter).a(reader, customScalarAdapters);
    }

    /**
     * sb is changed in place, so the caller's builder keeps the appended text. The returned string
     * is the builder's whole content, not only the new part; the two methods below do the same.
     */
    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendListAndString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    public static String appendMapAndString(StringBuilder sb, Map map, String str) {
        sb.append(map);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Calls ListUtilsKt.c with message, then returns a new KotlinNothingValueException instead of
     * throwing it, so the caller decides whether to throw.
     */
    public static KotlinNothingValueException failWith(String message) {
        ListUtilsKt.c(message);
        return new KotlinNothingValueException(0);
    }

    /**
     * Writes value1, suffix1, value2, suffix2 in that order and returns nothing. For example, 3,
     * "x", 4, "y" add "3x4y" to sb.
     */
    public static void appendIntsAndStrings(int value1, int value2, String suffix1, String suffix2, StringBuilder sb) {
        sb.append(value1);
        sb.append(suffix1);
        sb.append(value2);
        sb.append(suffix2);
    }

    /**
     * Both ints are boxed to Integer. If key1 equals key2, the second put wins, so 1, "k", 2, "k"
     * leaves k mapped to 2.
     */
    public static void putTwoEntries(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * Calls composer.q three times, in the order flag1, flag2, flag3. Swapping arguments changes
     * the order of those calls.
     */
    public static void setComposerFlags(GapComposer composer, boolean flag1, boolean flag2, boolean flag3) {
        composer.q(flag1);
        composer.q(flag2);
        composer.q(flag3);
    }

    /**
     * A null log returns at once; any non-null log goes to ThrowHelpers2.throwClassCast.
     */
    public static void notifyIfNotNull(Log log) {
        if (log != null) {
            ThrowHelpers2.throwClassCast();
        }
    }

    /**
     * Throws ClassCastException for every argument, null included; obj is never examined.
     */
    public static void failCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Stops when obj has been swapped for null, or when the reference no longer holds obj. In the
     * second case, a value another thread stored is left in place, and the caller is not told
     * which case happened.
     */
    public static void clearIfEquals(AtomicReference reference, Object obj) {
        do {
            if (reference.compareAndSet(obj, null)) {
                return;
            }
        } while (reference.get() == obj);
    }

    /**
     * Installs the handler only while the reference is null. If another thread installs one first,
     * the loop ends and that handler is kept. setExecutionHookOnce follows the same steps for the
     * execution hook.
     */
    public static void setErrorHandlerOnce(AtomicReference reference, RxJavaErrorHandler rxJavaErrorHandler) {
        do {
            if (reference.compareAndSet(null, rxJavaErrorHandler)) {
                return;
            }
        } while (reference.get() == null);
    }

    public static void setExecutionHookOnce(AtomicReference reference, RxJavaObservableExecutionHook rxJavaObservableExecutionHook) {
        do {
            if (reference.compareAndSet(null, rxJavaObservableExecutionHook)) {
                return;
            }
        } while (reference.get() == null);
    }

    public static boolean casValue(AtomicReference reference, Object expected, Object update) {
        do {
            if (reference.compareAndSet(expected, update)) {
                return true;
            }
        } while (reference.get() == expected);
        return false;
    }

    public static boolean casCollection(AtomicReference reference, Object expected, Collection collection) {
        do {
            if (reference.compareAndSet(expected, collection)) {
                return true;
            }
        } while (reference.get() == expected);
        return false;
    }

    /**
     * Same steps as setErrorHandlerOnce, but the outcome is reported: true if this call stored the
     * executor, false if the reference was already non-null.
     */
    public static boolean setExecutorIfNull(AtomicReference reference, ScheduledExecutorService scheduledExecutorService) {
        do {
            if (reference.compareAndSet(null, scheduledExecutorService)) {
                return true;
            }
        } while (reference.get() == null);
        return false;
    }

    public static boolean casExecutor(AtomicReference reference, ScheduledExecutorService expectedExecutor, ScheduledExecutorService newExecutor) {
        do {
            if (reference.compareAndSet(expectedExecutor, newExecutor)) {
                return true;
            }
        } while (reference.get() == expectedExecutor);
        return false;
    }

    /**
     * The same loop run through a field updater. owner is the object whose field is swapped, and
     * updater.get(owner) decides whether to retry.
     */
    public static boolean casImageLoader(AtomicReferenceFieldUpdater updater, Object owner, Object expect, ImageLoader update) {
        do {
            if (updater.compareAndSet(owner, expect, update)) {
                return true;
            }
        } while (updater.get(owner) == expect);
        return false;
    }

    /**
     * The value stored is always the shared SelectKt.c object, never one the caller supplies.
     */
    public static boolean casSelectSentinel(AtomicReferenceFieldUpdater updater, SelectImplementation impl, Object expect) {
        do {
            if (updater.compareAndSet(impl, expect, SelectKt.c)) {
                return true;
            }
        } while (updater.get(impl) == expect);
        return false;
    }

    public static boolean casSelectList(AtomicReferenceFieldUpdater updater, SelectImplementation impl, Object expect, List update) {
        do {
            if (updater.compareAndSet(impl, expect, update)) {
                return true;
            }
        } while (updater.get(impl) == expect);
        return false;
    }

    public static boolean casSelectArrayList(AtomicReferenceFieldUpdater updater, SelectImplementation impl, List expect, ArrayList update) {
        do {
            if (updater.compareAndSet(impl, expect, update)) {
                return true;
            }
        } while (updater.get(impl) == expect);
        return false;
    }

    public static boolean casSelectClause(AtomicReferenceFieldUpdater updater, SelectImplementation impl, CancellableContinuation expect, SelectImplementation.ClauseData update) {
        do {
            if (updater.compareAndSet(impl, expect, update)) {
                return true;
            }
        } while (updater.get(impl) == expect);
        return false;
    }

    public static boolean casState(AtomicReference reference, Object expected, Object update) {
        do {
            if (reference.compareAndSet(expected, update)) {
                return true;
            }
        } while (reference.get() == expected);
        return false;
    }

    public static boolean casObject(AtomicReference reference, Object expected, Object update) {
        do {
            if (reference.compareAndSet(expected, update)) {
                return true;
            }
        } while (reference.get() == expected);
        return false;
    }
}
