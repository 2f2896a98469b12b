/*
 * Converts UserPrivacyPreference to and from a JSON object keyed name, value, kind and version.
 * Reading fills four locals in a single pass over the object. Afterwards, name, value and kind
 * must be present and non-null, while version may be absent or null. Writing emits all four keys
 * in that order. Each field has its own adapter, so the format of each enum comes from whatever
 * adapter Moshi resolves for that type.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes UserPrivacyPreference in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
public class UserPrivacyPreferenceJsonAdapter(moshi: Moshi) : JsonAdapter<UserPrivacyPreference>() {
    /**
     * The position of each name is its selectName index: name 0, value 1, kind 2, version 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "kind", "version")

    private val userPrivacyPreferenceNameAdapter: JsonAdapter<UserPrivacyPreferenceName> =
        moshi.adapter(UserPrivacyPreferenceName::class.java, emptySet(), "name")

    private val userPrivacyPreferenceValueAdapter: JsonAdapter<UserPrivacyPreferenceValue> =
        moshi.adapter(UserPrivacyPreferenceValue::class.java, emptySet(), "value")

    private val userPrivacyPreferenceKindAdapter: JsonAdapter<UserPrivacyPreferenceKind> =
        moshi.adapter(UserPrivacyPreferenceKind::class.java, emptySet(), "kind")

    /**
     * Its "version" label is only for error messages; "version" is the sole field read with it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): UserPrivacyPreference {
        var name: UserPrivacyPreferenceName? = null
        var value: UserPrivacyPreferenceValue? = null
        var kind: UserPrivacyPreferenceKind? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indices 0 to 2 each fail immediately on an explicit JSON null.
                0 -> name = userPrivacyPreferenceNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> value = userPrivacyPreferenceValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                2 -> kind = userPrivacyPreferenceKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                // Version accepts null, so no check is needed; a later duplicate overwrites an
                // earlier one.
                3 -> version = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so the first missing field is the one reported; for
        // example, {"value": ..., "kind": ...} fails on name.
        return UserPrivacyPreference(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value", "value", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            version = version,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPrivacyPreference?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        userPrivacyPreferenceNameAdapter.toJson(writer, value_.name)
        writer.name("value")
        userPrivacyPreferenceValueAdapter.toJson(writer, value_.value)
        writer.name("kind")
        userPrivacyPreferenceKindAdapter.toJson(writer, value_.kind)
        writer.name("version")
        // The version key is always written, including when version is null.
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserPrivacyPreference)"
}
