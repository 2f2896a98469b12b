/*
 * Declares the injection entry point, installed in the fragment component, that fills an
 * AbstractDisplayNameFragment's fields.
 */
package com.peltador.crossword.features.leaderboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbstractDisplayNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbstractDisplayNameFragment_GeneratedInjector {
  /**
   * Called from Hilt_AbstractDisplayNameFragment.inject, which casts its component to this
   * interface first.
   */
  void inject(AbstractDisplayNameFragment abstractDisplayNameFragment);
}
