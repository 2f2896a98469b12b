/*
 * Converts AllAccessLandingPageData to and from a JSON object with four snake_case keys, using
 * per-value adapters taken from the given Moshi. fromJson records which keys appeared in a bit
 * mask. With all four present it calls the plain constructor; otherwise it calls the defaults
 * constructor, found by reflection once and then reused.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes AllAccessLandingPageData in the form of Moshi's generated adapters: unknown keys are skipped;
 * a property without a default that is missing fails with its name; a missing property with a
 * default takes it through the synthetic constructor, whose mask bits mark the absent ones.
 */
public class AllAccessLandingPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<AllAccessLandingPageData>() {
    /**
     * The order of these names gives the indices 0 to 3 that selectName returns and the when below
     * matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policy_messages", "all_access_package", "urgency_messages", "icons")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "policyMessages")

    private val allAccessPackageDataAdapter: JsonAdapter<AllAccessPackageData> =
        moshi.adapter(AllAccessPackageData::class.java, emptySet(), "allAccessPackage")

    /**
     * Only this adapter's result may be null; a JSON null for any of the other three keys throws
     * unexpectedNull naming both the Kotlin and the JSON name.
     */
    private val nullableListOfAllAccessUrgencyMessageDataAdapter: JsonAdapter<List<AllAccessUrgencyMessageData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AllAccessUrgencyMessageData::class.java), emptySet(), "urgencyMessages")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "icons")

    @Volatile
    private var constructorRef: Constructor<AllAccessLandingPageData>? = null

    override fun fromJson(reader: JsonReader): AllAccessLandingPageData {
        var policyMessages: String? = null
        var allAccessPackage: AllAccessPackageData? = null
        var urgencyMessages: List<AllAccessUrgencyMessageData>? = null
        var icons: List<String>? = null
        // Starts with every bit set, and each key read clears its own bit: bit 0 for
        // policy_messages up to bit 3 for icons.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    policyMessages = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyMessages", "policy_messages", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    allAccessPackage = allAccessPackageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessPackage", "all_access_package", reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // An explicit null here still clears bit 2, so the property is then null and
                    // not its default.
                    urgencyMessages = nullableListOfAllAccessUrgencyMessageDataAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    icons = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icons", "icons", reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its whole value are skipped, so extra fields in the
                    // config do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means all four keys appeared. For
        // example, JSON with only policy_messages and all_access_package leaves -4, so bits 2 and
        // 3 are still set and the defaults constructor runs.
        if (mask0 == -16) {
            // All parameters with defaults were set.
            return AllAccessLandingPageData(
                policyMessages = policyMessages as String,
                allAccessPackage = allAccessPackage as AllAccessPackageData,
                urgencyMessages = urgencyMessages,
                icons = icons as List<String>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AllAccessLandingPageData> = this.constructorRef ?: AllAccessLandingPageData::class.java.getDeclaredConstructor(
                String::class.java,
                AllAccessPackageData::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Bits still set in mask0 make the constructor use the Kotlin defaults for those
            // parameters, ignoring the nulls passed for them; the final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                policyMessages,
                allAccessPackage,
                urgencyMessages,
                icons,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes all four keys in a fixed order, urgency_messages included even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: AllAccessLandingPageData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("policy_messages")
        stringAdapter.toJson(writer, value_.policyMessages)
        writer.name("all_access_package")
        allAccessPackageDataAdapter.toJson(writer, value_.allAccessPackage)
        writer.name("urgency_messages")
        nullableListOfAllAccessUrgencyMessageDataAdapter.toJson(writer, value_.urgencyMessages)
        writer.name("icons")
        listOfStringAdapter.toJson(writer, value_.icons)
        writer.endObject()
    }

    /**
     * Names the adapter and its type, for logs and debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AllAccessLandingPageData)"
}
