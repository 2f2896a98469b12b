package com.peltador.android.ads

import com.peltador.android.ads.core.targeting.models.TargetingKeys

/**
 * getTargetingValue reads targetingMap, so implementers only need to supply the map.
 */
interface AdTargetingContainer {

    /**
     * Read-only map of targeting data
     */
    val targetingMap: Map<String, String>

    /**
     * Retrieves [targetingKey] value, or null if it does not exist
     */
    fun getTargetingValue(
        targetingKey: TargetingKeys
    ): String? = targetingMap[targetingKey.key]
}
