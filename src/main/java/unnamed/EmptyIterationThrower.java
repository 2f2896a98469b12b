/*
 * Gathers small, unrelated entry points behind one class: a Retrofit converter, a Firebase
 * component factory, a transport scheduling callback and static helpers. The helpers either
 * forward to Android WindowInsets and PackageManager calls or throw a prepared exception. The
 * variant chosen at construction matters only in convert, where it picks which of two
 * ToStringConverterFactory classes' MEDIA_TYPE constant is read; the body is handled the same way
 * in both branches. The throw helpers never return normally, so callers use them as the last step
 * of a failing path.
 */
package unnamed;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.view.WindowInsets;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.peltador.games.core.util.ToStringConverterFactory;

import java.io.IOException;
import java.util.NoSuchElementException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class EmptyIterationThrower implements Converter, TransportScheduleCallback, ComponentFactory {
    /**
     * Selects the branch in convert: 0 takes the first case, and any other value takes the
     * default.
     */
    public final int variant;

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Hands the given container to TransportRegistrar.a and returns its result as the
        // component.
        return TransportRegistrar.a(componentContainer);
    }

    // Both variants read the response body as text.
    @Override // retrofit2.Converter
    public final Object convert(Object obj) {
        switch (this.variant) {
            case 0:
                // An input that is not a ResponseBody fails this cast with ClassCastException
                // before anything is read.
                ResponseBody value = (ResponseBody) obj;
                MediaType mediaType = ToStringConverterFactory.MEDIA_TYPE;
                return value.C();
            default:
                ResponseBody value2 = (ResponseBody) obj;
                MediaType mediaType2 = com.peltador.android.subauth.core.network.factory.ToStringConverterFactory.MEDIA_TYPE;
                return value2.C();
        }
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exc) {
    }

    public static boolean isInsetVisible(WindowInsets windowInsets, int i) {
        return windowInsets.isVisible(i);
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * The type getters below return int masks that can be combined with bitwise OR and passed to
     * isInsetVisible or the two insets helpers.
     */
    public static int navigationBarsType() {
        return WindowInsets.Type.navigationBars();
    }

    public static int captionBarType() {
        return WindowInsets.Type.captionBar();
    }

    public static int mandatorySystemGesturesType() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    /**
     * Unlike getInsetsOfType, this reports the insets of the given types even while they are
     * hidden; the platform rejects the IME type here with IllegalArgumentException.
     */
    public static Insets getInsetsIgnoringVisibility(WindowInsets windowInsets, int i) {
        return windowInsets.getInsetsIgnoringVisibility(i);
    }

    public static Insets getInsetsOfType(WindowInsets windowInsets, int i) {
        return windowInsets.getInsets(i);
    }

    public static int statusBarsType() {
        return WindowInsets.Type.statusBars();
    }

    public static void throwIllegalArgumentWithValue(Object obj) {
        // A null argument ends in a NullPointerException from toString, not in an
        // IllegalArgumentException.
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * Throws NameNotFoundException when no installed package has the given name.
     */
    public static InstallSourceInfo getInstallSource(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getInstallSourceInfo(str);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static int displayCutoutInsetType() {
        return WindowInsets.Type.displayCutout();
    }

    public static void throwIoException(Object obj, String str) throws IOException {
        // str must not be null, because the StringBuilder constructor rejects null, while a null
        // obj is appended as the text null.
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentConcat(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwWriteFailure(int i2, int i3) {
        // The int is cast to char, so only its low 16 bits show in the message: 65 prints as A.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i2) + " at index " + i3);
    }

    public static void throwUtf8LengthOverflow(long j2) {
        // Takes the length as a long, so the message can show values past Integer.MAX_VALUE, such
        // as 2147483648.
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + j2);
    }

    public static void throwMismatchedArguments(int i2, int i3, Object obj, Object obj2, Object obj3) {
        // Parts are joined with no separators in the order obj, obj2, i2, obj3, i3: the arguments
        // 1, 2, "a", "b", "c" give the message ab1c2.
        throw new IllegalArgumentException("" + obj + obj2 + i2 + obj3 + i3);
    }

    public static void throwIllegalArgumentAppended(int i2, StringBuilder sb) {
        // The caller's builder is changed before the throw, so it still holds the appended number
        // after the exception.
        sb.append(i2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static int tappableElementType() {
        return WindowInsets.Type.tappableElement();
    }

    public static void throwIllegalState(Throwable th) {
        // The throwable becomes the cause, and the exception's message is taken from the cause's
        // string form.
        throw new IllegalStateException(th);
    }

    public static int systemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

    public EmptyIterationThrower(int i2) {
        this.variant = i2;
    }
}
