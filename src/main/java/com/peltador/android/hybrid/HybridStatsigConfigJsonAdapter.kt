/*
 * Reads and writes HybridStatsigConfig as a JSON object with the keys clientKey, statsigValues,
 * statsigUser and overrides. fromJson gathers each known key into a local variable and skips
 * unknown names, then builds the config after the object closes. clientKey and statsigUser must be
 * present and non-null, while the other two may be absent or null. toJson writes all four names in
 * a fixed order and rejects a null config. Each field's conversion goes through an adapter taken
 * from the Moshi instance at construction.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HybridStatsigConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HybridStatsigConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clientKey",
            "statsigValues", "statsigUser", "overrides")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "clientKey")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "statsigValues")

    private val hybridStatsigUserAdapter: JsonAdapter<HybridStatsigUser> =
            moshi.adapter<HybridStatsigUser>(HybridStatsigUser::class.java, emptySet<Annotation>(),
            "statsigUser")

    /**
     * The type is built from the Map, String and Any classes, so override values can be any JSON
     * value that the resolved adapter accepts.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet<Annotation>(), "overrides")

    override fun fromJson(reader: JsonReader): HybridStatsigConfig? {
        var clientKey: String? = null
        var statsigValues: String? = null
        var statsigUser: HybridStatsigUser? = null
        var overrides: Map<String, Any?>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, from 0 for clientKey to 3 for
            // overrides, or -1 for any other name. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    clientKey = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once with unexpectedNull. This is
                    // separate from the missingProperty error thrown later when the key never
                    // appears.
                    clientKey ?: throw Util.unexpectedNull("clientKey", "clientKey", reader)
                }

                1 -> statsigValues = nullableStringAdapter.fromJson(reader)
                2 -> {
                    statsigUser = hybridStatsigUserAdapter.fromJson(reader)
                    statsigUser ?: throw Util.unexpectedNull("statsigUser", "statsigUser",
                        reader)
                }

                3 -> overrides = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null. For clientKey or statsigUser that
        // throws missingProperty, while statsigValues and overrides simply stay null. For example,
        // {"clientKey":"k"} fails on statsigUser.
        return HybridStatsigConfig(
                clientKey = clientKey ?: throw Util.missingProperty("clientKey",
            "clientKey", reader),
                statsigValues = statsigValues,
                statsigUser = statsigUser ?: throw Util.missingProperty("statsigUser",
            "statsigUser", reader),
                overrides = overrides
        )
    }

    override fun toJson(writer: JsonWriter, value: HybridStatsigConfig?) {
        if (value != null) {
            writer.beginObject()

            writer.name("clientKey")

            stringAdapter.toJson(writer, value.clientKey)

            writer.name("statsigValues")

            nullableStringAdapter.toJson(writer, value.statsigValues)

            writer.name("statsigUser")

            hybridStatsigUserAdapter.toJson(writer, value.statsigUser)

            writer.name("overrides")

            nullableMapOfStringNullableAnyAdapter.toJson(writer, value.overrides)

            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(HybridStatsigConfig)"
}
