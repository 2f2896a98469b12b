/*
 * Converts ValuePropData to and from a JSON object with the keys title, text and icon. Reading
 * matches each key through options, decodes it with one shared string adapter and clears that
 * key's bit in mask0. Writing always emits all three keys. When any key is missing, the Kotlin
 * defaults constructor is looked up by reflection and cached in constructorRef for later reads.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValuePropDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValuePropData>() {
    /**
     * The index order here (title 0, text 1, icon 2) must match the branches of the when in
     * fromJson.
     */
    private val options: Options = Options.of("title", "text", "icon")

    /**
     * One String adapter serves all three properties because they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
            append("ValuePropData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ValuePropData {
        reader.beginObject()
        var title: String? = null
        var text: String? = null
        var icon: String? = null
        // Starts as all ones. Each key that is read clears its own bit (1, 2 or 4), so any bit
        // still set marks a parameter that needs its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for title fails with an exception instead of falling back to the
                    // default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is binary ...11000, with all three low bits cleared, so every key appeared. With only
        // title and icon present, mask0 ends as -6 and the bit for text (2) stays set.
        return if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            ValuePropData(
                title = title as String,
                text = text as String,
                icon = icon as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ValuePropData> =
                this.constructorRef ?: ValuePropData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                title, text, icon,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValuePropData?) {
        if (value_ == null) {
            // Nullable values must be wrapped with nullSafe(), because this adapter itself never
            // writes JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Concurrent first
     * reads may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ValuePropData>? = null
}
