package com.peltador.android.growthui.games.landingpage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes BadgeDetailsData in the form of Moshi's generated adapters: unknown keys are skipped;
 * a property without a default that is missing fails with its name; a missing property with a
 * default takes it through the synthetic constructor, whose mask bits mark the absent ones.
 */
public class BadgeDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeDetailsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "isVisible")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isVisible")

    @Volatile
    private var constructorRef: Constructor<BadgeDetailsData>? = null

    override fun fromJson(reader: JsonReader): BadgeDetailsData {
        var text: String? = null
        var isVisible: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisible", "isVisible", reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            // All parameters with defaults were set.
            return BadgeDetailsData(
                text = text as String,
                isVisible = isVisible as Boolean,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BadgeDetailsData> = this.constructorRef ?: BadgeDetailsData::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                text,
                isVisible,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BadgeDetailsData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("isVisible")
        booleanAdapter.toJson(writer, value_.isVisible)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BadgeDetailsData)"
}
