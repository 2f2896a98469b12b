/*
 * Reports the DataDog logger as enabled or disabled from one boolean feature flag.
 */
package com.peltador.games.core.featureflagging

import com.peltador.android.performancetrackerclient.configprovider.DataDogLoggerStatus
import com.peltador.android.performancetrackerclient.configprovider.DataDogLoggerStatusProvider

class DataDogLoggerStatusProviderImpl(
    private val featureFlagProvider: FeatureFlagProvider,
) : DataDogLoggerStatusProvider {
    /**
     * The flag is read anew on each call, so later flag changes show up on the next query.
     */
    override fun loggerStatus(): DataDogLoggerStatus = if (
        featureFlagProvider.getValueForKey("android_dataDogEnabled"))
            DataDogLoggerStatus.Enabled
        else
            DataDogLoggerStatus.Disabled
}
