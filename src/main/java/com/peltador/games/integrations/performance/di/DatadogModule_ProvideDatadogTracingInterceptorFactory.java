/*
 * Builds the OkHttp DatadogInterceptor that traces requests to two hosts. Both hosts get the same
 * three tracing header types. The sample rate comes from the Statsig parameter store unless a
 * developer preference forces 100. A session-tagging sampler wraps that rate, and the remaining
 * interceptor settings are read from a fresh DatadogInterceptor.Builder instead of being built
 * through it.
 */
package com.peltador.games.integrations.performance.di;

import android.app.Application;

import androidx.preference.PreferenceManager;

import com.datadog.android.okhttp.DatadogInterceptor;
import com.datadog.android.okhttp.trace.NoOpTracedRequestListener;
import com.datadog.android.okhttp.trace.TracingInterceptor;
import com.datadog.android.rum.NoOpRumResourceAttributesProvider;
import com.datadog.android.trace.TraceContextInjection;
import com.datadog.android.trace.TracingHeaderType;
import com.peltador.games.integrations.performance.tracing.SessionTaggingTraceSampler;
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore;

import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.FloatValueSupplier;
import unnamed.RumSessionIdSource;

public abstract class DatadogModule_ProvideDatadogTracingInterceptorFactory implements Provider {
  public static DatadogInterceptor provideDatadogTracingInterceptor(DatadogModule instance,
      Application application) {
    instance.getClass();
    Pair[] hostPairs = new Pair[2];
    TracingHeaderType[] primaryHeaderTypes = {TracingHeaderType.TRACECONTEXT, TracingHeaderType.DATADOG, TracingHeaderType.B3};
    Set set = ArraysKt.T(primaryHeaderTypes);
    hostPairs[0] = new Pair("primary-host.example", set);
    // The second host gets its own array and set, holding the same three types in the same order.
    TracingHeaderType[] secondaryHeaderTypes = {TracingHeaderType.TRACECONTEXT, TracingHeaderType.DATADOG, TracingHeaderType.B3};
    Set set2 = ArraysKt.T(secondaryHeaderTypes);
    hostPairs[1] = new Pair("short-host.example", set2);
    Map tracedHosts = MapsKt.h(hostPairs);
    // The preference is read from the file named by PreferenceManager.b(application) in mode 0. A
    // missing or false key selects the Statsig rate, and true selects 100.0f. The value is
    // computed once here and passed on as a plain float.
    float sampleRate = !application.getSharedPreferences(PreferenceManager.b(application), 0).getBoolean("com.peltador.games.devsettings.datadog.force_trace_sampling", false) ? (float) StatsigGamesParameterStore.INSTANCE.getDatadogTraceSampleRate() : 100.0f;
    // The builder is created only so its current field values can be read below; its build step is
    // never called.
    TracingInterceptor.BaseBuilder builder = new DatadogInterceptor.Builder(tracedHosts);
    NoOpRumResourceAttributesProvider attributesProvider = new NoOpRumResourceAttributesProvider();
    RumSessionIdSource sessionIdSource = new RumSessionIdSource(0, instance);
    FloatValueSupplier sampleRateSupplier = new FloatValueSupplier(0, sampleRate);
    // The sampler pairs the session id source built with 0 and the module with the fixed-rate
    // supplier.
    SessionTaggingTraceSampler traceSampler = new SessionTaggingTraceSampler(sessionIdSource, sampleRateSupplier);
    Function2 builderCallback = builder.b;
    Function0 builderProvider = builder.c;
    NoOpTracedRequestListener requestListener = builder.a;
    TraceContextInjection traceContextInjection = builder.d;
    boolean builderFlag = builder.e;
    // The arguments follow the constructor's order: hosts, listener, attributes provider, sampler,
    // injection mode, flag, callback and provider.
    return new DatadogInterceptor(tracedHosts, requestListener, attributesProvider, traceSampler, traceContextInjection, builderFlag, builderCallback, builderProvider);
  }
}
