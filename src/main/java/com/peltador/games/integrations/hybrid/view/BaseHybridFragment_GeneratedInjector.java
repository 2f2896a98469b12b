/*
 * Hilt_BaseHybridFragment casts its component to this to inject itself.
 */
package com.peltador.games.integrations.hybrid.view;

public interface BaseHybridFragment_GeneratedInjector {
  void inject(BaseHybridFragment unsafeMethod);
}
