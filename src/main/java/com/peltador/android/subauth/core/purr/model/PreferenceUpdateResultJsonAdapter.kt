/*
 * Converts PreferenceUpdateResult to and from a JSON object with three keys, each read by a nested
 * adapter that Moshi supplies at construction. Unlike the query result adapter, it requires no
 * property. Each property starts null, is set only when its key appears, and the result is built
 * from whatever was found.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes PreferenceUpdateResult in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
internal class PreferenceUpdateResultJsonAdapter(moshi: Moshi) : JsonAdapter<PreferenceUpdateResult>() {
    /**
     * The index order here is 0 for privacyDirectives, 1 for preferences and 2 for
     * gppPreferenceData, and it must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("privacyDirectives", "preferences", "gppPreferenceData")

    private val nullablePrivacyDirectivesAdapter: JsonAdapter<PrivacyDirectives?> =
        moshi.adapter(PrivacyDirectives::class.java, emptySet(), "privacyDirectives")

    /**
     * The "preferences" key is read as one UserPrivacyPreference object, not as a list.
     */
    private val nullableUserPrivacyPreferenceAdapter: JsonAdapter<UserPrivacyPreference?> =
        moshi.adapter(UserPrivacyPreference::class.java, emptySet(), "preferences")

    private val nullableGppPreferenceDataAdapter: JsonAdapter<GppPreferenceData?> =
        moshi.adapter(GppPreferenceData::class.java, emptySet(), "gppPreferenceData")

    override fun fromJson(reader: JsonReader): PreferenceUpdateResult {
        var privacyDirectives: PrivacyDirectives? = null
        var preferences: UserPrivacyPreference? = null
        var gppPreferenceData: GppPreferenceData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check: a JSON null, if the nested adapter reads it as null, is
                // kept, just as an absent key is.
                0 -> privacyDirectives = nullablePrivacyDirectivesAdapter.fromJson(reader)
                1 -> preferences = nullableUserPrivacyPreferenceAdapter.fromJson(reader)
                2 -> gppPreferenceData = nullableGppPreferenceDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} or {"x":1}, every property stays null and the call still succeeds.
        return PreferenceUpdateResult(
            privacyDirectives = privacyDirectives,
            preferences = preferences,
            gppPreferenceData = gppPreferenceData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreferenceUpdateResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All three names are written even when a property is null; the nested adapter and the
        // writer decide how the null appears.
        writer.beginObject()
        writer.name("privacyDirectives")
        nullablePrivacyDirectivesAdapter.toJson(writer, value_.privacyDirectives)
        writer.name("preferences")
        nullableUserPrivacyPreferenceAdapter.toJson(writer, value_.preferences)
        writer.name("gppPreferenceData")
        nullableGppPreferenceDataAdapter.toJson(writer, value_.gppPreferenceData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PreferenceUpdateResult)"
}
