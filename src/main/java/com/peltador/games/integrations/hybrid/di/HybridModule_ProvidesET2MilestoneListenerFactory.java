/*
 * Creates a new ET2MilestoneListener on every call, taking only the module as input and
 * dereferencing it so a null module throws NullPointerException.
 */
package com.peltador.games.integrations.hybrid.di;

import com.peltador.games.integrations.hybrid.ET2MilestoneListener;

import dagger.internal.Provider;

public abstract class HybridModule_ProvidesET2MilestoneListenerFactory
    implements Provider<ET2MilestoneListener> {
  public static ET2MilestoneListener provideET2MilestoneListener(HybridModule hybridModule) {
    hybridModule.getClass();
    return new ET2MilestoneListener();
  }
}
