/*
 * Placeholder targeting provider with no fallback data: both of its members throw
 * SubauthSetupException.
 */
package com.peltador.android.subauth.common.providers.noop

import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.common.models.TargetingData
import com.peltador.android.subauth.common.providers.TargetingServiceProvider

object NoOpTargetingServiceProvider : TargetingServiceProvider {

    /**
     * The getter throws on every read, so even a plain property access fails when targeting is not
     * configured.
     */
    override val targetingData: TargetingData
        get() = throw SubauthSetupException("Subauth Common not setup properly.")

    override suspend fun refreshTargetingData(removeSavedData: Boolean) {
        throw SubauthSetupException("Subauth Common not setup properly.")
    }

}
