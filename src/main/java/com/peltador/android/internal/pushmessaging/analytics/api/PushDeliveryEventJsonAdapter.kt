/*
 * Converts PushDeliveryEvent to and from a JSON object with thirteen named fields. fromJson
 * accepts names in any order and matches each one by its index in options. It keeps each value in
 * a local and tracks in a bitmask which of lastSessionId and sendId were present. After the object
 * closes, it builds the event through the plain constructor or through a cached reflective
 * constructor that takes the mask. toJson writes every field in one fixed order, and the only
 * shared state is the cached constructor, filled on first use.
 */
package com.peltador.android.internal.pushmessaging.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushDeliveryEventJsonAdapter(moshi: Moshi) : JsonAdapter<PushDeliveryEvent>() {

    /**
     * selectName returns the position of a name in this list, so this order must match the when
     * branches in fromJson: clientTimestamp is 0, lastSessionId is 9, sendId is 10 and eventTzId
     * is 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientTimestamp", "sourceApp", "eventSubtype", "eventId", "library", "how", "deviceType", "pushToken", "agentId", "lastSessionId", "sendId", "campaignId", "eventTzId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "clientTimestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sourceApp")

    /**
     * Used for lastSessionId and sendId, whose JSON null is kept as null instead of raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastSessionId")

    @Volatile
    private var constructorRef: Constructor<PushDeliveryEvent>? = null

    override fun fromJson(reader: JsonReader): PushDeliveryEvent {
        reader.beginObject()
        var clientTimestamp: Long? = null
        var sourceApp: String? = null
        var eventSubtype: String? = null
        var eventId: String? = null
        var library: String? = null
        var how: String? = null
        var deviceType: String? = null
        var pushToken: String? = null
        var agentId: String? = null
        var lastSessionId: String? = null
        var sendId: String? = null
        var campaignId: String? = null
        var eventTzId: String? = null
        // All bits start set; bit 9 (0x200) is cleared when lastSessionId is read and bit 10
        // (0x400) when sendId is read, so a set bit marks a parameter absent from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with unexpectedNull, while a
                // field that never appears is only caught after endObject by missingProperty.
                0 -> clientTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimestamp", "clientTimestamp", reader)
                1 -> sourceApp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceApp", "sourceApp", reader)
                2 -> eventSubtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventSubtype", "eventSubtype", reader)
                3 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                4 -> library = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("library", "library", reader)
                5 -> how = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("how", "how", reader)
                6 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                7 -> pushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushToken", "pushToken", reader)
                8 -> agentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentId", "agentId", reader)
                // An explicit null still counts as present: the bit is cleared and null is passed
                // on instead of the parameter's default.
                9 -> {
                    lastSessionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    sendId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaignId", reader)
                12 -> eventTzId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTzId", "eventTzId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1537 is -1 with bits 9 and 10 cleared (0x200 + 0x400 = 1536), so this branch runs only
        // when both lastSessionId and sendId appeared; if only lastSessionId appeared, mask is
        // -513 and the else branch runs.
        if (mask == -1537) {
            // Both defaulted parameters were read; call the constructor directly
            return PushDeliveryEvent(
                    clientTimestamp = clientTimestamp ?: throw Util.missingProperty("clientTimestamp", "clientTimestamp", reader),
                    sourceApp = sourceApp ?: throw Util.missingProperty("sourceApp", "sourceApp", reader),
                    eventSubtype = eventSubtype ?: throw Util.missingProperty("eventSubtype", "eventSubtype", reader),
                    eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                    library = library ?: throw Util.missingProperty("library", "library", reader),
                    how = how ?: throw Util.missingProperty("how", "how", reader),
                    deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
                    pushToken = pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader),
                    agentId = agentId ?: throw Util.missingProperty("agentId", "agentId", reader),
                    lastSessionId = lastSessionId,
                    sendId = sendId,
                    campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
                    eventTzId = eventTzId ?: throw Util.missingProperty("eventTzId", "eventTzId", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PushDeliveryEvent> = this.constructorRef ?: PushDeliveryEvent::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow declaration order, then the mask and a null marker; a set mask bit
            // makes the matching parameter take its default, so with mask -513 sendId gets its
            // default while lastSessionId keeps the read value. Required fields are still checked
            // here and throw missingProperty when absent.
            return localConstructor.newInstance(
                    clientTimestamp ?: throw Util.missingProperty("clientTimestamp", "clientTimestamp", reader),
                    sourceApp ?: throw Util.missingProperty("sourceApp", "sourceApp", reader),
                    eventSubtype ?: throw Util.missingProperty("eventSubtype", "eventSubtype", reader),
                    eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                    library ?: throw Util.missingProperty("library", "library", reader),
                    how ?: throw Util.missingProperty("how", "how", reader),
                    deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
                    pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader),
                    agentId ?: throw Util.missingProperty("agentId", "agentId", reader),
                    lastSessionId,
                    sendId,
                    campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
                    eventTzId ?: throw Util.missingProperty("eventTzId", "eventTzId", reader),
                    mask,
                    null
            )
        }
    }

    /**
     * Writes names in the same order as options and passes lastSessionId and sendId to the
     * nullable adapter even when they are null; a null event is rejected, so callers needing nulls
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PushDeliveryEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientTimestamp")
        longAdapter.toJson(writer, value.clientTimestamp)
        writer.name("sourceApp")
        stringAdapter.toJson(writer, value.sourceApp)
        writer.name("eventSubtype")
        stringAdapter.toJson(writer, value.eventSubtype)
        writer.name("eventId")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("library")
        stringAdapter.toJson(writer, value.library)
        writer.name("how")
        stringAdapter.toJson(writer, value.how)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)
        writer.name("pushToken")
        stringAdapter.toJson(writer, value.pushToken)
        writer.name("agentId")
        stringAdapter.toJson(writer, value.agentId)
        writer.name("lastSessionId")
        nullableStringAdapter.toJson(writer, value.lastSessionId)
        writer.name("sendId")
        nullableStringAdapter.toJson(writer, value.sendId)
        writer.name("campaignId")
        stringAdapter.toJson(writer, value.campaignId)
        writer.name("eventTzId")
        stringAdapter.toJson(writer, value.eventTzId)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("PushDeliveryEvent").append(')') }
}
