/*
 * Serves as a Gson ObjectConstructor, an executor factory, a data transport Transformer and a
 * trace Function at once, with the selector given at construction deciding what apply and
 * construct return. For selector 21, apply hands a CrashlyticsReport to
 * DataTransportCrashlyticsReportSender.a. For every other selector it maps a map entry to a
 * string. construct returns one of eight ConstructorConstructor results. A set of static helpers
 * only throw, and they build their messages by plain concatenation.
 */
package unnamed;

import com.datadog.android.core.thread.FlushableExecutorService;
import com.datadog.android.trace.internal.compat.function.Function;
import com.datadog.trace.api.DynamicConfig;
import com.datadog.trace.logger.NoOpLogger;
import com.datadog.trace.util.Strings;
import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.Locale;
import java.util.Map;

import kotlin.KotlinNothingValueException;

public final class MultiRoleAdapter implements ObjectConstructor, FlushableExecutorService.Factory, Transformer, Function {
    public final int selector;

    public MultiRoleAdapter(int n) {
        this.selector = n;
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    /**
     * Every helper here throws and none returns normally. A message is the prefix followed by the
     * value, so throwIllegalArgument(5, "bad: ") gives "bad: 5". The pair variants append both
     * values with no separator.
     */
    public static void throwIllegalArgument(Object object, String p) {
        throw new IllegalArgumentException(new StringBuilder(p).append(object).toString());
    }

    public static void throwIllegalStatePair(String p, Object object, Object object2) {
        throw new IllegalStateException(new StringBuilder(p).append(object).append(object2).toString().toString());
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateValue(Object object, String p) {
        throw new IllegalStateException(new StringBuilder(p).append(object).toString().toString());
    }

    public static void failIllegalStatePair(String p, Object object, Object object2) {
        throw new IllegalStateException(new StringBuilder(p).append(object).append(object2).toString());
    }

    @Override
    public Object apply(Object object) {
        switch (this.selector) {
            default: {
                NoOpLogger noOpLogger = DynamicConfig.b;
                // Lowercasing with Locale.ROOT keeps the result independent of the device locale.
                // The entry key must be a String, or the cast throws ClassCastException.
                return Strings.b((String)((Map.Entry)object).getKey()).toLowerCase(Locale.ROOT);
            }
            case 28: {
                NoOpLogger noOpLogger = DynamicConfig.b;
                return Strings.b((String)((Map.Entry)object).getValue());
            }
            case 27: {
                NoOpLogger noOpLogger = DynamicConfig.b;
                return Strings.b((String)((Map.Entry)object).getKey());
            }
            // Selector 21 has no body and leaves the switch to reach the report call below, so its
            // argument must be a CrashlyticsReport.
            case 21: 
        }
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)object);
    }

    @Override
    public Object construct() {
        switch (this.selector) {
            case 6: {
                return ConstructorConstructor.r();
            }
            case 5: {
                return ConstructorConstructor.l();
            }
            case 4: {
                return ConstructorConstructor.b();
            }
            case 3: {
                return ConstructorConstructor.h();
            }
            case 2: {
                return ConstructorConstructor.a();
            }
            case 1: {
                return ConstructorConstructor.j();
            }
            case 0: {
                return ConstructorConstructor.c();
            }
        }
        // Reached for any selector outside 0 to 6.
        return ConstructorConstructor.t();
    }
}
