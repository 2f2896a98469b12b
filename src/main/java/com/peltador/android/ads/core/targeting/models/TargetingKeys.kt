package com.peltador.android.ads.models

/**
 * Lets app and view key enums share the lookup and append functions.
 */
interface TargetingKeys {
    val key: String
}
