/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills
 * the injected fields of an AbstractDisplayNameFragment once a component exists.
 */
package com.peltador.games.features.leaderboard.view;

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
  void inject(AbstractDisplayNameFragment abstractDisplayNameFragment);
}
