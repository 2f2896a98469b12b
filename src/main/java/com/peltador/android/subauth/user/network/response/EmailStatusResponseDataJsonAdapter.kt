/*
 * Converts EmailStatusResponseData to and from JSON with Moshi. fromJson reads fields by name into
 * locals and records in a bitmask which defaultable fields appeared. It then builds the object
 * with the plain constructor, or with a cached reflective constructor that fills in defaults when
 * some fields were absent. toJson writes all four fields in a fixed order. status is required when
 * reading.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EmailStatusResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmailStatusResponseData>() {

    @Volatile
    private var constructorRef: Constructor<EmailStatusResponseData>? = null

    /**
     * selectName returns the index in this list, and the when branches in fromJson match on it: 0
     * authMethods, 1 email, 2 status, 3 userId.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("authMethods", "email", "status", "userId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "authMethods")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * The boxed Long type lets a JSON null map to a null userId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): EmailStatusResponseData {
        var authMethods: List<String>? = null
        var email: String? = null
        var status: String? = null
        var userId: Long? = null
        // A set bit marks a parameter that was absent and keeps its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    authMethods = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                // status clears no mask bit because it has no default, and a JSON null here fails
                // at once.
                2 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> {
                    userId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Trace: -1 with bits 0, 1 and 3 cleared is -1-1-2-8 = -12, so this holds only when
        // authMethods, email and userId all appeared.
        if (mask0 == -12) {
            // All optional parameters were present.
            return EmailStatusResponseData(
                    authMethods = authMethods,
                    email = email,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    userId = userId
            )
        }
        // Looked up once and then reused. The trailing Int and marker parameters belong to the
        // Kotlin constructor that applies defaults for masked parameters.
        val localConstructor: Constructor<EmailStatusResponseData> = this.constructorRef
                ?: EmailStatusResponseData::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Each bit still set in mask0 makes the constructor use that parameter's default. For
        // example, a missing email leaves bit 1 set, so mask0 is -10.
        return localConstructor.newInstance(
                authMethods,
                email,
                status ?: throw Util.missingProperty("status", "status", reader),
                userId,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailStatusResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authMethods")
        nullableListOfStringAdapter.toJson(writer, value_.authMethods)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("status")
        // value_.status is non-null here, so the non-nullable string adapter suffices.
        stringAdapter.toJson(writer, value_.status)
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(${"EmailStatusResponseData"})"
}
