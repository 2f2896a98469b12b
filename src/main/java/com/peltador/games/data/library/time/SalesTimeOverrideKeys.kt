/*
 * Long preference keys SalesTimeProviderImpl reads for the override target and its anchor time.
 */
package com.peltador.games.data.library.time

import androidx.datastore.preferences.core.longPreferencesKey

internal object SalesTimeOverrideKeys {
    val TARGET_EPOCH = longPreferencesKey("sales_time_override_target_epoch")
    val ANCHOR_EPOCH = longPreferencesKey("sales_time_override_anchor_epoch")
}
