/*
 * Declares the one method Hilt_MiniVictoryFragment's onAttach overloads call to fill a
 * MiniVictoryFragment.
 */
package com.peltador.games.core.victoryDialog.mini;

/**
 * Injects members into {@link com.peltador.games.core.victoryDialog.mini.MiniVictoryFragment}.
 */
public interface MiniVictoryFragment_GeneratedInjector {
  void injectMiniVictoryFragment(MiniVictoryFragment miniVictoryFragment);
}
