/*
 * Supplies an OkHttp Interceptor by passing a PurrCookieProvider to PurrModule's
 * nytCookieInterceptor method. The constructor only stores the module and the provider. Each get()
 * first fetches a cookie provider and then calls the module, so two get() calls make two module
 * calls.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.PurrCookieProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PurrModule_ProvideNYTCookieInterceptor$purr_releaseFactory implements Factory<Interceptor> {
    private final PurrModule module;

    private final Provider<PurrCookieProvider> provider;

    public PurrModule_ProvideNYTCookieInterceptor$purr_releaseFactory(final PurrModule module,
            final Provider<PurrCookieProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PurrModule_ProvideNYTCookieInterceptor$purr_releaseFactory create(
            final PurrModule module, final Provider<PurrCookieProvider> provider) {
        return new PurrModule_ProvideNYTCookieInterceptor$purr_releaseFactory(module, provider);
    }

    /**
     * Static entry point for callers that already hold a PurrCookieProvider. get() goes through it
     * too, so both paths send the module's result through the same Preconditions call.
     */
    public static Interceptor provideNYTCookieInterceptor(final PurrModule module,
            final PurrCookieProvider purrCookieProvider) {
        return Preconditions.d(module.nytCookieInterceptor(purrCookieProvider));
    }

    @Override
    public Interceptor get() {
        return provideNYTCookieInterceptor(module, provider.get());
    }
}
