/*
 * Declares the Hilt entry point in the view component whose inject method sets the injected fields
 * of a LeaderboardContainer. Hilt_LeaderboardContainer calls it from its constructor.
 */
package com.peltador.games.features.leaderboard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeaderboardContainer.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LeaderboardContainer_GeneratedInjector {
  void inject(LeaderboardContainer leaderboardContainer);
}
