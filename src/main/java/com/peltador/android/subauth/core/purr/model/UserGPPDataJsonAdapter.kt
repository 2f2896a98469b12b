/*
 * Converts UserGPPData to and from a JSON object with two required keys, encodedString and
 * mobileData, using Moshi. Reading walks the object key by key, hands each known name to its
 * delegate adapter and records it in a bitmask, then builds the object only if both keys were
 * seen. Writing emits both keys in a fixed order through the same delegates.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserGPPDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserGPPData>() {
    /**
     * The position in this list is what selectName returns: 0 for encodedString, 1 for mobileData,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("encodedString", "mobileData")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "encodedString")
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet<Annotation>(), "mobileData")
    override fun fromJson(reader: JsonReader): UserGPPData {
        reader.beginObject()
        // Bit 0x1 marks encodedString as read and bit 0x2 marks mobileData, so 0x3 means both are
        // present.
        var seen0 = 0
        var encodedString: String? = null
        var mobileData: Map<String, Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader on the next key, so
                    // unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of leaving the field unset; if the
                    // key appears twice, the later value wins.
                    encodedString = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encodedString", "encodedString", reader)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    mobileData = this.mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileData", "mobileData", reader)
                    seen0 = seen0 or 0x2
                }
            }
        }
        reader.endObject()
        // Example: {"encodedString":"x"} leaves seen0 at 0x1, so the else branch throws
        // missingProperty for mobileData.
        return if (seen0 == 0x3) {
            UserGPPData(
                    encodedString!!,
                    mobileData!!
            )
        } else {
            // Each key is checked in turn, so the error names the first missing key, encodedString
            // before mobileData.
            val tmpencodedString = encodedString
            val tmpmobileData = mobileData
            UserGPPData(
                    encodedString = tmpencodedString ?: throw Util.missingProperty("encodedString", "encodedString", reader),
                    mobileData = tmpmobileData ?: throw Util.missingProperty("mobileData", "mobileData", reader)
            )
        }
    }

    /**
     * A null value throws; callers that need to write null must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: UserGPPData?) {
        (value_
        ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("encodedString")
        this.stringAdapter.toJson(writer, value_.encodedString)
        writer.name("mobileData")
        this.mapOfStringNullableAnyAdapter.toJson(writer, value_.mobileData)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserGPPData")
        append(')')
    }
}
