/*
 * Reads and writes TcfPreferenceData, which pairs required notice data with optional user TCF
 * data. fromJson collects both keys into locals, requires currentNoticeData only after the object
 * ends, and takes userTCFData as read. toJson always writes both keys in a fixed order, so the
 * output has the same shape whether or not user data exists.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes TcfPreferenceData in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
public class TcfPreferenceDataJsonAdapter(moshi: Moshi) : JsonAdapter<TcfPreferenceData>() {
    /**
     * Index 0 is "currentNoticeData" and index 1 is "userTCFData"; these numbers must match the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentNoticeData", "userTCFData")

    /**
     * Non-null adapter for the required notice data.
     */
    private val currentTCFNoticeDataAdapter: JsonAdapter<CurrentTCFNoticeData> =
        moshi.adapter(CurrentTCFNoticeData::class.java, emptySet(), "currentNoticeData")

    /**
     * Typed as nullable so a JSON null for "userTCFData" can be stored without a check.
     */
    private val nullableUserTCFDataAdapter: JsonAdapter<UserTCFData?> =
        moshi.adapter(UserTCFData::class.java, emptySet(), "userTCFData")

    override fun fromJson(reader: JsonReader): TcfPreferenceData {
        var currentNoticeData: CurrentTCFNoticeData? = null
        var userTCFData: UserTCFData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null notice fails at once; unlike the user data, it cannot be null.
                0 -> currentNoticeData = currentTCFNoticeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentNoticeData", "currentNoticeData", reader)
                // No null check: both {"userTCFData": null} and a missing key leave userTCFData
                // null.
                1 -> userTCFData = nullableUserTCFDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only currentNoticeData can trigger missingProperty; for example, {"userTCFData": {...}}
        // alone fails here.
        return TcfPreferenceData(
            currentNoticeData = currentNoticeData ?: throw Util.missingProperty("currentNoticeData", "currentNoticeData", reader),
            userTCFData = userTCFData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TcfPreferenceData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("currentNoticeData")
        currentTCFNoticeDataAdapter.toJson(writer, value_.currentNoticeData)
        writer.name("userTCFData")
        // The key is written even when userTCFData is null, with the nullable adapter deciding how
        // null is written.
        nullableUserTCFDataAdapter.toJson(writer, value_.userTCFData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TcfPreferenceData)"
}
