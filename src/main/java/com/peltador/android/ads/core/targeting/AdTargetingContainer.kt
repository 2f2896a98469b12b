/*
 * Exposes targeting as a string map and looks up values by key.
 */
package com.peltador.android.ads.core.targeting

import com.peltador.android.ads.core.targeting.models.TargetingKeys

interface AdTargetingContainer {
    fun getValue(key: TargetingKeys): String? = targeting[key.key]
    val targeting: Map<String, String>
}
