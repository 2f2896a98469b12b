/*
 * Maps the JSON object {"noticeVersion": ...} to CurrentTCFNoticeData and back, using Moshi's
 * String adapter for the one field. The reader loop records noticeVersion whenever its key appears
 * and skips every other key. The required-value check runs only after endObject.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes CurrentTCFNoticeData in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
public class CurrentTCFNoticeDataJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentTCFNoticeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("noticeVersion")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "noticeVersion")

    override fun fromJson(reader: JsonReader): CurrentTCFNoticeData {
        var noticeVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only null is rejected here; for {"noticeVersion":"a","noticeVersion":"b"} the
                // result holds "b", since the later key overwrites the earlier one.
                0 -> noticeVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noticeVersion", "noticeVersion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking the key, such as {"version":"a"}, is fully consumed before this check
        // fails.
        return CurrentTCFNoticeData(
            noticeVersion = noticeVersion ?: throw Util.missingProperty("noticeVersion", "noticeVersion", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentTCFNoticeData?) {
        // Only one key is written, so toJson(fromJson(x)) drops any extra keys that x had.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("noticeVersion")
        stringAdapter.toJson(writer, value_.noticeVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CurrentTCFNoticeData)"
}
