/*
 * Converts AvatarSectionEntity to and from a JSON object holding a user_facing_name string and an
 * avatars array. Names are matched through a prebuilt options table, so unknown keys are skipped
 * and a repeated key keeps its last value. The avatars array is handed to a Moshi list adapter for
 * List<AvatarEntity>, which parses each element. toJson writes the two keys in a fixed order.
 */
package com.peltador.android.profilemanagement.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AvatarSectionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarSectionEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_facing_name",
        "avatars")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(), "name")

    /**
     * This adapter is built from a parameterized List<AvatarEntity> type, so each array element
     * goes through the adapter Moshi supplies for AvatarEntity.
     */
    private val listOfAvatarEntityAdapter: JsonAdapter<List<AvatarEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AvatarEntity::class.java),
            setOf(), "avatars")

    override fun fromJson(reader: JsonReader): AvatarSectionEntity {
        var name: String? = null
        var avatars: List<AvatarEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "user_facing_name", reader)

                1 -> avatars = listOfAvatarEntityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("avatars", "avatars", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty avatars array is accepted. Only a missing key throws missingProperty, and an
        // explicit null has already thrown unexpectedNull.
        return AvatarSectionEntity(
            name = name ?: throw Util.missingProperty("name", "user_facing_name", reader),
            avatars =  avatars ?: throw Util.missingProperty("avatars",
               "avatars", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvatarSectionEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_facing_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatars")
        listOfAvatarEntityAdapter.toJson(writer, value_.avatars)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvatarSectionEntity)"
}
