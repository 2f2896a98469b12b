/*
 * Injector contract that fills a PipsHybridFragment's members on first attach.
 */
package com.peltador.games.features.hybrid.games.pips;

public interface PipsHybridFragment_GeneratedInjector {
  void injectPipsHybridFragment(PipsHybridFragment pipsHybridFragment);
}
