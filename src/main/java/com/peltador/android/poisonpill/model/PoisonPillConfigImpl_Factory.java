/*
 * Dagger factory for PoisonPillConfigImpl. create keeps three providers: the shared flow of JSON
 * strings, the JsonAdapter for PoisonPillRoot and the app Version. get resolves all three on each
 * call and hands them to newInstance, which calls the constructor, so every get yields a new
 * config.
 */
package com.peltador.android.poisonpill.model;

import com.peltador.android.poisonpill.util.Version;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlow;

public final class PoisonPillConfigImpl_Factory implements Provider {
    private final Provider<JsonAdapter<PoisonPillRoot>> adapterProvider;
    private final Provider<Version> appVersionProvider;
    private final Provider<SharedFlow<String>> poisonPillJSONSharedFlowProvider;

    private PoisonPillConfigImpl_Factory(Provider<SharedFlow<String>> provider, Provider<JsonAdapter<PoisonPillRoot>> provider2, Provider<Version> provider3) {
        this.poisonPillJSONSharedFlowProvider = provider;
        this.adapterProvider = provider2;
        this.appVersionProvider = provider3;
    }

    public static PoisonPillConfigImpl_Factory create(Provider<SharedFlow<String>> provider, Provider<JsonAdapter<PoisonPillRoot>> provider2, Provider<Version> provider3) {
        return new PoisonPillConfigImpl_Factory(provider, provider2, provider3);
    }

    public static PoisonPillConfigImpl newInstance(SharedFlow<String> sharedFlow, JsonAdapter<PoisonPillRoot> jsonAdapter, Version version) {
        return new PoisonPillConfigImpl(sharedFlow, jsonAdapter, version);
    }

    @Override
    public PoisonPillConfigImpl get() {
        // Values are passed by position in flow, adapter, version order, matching newInstance and
        // the constructor; the raw casts are not checked until each value is used.
        return newInstance((SharedFlow) this.poisonPillJSONSharedFlowProvider.get(), (JsonAdapter) this.adapterProvider.get(), (Version) this.appVersionProvider.get());
    }
}
