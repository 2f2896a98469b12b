/*
 * Entry point that Hilt_MiniVictoryFragment casts its generated component to, so it can inject a
 * MiniVictoryFragment.
 */
package com.peltador.crosswordlib.victoryDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MiniVictoryFragment_GeneratedInjector {
  void injectMiniVictoryFragment(MiniVictoryFragment miniVictoryFragment);
}
