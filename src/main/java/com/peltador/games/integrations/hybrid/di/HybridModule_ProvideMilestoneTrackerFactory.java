/*
 * Takes an ET2MilestoneListener and the module, dereferencing the module so a null one throws
 * NullPointerException; nothing is returned.
 */
package com.peltador.games.integrations.hybrid.di;

import com.peltador.games.integrations.hybrid.ET2MilestoneListener;

import dagger.internal.Provider;

public abstract class HybridModule_ProvideMilestoneTrackerFactory implements Provider<Object> {
  public static void provideMilestoneTracker(HybridModule hybridModule,
      ET2MilestoneListener listener) {
    hybridModule.getClass();
  }
}
