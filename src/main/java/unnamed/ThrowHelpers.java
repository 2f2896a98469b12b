/*
 * Collects static helpers that build a message and throw, plus a few thin wrappers around platform
 * calls. Each method whose name starts with throw ends in an unconditional throw. Most of them
 * join a prefix and values with StringBuilder.append, which writes "null" for a null Object; only
 * throwJsonDataAtPath inserts fixed text of its own. The class also acts as a
 * Deferred.DeferredHandler whose handle method ignores its provider.
 */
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

public final class ThrowHelpers implements Deferred.DeferredHandler {
    /**
     * Message is the prefix followed by value's string form; a null value appends "null".
     */
    public static void throwIllegalState(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Prefix, then first and second with no separator, so callers must include any spacing in the
     * values themselves.
     */
    public static void throwIllegalArgument(String prefix, Object first, Object second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Same message shape as throwIllegalState, but it throws IllegalArgumentException. The value
     * comes before the prefix in the parameter list.
     */
    public static void throwIllegalArgumentMessage(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The message is prefix, first and second with nothing between them; for example, prefix "size
     * " with 3 and "!" gives "size 3!".
     */
    public static void throwIllegalStateFormatted(String prefix, Object first, Object second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Delegates to Bundle.getSerializable(String, Class), which exists only from API 33, so
     * callers must check the SDK level first.
     */
    public static Serializable getSerializableCompat(Bundle bundle, String key, Class cls) {
        return bundle.getSerializable(key, cls);
    }

    /**
     * Appends to the caller's builder, so sb is modified even though the method never returns.
     */
    public static void throwJsonDataFromBuilder(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new JsonDataException(sb.toString());
    }

    /**
     * The empty-string concatenation converts both values with String.valueOf, so a null value
     * prints as "null".
     */
    public static void throwIllegalArgumentPair(Object first, Object second) {
        throw new IllegalArgumentException(first + "" + second);
    }

    /**
     * Message reads "<prefix><subject> at path <path>", e.g. "Expected name at path $.a".
     */
    public static void throwJsonDataAtPath(String prefix, Object subject, Object path) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(subject);
        sb.append(" at path ");
        sb.append(path);
        throw new JsonDataException(sb.toString());
    }

    /**
     * Builds the same message as throwIllegalState, in a single expression.
     */
    public static void throwIllegalStatePrefixed(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * RuntimeException(cause) takes its message from cause.toString() when cause is non-null and
     * keeps cause as its cause.
     */
    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /**
     * Also writes into the caller's builder before throwing.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object value) {
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * charCode is cast to char, so only its low 16 bits count; for example, prefix "f(", value "x"
     * and 41 give "f(x)".
     */
    public static void throwIllegalArgumentChar(int charCode, Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append((char) charCode);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Unchecked cast: a value of another type throws ClassCastException, while null passes
     * through.
     */
    public static MeasurementManager asMeasurementManager(Object value) {
        return (MeasurementManager) value;
    }

    /**
     * The only helper here that throws a checked exception, hence the throws clause.
     */
    public static void throwIOException(Object value, String prefix) throws IOException {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IOException(sb.toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The kotlinx.serialization exception is built from the index of the unknown element.
     */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwIllegalStateWithArgs(String prefix, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Four values are appended after the prefix with no separators; throwIllegalStateWithFive does
     * the same with five.
     */
    public static void throwIllegalStateWithFour(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateWithFive(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Throws NullPointerException with the given message without dereferencing anything.
     */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * value must be non-null; a null argument throws NullPointerException instead of
     * IllegalStateException.
     */
    public static void throwIllegalStateObject(Object value) {
        throw new IllegalStateException(value.toString());
    }

    /**
     * Passes cause through, so the parse failure keeps the underlying exception.
     */
    public static void throwJsonParse(String message, Throwable cause) {
        throw new JsonParseException(message, cause);
    }

    /**
     * Like throwIllegalArgumentChar, but with three values before the trailing char.
     */
    public static void throwIllegalArgumentWithChar(String prefix, Object first, Object second, Object third, int charCode) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append((char) charCode);
        throw new IllegalArgumentException(sb.toString());
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    /**
     * AssertionError is an Error, not an Exception, so catch (Exception) blocks do not intercept
     * it.
     */
    public static void throwAssertion(String prefix, Object first, Object second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new AssertionError(sb.toString());
    }

    public static void throwIllegalArgumentWithThree(String prefix, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Forwards to MeasurementManager.registerTrigger. The outcome is delivered later to
     * outcomeReceiver through executor, not as a return value.
     */
    public static void registerTrigger(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        measurementManager.registerTrigger(uri, executor, outcomeReceiver);
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * This is the exception Kotlin throws when a when expression matches none of its branches.
     */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Empty body: the provider passed in is ignored.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
    }
}
