/*
 * Maps EntitlementsValueMetaData to and from a JSON object whose only known key, capabilities, is
 * delegated to the capabilities adapter that Moshi supplies at construction. Parsing tracks with a
 * one-bit mask whether that key appeared. The mask decides between the direct constructor and a
 * reflective call that lets Kotlin apply the default.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class EntitlementsValueMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntitlementsValueMetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capabilities")

    private val nullableEntitlementCapabilitiesMetaDataAdapter: JsonAdapter<EntitlementCapabilitiesMetaData?> =
        moshi.adapter(
            EntitlementCapabilitiesMetaData::class.java,
            emptySet(),
            "capabilities"
        )

    /**
     * Cached default-argument constructor. It is volatile so that a reference stored by one thread
     * is seen by others; concurrent first lookups just store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EntitlementsValueMetaData>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("EntitlementsValueMetaData").append(')')
    }

    override fun fromJson(reader: JsonReader): EntitlementsValueMetaData {
        var capabilities: EntitlementCapabilitiesMetaData? = null
        // Bit 0 set means capabilities was not read and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    capabilities = nullableEntitlementCapabilitiesMetaDataAdapter.fromJson(reader)
                    // After this the mask is -2, which selects the direct constructor below.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            EntitlementsValueMetaData(
                capabilities
            )
        } else {
            val localConstructor: Constructor<EntitlementsValueMetaData> =
                constructorRef ?: EntitlementsValueMetaData::class.java.getDeclaredConstructor(
                    EntitlementCapabilitiesMetaData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                capabilities,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntitlementsValueMetaData?) {
        if (value_ == null) {
            // A null top-level value is refused rather than written, so callers who need null must
            // wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capabilities")
        nullableEntitlementCapabilitiesMetaDataAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }
}
