/*
 * Picks the Datadog keys and environment name for the app: staging keys with "stg" only when the
 * build is debug and the stored preference selects staging, otherwise production keys with "prd".
 */
package com.peltador.crossword.integrations.performance

import android.app.Application
import android.content.Context
import androidx.preference.PreferenceManager
import com.peltador.crossword.Secrets

internal object DatadogEnvironmentSettings {
  fun getEnvironment(application: Application): DatadogEnvironment {
    val datadogEnvironment =
      if (isStagingEnabled(application)) {
        DatadogEnvironment(
          Secrets.DATADOG_STG.passPhrase,
          Secrets.DATADOG_STG_APPLICATION_ID.passPhrase,
          "stg"
        )
      } else {
        DatadogEnvironment(
          Secrets.DATADOG_PROD.passPhrase,
          Secrets.DATADOG_PROD_APPLICATION_ID.passPhrase,
          "prd"
        )
      }
    return datadogEnvironment
  }

  fun isStagingEnabled(context: Context): Boolean {
    return if (context.isDebugBuild()) {
      val defaultAppPref = context.getString(R.string.datadog_environment_staging)
      val defaultAppPrefKey = context.getString(R.string.datadog_environment_key)
      // The stored value defaults to the staging string itself, so a debug build with no saved
      // preference counts as staging.
      defaultAppPref == PreferenceManager.getDefaultSharedPreferences(context)
        .getString(defaultAppPrefKey, defaultAppPref)
    } else {
      false
    }
  }
}
