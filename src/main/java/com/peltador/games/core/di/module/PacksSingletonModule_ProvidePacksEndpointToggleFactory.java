/*
 * Returns a new FeatureFlagPacksEndpointToggle built with no arguments, after a getClass() null
 * check on the module.
 */
package com.peltador.games.core.di.module;

import dagger.internal.Provider;

import unnamed.FeatureFlagPacksEndpointToggle;

public abstract class PacksSingletonModule_ProvidePacksEndpointToggleFactory implements Provider {
  public static FeatureFlagPacksEndpointToggle providePacksEndpointToggle(PacksSingletonModule module) {
    module.getClass();
    return new FeatureFlagPacksEndpointToggle();
  }
}
