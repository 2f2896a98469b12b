/*
 * Null-checks the module and the signing interceptor via getClass() and produces nothing; a null
 * argument throws NullPointerException.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.internal.auth.SigningInterceptor;

import dagger.internal.Provider;

public abstract class HttpModule_ProvideSigningInterceptorFactory implements Provider {
  public static void provideSigningInterceptor(HttpModule module, SigningInterceptor interceptor) {
    module.getClass();
    interceptor.getClass();
  }
}
