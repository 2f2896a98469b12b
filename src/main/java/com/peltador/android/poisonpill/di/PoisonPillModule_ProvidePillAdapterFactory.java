/*
 * Provides the JSON adapter for Pill. It passes Pill.class and Util.a to the given Moshi and
 * returns the resulting JsonAdapter, throwing NullPointerException if either the Moshi or the
 * adapter is null.
 */
package com.peltador.android.poisonpill.di;

import com.peltador.android.poisonpill.model.Pill;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import dagger.internal.Provider;

import java.util.Objects;

public abstract class PoisonPillModule_ProvidePillAdapterFactory implements Provider {
    public static JsonAdapter providePillAdapter(Moshi moshi) {
        Objects.requireNonNull(moshi);
        JsonAdapter adapter = moshi.a(Pill.class, Util.a);
        Objects.requireNonNull(adapter);
        return adapter;
    }
}
