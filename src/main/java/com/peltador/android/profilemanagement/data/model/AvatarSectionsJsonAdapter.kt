/*
 * Converts the top-level AvatarSections object to and from JSON, where the only recognised key is
 * sections, an array of section objects. fromJson skips every other key and passes the array to a
 * Moshi list adapter for AvatarSectionEntity, so section and avatar parsing happen nested inside
 * this call. toJson writes the single key back.
 */
package com.peltador.android.profilemanagement.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AvatarSectionsJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarSections>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sections"
    )

    private val listOfAvatarSectionEntityAdapter: JsonAdapter<List<AvatarSectionEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AvatarSectionEntity::class.java),
            setOf(), "sections")

    override fun fromJson(reader: JsonReader): AvatarSections {
        var sections: List<AvatarSectionEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the sections key appears more than once, the later list replaces the earlier
                // one. A JSON null value throws unexpectedNull.
                0 -> sections = listOfAvatarSectionEntityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sections", "sections", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without sections throws missingProperty here, so {} fails instead of yielding
        // an empty list.
        return AvatarSections(sections = sections ?: throw Util.missingProperty("sections",
                "sections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvatarSections?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sections")
        listOfAvatarSectionEntityAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvatarSections)"
}
