/*
 * Converts ComparisonValuePropData to and from JSON objects with Moshi, reading and writing its
 * four string properties through one shared string adapter. fromJson collects values into locals
 * and records in a bit mask which keys appeared. When all four appeared it calls the primary
 * constructor; otherwise it calls the default-argument constructor, found once by reflection and
 * cached, so absent properties take their declared defaults. toJson always writes all four names
 * in a fixed order.
 */
package com.peltador.android.growthui.games.landingpage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ComparisonValuePropDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ComparisonValuePropData>() {
    /**
     * The order of keys here fixes the indexes selectName returns, from 0 for headline to 3 for
     * gamesColumn.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "headline",
            "subHeadline",
            "freeColumn",
            "gamesColumn",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "headline",
        )

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ComparisonValuePropData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ComparisonValuePropData)"

    override fun fromJson(reader: JsonReader): ComparisonValuePropData {
        var headline: String? = null
        var subHeadline: String? = null
        var freeColumn: String? = null
        var gamesColumn: String? = null
        // All bits set means every property still needs its default; each key that is read clears
        // its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than falling back to the
                    // default.
                    headline =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("headline", "headline", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    subHeadline =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subHeadline", "subHeadline", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    freeColumn =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("freeColumn", "freeColumn", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    gamesColumn =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gamesColumn", "gamesColumn", reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key was read, so the non-null
        // assertions below hold.
        if (mask == -16) {
            return ComparisonValuePropData(
                headline = headline!!,
                subHeadline = subHeadline!!,
                freeColumn = freeColumn!!,
                gamesColumn = gamesColumn!!,
            )
        } else {
            // Example: if only headline is present, mask is -2, so the bits for the other three
            // tell the constructor to use their defaults and ignore the nulls passed in.
            val constructor =
                this.constructorRef
                    ?: ComparisonValuePropData::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            this.constructorRef = it
                        }
            return constructor.newInstance(
                headline,
                subHeadline,
                freeColumn,
                gamesColumn,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ComparisonValuePropData?,
    ) {
        // Null values are refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value.headline)
        writer.name("subHeadline")
        stringAdapter.toJson(writer, value.subHeadline)
        writer.name("freeColumn")
        stringAdapter.toJson(writer, value.freeColumn)
        writer.name("gamesColumn")
        stringAdapter.toJson(writer, value.gamesColumn)
        writer.endObject()
    }

}
