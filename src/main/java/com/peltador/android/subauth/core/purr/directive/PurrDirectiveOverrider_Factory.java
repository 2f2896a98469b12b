/*
 * Dagger factory for PurrDirectiveOverrider. create() stores the Context and SharedPreferences
 * providers, and each get() call pulls a fresh value from both and builds a new overrider through
 * newInstance(), with no caching.
 */
package com.peltador.android.subauth.core.purr.directive;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class PurrDirectiveOverrider_Factory implements Provider {
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPrefsProvider;

    private PurrDirectiveOverrider_Factory(final Provider<Context> contextProvider,
        final Provider<SharedPreferences> sharedPrefsProvider) {
        this.contextProvider = contextProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static PurrDirectiveOverrider_Factory create(final Provider<Context> contextProvider,
        final Provider<SharedPreferences> sharedPrefsProvider) {
        return new PurrDirectiveOverrider_Factory(contextProvider,
            sharedPrefsProvider);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold both
     * values.
     */
    public static PurrDirectiveOverrider newInstance(final Context context,
        final SharedPreferences sharedPrefs) {
        return new PurrDirectiveOverrider(context,
            sharedPrefs);
    }

    /**
     * Context is fetched before SharedPreferences, which matches the constructor's argument order.
     */
    @Override public PurrDirectiveOverrider get() {
        return newInstance(contextProvider.get(),
            sharedPrefsProvider.get());
    }
}
