/*
 * Exposes the on-site messaging MeterAPI by letting the supplied Retrofit instance create an
 * implementation of that interface, rejecting a null Retrofit or a null result with
 * NullPointerException.
 */
package com.peltador.android.onsitemessaging.di;

import com.peltador.android.onsitemessaging.network.MeterAPI;

import dagger.internal.Provider;

import java.util.Objects;

import retrofit2.Retrofit;

public abstract class OMAModule_ProvideMeterAPIFactory implements Provider {
    public static MeterAPI provideMeterAPI(Retrofit retrofit) {
        // Checked before use so a missing Retrofit fails here with NullPointerException rather
        // than inside create.
        Objects.requireNonNull(retrofit);
        MeterAPI meterAPI = retrofit.create(MeterAPI.class);
        Objects.requireNonNull(meterAPI);
        return meterAPI;
    }
}
