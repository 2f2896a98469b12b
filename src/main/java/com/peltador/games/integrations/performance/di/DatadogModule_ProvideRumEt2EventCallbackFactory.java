/*
 * Provides a new RumEt2EventCallback on each call, after a getClass() null check on the module,
 * which is otherwise unused.
 */
package com.peltador.games.integrations.performance.di;

import com.peltador.games.integrations.performance.RumEt2EventCallback;

import dagger.internal.Provider;

public abstract class DatadogModule_ProvideRumEt2EventCallbackFactory implements Provider {
  public static RumEt2EventCallback provideRumEt2EventCallback(DatadogModule instance) {
    instance.getClass();
    return new RumEt2EventCallback();
  }
}
