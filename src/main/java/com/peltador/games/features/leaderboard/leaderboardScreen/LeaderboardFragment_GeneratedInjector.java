/*
 * Declares the entry point through which the fragment component injects a LeaderboardFragment;
 * Hilt_LeaderboardFragment casts its component to this interface and calls inject once on attach.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeaderboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LeaderboardFragment_GeneratedInjector {
  void inject(LeaderboardFragment leaderboardFragment);
}
