/*
 * Picks the instance id from the default shared preferences. A stored environment value of exactly
 * "dev" selects Environment.DEV. Any other value, or no stored value (read as "prod"), selects
 * Environment.PRODUCTION.
 */
package com.peltador.android.bugreporting.di

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.peltador.android.bugreporting.api.Environment
import dagger.internal.Preconditions
import dagger.internal.Provider

abstract class NetworkModule_ProvideInstanceIdFactory : Provider<Any?> {
  companion object {
    @JvmStatic
    fun provideInstanceId(application: Application): String {
      val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
      val environment: String? = prefs.getString("nyt.burreporting.amazon.connect.env", "prod")
      // The comparison is exact and case-sensitive, so "DEV" or "development" fall through to
      // production.
      val instanceId: String = if (environment == "dev") {
        Environment.DEV.instanceId
      } else {
        Environment.PRODUCTION.instanceId
      }
      return Preconditions.c(instanceId)
    }
  }
}
