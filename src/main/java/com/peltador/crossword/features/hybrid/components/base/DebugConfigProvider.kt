/*
 * Builds a DebugConfig from a stored preference string, falling back to an empty map when none is
 * saved.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import androidx.preference.PreferenceManager
import com.peltador.xwords.hybrid.DebugConfig

// Debug config provider; the stored value holds comma-separated key=value pairs
class DebugConfigProvider(private val activity: HybridComponentActivity) : () -> DebugConfig {
    override fun invoke(): DebugConfig {
        var debugConfig: MutableMap<String, String?> = mutableMapOf()
        PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
            .getString("SPELLING_BEE_ABRA_VARIANT_KEY", null)
            ?.let {
                // Splitting "a=1,b=2" gives {a=1, b=2}; a piece without "=" maps to itself, and a
                // repeated key keeps its last value.
                debugConfig = it.split(",").map { it.split("=") }.map {
                    it.first() to it.last()
                }.toMap() as MutableMap<String, String?>
            }
        return DebugConfig(debugConfig)
    }
}
