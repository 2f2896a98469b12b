/*
 * Converts ScheduledMessageData to and from a JSON object with seven named fields. fromJson
 * matches each name against options by index, reads the value with one of three child adapters and
 * clears that field's bit in mask0. When all seven fields were present it calls the primary
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor with the mask, so
 * parameters whose bit is still set take their declared defaults; that constructor is looked up
 * reflectively once and cached in constructorRef. toJson writes every field in the same fixed
 * order.
 */
package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ScheduledMessageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScheduledMessageData>() {
    /**
     * Position in this list is the index selectName returns and the bit number in mask0, so
     * reordering the names means changing the when branches and their masks with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval", "endTimeInterval",
        "text", "valueProp", "cta", "headline", "subheadline")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "startTimeInterval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "valueProp")

    /**
     * Volatile so a constructor cached by one thread is visible to others; two threads may both
     * look it up and each store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduledMessageData>? = null

    override fun fromJson(reader: JsonReader): ScheduledMessageData {
        // Bit n stays set until field n is read. Example: reading only startTimeInterval and text
        // clears bits 0 and 2, leaving -6, so the five other parameters take their defaults.
        var mask0 = -1
        var startTimeInterval: Long? = 0L
        var endTimeInterval: Long? = 0L
        var text: String? = null
        var valueProp: String? = null
        var cta: String? = null
        var headline: String? = null
        var subheadline: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field is rejected through Util.unexpectedNull,
                    // whose error names the field and the reader's path.
                    startTimeInterval = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)

                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    endTimeInterval = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)

                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    text = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("text", "text", reader)

                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // The bit is cleared even for an explicit null, so a present null overrides
                    // the parameter's default rather than falling back to it.
                    valueProp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    cta = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    subheadline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
            }
        }
        reader.endObject()
        // -0x80 is all ones with the low seven bits cleared, meaning each of the seven fields
        // appeared at least once; a repeated key just overwrites the earlier value.
        if (mask0 == -0x80) {
            // All parameters with defaults are set, invoke the constructor directly
            return ScheduledMessageData(
                startTimeInterval = startTimeInterval!!,
                endTimeInterval = endTimeInterval!!,
                text = text!!,
                valueProp = valueProp,
                cta = cta,
                headline = headline,
                subheadline = subheadline
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ScheduledMessageData::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which arguments to replace with defaults, and
            // the trailing null fills the DefaultConstructorMarker slot; values passed for
            // defaulted parameters, such as the 0L placeholders, are ignored.
            return localConstructor.newInstance(
                startTimeInterval,
                endTimeInterval,
                text,
                valueProp,
                cta,
                headline,
                subheadline,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ScheduledMessageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Optional fields are handed to the writer even when null; whether a null property appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("startTimeInterval")
        longAdapter.toJson(writer, value_.startTimeInterval)
        writer.name("endTimeInterval")
        longAdapter.toJson(writer, value_.endTimeInterval)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("valueProp")
        nullableStringAdapter.toJson(writer, value_.valueProp)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("subheadline")
        nullableStringAdapter.toJson(writer, value_.subheadline)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter").append('(').append("ScheduledMessageData").append(')')
    }
}
