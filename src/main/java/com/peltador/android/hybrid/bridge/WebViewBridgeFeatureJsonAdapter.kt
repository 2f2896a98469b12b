/*
 * Converts WebViewBridgeFeature to and from a JSON object with a single required boolean "enabled"
 * key. Reading walks the object's names, fills a local variable and builds the instance only after
 * the object closes. Writing always emits that one key.
 */
package com.peltador.android.hybrid.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebViewBridgeFeatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebViewBridgeFeature>() {
    /**
     * Lets selectName match "enabled" to index 0 without comparing strings on each read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): WebViewBridgeFeature {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "enabled" appears more than once, the last value wins, and an explicit JSON
                // null fails at once.
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking "enabled", such as {}, throws here rather than defaulting to false.
        return WebViewBridgeFeature(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebViewBridgeFeature?) {
        if (value_ == null) {
            // A null value is refused; writing {"enabled":true} requires a non-null instance.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WebViewBridgeFeature").append(')')
    }
}
