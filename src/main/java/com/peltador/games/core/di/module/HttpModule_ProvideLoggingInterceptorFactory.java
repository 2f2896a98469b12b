/*
 * Builds an HTTP logging interceptor whose level is BODY when the application's
 * ENABLE_SUBAUTH_LOGGING boolean is set and NONE otherwise.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.android.devsettings.utils.ContextUtilsKt;

import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class HttpModule_ProvideLoggingInterceptorFactory implements Provider {
  public static HttpLoggingInterceptor provideLoggingInterceptor(HttpModule module,
      Application application) {
    module.getClass();
    // A missing key reads as false, so logging stays off unless the flag was stored as true.
    boolean loggingEnabled = ContextUtilsKt.a(application).getBoolean("ENABLE_SUBAUTH_LOGGING", false);
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.d = loggingEnabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    return interceptor;
  }
}
