/*
 * Converts PostAuthUrgencyMessageData to and from JSON objects. fromJson collects each recognised
 * key into a nullable local and tracks which defaulted parameter was supplied in a bit mask. It
 * then builds the object with the plain constructor or, when header is absent, with the reflective
 * defaults constructor cached in constructorRef. The start and end times are required, and header
 * is optional. toJson always writes all three keys.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Reads and writes PostAuthUrgencyMessageData by name, so the field order in the JSON does not
 * matter.
 */
internal class PostAuthUrgencyMessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostAuthUrgencyMessageData>() {
    /**
     * selectName returns the index of a key in this list: 0 is startTimeInterval, 1 is
     * endTimeInterval and 2 is header. It returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval", "endTimeInterval", "header")

    /**
     * This one Long adapter reads and writes both time fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf<Annotation>(),
            "startTimeInterval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf<Annotation>(), "header")

    /**
     * Caches the reflective constructor so getDeclaredConstructor runs only until one lookup is
     * stored. If two threads race, both look it up and both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PostAuthUrgencyMessageData>? = null

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(PostAuthUrgencyMessageData)") }

    override fun fromJson(reader: JsonReader): PostAuthUrgencyMessageData? {
        // The method reads the field once and uses this local snapshot throughout.
        var localConstructorRef = this.constructorRef
	
        reader.beginObject()
        var startTimeInterval: Long? = null
        var endTimeInterval: Long? = null
        var header: String? = null
        // Each cleared bit marks a parameter that was supplied, and bit 2 (0x4) is header.
        var mask0 = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    // An explicit JSON null fails here with the property and key names. An absent
                    // key leaves the local null, and missingProperty reports it after the loop.
                    startTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
                }
                1 -> {
                    endTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
                }
                2 -> {
                    // Same null rule as the times. The mask bit is cleared only after header is
                    // assigned.
                    header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header", reader)
                    // header was present, so its default must not be applied
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
	    
        reader.endObject()
        var localStartTimeInterval = startTimeInterval
	
        // If every bit except header's is still set, header was read, so the plain constructor works
        // without reflection.
        if (mask0 == 0xfffffffb.toInt()) {
            // For example, {"startTimeInterval":1,"endTimeInterval":2,"header":"x"} gives -1 and
            // 0xfffffffb, which equals 0xfffffffb. That reaches this branch, and header!! holds
            // because the bit is cleared only after assignment.
            localStartTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader)
            val localEndTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader)
            return PostAuthUrgencyMessageData(
                localStartTimeInterval,
                localEndTimeInterval,
                header!!
            )
        }
        
        // When header is absent, the synthetic defaults constructor takes the mask and applies "" for
        // header.
        if (localConstructorRef == null) {
            // Looks up the synthetic signature (long, long, String, int mask,
            // DefaultConstructorMarker) that the constructor with defaults exposes.
            localConstructorRef =
                PostAuthUrgencyMessageData::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

            this.constructorRef = localConstructorRef
        }
	
        // Required fields are checked after the lookup. If both are missing, the error names
        // startTimeInterval first.
        localStartTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader)
        val localEndTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader)
        // header is null here and its mask bit stays set, so the constructor fills in the default.
        // The marker argument is null.
        return localConstructorRef.newInstance(localStartTimeInterval, localEndTimeInterval, header, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: PostAuthUrgencyMessageData?) {
        if (value == null) {
            // Null values are rejected, so a nullable field needs this adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, so reading this output back always takes the plain constructor
        // path.
        writer.beginObject()
        writer.name("startTimeInterval")
        longAdapter.toJson(writer, value.startTimeInterval)
        writer.name("endTimeInterval")
        longAdapter.toJson(writer, value.endTimeInterval)
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.endObject()
    }
}
