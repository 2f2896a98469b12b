/*
 * Builds the poison-pill Moshi instance from a fresh builder on which no adapters are registered.
 */
package com.peltador.android.poisonpill.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class PoisonPillModule_ProvideMoshiFactory implements Provider {
    public static Moshi provideMoshi() {
        Moshi.Builder builder = new Moshi.Builder();
        return new Moshi(builder);
    }
}
