/*
 * Reads and writes the metadata object, whose two string fields, contract and version, are both
 * required. fromJson matches each key against a fixed option list, keeps the last value seen for
 * each key, and builds the result only after the object closes. toJson always writes both keys in
 * the same order.
 */
package com.peltador.android.subauth.sso.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MetaData").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("contract", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(), "contract")

    override fun fromJson(reader: JsonReader): MetaData {
        var contract: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options: 0 for contract, 1 for version, and -1 for
            // any other key.
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once rather than being treated as absent.
                0 -> contract = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contract", "contract", reader)
                1 -> version = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared fail here, so an object such as {"contract":"a"} is rejected
        // for lacking version.
        return MetaData(
                contract = contract ?: throw Util.missingProperty("contract", "contract", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contract")
        stringAdapter.toJson(writer, value_.contract)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
