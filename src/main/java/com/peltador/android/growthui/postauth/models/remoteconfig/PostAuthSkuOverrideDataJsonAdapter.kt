/*
 * Reads and writes PostAuthSkuOverrideData as a JSON object with keys startTimeInterval,
 * endTimeInterval and sku. fromJson records each field it finds and tracks in a bit mask whether
 * sku appeared. It then builds the object either through the primary constructor or, when sku is
 * absent, through a reflectively found constructor that applies the declared default. That
 * reflective constructor is looked up once and cached in a shared field. toJson always writes all
 * three keys.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class PostAuthSkuOverrideDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostAuthSkuOverrideData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval", "endTimeInterval", "sku")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf<Annotation>(),
            "startTimeInterval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf<Annotation>(), "sku")

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PostAuthSkuOverrideData>? = null

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(PostAuthSkuOverrideData)") }

    override fun fromJson(reader: JsonReader): PostAuthSkuOverrideData? {
        var localConstructorRef = this.constructorRef
	
        reader.beginObject()
        var startTimeInterval: Long? = null
        var endTimeInterval: Long? = null
        var sku: String? = null
        // Each set bit asks for a parameter's default; bit 2 (value 4) is sku, so -1 means every
        // default is still pending.
        var mask0 = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    // An explicit JSON null throws unexpectedNull, while an absent key is caught
                    // later by missingProperty.
                    startTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
                }
                1 -> {
                    endTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
                }
                2 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                    // sku was present, so its default must not be applied
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
	    
        reader.endObject()
        var localStartTimeInterval = startTimeInterval
	
        // Only sku has a default, so clearing bit 2 is the sole way to reach this value; then
        // every field was read and the plain constructor suffices.
        if (mask0 == 0xfffffffb.toInt()) {
            localStartTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader)
            val localEndTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader)
            return PostAuthSkuOverrideData(
                localStartTimeInterval,
                localEndTimeInterval,
                sku!!
            )
        }
        
        if (localConstructorRef == null) {
            localConstructorRef =
                PostAuthSkuOverrideData::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

            this.constructorRef = localConstructorRef
        }
	
        // Example: {"startTimeInterval":10,"endTimeInterval":20} leaves mask0 at -1, so sku is
        // passed as null and the set bit makes the constructor use its declared default.
        localStartTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader)
        val localEndTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader)
        return localConstructorRef.newInstance(localStartTimeInterval, localEndTimeInterval, sku, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: PostAuthSkuOverrideData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("startTimeInterval")
        longAdapter.toJson(writer, value.startTimeInterval)
        writer.name("endTimeInterval")
        longAdapter.toJson(writer, value.endTimeInterval)
        // sku is written even when it equals its default, so output always carries all three keys.
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.endObject()
    }
}
