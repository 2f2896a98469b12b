/*
 * Reacts when the "statsig_agent_id_override" preference changes after Statsig is initialized. It
 * rebuilds the user on the shared NYTStatsig from its latest userUpdates, publishes a user-data
 * change, then starts a follow-up update in that instance's scope.
 */
package com.peltador.android.statsig

import android.content.SharedPreferences
import com.peltador.android.statsig.integration.StatsigParameterChanges
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.launch

class StatsigPrefsListener(val statsig: NYTStatsig) : SharedPreferences.OnSharedPreferenceChangeListener {

  override fun onSharedPreferenceChanged(
    preferences: SharedPreferences?,
    key: String?,
  ) {
    // Every other key is ignored, including a null key.
    if (key != "statsig_agent_id_override") return
    if (!Statsig.isInitialized()) return

    // Rebuild the Statsig user so the new agent id override is picked up.
    statsig.statsigUser = statsig.createStatsigUser(statsig.userUpdates.value)
    StatsigParameterChanges.notifyUserDataChanged()
    // This runs later on the scope, after the notification above has already gone out.
    statsig.scope.launch { runPrefsListenerUpdate(statsig) }
  }
}
