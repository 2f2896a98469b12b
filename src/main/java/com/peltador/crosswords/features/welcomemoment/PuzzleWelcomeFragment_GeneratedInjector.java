/*
 * Entry point installed in the fragment component; the fragment base casts its component to this
 * type and calls its one method to inject PuzzleWelcomeFragment.
 */
package com.peltador.crosswords.features.welcomemoment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PuzzleWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PuzzleWelcomeFragment_GeneratedInjector {
  void injectPuzzleWelcomeFragment(PuzzleWelcomeFragment puzzleWelcomeFragment);
}
