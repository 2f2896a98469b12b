/*
 * Wraps a read of an SdkFeature as a Callable that can be run on another thread or executor. Both
 * modes first test sdkFeature.a.g and give null when it is false. Otherwise mode 0 builds a
 * DatadogContext for the stored set and pairs it with the Function1 that sdkFeature.h.c returns
 * for that context, while other modes return just the context.
 */
package unnamed;

import com.datadog.android.api.context.DatadogContext;
import com.datadog.android.core.internal.SdkFeature;

import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FeatureContextCallable implements Callable {
    public final int mode;
    public final SdkFeature feature;
    public final Set featureSet;

    public FeatureContextCallable(SdkFeature sdkFeature, Set set, int i) {
        this.mode = i;
        this.feature = sdkFeature;
        this.featureSet = set;
    }

    @Override
    public final Object call() {
        int i = this.mode;
        Object obj = null;
        SdkFeature sdkFeature = this.feature;
        Set set = this.featureSet;
        switch (i) {
            case 0:
                if (!sdkFeature.a.g.get()) {
                    return null;
                }
                // The context is built before h.c is called, because that call takes the context
                // as its argument.
                DatadogContext context = sdkFeature.b.a(set);
                Function1 function = sdkFeature.h.c(context);
                return new Pair(context, function);
            default:
                if (sdkFeature.a.g.get()) {
                    obj = sdkFeature.b.a(set);
                }
                return obj;
        }
    }
}
