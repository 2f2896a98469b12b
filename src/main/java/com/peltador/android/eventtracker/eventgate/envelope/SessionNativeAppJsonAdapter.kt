/*
 * Reads and writes SessionNativeApp as JSON with Moshi, handing each of its three fields to a
 * nested adapter that init resolves once. Decoding accepts fields in any order and rejects a null
 * or missing metadata or agent. It tracks in a bit mask whether user appeared: if so, the primary
 * constructor is called; otherwise a reflective defaults constructor, looked up once and cached,
 * fills in user's default. Encoding writes the fields in a fixed order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionNativeAppJsonAdapter(moshi: Moshi) : JsonAdapter<SessionNativeApp>() {
    private val options: JsonReader.Options
    private val sessionDeviceMetadataAdapter: JsonAdapter<SessionDeviceMetadata>
    private val sessionAgentAdapter: JsonAdapter<SessionAgent>
    private val nullableSessionUserAdapter: JsonAdapter<SessionUser?>

    @Volatile
    private var constructorRef: Constructor<SessionNativeApp>? = null

    init {
        options = JsonReader.Options.of("metadata", "agent", "user")
        sessionDeviceMetadataAdapter = moshi.adapter(
            SessionDeviceMetadata::class.java,
            emptySet(),
            "metadata"
        )
        sessionAgentAdapter = moshi.adapter(SessionAgent::class.java, emptySet(), "agent")
        nullableSessionUserAdapter = moshi.adapter(SessionUser::class.java, emptySet(), "user")
    }

    override fun fromJson(reader: JsonReader): SessionNativeApp {
        var metadata: SessionDeviceMetadata? = null
        var agent: SessionAgent? = null
        var user: SessionUser? = null
        // Stays -1 while "user" is absent, so its default value is applied through the defaults constructor
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metadata = sessionDeviceMetadataAdapter.fromJson(reader)
                    if (metadata == null) {
                        throw Util.unexpectedNull("metadata", "metadata", reader)
                    }
                }
                1 -> {
                    agent = sessionAgentAdapter.fromJson(reader)
                    if (agent == null) {
                        throw Util.unexpectedNull("agent", "agent", reader)
                    }
                }
                2 -> {
                    user = nullableSessionUserAdapter.fromJson(reader)
                    // Clears bit 2, user's parameter index: -1 has every bit set, and -1 with the
                    // 4 bit cleared is -5. This tells the defaults constructor that user was
                    // supplied, even as an explicit null.
                    mask = -5
                }
            }
        }
        reader.endObject()
        // Every defaultable parameter was read, so no reflection is needed.
        if (mask == -5) {
            return SessionNativeApp(
                metadata = metadata
                    ?: throw Util.missingProperty("metadata", "metadata", reader),
                agent = agent
                    ?: throw Util.missingProperty("agent", "agent", reader),
                user = user
            )
        }
        val localConstructor: Constructor<SessionNativeApp> = this.constructorRef
            ?: SessionNativeApp::class.java.getDeclaredConstructor(
                SessionDeviceMetadata::class.java,
                SessionAgent::class.java,
                SessionUser::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing mask and null marker are the synthetic constructor's extra arguments; each
        // set bit in the mask selects that parameter's default.
        return localConstructor.newInstance(
            metadata
                ?: throw Util.missingProperty("metadata", "metadata", reader),
            agent
                ?: throw Util.missingProperty("agent", "agent", reader),
            user,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionNativeApp?) {
        value?.run {
            writer.beginObject()
            writer.name("metadata")
            sessionDeviceMetadataAdapter.toJson(
                writer,
                metadata
            )
            writer.name("agent")
            sessionAgentAdapter.toJson(writer, agent)
            writer.name("user")
            // A null user goes through the nullable adapter as a JSON null, which the writer may
            // drop unless it serializes nulls.
            nullableSessionUserAdapter.toJson(writer, user)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("SessionNativeApp")
            append(')')
        }
    }
}
