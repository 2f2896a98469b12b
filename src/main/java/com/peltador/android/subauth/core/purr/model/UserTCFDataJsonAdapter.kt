/*
 * Reads and writes UserTCFData as an object with two required string keys, tcString and
 * noticeVersion. A single string adapter serves both fields. fromJson gathers them in one pass and
 * checks for absence only after the object ends. toJson writes tcString first and noticeVersion
 * second.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes UserTCFData in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
public class UserTCFDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserTCFData>() {
    /**
     * tcString is index 0 and noticeVersion is index 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tcString", "noticeVersion")

    /**
     * Shared by both fields; the "tcString" label appears only in Moshi's messages, and
     * noticeVersion errors supply their own names.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tcString")

    override fun fromJson(reader: JsonReader): UserTCFData {
        var tcString: String? = null
        var noticeVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tcString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tcString", "tcString", reader)
                // Same null rule as tcString: an explicit null fails here rather than being
                // stored.
                1 -> noticeVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noticeVersion", "noticeVersion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing tcString is checked and reported before a missing noticeVersion.
        return UserTCFData(
            tcString = tcString ?: throw Util.missingProperty("tcString", "tcString", reader),
            noticeVersion = noticeVersion ?: throw Util.missingProperty("noticeVersion", "noticeVersion", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserTCFData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tcString")
        stringAdapter.toJson(writer, value_.tcString)
        writer.name("noticeVersion")
        // Both values are non-null strings, so the output always contains two string values.
        stringAdapter.toJson(writer, value_.noticeVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserTCFData)"
}
