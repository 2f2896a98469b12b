/*
 * Converts QueryPrivacyDirectivesResult to and from a JSON object whose three keys are all
 * required, each read by a non-null adapter that Moshi supplies at construction. fromJson rejects
 * an explicit null as soon as it is read. A missing key is noticed only after the object closes,
 * when the constructor arguments are checked in order.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes QueryPrivacyDirectivesResult in the form of Moshi's generated adapters: unknown keys are skipped;
 * a non-null property that is missing or null fails with the property's name.
 */
internal class QueryPrivacyDirectivesResultJsonAdapter(moshi: Moshi) : JsonAdapter<QueryPrivacyDirectivesResult>() {
    /**
     * This shares the privacyDirectives and gppPreferenceData keys with
     * PreferenceUpdateResultJsonAdapter, but here tcfPreferenceData takes the place of preferences
     * and no key may be absent.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("privacyDirectives", "tcfPreferenceData", "gppPreferenceData")

    /**
     * These adapters are declared non-null, unlike the nullable adapters that
     * PreferenceUpdateResultJsonAdapter uses for the same classes.
     */
    private val privacyDirectivesAdapter: JsonAdapter<PrivacyDirectives> =
        moshi.adapter(PrivacyDirectives::class.java, emptySet(), "privacyDirectives")

    private val tcfPreferenceDataAdapter: JsonAdapter<TcfPreferenceData> =
        moshi.adapter(TcfPreferenceData::class.java, emptySet(), "tcfPreferenceData")

    private val gppPreferenceDataAdapter: JsonAdapter<GppPreferenceData> =
        moshi.adapter(GppPreferenceData::class.java, emptySet(), "gppPreferenceData")

    override fun fromJson(reader: JsonReader): QueryPrivacyDirectivesResult {
        var privacyDirectives: PrivacyDirectives? = null
        var tcfPreferenceData: TcfPreferenceData? = null
        var gppPreferenceData: GppPreferenceData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"privacyDirectives":null,...}, this throws immediately, and the later keys
                // are never read.
                0 -> privacyDirectives = privacyDirectivesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyDirectives", "privacyDirectives", reader)
                1 -> tcfPreferenceData = tcfPreferenceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tcfPreferenceData", "tcfPreferenceData", reader)
                // A repeated key keeps its last value. An empty privacyDirectives object passes,
                // since only absence or null fails.
                2 -> gppPreferenceData = gppPreferenceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gppPreferenceData", "gppPreferenceData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked top to bottom, so {"privacyDirectives":{}} fails naming
        // tcfPreferenceData, and {} fails naming privacyDirectives.
        return QueryPrivacyDirectivesResult(
            privacyDirectives = privacyDirectives ?: throw Util.missingProperty("privacyDirectives", "privacyDirectives", reader),
            tcfPreferenceData = tcfPreferenceData ?: throw Util.missingProperty("tcfPreferenceData", "tcfPreferenceData", reader),
            gppPreferenceData = gppPreferenceData ?: throw Util.missingProperty("gppPreferenceData", "gppPreferenceData", reader),
        )
    }

    /**
     * The values are non-null by type, and the three keys are written in options order through the
     * nested adapters.
     */
    override fun toJson(writer: JsonWriter, value_: QueryPrivacyDirectivesResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("privacyDirectives")
        privacyDirectivesAdapter.toJson(writer, value_.privacyDirectives)
        writer.name("tcfPreferenceData")
        tcfPreferenceDataAdapter.toJson(writer, value_.tcfPreferenceData)
        writer.name("gppPreferenceData")
        gppPreferenceDataAdapter.toJson(writer, value_.gppPreferenceData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QueryPrivacyDirectivesResult)"
}
