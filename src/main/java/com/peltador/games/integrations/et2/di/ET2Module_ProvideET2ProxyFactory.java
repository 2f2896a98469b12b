/*
 * Assembles the ET2 proxy from the caller's application, environment Single, debug flag, logger,
 * listener set, tracker function and constant factory, plus a Gson instance built here.
 */
package com.peltador.games.integrations.et2.di;

import android.app.Application;

import com.google.common.collect.ImmutableSet;
import com.google.gson.GsonBuilder;
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLogger;
import com.peltador.games.integrations.et2.client.ET2ProxyImpl;

import dagger.internal.Provider;

import io.reactivex.Single;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import unnamed.ConstantFactory;

public abstract class ET2Module_ProvideET2ProxyFactory implements Provider<ET2ProxyImpl> {
  public static ET2ProxyImpl provideET2Proxy(
      ET2Module eT2Module,
      Application application,
      boolean isDebugMode,
      Single storeEnvironment,
      AnalyticsLogger analyticsLogger,
      ImmutableSet eventListeners,
      Function2 extraEventTracker,
      ConstantFactory constantFactory) {
    eT2Module.getClass();
    // The constructor takes storeEnvironment before isDebugMode, the reverse of this method's
    // parameter order; serializeNulls makes the Gson write null fields as JSON null rather than
    // omitting them.
    return new ET2ProxyImpl(application, storeEnvironment, isDebugMode, analyticsLogger,
        Objects.requireNonNull(new GsonBuilder().serializeNulls().create()), eventListeners,
        extraEventTracker, constantFactory);
  }
}
