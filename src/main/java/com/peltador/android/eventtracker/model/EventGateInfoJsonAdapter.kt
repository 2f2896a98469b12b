/*
 * Converts EventGateInfo to and from JSON by hand, in the style of Moshi's generated adapters. The
 * delegate adapters for each field type are fetched once from the Moshi instance at construction
 * and shared by both directions. Reading accepts keys in any order and skips unknown keys. It
 * throws on an explicit null, or when tid, event_type or data is missing, while
 * includeNativeAppUser may be absent. Writing emits all four keys in a fixed order.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventGateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EventGateInfo>() {
    /**
     * The index order here is what the when branches in fromJson match on: 0 is tid, 1 is
     * event_type, 2 is data and 3 is includeNativeAppUser.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tid", "event_type", "data", "includeNativeAppUser")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "teamIdValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kindValue")

    /**
     * Any::class.javaObjectType resolves to Object, so map values decode to Moshi's default types;
     * for example, JSON numbers become Double.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.javaObjectType
        ), emptySet(), "data"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "includeNativeAppUser")

    override fun fromJson(reader: JsonReader): EventGateInfo {
        var teamIdValue: Int? = null
        var kindValue: String? = null
        var data_: Map<String, Any?>? = null
        // This starts at false, matching the constructor default, so an absent key leaves it false
        // and no missing-property check is made for it.
        var includeNativeAppUser = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> teamIdValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "teamIdValue",
                    "tid",
                    reader
                )
                1 -> kindValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("kindValue", "event_type", reader)
                2 -> data_ = mapOfStringNullableAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                3 -> includeNativeAppUser = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("includeNativeAppUser", "includeNativeAppUser", reader)
                -1 -> {
                    // selectName returned -1 for a key that is not in options, so the name and its
                    // value are both consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-field checks run only after endObject, so {"tid":1,"data":{}} is read in
        // full and then throws for the missing event_type.
        if (teamIdValue == null) {
            throw Util.missingProperty("teamIdValue", "tid", reader)
        }
        if (kindValue == null) {
            throw Util.missingProperty("kindValue", "event_type", reader)
        }
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return EventGateInfo(
            teamIdValue = teamIdValue,
            kindValue = kindValue,
            data = data_,
            includeNativeAppUser = includeNativeAppUser
        )
    }

    override fun toJson(writer: JsonWriter, value: EventGateInfo?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null; the caller must wrap the
            // adapter with nullSafe() to get that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tid")
        intAdapter.toJson(writer, value.teamIdValue)
        writer.name("event_type")
        stringAdapter.toJson(writer, value.kindValue)
        writer.name("data")
        mapOfStringNullableAnyAdapter.toJson(writer, value.data)
        writer.name("includeNativeAppUser")
        booleanAdapter.toJson(writer, value.includeNativeAppUser)
        writer.endObject()
    }

    /**
     * A capacity of 35 fits the fixed text exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "EventGateInfo" is 13 and ")" is 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EventGateInfo").append(')')
    }
}
