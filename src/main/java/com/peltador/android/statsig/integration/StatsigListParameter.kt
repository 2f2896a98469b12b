package com.peltador.android.statsig.integration

import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber

/**
 * Parameter type that decodes arrays stored in Statsig dynamic configs.
 *
 * The raw Statsig array is converted to JSON and then passed to [encoder].
 * Arrays must therefore be JSON-serializable to be retrieved through the
 * integration layer.
 */
internal class StatsigListParameter<T>(
    override val name: String,
    override val defaultValue: List<T>,
    private val encoder: (String) -> List<T>?,
) : StatsigStoreParameter<List<T>> {
    override fun getValue(
        storeName: String,
        overrideValue: String?,
        logExposures: Boolean,
    ): List<T> {
        // Unlike the custom parameter, an override is never followed by the store: its result is
        // returned directly, or defaultValue when it decodes to null.
        overrideValue?.let { return encoder(it) ?: defaultValue }
        val list = getParameterStore(storeName, logExposures).getArray(name, null)
        // An empty array counts as absent and yields defaultValue without calling encoder.
        val listAsString = list?.takeIf { it.isNotEmpty() }?.let {
            try {
                JSONArray(it).toString()
            } catch (e: JSONException) {
                // A serialisation failure passes an empty string to encoder, whose result is
                // returned unless null.
                Timber.e(e, "Statsig Could not convert array to String")
                ""
            }
        }

        return listAsString?.let { encoder(it) } ?: defaultValue
    }
}
