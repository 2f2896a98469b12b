/*
 * Injector contract that fills a SpellingBeeHybridFragment's members on first attach.
 */
package com.peltador.games.features.hybrid.games.spellingbee;

public interface SpellingBeeHybridFragment_GeneratedInjector {
  void injectSpellingBeeHybridFragment(SpellingBeeHybridFragment spellingBeeHybridFragment);
}
