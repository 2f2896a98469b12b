/*
 * Converts HybridTcfInfo to and from a JSON object with the keys "fides_string" and
 * "fides_disable_banner". fromJson uses mask0 to record whether the banner flag, the one tracked
 * defaulted parameter, was present. It then calls the constructor directly or through the
 * reflected defaults constructor cached in constructorRef, and toJson writes both keys.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class HybridTcfInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HybridTcfInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fides_string", "fides_disable_banner")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tcString")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "shouldFidesDisableBanner")

    @Volatile
    private var constructorRef: Constructor<HybridTcfInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HybridTcfInfo)"

    override fun fromJson(reader: JsonReader): HybridTcfInfo {
        var tcString: String? = null
        // Starts at false so the cast on the direct path never meets null. When the key is absent,
        // the constructor's default replaces this value.
        var shouldFidesDisableBanner: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // fides_string may be null or absent, and both give a null tcString.
                0 -> tcString = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A present null throws instead of falling back to the default, and only a
                    // real boolean clears bit 1.
                    shouldFidesDisableBanner = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shouldFidesDisableBanner", "fides_disable_banner", reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 clear. For example, {"fides_string":"x"} leaves mask0
        // at -1 and takes the reflective branch.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HybridTcfInfo(tcString = tcString, shouldFidesDisableBanner = shouldFidesDisableBanner as Boolean)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HybridTcfInfo> = this.constructorRef
                ?: HybridTcfInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            // With bit 1 still set, the constructor uses the default for shouldFidesDisableBanner,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(tcString, shouldFidesDisableBanner, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HybridTcfInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fides_string")
        nullableStringAdapter.toJson(writer, value_.tcString)
        writer.name("fides_disable_banner")
        booleanAdapter.toJson(writer, value_.shouldFidesDisableBanner)
        writer.endObject()
    }
}
