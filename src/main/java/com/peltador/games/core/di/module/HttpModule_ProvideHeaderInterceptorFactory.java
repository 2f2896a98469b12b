/*
 * Rejects a null module or interceptor, since getClass() on null throws NullPointerException, and
 * otherwise does nothing and returns no value.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.internal.auth.HeaderInterceptor;

import dagger.internal.Provider;

public abstract class HttpModule_ProvideHeaderInterceptorFactory implements Provider {
  public static void provideHeaderInterceptor(HttpModule module, HeaderInterceptor interceptor) {
    module.getClass();
    interceptor.getClass();
  }
}
