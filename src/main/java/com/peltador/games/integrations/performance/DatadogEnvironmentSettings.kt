/*
 * Creates a DatadogEnvironment that holds the value of the production Datadog secret.
 */
package com.peltador.games.integrations.performance

import android.app.Application
import com.peltador.crossword.Secrets

internal object DatadogEnvironmentSettings {
    fun createDatadogEnvironment(application: Application): DatadogEnvironment {
        return DatadogEnvironment(Secrets.DATADOG_PROD.value())
    }
}
