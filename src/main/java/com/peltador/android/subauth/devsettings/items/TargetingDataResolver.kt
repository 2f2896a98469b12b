/*
 * Reads the targeting text once by taking the first value of TargetingDataFlow over the store's
 * data. It returns "NONE" when neither override content nor a formattable token exists.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI
import kotlinx.coroutines.flow.first

internal class TargetingDataResolver(
    private val datastore: DataStore<Preferences>,
    private val overrideTargetingDataKey: String,
    private val subauthUser: SubauthUserDebugAPI,
    private val overrideTargetingDataContentKey: String
) {
    suspend fun resolve(): String {
        val result = TargetingDataFlow(
            datastore.data, overrideTargetingDataKey, subauthUser, overrideTargetingDataContentKey
        ).first()
        return result ?: "NONE"
    }

}
