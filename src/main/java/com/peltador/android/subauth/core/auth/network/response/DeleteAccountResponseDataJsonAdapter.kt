/*
 * Reads and writes DeleteAccountResponseData as a JSON object with the single key "text", skipping
 * any other keys when reading. fromJson uses a bit mask to record whether "text" appeared. If it
 * did, the normal constructor is called. Otherwise a cached reflective default-argument
 * constructor receives the mask so the class's own default for text applies.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteAccountResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteAccountResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<com.peltador.android.subauth.core.auth.network.response.DeleteAccountResponseData?>? =
        null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DeleteAccountResponseData? {
        var text: String? = null
        // Each set bit marks a parameter not yet seen; -1 starts with all bits set, and bit 0
        // stands for text.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, so once text is read mask0 becomes 0xfffffffe, that is -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (mask0 == 0xfffffffe.toInt()) {
            DeleteAccountResponseData(
                text = text
            )
        } else {
            // Reached when text was absent and the mask is still -1; the synthetic constructor
            // takes the mask plus a marker argument and fills text from its declared default.
            val localConstructor: Constructor<com.peltador.android.subauth.core.auth.network.response.DeleteAccountResponseData?> =
                this.constructorRef ?: DeleteAccountResponseData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType, // mask
                    Util.DEFAULT_CONSTRUCTOR_MARKER // null
                )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                text, // text
                mask0, // mask
                null
            ) // null
        }
    }

    override fun toJson(writer: JsonWriter, value: DeleteAccountResponseData?) {
        // Writing null is refused here; callers must wrap the adapter with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteAccountResponseData)"
}
