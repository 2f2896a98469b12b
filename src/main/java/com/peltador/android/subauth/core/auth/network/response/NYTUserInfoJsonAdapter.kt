/*
 * Reads and writes NYTUserInfo as a JSON object with the keys email and userId, passing each value
 * to a String or primitive long adapter from Moshi. fromJson collects both values in nullable
 * locals and rejects an explicit null as soon as it is read. After the object closes, it rejects
 * any key that never appeared, so a returned object always has both fields. toJson writes the two
 * keys in a fixed order.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NYTUserInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NYTUserInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email",
            "userId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "userId")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NYTUserInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): NYTUserInfo {
        var email: String? = null
        var userId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, with an error that names both the property
                    // and the JSON key. Without this check, the missing-key check below would
                    // wrongly report it as absent.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so the keys may arrive in any order. For
        // {"email":"a"}, the email check passes and the userId check throws.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        return NYTUserInfo(
                email = email,
                userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value_: NYTUserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
