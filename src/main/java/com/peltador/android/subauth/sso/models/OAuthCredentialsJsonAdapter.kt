/*
 * Converts OAuthCredentials to and from JSON objects through Moshi. fromJson matches each key
 * against the four names held in options, reads the value with one of two String adapters, and
 * builds the credentials only after the object closes. toJson writes the same four keys in a fixed
 * order. Only clientId is required; the other three may be absent or null.
 */
package com.peltador.android.subauth.sso.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes OAuthCredentials in the form of Moshi's generated adapters: unknown keys are skipped;
 * a property without a default that is missing fails with its name; a missing property with a
 * default takes it through the synthetic constructor, whose mask bits mark the absent ones.
 */
public class OAuthCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<OAuthCredentials>() {
    /**
     * Positions here must match the when branches in fromJson: 0 authUri, 1 clientId, 2
     * responseType, 3 scopes. selectName gives -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authUri", "clientId", "responseType", "scopes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authUri")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    override fun fromJson(reader: JsonReader): OAuthCredentials {
        var authUri: String? = null
        var clientId: String? = null
        var responseType: String? = null
        var scopes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authUri = nullableStringAdapter.fromJson(reader)
                // A JSON null for clientId fails at once, naming the key and the reader's path,
                // rather than waiting for the check after the loop.
                1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                2 -> responseType = nullableStringAdapter.fromJson(reader)
                3 -> scopes = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue passes over the whole value, nested objects and arrays included,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. An absent clientId fails here, while the other
        // three simply stay null: {"clientId":"a","x":1} yields clientId "a" with no URI, response
        // type or scopes.
        return OAuthCredentials(
            authUri = authUri,
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
            responseType = responseType,
            scopes = scopes,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OAuthCredentials?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("authUri")
        nullableStringAdapter.toJson(writer, value_.authUri)
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("responseType")
        nullableStringAdapter.toJson(writer, value_.responseType)
        writer.name("scopes")
        nullableStringAdapter.toJson(writer, value_.scopes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OAuthCredentials)"
}
