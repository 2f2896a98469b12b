/*
 * A cold flow that turns each preferences snapshot into the targeting text to show. It hands the
 * per-snapshot mapping to TargetingDataMapCollector.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.Preferences
import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TargetingDataFlow(
    private val upstream: Flow<Preferences>,
    private val overrideTargetingDataKey: String,
    private val subauthUser: SubauthUserDebugAPI,
    private val overrideTargetingDataContentKey: String
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect starts a new upstream collection with its own mapping collector, so it
        // emits one value per snapshot.
        upstream.collect(
            TargetingDataMapCollector(
                collector,
                overrideTargetingDataKey,
                subauthUser,
                overrideTargetingDataContentKey
            )
        )
    }
}
