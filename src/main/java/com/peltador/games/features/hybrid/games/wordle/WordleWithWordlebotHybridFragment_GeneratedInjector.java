/*
 * Declares one inject method for WordleWithWordlebotHybridFragment, called by its Hilt base class.
 */
package com.peltador.games.features.hybrid.games.wordle;

public interface WordleWithWordlebotHybridFragment_GeneratedInjector {
  void inject(WordleWithWordlebotHybridFragment wordleWithWordlebotHybridFragment);
}
