/*
 * Supplies the hybrid auth event publisher by constructing a new one with no arguments; the module
 * instance is not used.
 */
package com.peltador.games.integrations.hybrid.di;

import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher;

import dagger.internal.Provider;

public abstract class HybridModule_ProvideAuthEventPublisherFactory implements Provider {

  public static HybridAuthEventPublisher provideHybridAuthEventPublisher(HybridModule instance) {
    return new HybridAuthEventPublisher();
  }
}
