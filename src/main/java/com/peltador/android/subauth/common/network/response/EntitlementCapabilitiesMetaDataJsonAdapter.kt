/*
 * Reads and writes EntitlementCapabilitiesMetaData with Moshi. The entitlements array is passed to
 * a list adapter that the Moshi instance supplies at construction. fromJson records in a bitmask
 * whether the key was seen, then picks either the plain constructor or Kotlin's default-argument
 * constructor, which it reaches through reflection and caches. toJson always writes the single
 * entitlements key.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class EntitlementCapabilitiesMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntitlementCapabilitiesMetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entitlements")

    private val nullableListOfNYTEntitlementAdapter: JsonAdapter<List<NYTEntitlement>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NYTEntitlement::class.java
            ),
            emptySet(),
            "entitlements"
        )

    @Volatile
    private var constructorRef: Constructor<EntitlementCapabilitiesMetaData>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EntitlementCapabilitiesMetaData").append(')')
    }

    override fun fromJson(reader: JsonReader): EntitlementCapabilitiesMetaData {
        var entitlements: List<NYTEntitlement>? = null
        // All bits set means every defaulted parameter still needs its default; bit 0 stands for
        // entitlements.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    entitlements = nullableListOfNYTEntitlementAdapter.fromJson(reader)
                    // Clears bit 0: -1 and 0xfffffffe gives -2, even when the JSON value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            EntitlementCapabilitiesMetaData(
                entitlements
            )
        } else {
            // Reached only when the key was absent, leaving mask -1, so the default-argument
            // constructor fills entitlements with its default of null. The trailing null is the
            // marker argument, and the constructor is looked up once and kept in constructorRef.
            val localConstructor: Constructor<EntitlementCapabilitiesMetaData> =
                constructorRef ?: EntitlementCapabilitiesMetaData::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                entitlements,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntitlementCapabilitiesMetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entitlements")
        nullableListOfNYTEntitlementAdapter.toJson(writer, value_.entitlements)
        writer.endObject()
    }
}
