/*
 * Converts ValuePropData to and from JSON objects with title, text and icon keys, using Moshi's
 * string adapter for each value. While reading, a bitmask records which keys were seen. When all
 * three are present, the constructor is called directly. Otherwise the Kotlin defaults constructor
 * is found by reflection once, cached, and given the mask, so absent fields get their declared
 * defaults.
 */
package com.peltador.android.growthui.common.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ValuePropDataJsonAdapter(moshi: Moshi) : JsonAdapter<ValuePropData>() {

    private val options = JsonReader.Options.of("title", "text", "icon")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")
    override fun toString(): String = "GeneratedJsonAdapter(ValuePropData)"

    override fun fromJson(reader: JsonReader): ValuePropData {
        var title: String? = null
        var text: String? = null
        var icon: String? = null
        reader.beginObject()
        // Starts with every bit set; clearing bit 0, 1 or 2 marks title, text or icon as read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a known key throws instead of falling back to the
                    // default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning all keys were read; if only title was
        // read, the mask is -2.
        if (mask == -8) {
            @Suppress("UNCHECKED_CAST")
            return ValuePropData(
                title = title as String,
                text = text as String,
                icon = icon as String,
            )
        } else {
            val constructor = this.constructorRef ?: ValuePropData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Bits still set in the mask tell the constructor to use defaults for those
            // parameters, so their null arguments are ignored; the trailing null fills the marker
            // parameter.
            return constructor.newInstance(title, text, icon, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ValuePropData?) {
        value?.let {
            writer.beginObject()
            writer.name("title")
            stringAdapter.toJson(writer, it.title)
            writer.name("text")
            stringAdapter.toJson(writer, it.text)
            writer.name("icon")
            stringAdapter.toJson(writer, it.icon)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    /**
     * Volatile so other threads see a cached constructor; if two threads race, the reflective
     * lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ValuePropData>? = null
}
