/*
 * Assembles an OkHttpClient from a new builder. The Datadog, header and signing interceptor
 * objects are appended to builder.c in that order. The logging stream manager's interceptor goes
 * to builder.a, and the client is then built from that builder.
 */
package com.peltador.games.integrations.subauth.di;

import com.datadog.android.okhttp.DatadogInterceptor;
import com.peltador.android.internal.auth.HeaderInterceptor;
import com.peltador.android.internal.auth.SigningInterceptor;
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager;

import dagger.internal.Provider;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

public abstract class SubauthBridgeModule_ProvidePurrOkHttpClientFactory implements Provider {

    public static OkHttpClient providePurrOkHttpClient(HeaderInterceptor headerInterceptor, SigningInterceptor signingInterceptor, DatadogInterceptor datadogInterceptor, LoggingRemoteStreamManager loggingRemoteStreamManager) {
        headerInterceptor.getClass();
        signingInterceptor.getClass();
        // loggingRemoteStreamManager is checked before its interceptor field is read, so a null
        // manager fails at entry instead of partway through building.
        loggingRemoteStreamManager.getClass();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ArrayList arrayList = builder.c;
        arrayList.add(datadogInterceptor);
        arrayList.add(headerInterceptor);
        arrayList.add(signingInterceptor);
        builder.a(loggingRemoteStreamManager.interceptor);
        return new OkHttpClient(builder);
    }
}
