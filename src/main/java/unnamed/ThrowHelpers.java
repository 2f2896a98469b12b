package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.JsonParseException;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

/**
 * Static helpers that build a message and always throw. Each one returns normally never; callers
 * that need a value after the call must still supply one. The handle override below ignores the
 * provider it receives.
 */
public final class ThrowHelpers implements Deferred.DeferredHandler {
    /**
     * Message is the prefix str followed by obj's string form; a null obj appends "null".
     */
    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Prefix str, then obj and obj2 with no separator, so callers must include any spacing in the
     * values themselves.
     */
    public static void throwIllegalArgument(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentMessage(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateFormatted(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Typed Bundle lookup; this overload exists on newer Android releases only, so callers must
     * check the platform level first.
     */
    public static Serializable getSerializableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getSerializable(str, cls);
    }

    /**
     * Appends to the caller's builder, mutating it, then throws with its full contents.
     */
    public static void throwJsonDataFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new JsonDataException(sb.toString());
    }

    public static void throwIllegalArgumentPair(Object obj, Object obj2) {
        // The empty string forces string concatenation, so two nulls give "nullnull" rather than a
        // failure.
        throw new IllegalArgumentException(obj + "" + obj2);
    }

    /**
     * Message reads "<str><obj> at path <obj2>", e.g. "Expected name at path $.a".
     */
    public static void throwJsonDataAtPath(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(" at path ");
        sb.append(obj2);
        throw new JsonDataException(sb.toString());
    }

    public static void throwIllegalStatePrefixed(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Wraps a checked or unchecked throwable so it can escape methods that declare no checked
     * exceptions.
     */
    public static void throwRuntime(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The int is appended as a single UTF-16 char, not as digits: 58 appends ':' rather than "58".
     */
    public static void throwIllegalArgumentChar(int i, Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Unchecked cast; a non-MeasurementManager argument fails with ClassCastException.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static void throwIOException(Object obj, String str) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IOException(sb.toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwUnknownField(int i) {
        throw new UnknownFieldException(i);
    }

    public static void throwIllegalStateWithArgs(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateWithFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateWithFive(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        sb.append(obj5);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    /**
     * obj must be non-null; a null argument throws NullPointerException instead of
     * IllegalStateException.
     */
    public static void throwIllegalStateObject(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void throwJsonParse(String str, Throwable th) {
        throw new JsonParseException(str, th);
    }

    /**
     * Same joining as the other builders, with the int cast to one char at the end.
     */
    public static void throwIllegalArgumentWithChar(String str, Object obj, Object obj2, Object obj3, int i) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    public static void throwAssertion(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new AssertionError(sb.toString());
    }

    public static void throwIllegalArgumentWithThree(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Result and errors arrive through outcomeReceiver on the given executor, not as a return
     * value.
     */
    public static void registerTrigger(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        measurementManager.registerTrigger(uri, executor, outcomeReceiver);
    }

    /**
     * Mutates the caller's builder before throwing.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
    }
}
