/*
 * Works out lazily, once per instance, whether this is the first app start after install: a stored
 * flag answers later starts, and if it is absent it is written as false and the install check
 * decides.
 */
package com.peltador.games.data.library.utils

import javax.inject.Inject

import com.peltador.android.utils.AppPreferences
import com.peltador.games.data.library.di.FirstInstall

class InitialAppStartChecker @Inject constructor(
    appPreferences: AppPreferences,
    firstInstall: FirstInstall
) {
    val isInitialAppStartAfterInstall: Boolean by lazy {
        resolveInitialAppStart(appPreferences, firstInstall)
    }
    companion object {
        private const val INITIAL_APP_START_KEY  = "initial_app_start"
        private fun resolveInitialAppStart(appPreferences: AppPreferences, firstInstall: FirstInstall): Boolean {
            val prefs = appPreferences.sharedPreferences  // Extract SharedPreferences
            return if (prefs.contains(INITIAL_APP_START_KEY)) {
                prefs.getBoolean(INITIAL_APP_START_KEY, false)
            } else {
                // Storing false before answering means any later check finds the key and reports
                // false.
                appPreferences.putBoolean(INITIAL_APP_START_KEY, false)
                firstInstall.isFirstInstall()
            }
        }
    }
}
