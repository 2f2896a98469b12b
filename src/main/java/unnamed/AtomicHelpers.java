/*
 * Static helpers fall into three groups: compare-and-set loops over atomic references and field
 * updaters (coroutine continuations, job states, lock-free list nodes, task queue cores, throwable
 * holders), hash and StringBuilder steps that fold one value into a running hash or append values
 * with separators, and small wrappers around map, list, JSON and metrics calls. Each CAS helper
 * follows one pattern: try compareAndSet, and on failure re-read the field, looping while it still
 * holds the expected reference by identity. A false result therefore means a different value was
 * seen, not a transient miss. The class keeps no state of its own.
 */
package unnamed;

import android.content.res.TypedArray;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.core.provider.FontRequest;
import androidx.room.util.TableInfo;

import com.apollographql.apollo.api.Adapters$BooleanAdapter$1;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.datadog.android.trace.api.tracer.DatadogTracer;
import com.google.android.gms.common.api.internal.NonGmsServiceBrokerClient;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;
import com.peltador.android.tpl.color.TPLExtendedColor;
import com.peltador.android.tpl.typography.TPLTypography;
import com.peltador.games.designsystem.NytTextStyle;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.NodeList;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.LockFreeTaskQueue;
import kotlinx.coroutines.internal.LockFreeTaskQueueCore;
import kotlinx.coroutines.internal.Symbol;

