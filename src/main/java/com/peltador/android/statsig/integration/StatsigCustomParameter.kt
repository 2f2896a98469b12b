package com.peltador.android.statsig.integration

import org.json.JSONObject
import timber.log.Timber

/**
 * Parameter type that delegates decoding of the raw Statsig value to a caller-supplied [encoder].
 *
 * The raw value is first read from Statsig as a [Map], then re-serialised to a JSON [String]
 * via [JSONObject], and finally passed to [encoder] for conversion to type [T].
 *
 * Consequently, the value stored in Statsig for this parameter **must be a JSON object** (i.e. a
 * `Map<String, Any>`) to be retrieved. If the map cannot be serialised, an error is logged and
 * [encoder] receives an empty string.
 *
 * Example usage:
 * ```kotlin
 * object MyStore : StatsigStoreIntegration {
 *     override val storeName = "my_store"
 *     val config by statsigCustomParameter("my_config", defaultConfig) { json ->
 *         Moshi.Builder().build().adapter(MyConfig::class.java).fromJson(json) ?: defaultConfig
 *     }
 * }
 * ```
 *
 * @param name the key for this parameter in the Statsig dynamic config.
 * @param defaultValue returned when the parameter is absent or empty, or when [encoder]
 *   returns `null`.
 * @param encoder converts a JSON string to type [T]; called with the override [String] when an
 *   override is present, otherwise with the re-serialised JSON of the native Statsig value.
 */
internal class StatsigCustomParameter<T>(
    override val name: String,
    override val defaultValue: T,
    private val encoder: (String) -> T?,
) : StatsigStoreParameter<T> {
    override fun getValue(
        storeName: String,
        overrideValue: String?,
        logExposures: Boolean,
    ): T {
        // A null result from encoder falls through to the store value rather than returning null.
        overrideValue?.let { encoder(it) }?.let { return it }
        val anyMap = getParameterStore(storeName, logExposures).getDictionary(name, null)
        // An empty map counts as absent, so encoder is not called and defaultValue is returned.
        val anyMapAsString = anyMap?.takeIf { it.isNotEmpty() }?.let {
            try {
                JSONObject(it as Map<*, *>).toString()
            } catch (e: NullPointerException) {
                // On failure encoder receives an empty string, and its result, not defaultValue,
                // is returned unless it is null.
                Timber.e(e, "Statsig Could not convert map to String")
                ""
            }
        }

        // When the store has no map, defaultValue is returned without calling encoder.
        return anyMapAsString?.let { encoder(it) } ?: defaultValue
    }
}
