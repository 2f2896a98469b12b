/*
 * Declares the entry point, installed in the fragment component, that injects a LoggedOutFragment.
 */
package com.peltador.crossword.features.leaderboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoggedOutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoggedOutFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_LoggedOutFragment.inject, which its injected flag guards.
   */
  void inject(LoggedOutFragment loggedOutFragment);
}
