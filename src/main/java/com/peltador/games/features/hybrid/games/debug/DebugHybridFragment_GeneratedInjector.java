/*
 * Injector contract that fills a DebugHybridFragment's members on first attach.
 */
package com.peltador.games.features.hybrid.games.debug;

public interface DebugHybridFragment_GeneratedInjector {
  void injectDebugHybridFragment(DebugHybridFragment debugHybridFragment);
}
