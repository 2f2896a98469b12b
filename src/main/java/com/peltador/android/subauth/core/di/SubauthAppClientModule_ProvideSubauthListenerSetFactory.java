/*
 * Supplies the listener set by passing a new SubauthLoggingListener to SetsKt.g and casting the
 * result to Set.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.api.listeners.SubauthLoggingListener;

import dagger.internal.Provider;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class SubauthAppClientModule_ProvideSubauthListenerSetFactory implements Provider {
  public static Set provideSubauthListenerSet(SubauthAppClientModule instance) {
    instance.getClass();
    return (Set) SetsKt.g(new SubauthLoggingListener());
  }
}
