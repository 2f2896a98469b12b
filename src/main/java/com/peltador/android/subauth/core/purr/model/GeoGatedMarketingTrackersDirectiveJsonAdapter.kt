/*
 * Maps GeoGatedMarketingTrackersDirective to and from a JSON object whose single required "value"
 * key holds a FirstPartyDirectiveValue, handing that key's contents to the adapter Moshi supplies
 * for it. Reading collects the value into a local and builds the directive only after the object
 * has closed, while writing emits exactly that one key.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GeoGatedMarketingTrackersDirectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<GeoGatedMarketingTrackersDirective>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val firstPartyDirectiveValueAdapter: JsonAdapter<FirstPartyDirectiveValue> =
            moshi.adapter(FirstPartyDirectiveValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): GeoGatedMarketingTrackersDirective {
        reader.beginObject()
        var value: FirstPartyDirectiveValue? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; such keys are
            // skipped with their values, so extra fields never break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails right here, and if "value" appears twice, the
                    // later one wins.
                    value = firstPartyDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }
        reader.endObject()
        // A still-null value here means the key never appeared, so missingProperty is thrown
        // instead.
        return GeoGatedMarketingTrackersDirective(
                value ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GeoGatedMarketingTrackersDirective?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        firstPartyDirectiveValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(GeoGatedMarketingTrackersDirective)") }
}
