/*
 * Declares one inject method for WordleCreateAndPlayHybridFragment, called by its Hilt base class.
 */
package com.peltador.games.features.hybrid.games.wordle;

public interface WordleCreateAndPlayHybridFragment_GeneratedInjector {
  void inject(WordleCreateAndPlayHybridFragment wordleCreateAndPlayHybridFragment);
}
