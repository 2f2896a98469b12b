/*
 * Converts HybridUserInfo to and from a JSON object with six keys, from "nytsCookie" to
 * "publisherProvidedID". fromJson reads them in any order and clears a bit in mask0 for each of
 * the last three that appears. It builds the object directly when all three were seen and
 * otherwise through a reflected defaults constructor cached in constructorRef. toJson writes all
 * six keys in options order.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class HybridUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HybridUserInfo>() {
    /**
     * Each name's index is the selectName result used by the when branches, and for agentId
     * through publisherProvidedID it is also the mask bit cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nytsCookie", "regiId", "pushToken",
        "agentId", "entitlements", "publisherProvidedID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nytsCookie")

    /**
     * entitlements is read as a Set whose element type is left open as any subtype of Any, so its
     * items are typed by whatever the Set adapter produces.
     */
    private val nullableSetOfStarAdapter: JsonAdapter<Set<*>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, Types.subtypeOf(Any::class.java)), emptySet(),
            "entitlements")

    @Volatile
    private var constructorRef: Constructor<HybridUserInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HybridUserInfo)"

    override fun fromJson(reader: JsonReader): HybridUserInfo {
        var nytsCookie: String? = null
        var regiId: String? = null
        var pushToken: String? = null
        var agentId: String? = null
        var entitlements: Set<*>? = null
        var publisherProvidedID: String? = null
        // Only bits 3, 4 and 5 are ever cleared, standing for agentId, entitlements and
        // publisherProvidedID, the parameters whose presence decides whether defaults apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first three keys have no mask bits, so a missing key and an explicit null
                // both leave null.
                0 -> nytsCookie = nullableStringAdapter.fromJson(reader)
                1 -> regiId = nullableStringAdapter.fromJson(reader)
                2 -> pushToken = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // Even an explicit null clears bit 3, so null replaces agentId's default
                    // instead of counting as absent.
                    agentId = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // The same rule holds for entitlements: a JSON null clears bit 4 and the
                    // property ends up null instead of defaulted.
                    entitlements = nullableSetOfStarAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    publisherProvidedID = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with bits 3, 4 and 5 clear. For example, a payload with agentId and
        // entitlements but no publisherProvidedID gives 0xffffffe7 and takes the reflective
        // branch.
        if (mask0 == 0xffffffc7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HybridUserInfo(
                nytsCookie = nytsCookie,
                regiId = regiId,
                pushToken = pushToken,
                agentId = agentId,
                entitlements = entitlements,
                publisherProvidedID = publisherProvidedID,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HybridUserInfo> = this.constructorRef
                ?: HybridUserInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Set::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            // The arguments follow constructor order, then the mask and a null marker, and each
            // bit still set makes the constructor use the declared default for the matching
            // parameter.
            return localConstructor.newInstance(nytsCookie, regiId, pushToken, agentId, entitlements,
                publisherProvidedID, mask0, null)
        }
    }

    /**
     * Null is refused at the top level. Every property, including a null entitlements Set, goes
     * through its nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: HybridUserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nytsCookie")
        nullableStringAdapter.toJson(writer, value_.nytsCookie)
        writer.name("regiId")
        nullableStringAdapter.toJson(writer, value_.regiId)
        writer.name("pushToken")
        nullableStringAdapter.toJson(writer, value_.pushToken)
        writer.name("agentId")
        nullableStringAdapter.toJson(writer, value_.agentId)
        writer.name("entitlements")
        nullableSetOfStarAdapter.toJson(writer, value_.entitlements)
        writer.name("publisherProvidedID")
        nullableStringAdapter.toJson(writer, value_.publisherProvidedID)
        writer.endObject()
    }
}
