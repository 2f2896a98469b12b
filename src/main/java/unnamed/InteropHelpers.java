/*
 * Bundles several single-method interfaces into one class, where the instance field kind picks
 * what apply does. Static pass-through wrappers cover ApplicationExitInfo, SplashScreenView and
 * WindowInsetsController calls, and further static helpers build a message and throw. Among the
 * interface methods only apply reads kind, so one instance works as a splash-screen condition, a
 * map supplier and a span-metrics registry at once. The static helpers share no state with
 * instances or with each other.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.window.SplashScreenView;

import androidx.core.splashscreen.SplashScreen;

import com.caverock.androidsvg.SVGParseException;
import com.datadog.trace.api.metrics.SpanMetricRegistry;
import com.datadog.trace.api.metrics.SpanMetrics;
import com.datadog.trace.api.metrics.SpanMetricsImpl;
import com.peltador.android.external.store.util.Result;
import com.whl.quickjs.wrapper.MapCreator;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;

public final class InteropHelpers
implements MapCreator,
Function,
SpanMetricRegistry,
com.datadog.android.trace.internal.compat.function.Function,
SplashScreen.KeepOnScreenCondition {
    /**
     * Set once at construction and read only by apply; any value other than 2, 3 or 4 takes
     * apply's default branch.
     */
    public final int kind;

    public InteropHelpers(int n) {
        this.kind = n;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // Always false, so this condition never holds the AndroidX splash screen on screen.
        return false;
    }

    @Override
    public Map get() {
        // Each call returns a separate empty HashMap.
        return new HashMap<>();
    }

    @Override
    public SpanMetrics getSpanMetrics() {
        return SpanMetrics.a;
    }

    @Override
    public Object apply(Object object) {
        // Example: kind 4 with input x gives Result(NETWORK, x), kind 3 needs a Result input, kind
        // 2 ends at the CACHE result after the switch, and kind 0 needs a String input.
        switch (this.kind) {
            default: {
                // The cast only checks the type: a non-String argument throws ClassCastException,
                // while null passes.
                String string = (String)object;
                return new SpanMetricsImpl();
            }
            case 4: {
                Result.Source source = Result.Source.NETWORK;
                Object object2 = object;
                return new Result(source, object2);
            }
            case 3: {
                Result result = (Result)object;
                // The input must be a Result, or this cast throws ClassCastException.
                return result.b;
            }
            // This case has no body, so kind 2 leaves the switch and reaches the CACHE result
            // below.
            case 2: 
        }
        Result.Source source = Result.Source.CACHE;
        Object object3 = object;
        return new Result(source, object3);
    }

    public static int importanceOf(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getImportance();
    }

    public static long pssOf(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getPss();
    }

    /**
     * instanceof is false for null, so null is reported as not a SplashScreenView.
     */
    public static boolean isSplashScreenView(Object object) {
        return object instanceof SplashScreenView;
    }

    public static View rootViewOf(SplashScreenView splashScreenView) {
        return splashScreenView.getRootView();
    }

    public static WindowInsetsController windowInsetsControllerOf(View view) {
        return view.getWindowInsetsController();
    }

    public static SplashScreenView splashScreenViewOf(Object object) {
        // Any other type throws ClassCastException here, and null is returned as null; callers can
        // check with isSplashScreenView first.
        return (SplashScreenView)object;
    }

    public static String exitInfoToString(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.toString();
    }

    public static void showInsets(WindowInsetsController windowInsetsController, int n) {
        // n is a bitmask of WindowInsets.Type values, so several inset types can be shown in one
        // call by OR-ing them.
        windowInsetsController.show(n);
    }

    public static void addInsetsListener(WindowInsetsController windowInsetsController, WindowInsetsController.OnControllableInsetsChangedListener onControllableInsetsChangedListener) {
        windowInsetsController.addOnControllableInsetsChangedListener(onControllableInsetsChangedListener);
    }

    /**
     * Declared void but never returns normally; every call throws.
     */
    public static void throwUnreachable() {
        throw new KotlinNothingValueException(0);
    }

    public static void throwIllegalArgument(int n, Object object, String string) {
        // The message is string, then object's string form, then n as one char, with n cut to 16
        // bits by the cast: string "count ", object 3 and n 46 give "count 3.".
        throw new IllegalArgumentException(new StringBuilder(string).append(object).append((char)n).toString());
    }

    public static int pidOf(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getPid();
    }

    public static long rssOf(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getRss();
    }

    public static String processNameOf(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getProcessName();
    }

    public static void hideInsets(WindowInsetsController windowInsetsController, int n) {
        windowInsetsController.hide(n);
    }

    public static void removeInsetsListener(WindowInsetsController windowInsetsController, WindowInsetsController.OnControllableInsetsChangedListener onControllableInsetsChangedListener) {
        windowInsetsController.removeOnControllableInsetsChangedListener(onControllableInsetsChangedListener);
    }

    public static void throwIllegalStateWithCause(Object object, Object object2, Object object3, Throwable throwable) {
        // String.valueOf keeps a null first argument from failing, and all three parts render null
        // as "null"; throwable becomes the exception's cause.
        throw new IllegalStateException(String.valueOf(object) + object2 + object3, throwable);
    }

    public static void throwSvgParse(String string) throws SVGParseException {
        throw new SVGParseException(string);
    }

    public static void throwIllegalStateWithValues(String string, int n, Object object, Object object2) {
        // Parts are joined with no separators: "bad ", 7, "x", "y" give "bad 7xy".
        throw new IllegalStateException(new StringBuilder(string).append(n).append(object).append(object2).toString());
    }

    public static void throwIllegalStateConcat(String string, Object object, Object object2) {
        throw new IllegalStateException(new StringBuilder(string).append(object).append(object2).toString());
    }

    public static void throwIllegalArgumentConcat(String string, Object object, Object object2, int n) {
        // Unlike throwIllegalStateWithValues, the int goes last here: "bad ", "x", "y", 7 give
        // "badxy7" after the space.
        throw new IllegalArgumentException(new StringBuilder(string).append(object).append(object2).append(n).toString());
    }

    public static void throwIllegalStateFromBuilder(StringBuilder stringBuilder, Object object, Object object2) {
        // Appends into the caller's builder, so that StringBuilder is left changed even though the
        // method throws.
        stringBuilder.append(object);
        stringBuilder.append(object2);
        throw new IllegalStateException(stringBuilder.toString().toString());
    }
}
