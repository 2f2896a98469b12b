/*
 * Reads and writes ShowTermsOfSaleBlockerUIVersionedDirective as a JSON object with the keys
 * "value" and "version". Each field is read by its own adapter from the Moshi instance. fromJson
 * collects the fields in any order and skips unknown keys. It then requires both fields before it
 * builds the directive. toJson always writes "value" first and then "version".
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShowTermsOfSaleBlockerUIVersionedDirectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShowTermsOfSaleBlockerUIVersionedDirective>() {

    /**
     * The index order here must match the when branches: "value" is 0 and "version" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "version")

    private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
        moshi.adapter(
            ToggleableDirectiveValue::class.java,
            emptySet(), "value"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): ShowTermsOfSaleBlockerUIVersionedDirective {
        var value: ToggleableDirectiveValue? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = toggleableDirectiveValueAdapter.fromJson(reader)
                    // A JSON null for "value" fails at once. A repeated key overwrites the earlier
                    // value.
                    if (value == null) throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    version = stringAdapter.fromJson(reader)
                    // An empty string passes this check, because only null is rejected.
                    if (version == null) throw Util.unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their values, so newer payload fields
                    // are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in argument order. If both are absent, the error names "value"
        // first.
        return ShowTermsOfSaleBlockerUIVersionedDirective(
        value = value ?: throw Util.missingProperty("value__", "value", reader)
        ,
        version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowTermsOfSaleBlockerUIVersionedDirective?) {
        // A null directive throws here. Wrap the adapter with nullSafe() to write null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        toggleableDirectiveValueAdapter.toJson(writer, value_.value)
        // The output key order is fixed, but fromJson does not depend on it.
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = buildString(64) { append("GeneratedJsonAdapter(").append("ShowTermsOfSaleBlockerUIVersionedDirective").append(')')
    }
}
