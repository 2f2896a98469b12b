/*
 * Parses and writes NYTCookie objects, matching cipheredValue, name and value by their index in
 * options. Both string keys share one String adapter and are required. The optional value key goes
 * to the EntitlementsValueMetaData adapter and is tracked in a bitmask. After the object closes,
 * the required fields are checked, and the mask selects either the direct constructor or a cached
 * reflective default-argument constructor.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NYTCookieJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NYTCookie>() {
    /**
     * Option indexes 0, 1 and 2 are what the when branches in fromJson match, so the key order
     * here must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cipheredValue", "name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "value"
    )

    private val nullableEntitlementsValueMetaDataAdapter: JsonAdapter<EntitlementsValueMetaData?> =
        moshi.adapter(
            EntitlementsValueMetaData::class.java,
            emptySet(), "entitlementsValue"
        )

    @Volatile
    private var constructorRef: Constructor<NYTCookie>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("NYTCookie").append(')')
    }

    override fun fromJson(reader: JsonReader): NYTCookie {
        var value__: String? = null
        var id: String? = null
        var entitlementsValue: EntitlementsValueMetaData? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value__ = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails at once here, while a key that
                    // never appears is reported as missing after endObject.
                    if (value__ == null) {
                        throw Util.unexpectedNull(
                            "value__",
                            "cipheredValue", reader
                        )
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "name", reader)
                    }
                }
                2 -> {
                    entitlementsValue =
                        nullableEntitlementsValueMetaDataAdapter.fromJson(reader)
                    // entitlementsValue is the third constructor parameter, so bit 2 is cleared:
                    // -1 and 0xfffffffb gives -5.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only -5 means the value key was read. Bits 0 and 1 stay set in every case, because the
        // two strings have no defaults and are never tracked.
        return if (mask0 == -0x05) {
            NYTCookie(
                value__ ?: throw Util.missingProperty(
                    "value__", "cipheredValue", reader
                ),
                id ?: throw Util.missingProperty("id", "name", reader),
                entitlementsValue
            )
        } else {
            val localConstructor: Constructor<NYTCookie> = this.constructorRef ?:
                NYTCookie::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    EntitlementsValueMetaData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Mask -1 here means value was absent, so the default-argument constructor supplies
            // null for entitlementsValue; the final null fills the marker parameter.
            localConstructor.newInstance(
                value__ ?: throw Util.missingProperty(
                    "value__", "cipheredValue", reader
                ),
                id ?: throw Util.missingProperty("id", "name", reader),
                entitlementsValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NYTCookie?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cipheredValue")
        stringAdapter.toJson(writer, value_.value)
        writer.name("name")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableEntitlementsValueMetaDataAdapter.toJson(writer, value_.entitlementsValue)
        writer.endObject()
    }
}
