/*
 * Declares a single method, inject, taking the HybridComponentActivity instance.
 */
package com.peltador.games.features.hybrid.components.base;

public interface HybridComponentActivity_GeneratedInjector {
  void inject(HybridComponentActivity hybridComponentActivity);
}
