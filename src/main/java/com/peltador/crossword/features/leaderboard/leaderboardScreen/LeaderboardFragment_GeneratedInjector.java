/*
 * Entry point through which Hilt's generated component injects the fields of a
 * LeaderboardFragment.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface LeaderboardFragment_GeneratedInjector {
  void inject(LeaderboardFragment leaderboardFragment);
}
