package com.peltador.android.subauth.sso.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LireSSOData in the form of Moshi's generated adapters: unknown keys are skipped;
 * a property without a default that is missing fails with its name; a missing property with a
 * default takes it through the synthetic constructor, whose mask bits mark the absent ones.
 */
public class LireSSODataJsonAdapter(moshi: Moshi) : JsonAdapter<LireSSOData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("oauthCredentials")

    private val oAuthCredentialsAdapter: JsonAdapter<OAuthCredentials> =
        moshi.adapter(OAuthCredentials::class.java, emptySet(), "oAuthCredentials")

    override fun fromJson(reader: JsonReader): LireSSOData {
        var oAuthCredentials: OAuthCredentials? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> oAuthCredentials = oAuthCredentialsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oAuthCredentials", "oauthCredentials", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LireSSOData(
            oAuthCredentials = oAuthCredentials ?: throw Util.missingProperty("oAuthCredentials", "oauthCredentials", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LireSSOData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("oauthCredentials")
        oAuthCredentialsAdapter.toJson(writer, value_.oAuthCredentials)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LireSSOData)"
}
