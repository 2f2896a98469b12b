/*
 * Hilt entry point for the fragment component; Hilt_WordleWithWordlebotHybridFragment casts its
 * component to this type to inject the fragment.
 */
package com.peltador.crossword.features.hybrid.games;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WordleWithWordlebotHybridFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WordleWithWordlebotHybridFragment_GeneratedInjector {
  /**
   * Called once, from injectIfNeeded, after the injected flag has been set.
   */
  void inject(WordleWithWordlebotHybridFragment fragment);
}
