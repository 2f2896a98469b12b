/*
 * Stateless static helpers used from many places: integer size arithmetic built on top of library
 * helpers, lock-free compare-and-set loops over atomic references, arrays and field updaters,
 * StringBuilder concatenation, logging through zzee.c and a few null checks. The compare-and-set
 * helpers share one pattern: keep retrying while the slot still holds the expected value, return
 * true once this caller made the swap, and return false or give up once another thread has stored
 * something else. No method keeps state between calls.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.compose.runtime.GapComposer;
import androidx.room.util.TableInfo;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzee;
import com.google.android.gms.internal.ads.zziaw;
import com.google.android.gms.internal.measurement.zzki;
import com.google.android.gms.internal.play_billing.zzfx;
import com.google.android.gms.internal.play_billing.zzgu;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.WorkQueue;

public abstract class MiscUtils {

    public static int measurementSizeSum(int i, int i2, int i3) {
        // Adds i2 and i3 to the value zzki.o gives for i; the sum can overflow int.
        return zzki.o(i) + i2 + i3;
    }

    public static int measurementSizeScaled(int i, int i2, int i3) {
        // Only the zzki.o result is multiplied by i2; i3 is added afterwards.
        return zzki.o(i) * i2 + i3;
    }

    public static int billingSizeSum(int i, int i2, int i3) {
        return zzfx.m(i) + i2 + i3;
    }

    public static int adsSizeTripleSum(int i, int i2, int i3, int i4) {
        return zziaw.b(i) + i2 + i3 + i4;
    }

    public static int scaledMax(int i, int i2, int i3, int i4, int i5) {
        // Integer division truncates before i4 is added. Example: (3*10)/4 = 7, plus 1 gives 8,
        // and max(8, 5) returns 8. An i3 of 0 throws ArithmeticException, and i*i2 can wrap on
        // overflow.
        return Math.max((i * i2) / i3 + i4, i5);
    }

    public static int mapHashCombine(Map map, int i, int i2) {
        // The offset is added before multiplying, so (hashCode + i) * i2 wraps silently on int
        // overflow.
        return (map.hashCode() + i) * i2;
    }

    // Stores obj only while the reference is still empty.
    public static void setIfNull(AtomicReference atomicReference, Object obj) {
        // Ends without storing once another thread has put in a non-null value, so any value
        // already there is never replaced.
        do {
            if (atomicReference.compareAndSet(null, obj)) {
                return;
            }
        } while (atomicReference.get() == null);
    }

    public static boolean installContinuation(AtomicReference atomicReference, CancellableContinuationImpl cancellableContinuationImpl) {
        Symbol expected;
        do {
            expected = StateFlowKt.a;
            // Swaps the Symbol StateFlowKt.a for the continuation; returns false once the
            // reference holds anything other than that Symbol.
            if (atomicReference.compareAndSet(expected, cancellableContinuationImpl)) {
                return true;
            }
        } while (atomicReference.get() == expected);
        return false;
    }

    public static boolean compareAndSetToSymbol(AtomicReference atomicReference, Object obj) {
        do {
            // Succeeds only when the reference still holds obj by identity; the loop ends once
            // another value is present.
            if (atomicReference.compareAndSet(obj, StateFlowKt.a)) {
                return true;
            }
        } while (atomicReference.get() == obj);
        return false;
    }

    public static boolean compareAndSetToOtherSymbol(AtomicReference atomicReference, Object obj) {
        do {
            if (atomicReference.compareAndSet(obj, StateFlowKt.b)) {
                return true;
            }
        } while (atomicReference.get() == obj);
        return false;
    }

    public static boolean clearArraySlot(AtomicReferenceArray atomicReferenceArray, int i, Task task) {
        do {
            // Empties slot i only if it still holds this exact task; false means another thread
            // has already taken or replaced it.
            if (atomicReferenceArray.compareAndSet(i, task, null)) {
                return true;
            }
        } while (atomicReferenceArray.get(i) == task);
        return false;
    }

    public static boolean clearField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, WorkQueue workQueue, Task task) {
        do {
            // Does the same as clearArraySlot, but for the task field of the given WorkQueue.
            if (atomicReferenceFieldUpdater.compareAndSet(workQueue, task, null)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(workQueue) == task);
        return false;
    }

    public static int adsSizeSum(int i, int i2, int i3) {
        return zziaw.b(i) + i2 + i3;
    }

    public static int measurementSizeTripleSum(int i, int i2, int i3, int i4) {
        return zzki.o(i) + i2 + i3 + i4;
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel, Parcel parcel2) {
        // The binder is read from parcel before zzbcu.f runs on parcel2, so the read is not
        // affected by what that call does.
        IObjectWrapper wrapper = IObjectWrapper.Stub.l0(parcel.readStrongBinder());
        zzbcu.f(parcel2);
        return wrapper;
    }

    public static StringBuilder newBuilderWithBooleans(String str, String str2, String str3, boolean z, boolean z2) {
        // Example: ("a=", ", b=", ";", true, false) produces "a=true, b=false;".
        StringBuilder sb = new StringBuilder(str);
        sb.append(z);
        sb.append(str2);
        sb.append(z2);
        sb.append(str3);
        return sb;
    }

    public static String appendWithBoolean(StringBuilder sb, String str, String str2, boolean z, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(z);
        sb.append(str3);
        return sb.toString();
    }

    public static String stringWithCapacity(int i, String str) {
        // The capacity only presizes the buffer, so the result equals str.
        return new StringBuilder(i).append(str).toString();
    }

    public static String appendIntBetween(int i, String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    public static String concatTableInfo(String str, TableInfo tableInfo, String str2, TableInfo tableInfo2) {
        return new StringBuilder(str).append(tableInfo).append(str2).append(tableInfo2).toString();
    }

    public static NoWhenBranchMatchedException noWhenBranch(GapComposer composer, int i, boolean z) {
        // The composer calls run first, and the exception is returned, not thrown, so the caller
        // must throw it.
        composer.b0(i);
        composer.q(z);
        return new NoWhenBranchMatchedException(0);
    }

    public static void putCurrentTime(DefaultClock clock, Bundle bundle, String str) {
        // The getClass call fails on a null clock; the stored time comes from
        // System.currentTimeMillis, not from the clock.
        clock.getClass();
        bundle.putLong(str, System.currentTimeMillis());
    }

    // A non-null view is not expected here.
    public static void checkView(View view) {
        if (view == null) {
            return;
        }
        // Null returns at once; any other view goes to ThrowHelpers2.throwClassCast.
        ThrowHelpers2.throwClassCast();
    }

    // A non-null value is not expected here.
    public static void checkBillingValue(zzgu value) {
        if (value == null) {
            return;
        }
        ThrowHelpers2.throwClassCast();
    }

    public static void logConcat(String str, String str2, String str3) {
        // The message is str2 followed by str, where a null str becomes "null", and str3 is passed
        // as the first argument to zzee.c.
        zzee.c(str3, str2.concat(String.valueOf(str)));
    }

    public static void logWithInt(int i, String str, String str2, StringBuilder sb) {
        // The caller's builder is changed in place before its whole contents are logged with str2.
        sb.append(str);
        sb.append(i);
        zzee.c(str2, sb.toString());
    }

    public static void appendBooleans(StringBuilder sb, Boolean bool, String str, Boolean bool2, String str2) {
        // A null Boolean is appended as the text "null".
        sb.append(bool);
        sb.append(str);
        sb.append(bool2);
        sb.append(str2);
    }

    public static void noOp() {
    }
}
