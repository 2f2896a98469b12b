/*
 * Gathers many small callbacks into one class whose only state is variant: it answers Compose's
 * pause check, creates maps for the QuickJS wrapper, handles a Play Services task failure and
 * continuations, takes activity results, and through apply() turns three kinds of input into bytes
 * or a resource name. Every method other than apply() behaves the same for any variant. The static
 * helpers either call one Android platform method or append to a message and throw, so callers of
 * a throw helper never get control back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.ShouldPauseCallback;

import com.android.billingclient.api.BillingResult;
import com.apollographql.apollo.exception.JsonDataException;
import com.datadog.android.trace.internal.compat.function.Function;
import com.datadog.trace.api.Pair;
import com.datadog.trace.api.normalize.HttpResourceNames;
import com.datadog.trace.bootstrap.instrumentation.api.UTF8BytesString;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.peltador.android.poisonpill.PoisonPillImpl;
import com.peltador.android.subauth.core.purr.network.PurrClientException;
import com.peltador.games.features.hybrid.components.base.HybridComponentActivity;
import com.whl.quickjs.wrapper.MapCreator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import kotlinx.serialization.protobuf.internal.ProtobufDecodingException;

import timber.log.Timber;

public final class NoCaptureCallbackAdapter implements ShouldPauseCallback, OnFailureListener, Continuation, SuccessContinuation, Transformer, Function, ActivityResultCallback, MapCreator {
    // Selects which conversion apply() performs.
    public final int variant;

    /**
     * Logs through Timber with billingResult.a boxed into the first %s and billingResult.c into
     * the second; forest.p receives SUBAUTH first.
     */
    public final void logPurchaseAcknowledgement(BillingResult billingResult) {
        Timber.Forest forest = Timber.a;
        forest.p("SUBAUTH");
        forest.c("Purchase acknowledgement result is: %s with message %s", new Object[]{Integer.valueOf(billingResult.a), billingResult.c});
    }

    /**
     * Appends to the caller's builder, so any text it already holds leads the message: "Expected a
     * name" with path $.user yields "Expected a name at path $.user". The exception gets a null
     * cause.
     */
    public static void throwJsonPathError(StringBuilder sb, Object path) {
        sb.append((Object) " at path ");
        sb.append(path);
        throw new JsonDataException(sb.toString(), null);
    }

    /**
     * The index goes last, so a builder holding "Index: " and index 3 gives "Index: 3".
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder sb) {
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * Activity.overrideActivityTransition exists only from Android 14 (API 34), so callers must
     * keep this behind a matching version check.
     */
    public static void overrideTransition(Activity activity, int overrideType, int enterAnim, int exitAnim) {
        activity.overrideActivityTransition(overrideType, enterAnim, exitAnim);
    }

    /**
     * String.valueOf turns a null value into "null", so "Unknown: " with null gives "Unknown:
     * null"; throwInternalReflectionError below builds the same message.
     */
    public static void throwReflectionError(Object value, String message) {
        throw new KotlinReflectionInternalError(message.concat(String.valueOf(value)), 0);
    }

    public static void throwIllegalStateError(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwInternalReflectionError(Object value, String message) {
        throw new KotlinReflectionInternalError(message.concat(String.valueOf(value)), 0);
    }

    /**
     * The builder's existing text is followed by ", but found " and the found value; no cause is
     * attached.
     */
    public static void throwProtoTypeMismatch(StringBuilder sb, Object found) {
        sb.append((Object) ", but found ");
        sb.append(found);
        throw new ProtobufDecodingException(sb.toString(), null);
    }

    /**
     * Index 2 gives "Error while decoding proto number 2 of " plus the descriptor's string form,
     * and the original cause is kept.
     */
    public static void throwProtoDecodingError(int index, Object descriptor, Throwable cause) {
        throw new ProtobufDecodingException("Error while decoding proto number " + index + " of " + descriptor, cause);
    }

    /**
     * Throws on every call, with code 6, the message followed by the value's string form, and a
     * null cause.
     */
    public static void throwPurrClientError(Object value, String message) throws PurrClientException {
        throw new PurrClientException(6, message.concat(String.valueOf(value)), null);
    }

    /**
     * These accessors forward to platform methods added in Android 11 (API 30): getAttributionTag
     * here, and getBounds and getCurrentWindowMetrics below.
     */
    public static String attributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static Rect windowBounds(WindowMetrics windowMetrics) {
        return windowMetrics.getBounds();
    }

    public static WindowMetrics currentWindowMetrics(WindowManager windowManager) {
        return windowManager.getCurrentWindowMetrics();
    }

    /**
     * getTextClassification needs Android 12 (API 31) and findOnBackInvokedDispatcher below needs
     * Android 13 (API 33).
     */
    public static TextClassification textClassification(TextSelection textSelection) {
        return textSelection.getTextClassification();
    }

    public static OnBackInvokedDispatcher backInvokedDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public NoCaptureCallbackAdapter(int variant) {
        this.variant = variant;
    }

    @Override // androidx.compose.runtime.ShouldPauseCallback
    public boolean shouldPause() {
        return false;
    }

    /**
     * A new HashMap on every call, so separate callers never share one map.
     */
    @Override // com.whl.quickjs.wrapper.MapCreator
    public Map get() {
        return new HashMap();
    }

    /**
     * The message is appended to the fixed prefix, and the exception itself also goes to forest.e
     * so its stack trace reaches the log.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        int marker = PoisonPillImpl.staticMarker;
        Timber.Forest forest = Timber.a;
        forest.p("PoisonPill");
        forest.e(StringConcat.appendToString("Unable to get Google Play App Info for Update: ", exception.getMessage()), new Object[0], exception);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int marker = HybridComponentActivity.staticMarker;
    }

    public SecureRandom createSecureRandom() {
        return new SecureRandom();
    }

    /**
     * Returns the boxed Integer 403 for any task, without reading its result or its exception.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return 403;
    }

    /**
     * The cast still throws for a result that is not a ConfigContainer; otherwise the container is
     * ignored and the task comes from Tasks.e with null.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object result) {
        ConfigContainer configContainer = (ConfigContainer) result;
        return Tasks.e(null);
    }

    @Override // com.datadog.android.trace.internal.compat.function.Function
    public Object apply(Object obj) {
        switch (this.variant) {
            case 2:
                // The array is sized from message.g(null), the stream over it is filled by v and
                // then a is called; an IOException is rethrown unchecked with PerfMetric's name in
                // the message.
                GeneratedMessageLite message = (PerfMetric) obj;
                try {
                    byte[] bytes = new byte[message.g(null)];
                    CodedOutputStream codedOutputStream = CodedOutputStream.F(bytes);
                    message.v(codedOutputStream);
                    codedOutputStream.a();
                    return bytes;
                } catch (IOException e) {
                    throw new RuntimeException("Serializing " + PerfMetric.class.getName() + " to a byte array threw an IOException (should never happen).", e);
                }
            case 5:
                Pair pair = (Pair) obj;
                StringBuilder sb;
                UTF8BytesString defaultName = HttpResourceNames.d;
                // A null pair.b returns the shared HttpResourceNames.d at once, whatever pair.a
                // holds.
                if (((CharSequence) pair.b) == null) {
                    return HttpResourceNames.d;
                }
                CharSequence prefix = (CharSequence) pair.a;
                if (prefix == null) {
                    sb = new StringBuilder(((CharSequence) pair.b).length());
                } else {
                    // Capacity covers path, prefix and the separating space; the prefix is
                    // upper-cased in place, so "get" and "/users" become "GET /users".
                    sb = new StringBuilder(((CharSequence) pair.b).length() + prefix.length() + 1);
                    sb.append(prefix);
                    for (int index = 0; index < sb.length(); index++) {
                        sb.setCharAt(index, Character.toUpperCase(sb.charAt(index)));
                    }
                    sb.append(' ');
                }
                CharSequence path = (CharSequence) pair.b;
                // length is the last index: with h.c true, "/users/" appends only "/users", while
                // a lone "/" gives 0, fails the length > 0 test and is kept whole.
                int length = path.length() - 1;
                // The shared HttpResourceNames settings object is created here on first use.
                if (HttpResourceNames.h == null) {
                    HttpResourceNames.h = new HttpResourceNames();
                }
                // Drops a trailing slash when the shared settings ask for it.
                if (HttpResourceNames.h.c && length > 0 && path.charAt(length) == '/') {
                    sb.append(path, 0, length);
                } else {
                    sb.append(path);
                }
                return UTF8BytesString.a(sb);
            default:
                // getClass() throws if ProtoEncoderDoNotUse.a is null; an IOException from
                // encoding is swallowed, so whatever bytes reached the stream before it are
                // returned.
                ProtobufEncoder protobufEncoder = ProtoEncoderDoNotUse.a;
                protobufEncoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    protobufEncoder.a((MessagingClientEventExtension) obj, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }
}
