package com.peltador.android.hybrid.bridge

/** The options object that the page passed with a bridge call. */
class BridgeCommandOptions(private val values: Map<String, Any?>) {

    /** Throws IllegalArgumentException when [key] is missing or not a string. */
    fun getString(key: String): String =
        requireNotNull(getStringOrNull(key)) { "Missing string option '$key'" }

    fun getStringOrNull(key: String): String? = values[key] as? String

    fun getMap(key: String): Map<*, *>? = values[key] as? Map<*, *>
}
