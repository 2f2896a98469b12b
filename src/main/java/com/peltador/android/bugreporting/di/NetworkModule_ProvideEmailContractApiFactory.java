/*
 * Turns a supplied Retrofit into an EmailContractApi implementation via Retrofit.create.
 */
package com.peltador.android.bugreporting.di;

import com.peltador.android.bugreporting.api.EmailContractApi;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideEmailContractApiFactory implements Provider {
    public static EmailContractApi provideEmailContractApi(Retrofit retrofit) {
        // A null Retrofit fails here with NullPointerException before create is reached.
        retrofit.getClass();
        Object api = retrofit.create(EmailContractApi.class);
        api.getClass();
        return (EmailContractApi) api;
    }
}
