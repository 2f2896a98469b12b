/*
 * Turns one JSON object describing a scheduled All Access urgency message into
 * AllAccessUrgencyMessageData, and turns it back into JSON, mapping the keys text and
 * sub_headline_text onto headline and subHeadline. fromJson reads each known key into a local,
 * requires both time intervals, and allows headline, subHeadline and urgencyMessage to be absent.
 * A bit mask tracks which of those three arrived, and its final value picks the direct constructor
 * or a reflective one that supplies the class defaults. urgencyMessage is the only property that
 * may be JSON null.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.peltador.android.growthui.common.models.remoteconfig.ScheduledContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes AllAccessUrgencyMessageData in the form of Moshi's generated adapters: unknown keys are skipped;
 * a property without a default that is missing fails with its name; a missing property with a
 * default takes it through the synthetic constructor, whose mask bits mark the absent ones.
 */
public class AllAccessUrgencyMessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<AllAccessUrgencyMessageData>() {
    /**
     * Each key's position here is the number selectName returns, so the when branches below follow
     * this order; the JSON names are matched, not the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_time_interval", "end_time_interval", "text", "sub_headline_text", "urgency_message")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "startTimeInterval")

    /**
     * Shared by headline and subHeadline; a JSON null read through it is turned into an
     * unexpectedNull failure by the branches below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "headline")

    /**
     * Here a JSON null is kept as a null value rather than rejected, unlike in the headline and
     * subHeadline branches.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "urgencyMessage")

    @Volatile
    private var constructorRef: Constructor<AllAccessUrgencyMessageData>? = null

    override fun fromJson(reader: JsonReader): AllAccessUrgencyMessageData {
        var startTimeInterval: Long? = null
        var endTimeInterval: Long? = null
        var headline: String? = null
        var subHeadline: String? = null
        var urgencyMessage: String? = null
        // All bits start set. Bits 2, 3 and 4 are cleared when headline, subHeadline and
        // urgencyMessage are read; bits 0 and 1 never change, because the intervals are required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeInterval", "start_time_interval", reader)
                1 -> endTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTimeInterval", "end_time_interval", reader)
                2 -> {
                    headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline", "text", reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    subHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHeadline", "sub_headline_text", reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // An explicit null still clears bit 4, so the property becomes null. Only an
                    // absent key leaves the bit set and takes the class default.
                    urgencyMessage = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -29 is -1 with 0x1C cleared, meaning all three keys that have defaults appeared. With
        // text and sub_headline_text present but urgency_message absent, the mask is -1 & ~0x4 &
        // ~0x8 = -13, which goes to the reflective branch.
        if (mask0 == -29) {
            // All parameters with defaults were set.
            return AllAccessUrgencyMessageData(
                startTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "start_time_interval", reader),
                endTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "end_time_interval", reader),
                headline = headline as String,
                subHeadline = subHeadline as String,
                urgencyMessage = urgencyMessage,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AllAccessUrgencyMessageData> = this.constructorRef ?: AllAccessUrgencyMessageData::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The mask tells the constructor which of headline, subHeadline and urgencyMessage to
            // replace with defaults. Locals that were never read are passed as null and are not
            // used where their bit is set. A missing interval still fails before the call.
            return localConstructor.newInstance(
                startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "start_time_interval", reader),
                endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "end_time_interval", reader),
                headline,
                subHeadline,
                urgencyMessage,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Every key is written each time, in the same order as options; no mask is involved when
     * writing.
     */
    override fun toJson(writer: JsonWriter, value_: AllAccessUrgencyMessageData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("start_time_interval")
        longAdapter.toJson(writer, value_.startTimeInterval)
        writer.name("end_time_interval")
        longAdapter.toJson(writer, value_.endTimeInterval)
        writer.name("text")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("sub_headline_text")
        stringAdapter.toJson(writer, value_.subHeadline)
        // A null urgencyMessage goes through the nullable adapter instead of throwing; whether its
        // key then appears depends on the writer's serializeNulls setting.
        writer.name("urgency_message")
        nullableStringAdapter.toJson(writer, value_.urgencyMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AllAccessUrgencyMessageData)"
}
