/*
 * Declares the one injection method that Hilt's fragment component implements;
 * Hilt_GamesHomeFragment casts its component to this type and calls the method to fill
 * GamesHomeFragment's fields.
 */
package com.peltador.crosswords.features.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GamesHomeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GamesHomeFragment_GeneratedInjector {
  /**
   * Injects the dependencies into the given fragment.
   */
  void injectGamesHomeFragment(GamesHomeFragment gamesHomeFragment);
}