public abstract class AtomicHelpers {
    /**
     * Returns true once the field is swapped from th to null, and false as soon as the field holds
     * anything other than th, meaning another thread changed it first.
     */
    public static boolean clearIfMatch(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, DispatchedContinuation dispatchedContinuation, Throwable th) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(dispatchedContinuation, th, null)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(dispatchedContinuation) == th);
        return false;
    }

    /**
     * Installs the continuation only while the field holds the REUSABLE_CLAIMED marker; true on
     * success, false once any other value is seen.
     */
    public static boolean replaceSymbolWith(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, DispatchedContinuation dispatchedContinuation, CancellableContinuationImpl cancellableContinuationImpl) {
        Symbol symbol;
        do {
            symbol = DispatchedContinuationKt.REUSABLE_CLAIMED;
            if (atomicReferenceFieldUpdater.compareAndSet(dispatchedContinuation, symbol, cancellableContinuationImpl)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(dispatchedContinuation) == symbol);
        return false;
    }

    /**
     * The CAS loop applied to a node's link: replaces node2 with node3, and gives false once the
     * field has moved off node2.
     */
    public static boolean casNodeNext(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, LockFreeLinkedListNode lockFreeLinkedListNode, LockFreeLinkedListNode lockFreeLinkedListNode2, LockFreeLinkedListNode lockFreeLinkedListNode3) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(lockFreeLinkedListNode, lockFreeLinkedListNode2, lockFreeLinkedListNode3)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(lockFreeLinkedListNode) == lockFreeLinkedListNode2);
        return false;
    }

    /**
     * Identical to casNodeNext; which link changes depends only on the updater passed in.
     */
    public static boolean casNodePrev(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, LockFreeLinkedListNode lockFreeLinkedListNode, LockFreeLinkedListNode lockFreeLinkedListNode2, LockFreeLinkedListNode lockFreeLinkedListNode3) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(lockFreeLinkedListNode, lockFreeLinkedListNode2, lockFreeLinkedListNode3)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(lockFreeLinkedListNode) == lockFreeLinkedListNode2);
        return false;
    }

    /**
     * One step of a running hash: add the element's hash to the accumulator i, then multiply by
     * i2. Example: f = 0.0f hashes to 0, so i = 7 and i2 = 31 give 217; large values wrap on int
     * overflow, which is normal for hashes.
     */
    public static int mixFloatHash(int i, float f, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * Same add-then-multiply step using the color object's hashCode; the object comes first in the
     * argument order here.
     */
    public static int mixColorHash(TPLExtendedColor tPLExtendedColor, int i, int i2) {
        return (tPLExtendedColor.hashCode() + i) * i2;
    }

    /**
     * Same step for a typography object's hashCode.
     */
    public static int mixTypographyHash(TPLTypography tPLTypography, int i, int i2) {
        return (tPLTypography.hashCode() + i) * i2;
    }

    /**
     * Same step for a text style's hashCode.
     */
    public static int mixTextStyleHash(NytTextStyle nytTextStyle, int i, int i2) {
        return (nytTextStyle.hashCode() + i) * i2;
    }

    /**
     * Stores the column under str, replacing any earlier entry with that key, and returns a fresh
     * empty set that is not linked to the map.
     */
    public static LinkedHashSet putColumnAndNewSet(LinkedHashMap linkedHashMap, String str, TableInfo.Column column) {
        linkedHashMap.put(str, column);
        return new LinkedHashSet();
    }

    /**
     * Builds a read-only one-element list; a null request throws NullPointerException before
     * anything is returned.
     */
    public static List singletonList(FontRequest fontRequest) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(Objects.requireNonNull(fontRequest));
        return Collections.unmodifiableList(arrayList);
    }

    public static Map singletonMap(String str, Map map) {
        // Wraps map as the only value under the key str in a new Kotlin map.
        return MapsKt.mapOf(new Pair(str, map));
    }

    /**
     * Passes each of the five codes to Key in order and drops the results, so only what those
     * calls do or throw matters.
     */
    public static void validateKeyCodes(int i, int i2, int i3, int i4, int i5) {
        Key_androidKt.Key(i);
        Key_androidKt.Key(i2);
        Key_androidKt.Key(i3);
        Key_androidKt.Key(i4);
        Key_androidKt.Key(i5);
    }

    /**
     * Appends what Color.i returns for j, then the separator str.
     */
    public static void appendColor(long j, String str, StringBuilder sb) {
        sb.append((Object) Color.i(j));
        sb.append(str);
    }

    /**
     * Chooses by runtime type: AutoCloseable gets close(), an ExecutorService is shut down and
     * awaited, and anything else is recycled. Any throwable, checked ones included, goes back out
     * unchanged through sneakyThrow.
     */
    public static void closeQuietly(TypedArray typedArray) {
        try {
            if (typedArray instanceof AutoCloseable) {
                ((AutoCloseable) typedArray).close();
            } else {
                if (typedArray instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) typedArray;
                    // The common pool is skipped because shutting it down has no effect.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            // Waits in day-long slices until termination. The first interrupt
                            // escalates to shutdownNow and the wait continues; later interrupts
                            // are absorbed.
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            // Restores the interrupt flag that the catch consumed, so callers can
                            // still see it.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        return;
                    }
                    return;
                }
                typedArray.recycle();
            }
        } catch (Throwable th) {
            // sneakyThrow never returns, so this throw never runs; it only gives the method a path
            // that ends without a return.
            throw sneakyThrow(th);
        }
    }

    public static void abortBrokerClient(NonGmsServiceBrokerClient nonGmsServiceBrokerClient) {
        throw null;
    }

    public static void stopNetworkMetric(Timer timer, NetworkRequestMetricBuilder networkRequestMetricBuilder, NetworkRequestMetricBuilder networkRequestMetricBuilder2) {
        networkRequestMetricBuilder.i(timer.b());
        NetworkRequestMetricBuilderUtil.c(networkRequestMetricBuilder2);
    }

    /**
     * Appends two value/separator pairs in order, each style through its toString, giving style +
     * str + style2 + str2.
     */
    public static void appendStyles(StringBuilder sb, NytTextStyle nytTextStyle, String str, NytTextStyle nytTextStyle2, String str2) {
        sb.append(nytTextStyle);
        sb.append(str);
        sb.append(nytTextStyle2);
        sb.append(str2);
    }

    /**
     * Same layout for two lists, each appended through its toString.
     */
    public static void appendLists(StringBuilder sb, List list, String str, List list2, String str2) {
        sb.append(list);
        sb.append(str);
        sb.append(list2);
        sb.append(str2);
    }

    /**
     * Clears the reference only while it still points at this deferred; if another value was
     * swapped in, it returns without touching it.
     */
    public static void clearDeferred(AtomicReference atomicReference, CompletableDeferred completableDeferred) {
        do {
            if (atomicReference.compareAndSet(completableDeferred, null)) {
                return;
            }
        } while (atomicReference.get() == completableDeferred);
    }

    /**
     * Generic void form of the CAS loop. It returns nothing, so the caller can't tell whether the
     * swap happened.
     */
    public static void casReplace(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object obj2, Object obj3) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, obj2, obj3)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == obj2);
    }

    /**
     * Swaps the queue's core from core to core2 only while core is still installed.
     */
    public static void casQueueCore(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, LockFreeTaskQueue lockFreeTaskQueue, LockFreeTaskQueueCore lockFreeTaskQueueCore, LockFreeTaskQueueCore lockFreeTaskQueueCore2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(lockFreeTaskQueue, lockFreeTaskQueueCore, lockFreeTaskQueueCore2)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(lockFreeTaskQueue) == lockFreeTaskQueueCore);
    }

    /**
     * Returns for any non-null node; null is passed to ThrowHelpers2.throwClassCast.
     */
    public static void requireNode(LockFreeLinkedListNode lockFreeLinkedListNode) {
        if (lockFreeLinkedListNode != null) {
            return;
        }
        ThrowHelpers2.throwClassCast();
    }

    public static void writeBooleanField(boolean z, Adapters$BooleanAdapter$1 adapters$BooleanAdapter$1, JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, String str) {
        // The boolean goes through the adapter before str is passed to the writer, so the two
        // calls keep this order.
        adapters$BooleanAdapter$1.toJson(jsonWriter, customScalarAdapters, z);
        jsonWriter.i0(str);
    }

    /**
     * Swaps th for th2 on the holder itself; false once it holds something other than th.
     */
    public static boolean casThrowable(AtomicThrowable atomicThrowable, Throwable th, Throwable th2) {
        do {
            if (atomicThrowable.compareAndSet(th, th2)) {
                return true;
            }
        } while (atomicThrowable.get() == th);
        return false;
    }

    /**
     * Publishes the tracer only if none is set yet. False means another thread set a non-null
     * value first, and that value stays in place.
     */
    public static boolean setIfAbsentTracer(AtomicReference atomicReference, DatadogTracer datadogTracer) {
        do {
            if (atomicReference.compareAndSet(null, datadogTracer)) {
                return true;
            }
        } while (atomicReference.get() == null);
        return false;
    }

    /**
     * Untyped form of the same first-writer-wins set.
     */
    public static boolean setIfAbsent(AtomicReference atomicReference, Object obj) {
        do {
            if (atomicReference.compareAndSet(null, obj)) {
                return true;
            }
        } while (atomicReference.get() == null);
        return false;
    }

    /**
     * Field-updater form: sets the field on obj only while it is null.
     */
    public static boolean casSetIfNull(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object obj2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, null, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == null);
        return false;
    }

    /**
     * Replaces the expected job node with a node list in the given node's field; false once the
     * field holds something else.
     */
    public static boolean casJobNodeList(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, JobNode jobNode, JobNode jobNode2, NodeList nodeList) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(jobNode, jobNode2, nodeList)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(jobNode) == jobNode2);
        return false;
    }

    /**
     * Moves a job's state field from obj to obj2; false once the state holds something else, so
     * the caller can re-read and retry.
     */
    public static boolean casJobState(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, JobSupport jobSupport, Object obj, Object obj2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(jobSupport, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(jobSupport) == obj);
        return false;
    }

    /**
     * Same as casJobState, with the expected state typed as Incomplete.
     */
    public static boolean casIncompleteState(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, JobSupport jobSupport, Incomplete incomplete, Object obj) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(jobSupport, incomplete, obj)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(jobSupport) == incomplete);
        return false;
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
