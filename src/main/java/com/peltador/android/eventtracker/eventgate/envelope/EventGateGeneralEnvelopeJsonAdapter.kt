/*
 * Converts EventGateGeneralEnvelope to and from JSON. The two metadata objects go to their own
 * adapters, and both optional maps share one map adapter. fromJson records in a bit mask which
 * optional keys appeared. When both appeared it calls the primary constructor; otherwise it calls
 * Kotlin's synthetic default-argument constructor through reflection, so absent fields take their
 * declared defaults. That constructor is looked up once and cached in constructorRef. toJson names
 * all four keys and hands even null maps to the map adapter.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.ThrowHelpers

class EventGateGeneralEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<EventGateGeneralEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eg_metadata",
            "client_metadata", "legacy", "payload")

    private val egMetadataAdapter: JsonAdapter<EgMetadata> = moshi.adapter(EgMetadata::class.java, emptySet(), "egMetadata")
    private val clientMetadataAdapter: JsonAdapter<ClientMetadata> = moshi.adapter(ClientMetadata::class.java, emptySet(), "clientMetadata")
    /**
     * Used for both legacy and payload. The type is built from MutableMap, which is java.util.Map
     * at runtime, with String keys and Any values.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(
            MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "legacy")

    /**
     * Volatile so that a constructor cached by one thread is seen by others. Two threads arriving
     * first may each look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<EventGateGeneralEnvelope>? = null

    override fun fromJson(reader: JsonReader): EventGateGeneralEnvelope {
        reader.beginObject()
        // Starts with every bit set. Bit value 4 stands for legacy and 8 for payload. A bit is
        // cleared when its key is read, even if the value is JSON null.
        var constructorMaskedBits: Int = -1
        var egMetadata: EgMetadata? = null
        var clientMetadata: ClientMetadata? = null
        var legacy: Map<String, Any?>? = null
        var payload: Map<String, Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    egMetadata = this.egMetadataAdapter.fromJson(reader)
                    if (egMetadata == null) {
                        // A JSON null for a required object fails at once. A key that is absent is
                        // caught later by missingProperty.
                        throw Util.unexpectedNull("egMetadata", "eg_metadata", reader)
                    }
                }
                1 -> {
                    clientMetadata = this.clientMetadataAdapter.fromJson(reader)
                    if (clientMetadata == null) {
                        throw Util.unexpectedNull("clientMetadata", "client_metadata", reader)
                    }
                }
                2 -> {
                    legacy = this.nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    constructorMaskedBits = constructorMaskedBits and 0xfffffffb.toInt()
                }
                3 -> {
                    payload = this.nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    constructorMaskedBits = constructorMaskedBits and 0xfffffff7.toInt()
                }
                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both optional keys present, -1 with 4 and 8 cleared gives 0xfffffff3. If only
        // legacy was read, bit 8 stays set, this test fails, and payload gets its default through
        // the reflective path.
        if (constructorMaskedBits == 0xfffffff3.toInt()) {
            if (egMetadata == null) {
                throw Util.missingProperty("egMetadata", "eg_metadata", reader)
            }
            if (clientMetadata == null) {
                throw Util.missingProperty("clientMetadata", "client_metadata", reader)
            }
            return EventGateGeneralEnvelope(egMetadata, clientMetadata, legacy, payload)
        } else {
            var localConstructor: Constructor<EventGateGeneralEnvelope>? = this.constructorRef
            if (localConstructor == null) {
                // Parameter list of the synthetic constructor: the four properties, then the int
                // mask and Moshi's default-constructor marker type.
                val paramTypes = arrayOf<Class<*>>(
                        EgMetadata::class.java,
                        ClientMetadata::class.java,
                        Map::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                // The lookup runs before the required checks below, so the cache fills even when
                // the call then fails for a missing field.
                localConstructor = EventGateGeneralEnvelope::class.java.getDeclaredConstructor(*paramTypes).also {
                    this.constructorRef = it
                }
            }
            if (egMetadata == null) {
                throw Util.missingProperty("egMetadata", "eg_metadata", reader)
            }
            if (clientMetadata == null) {
                throw Util.missingProperty("clientMetadata", "client_metadata", reader)
            }
            // Set bits for legacy or payload make Kotlin apply their defaults. The marker argument
            // is passed as null.
            return localConstructor.newInstance(egMetadata, clientMetadata, legacy, payload, constructorMaskedBits, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EventGateGeneralEnvelope?) {
        val eventGateGeneralEnvelope = value
        if (eventGateGeneralEnvelope != null) {
            writer.beginObject()
            writer.name("eg_metadata")
            this.egMetadataAdapter.toJson(writer, eventGateGeneralEnvelope.egMetadata)
            writer.name("client_metadata")
            this.clientMetadataAdapter.toJson(writer, eventGateGeneralEnvelope.clientMetadata)
            writer.name("legacy")
            this.nullableMapOfStringNullableAnyAdapter.toJson(writer, eventGateGeneralEnvelope.legacy)
            writer.name("payload")
            this.nullableMapOfStringNullableAnyAdapter.toJson(writer, eventGateGeneralEnvelope.payload)
            writer.endObject()
            return
        }
        ThrowHelpers.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 46 = 21 for GeneratedJsonAdapter( + 24 for EventGateGeneralEnvelope + 1 for the closing
        // parenthesis.
        return buildString(46) { append("GeneratedJsonAdapter(").append("EventGateGeneralEnvelope").append(')') }
    }
}
