package com.peltador.games.integrations.et2.provider

import android.app.Activity
import android.os.BadParcelableException
import android.os.Build
import com.peltador.games.common.GamesReferringSourceData

class DefaultReferringSourceDataProvider(private val activity: Activity): ReferringSourceDataProvider {
    /**
     * Retrieves [GamesReferringSourceData] from the activity intent. The extra is removed afterwards,
     * so the data is only consumed once.
     */
    override fun consumeReferringSourceData(id: String): GamesReferringSourceData? {
        // Null when the intent has no extras or the value is missing or not of the expected type.
        val data = activity
            .intent
            .extras
            ?.let {
                try {
                    // API 33 added the typed getSerializable; older versions need the deprecated
                    // call plus a safe cast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(id, GamesReferringSourceData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable(id) as? GamesReferringSourceData
                    }
                } catch(e: BadParcelableException) {
                    // an extra that can't be unparceled is treated as if no Serializable was found
                    null
                }
            }
        // Removed even when reading failed, so a bad extra is not retried on the next call.
        activity.intent.removeExtra(id)
        return data
    }
}
