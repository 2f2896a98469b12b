/*
 * A single holder object implements many one-method callback interfaces from RxJava, Volley,
 * Firebase components, Gson and Play Services tasks, and forwards each call to a stored target.
 * Only apply, b, construct and accept read the variant; every other method ignores it and casts
 * the target to one fixed type. The caller must pair each variant with a target of the type that
 * the reached branch casts to, or the call throws ClassCastException.
 */
package unnamed;

import app.rive.runtime.kotlin.core.CDNAssetLoader;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.peltador.android.logging.NYTLogger;
import com.peltador.games.core.featureflagging.FirebaseFeatureFlagProvider;
import com.peltador.games.data.library.agentid.AdvertisingIdProvider;
import com.peltador.games.data.library.repositories.GamePreloaderRx;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Constructor;
import java.util.concurrent.CountDownLatch;

public final class CallbackAdapter implements Function, Consumer, Response.ErrorListener, ComponentFactory, ObjectConstructor, Deferred.DeferredHandler, OnCompleteListener, Predicate, OnSuccessListener, Continuation {
    // Selects which wrapped callback this instance forwards to.
    public final int variant;
    public final Object target;

    public CallbackAdapter(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * The variant plays no part here, so the target must always be a ResultCallback.
     */
    @Override
    public final void a(Object value) {
        ((ResultCallback) this.target).invoke(value);
    }

    @Override
    public final Object apply(Object value) {
        // Variant 0 routes through AdvertisingIdProvider and variant 14 through GamePreloaderRx,
        // both with a ValueFunction target; any other variant treats the target as an
        // ItemFunction, so variant 3 with an ItemFunction reaches invokeSourceFunction.
        switch (this.variant) {
            case 0:
                return AdvertisingIdProvider.applyFunction(
                    (ValueFunction) this.target,
                    value
                );
            case 14:
                return GamePreloaderRx.invokeGameSource(
                    (ValueFunction) this.target,
                    value
                );
            default:
                return GamePreloaderRx.invokeSourceFunction(
                    (ItemFunction) this.target,
                    value
                );
        }
    }

    @Override
    public final Object b(ComponentContainer container) {
        // With variant 4 the target object itself is the component that gets returned, and the
        // container is ignored; any other variant hands the target and the container to the static
        // CrashlyticsRegistrar.a.
        return this.variant != 4 ? CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, container) : this.target;
    }

    @Override
    public final void c(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b(
            (CrashlyticsNativeComponentDeferredProxy) this.target,
            provider
        );
    }

    @Override
    public final Object construct() {
        // Variant 5 expects the target to be a Class; every other variant expects a Constructor.
        return this.variant != 5
            ? ConstructorConstructor.s((Constructor) this.target)
            : ConstructorConstructor.e((Class) this.target);
    }

    @Override
    public final void accept(Object value) {
        int variant = this.variant;
        Object target = this.target;
        // Variants 2 and 9 behave the same way and call a ValueFunction directly; variant 1 goes
        // through AdvertisingIdProvider; any other variant, 0 included, calls the target as an
        // ItemFunction.
        switch (variant) {
            case 1:
                AdvertisingIdProvider.accept((ItemFunction) target, value);
                return;
            case 2:
                ((ValueFunction) target).invoke(value);
                return;
            case 9:
                ((ValueFunction) target).invoke(value);
                return;
            default:
                ((ItemFunction) target).invoke(value);
        }
    }

    @Override
    public final void h(VolleyError error) {
        CDNAssetLoader.a(
            (CDNAssetLoader) this.target,
            error
        );
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseFeatureFlagProvider provider = (FirebaseFeatureFlagProvider) this.target;
        // getClass() throws NullPointerException on a null task, so a null task stops here before
        // the log line and the follow-up call.
        task.getClass();
        NYTLogger.logMessage("Loaded remote config from firebase, activating");
        // The next step runs on the same provider's remoteConfig, and a
        // FeatureFlagCompleteListener of variant 0 receives its outcome.
        provider.remoteConfig
            .a()
            .addOnCompleteListener(new FeatureFlagCompleteListener(provider, 0));
    }

    @Override
    public final boolean test(Object value) {
        return GamePreloaderRx.applyPredicate(
            (ItemFunction) this.target,
            value
        );
    }

    @Override
    public final Object then(Task task) {
        // The target has to be a CountDownLatch; the task and the latch are passed together to
        // Utils.b.
        return Utils.b(
            (CountDownLatch) this.target,
            task
        );
    }
}
