/*
 * Maps ShowDataSaleOptOutDirectiveV2 to a JSON object whose only key, "value", holds a
 * DataSaleOptOutDirectiveValueV2. fromJson scans the keys, keeps the last "value" it sees and
 * checks for absence once the object has closed. toJson writes the key back through the same
 * nested adapter, so both directions use one format for the inner value.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ShowDataSaleOptOutDirectiveV2 in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
internal class ShowDataSaleOptOutDirectiveV2JsonAdapter(moshi: Moshi) : JsonAdapter<ShowDataSaleOptOutDirectiveV2>() {
    /**
     * Index 0 is the only known name; the -1 branch handles every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Built in the constructor; the "value" argument is only a label for error messages.
     */
    private val dataSaleOptOutDirectiveValueV2Adapter: JsonAdapter<DataSaleOptOutDirectiveValueV2> =
        moshi.adapter(DataSaleOptOutDirectiveValueV2::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ShowDataSaleOptOutDirectiveV2 {
        var value: DataSaleOptOutDirectiveValueV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"value": null} fails here with unexpectedNull rather than producing a
                // directive.
                0 -> value = dataSaleOptOutDirectiveValueV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops both the unknown name and its value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} reaches this point with value still null and throws missingProperty.
        return ShowDataSaleOptOutDirectiveV2(
            value = value ?: throw Util.missingProperty("value", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowDataSaleOptOutDirectiveV2?) {
        // Throws before anything reaches the writer.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        dataSaleOptOutDirectiveValueV2Adapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShowDataSaleOptOutDirectiveV2)"
}
