/*
 * Adds LeaderboardHostFragment to the layout proxy. newInstance stores the layout id under
 * KEY_RES, where onCreateView reads it back.
 */
package com.peltador.crosswordlib

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.peltador.games.features.leaderboard.view.LeaderboardHostFragment

@StabilityInferred(parameters = 0)
class LegacyLeaderboardFragmentViewProxy : LegacyFragmentViewProxy(), LeaderboardHostFragment {
  companion object {

    fun newInstance(layoutId: Int): LegacyFragmentViewProxy = LegacyLeaderboardFragmentViewProxy().apply {
      arguments = bundleOf(KEY_RES to layoutId)
    }
  }
}
