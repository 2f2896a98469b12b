/*
 * Reads and writes HybridStatsigUser as a JSON object with Moshi, using one key per property.
 * fromJson matches each key against the options table and records in a bit mask which properties
 * appeared. It then builds the object directly when all eleven appeared, or through the class's
 * synthetic defaults constructor when any is missing. toJson always emits all eleven keys in
 * declaration order. The three delegate adapters are resolved once from the Moshi instance passed
 * in and are shared by both directions.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybridStatsigUserJsonAdapter(moshi: Moshi) : JsonAdapter<HybridStatsigUser>() {
    /**
     * The key order here fixes the indices that selectName returns, and the when branches and mask
     * bits depend on it: index n clears bit 1 shl n.
     */
    private val options = JsonReader.Options.of("userID", "email", "ip", "country", "userAgent", "locale", "appVersion", "custom", "customIDs", "privateAttributes", "statsigEnvironment")

    /**
     * Delegate for the seven String properties; it yields null for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userID")

    /**
     * Shared by custom and privateAttributes, whose map values are typed Any.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "custom")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "customIDs")

    @Volatile
    private var constructorRef: Constructor<HybridStatsigUser>? = null

    override fun fromJson(reader: JsonReader): HybridStatsigUser? {
        var userID: String? = null
        var email: String? = null
        var ip: String? = null
        var country: String? = null
        var userAgent: String? = null
        var locale: String? = null
        var appVersion: String? = null
        var custom: Map<String, Any?>? = null
        var customIDs: Map<String, String>? = null
        var privateAttributes: Map<String, Any?>? = null
        var statsigEnvironment: Map<String, String>? = null
        // All bits start set. Reading a property clears its bit, so any bit still set marks a
        // property that was missing from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    userID = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    ip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    userAgent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    custom = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    customIDs = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    privateAttributes = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    statsigEnvironment = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                -1 -> {
                    // An unknown key (selectName returns -1) is consumed along with its value and
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared, meaning every key appeared. For example,
        // JSON containing only userID leaves mask at -2 and takes the else branch.
        if (mask == -2048) {
            return HybridStatsigUser(
                userID = userID,
                email = email,
                ip = ip,
                country = country,
                userAgent = userAgent,
                locale = locale,
                appVersion = appVersion,
                custom = custom,
                customIDs = customIDs,
                privateAttributes = privateAttributes,
                statsigEnvironment = statsigEnvironment
            )
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in.
            var constructor = constructorRef
            if (constructor == null) {
                // The parameters are the eleven properties followed by the Int mask and Moshi's
                // marker type, which is the shape Kotlin gives a constructor that has default
                // arguments.
                constructor = HybridStatsigUser::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java, Map::class.java, Map::class.java, Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }
            // For each bit still set, the constructor uses the property's default (null here) in
            // place of the value passed; the trailing null fills the marker parameter.
            return constructor.newInstance(userID, email, ip, country, userAgent, locale, appVersion, custom, customIDs, privateAttributes, statsigEnvironment, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HybridStatsigUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in declaration order, and whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("userID")
        nullableStringAdapter.toJson(writer, value_.userID)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("ip")
        nullableStringAdapter.toJson(writer, value_.ip)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("userAgent")
        nullableStringAdapter.toJson(writer, value_.userAgent)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("custom")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.custom)
        writer.name("customIDs")
        nullableMapOfStringStringAdapter.toJson(writer, value_.customIDs)
        writer.name("privateAttributes")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.privateAttributes)
        writer.name("statsigEnvironment")
        nullableMapOfStringStringAdapter.toJson(writer, value_.statsigEnvironment)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HybridStatsigUser)"
    }
}
