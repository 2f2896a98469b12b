/*
 * Serializes PreFilledTextWithLinkDirective as a JSON object with one required "value" key,
 * passing the key's contents to a FirstPartyDirectiveValue adapter from Moshi. fromJson loops over
 * the keys, keeps the matching one in a local and constructs the directive only once the object is
 * closed, and toJson writes back the same single key.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PreFilledTextWithLinkDirectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreFilledTextWithLinkDirective>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val firstPartyDirectiveValueAdapter: JsonAdapter<FirstPartyDirectiveValue> =
            moshi.adapter(FirstPartyDirectiveValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): PreFilledTextWithLinkDirective {
        reader.beginObject()
        var value: FirstPartyDirectiveValue? = null
        while (reader.hasNext()) {
            // A result of -1 means the key is not "value"; both its name and its value are
            // consumed so that unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for "value" is rejected at once, and a duplicate key simply
                    // replaces the earlier value.
                    value = firstPartyDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }
        reader.endObject()
        // If the loop never saw "value", the local is still null and missingProperty is thrown.
        return PreFilledTextWithLinkDirective(
                value ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PreFilledTextWithLinkDirective?) {
        // A null top-level object is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        firstPartyDirectiveValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(PreFilledTextWithLinkDirective)") }
}
