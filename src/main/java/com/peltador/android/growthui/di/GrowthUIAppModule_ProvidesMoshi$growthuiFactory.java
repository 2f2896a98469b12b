/*
 * Creates a fresh Moshi instance from an unconfigured builder and adds no custom adapters; the
 * module argument is only null-checked.
 */
package com.peltador.android.growthui.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIAppModule_ProvidesMoshi$growthuiFactory implements Provider {
    public static Moshi provideMoshi(GrowthUIAppModule growthUIAppModule) {
        growthUIAppModule.getClass();
        Moshi.Builder builder = new Moshi.Builder();
        Moshi provideMoshi = new Moshi(builder);
        return provideMoshi;
    }
}
