/*
 * Pairs a provider authority with the entries it returned for one namespace.
 */
package com.peltador.android.sharedkeyvalue.internal

import com.peltador.android.sharedkeyvalue.KeyValueEntry

data class ProbeResult(
    val authority: String,
    val entries: LinkedHashMap<String, KeyValueEntry>,
)
