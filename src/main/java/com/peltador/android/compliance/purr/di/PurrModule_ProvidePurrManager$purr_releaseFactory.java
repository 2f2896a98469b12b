/*
 * Assembles a PurrManager by passing a network client, a persistence store, a MutableSharedFlow, a
 * directive overrider and a cookie provider to PurrModule's purrManager method. The constructor
 * only stores the five Provider fields, and nothing is resolved until get(). Each get() resolves
 * all five providers left to right, in the order purrClient, store, flow, directiveOverrider,
 * cookieProvider, because Java evaluates arguments in that order. It then calls the module once.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.PurrCookieProvider;
import com.peltador.android.compliance.purr.PurrManager;
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider;
import com.peltador.android.compliance.purr.network.PurrClient;
import com.peltador.android.compliance.purr.persistence.PurrStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PurrModule_ProvidePurrManager$purr_releaseFactory implements Factory<PurrManager> {
    private final PurrModule module;

    private final Provider<PurrClient> purrClient;

    private final Provider<PurrStore> store;

    /**
     * Typed with the raw MutableSharedFlow, so this factory puts no limit on the flow's element
     * type and leaves that to the module method.
     */
    private final Provider<MutableSharedFlow> flow;

    private final Provider<PurrDirectiveOverrider> directiveOverrider;

    private final Provider<PurrCookieProvider> cookieProvider;

    public PurrModule_ProvidePurrManager$purr_releaseFactory(final PurrModule module,
            final Provider<PurrClient> purrClient, final Provider<PurrStore> store,
            final Provider<MutableSharedFlow> flow,
            final Provider<PurrDirectiveOverrider> directiveOverrider,
            final Provider<PurrCookieProvider> cookieProvider) {
        this.module = module;
        this.purrClient = purrClient;
        this.store = store;
        this.flow = flow;
        this.directiveOverrider = directiveOverrider;
        this.cookieProvider = cookieProvider;
    }

    public static PurrModule_ProvidePurrManager$purr_releaseFactory create(final PurrModule module,
            final Provider<PurrClient> purrClient, final Provider<PurrStore> store,
            final Provider<MutableSharedFlow> flow,
            final Provider<PurrDirectiveOverrider> directiveOverrider,
            final Provider<PurrCookieProvider> cookieProvider) {
        return new PurrModule_ProvidePurrManager$purr_releaseFactory(module, purrClient, store, flow, directiveOverrider, cookieProvider);
    }

    /**
     * All five parameters have different types, so passing them to module.purrManager in the wrong
     * order fails to compile instead of wiring the wrong object.
     */
    public static PurrManager providePurrManager(final PurrModule module,
            final PurrClient purrClient, final PurrStore store,
            final MutableSharedFlow flow,
            final PurrDirectiveOverrider purrDirectiveOverrider,
            final PurrCookieProvider purrCookieProvider) {
        return Preconditions.d(module.purrManager(purrClient, store, flow, purrDirectiveOverrider, purrCookieProvider));
    }

    /**
     * If a provider throws, get() stops before the later providers are resolved and before the
     * module is called.
     */
    @Override
    public PurrManager get() {
        return providePurrManager(module, purrClient.get(), store.get(), flow.get(), directiveOverrider.get(), cookieProvider.get());
    }
}
