/*
 * Common contract for the targeting-key enums: key is the string used for map storage and lookup.
 */
package com.peltador.android.ads.core.targeting.models

interface TargetingKeys {
    val key: String
}
