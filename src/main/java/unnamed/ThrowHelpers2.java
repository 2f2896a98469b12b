/*
 * Static helpers that build a message by appending values to a text prefix and then throw a chosen
 * exception type, plus an accessor for the IME inset type mask. Messages are plain StringBuilder
 * concatenations with no separators, so callers must supply any spaces or punctuation in their
 * text parts. Every throwing helper is declared void yet never returns normally.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.firebase.components.DependencyException;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

/**
 * Small throwing helpers that keep message building out of call sites. The DoubleFunction part is
 * the identity, so invoke(2.5) returns 2.5.
 */
public final class ThrowHelpers2 implements DoubleFunction {

    @Override
    public double invoke(double v) {
        return v;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }
    /**
     * Example: prefix "Missing ", first "Foo" and last " dependency" give the message Missing Foo
     * dependency.
     */
    public static void throwDependencyException(String firstMessage, Object first, Object last) {
        throw new DependencyException(new StringBuilder(firstMessage).append(first).append(last).toString());
    }
    /**
     * IOException is checked, so it is caught at once and passed through rethrow, which lets this
     * method throw it without a throws clause; callers receive the IOException itself, not a
     * wrapper.
     */
    public static void throwIOWithIndex(int index, String messageTemplate) {
        String message;

        try {
            message = new StringBuilder(messageTemplate).append(index).toString();

            throw new IOException(message);
        } catch (Throwable th) {
            throw ThrowHelpers2.rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <R extends Throwable> RuntimeException rethrow(Throwable thrown) throws R {
        // The cast to R is unchecked and erased, so nothing is tested at runtime and the original
        // throwable propagates unchanged; the declared RuntimeException return value is never
        // produced.
        throw (R) thrown;

    }

    /**
     * The last argument is appended as a char, not as a number, so 65 adds A.
     */
    public static void throwIllegalArgumentWithChar(String firstMessage, Object first, Object midFirst, Object midSecond, int last) {
        throw new IllegalArgumentException(new StringBuilder(firstMessage).append(first).append(midFirst).append(midSecond).append((char) last).toString());
    }

    /**
     * Floats use Float.toString form, so 1.5f appends 1.5 and 2f appends 2.0.
     */
    public static void throwIllegalArgumentWithFloats(String firstMessage, float first, Object mid, float midSecond, Object last) {
        throw new IllegalArgumentException(new StringBuilder(firstMessage).append(first).append(mid).append(midSecond).append(last).toString());
    }

    public static void throwIllegalStateWithValues(String firstMessage, Object first, Object mid, Object last) {
        String message = new StringBuilder(firstMessage).append(first).append(mid).append(last).toString();
        throw new IllegalStateException(message);
    }

    public static int imeType() {
        return WindowInsets.Type.ime();
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwIllegalStateWithObject(Object value, String message) {
        String msg = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(msg);

    }

    public static void throwIllegalStateWithIndex(int index, String error) {
        throw new IllegalStateException(new StringBuilder(error).append(index).toString().toString());
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        // A closing single quote follows the value, so prefix "Bad key '" with value x yields Bad
        // key 'x'.
        throw new IllegalStateException(new StringBuilder(message).append(value).append('\'').toString().toString());
    }
    public static void throwIllegalStateWithIndexMessage(int index, String errorMessage) {
        errorMessage = new StringBuilder(errorMessage).append(index).toString();
        throw new IllegalStateException(errorMessage.toString());
    }
    /**
     * The cause stays chained, so its stack trace is reported along with the new exception.
     */
    public static void throwRuntimeWithValueAndCause(String message, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwKotlinReflectionWithValues(String part1, Object part2, Object part3, Object part4) {
        // A closing parenthesis is appended after the fourth part.
        throw new KotlinReflectionInternalError(new StringBuilder(part1).append(part2).append(part3).append(part4).append(')').toString());
    }

    public static void throwUnsupportedEmpty() {
        throw new UnsupportedOperationException();
    }

    /**
     * The string argument comes second but serves as the prefix, and the value is appended after
     * it.
     */
    public static void throwKotlinReflectionWithValue(Object part1, String part2) {
        throw new KotlinReflectionInternalError(new StringBuilder(part2).append(part1).toString());
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }
}
