/*
 * Reads and writes SessionRefreshResponseData as a JSON object with "cookies" and "entitlements"
 * arrays, passing each element to the adapters Moshi supplies for NYTCookie and NYTEntitlement.
 * Both keys are optional: a missing key or JSON null leaves that list null, and unknown keys are
 * skipped with their values. toJson always writes both names in the same order.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * This file was generated
 *
 */
public class SessionRefreshResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionRefreshResponseData>() {
    /**
     * Index 0 is "cookies" and 1 is "entitlements", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cookies", "entitlements")

    private val nullableListOfNYTCookieAdapter: JsonAdapter<List<NYTCookie>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NYTCookie::class.java), emptySet(),
            "cookies")

    /**
     * Elements go to the adapter Moshi resolves for NYTEntitlement, and nothing here catches its
     * exceptions, so one failing element aborts the whole parse.
     */
    private val nullableListOfNYTEntitlementAdapter: JsonAdapter<List<NYTEntitlement>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NYTEntitlement::class.java), emptySet(),
            "entitlements")

    override fun fromJson(reader: JsonReader): SessionRefreshResponseData {
        reader.beginObject()
        var cookies: List<NYTCookie>? = null
        var entitlements: List<NYTEntitlement>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Last value wins for a repeated key: two "cookies" arrays leave only the second.
                0 -> cookies = nullableListOfNYTCookieAdapter.fromJson(reader)
                1 -> entitlements = nullableListOfNYTEntitlementAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SessionRefreshResponseData(
            cookies = cookies,
            entitlements = entitlements
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionRefreshResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cookies")
        nullableListOfNYTCookieAdapter.toJson(writer, value_.cookies)
        writer.name("entitlements")
        nullableListOfNYTEntitlementAdapter.toJson(writer, value_.entitlements)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SessionRefreshResponseData" + ")"
    }
}
