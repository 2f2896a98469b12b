/*
 * Converts between GamesLandingPageVariantsData and a JSON object whose optional keys are
 * defaultData and variants. Each value is handed to the adapter Moshi supplies for
 * GamesLandingPageData, or for a String-keyed map of it. fromJson records in a two-bit mask which
 * keys were read, and that mask decides between the plain constructor and the cached defaults
 * constructor.
 */
package com.peltador.android.growthui.games.landingpage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes GamesLandingPageVariantsData in the form of Moshi's generated adapters: unknown
 * keys are skipped; a missing property takes its default through the synthetic constructor, whose
 * mask bits mark the absent ones.
 */
public class GamesLandingPageVariantsDataJsonAdapter(moshi: Moshi) : JsonAdapter<GamesLandingPageVariantsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("defaultData", "variants")

    private val nullableGamesLandingPageDataAdapter: JsonAdapter<GamesLandingPageData?> =
        moshi.adapter(GamesLandingPageData::class.java, emptySet(), "defaultData")

    private val nullableMapOfStringGamesLandingPageDataAdapter: JsonAdapter<Map<String, GamesLandingPageData>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, GamesLandingPageData::class.java),
            emptySet(),
            "variants",
        )

    @Volatile
    private var constructorRef: Constructor<GamesLandingPageVariantsData>? = null

    override fun fromJson(reader: JsonReader): GamesLandingPageVariantsData {
        var defaultData: GamesLandingPageData? = null
        var variants: Map<String, GamesLandingPageData>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears bit 0, so an explicit null passes
                    // null rather than the default.
                    defaultData = nullableGamesLandingPageDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    variants = nullableMapOfStringGamesLandingPageDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is 0xFFFFFFFC, meaning bits 0 and 1 are both cleared and both keys were present. If
        // only variants were present, the mask would be -3, leaving bit 0 set so the defaults
        // constructor supplies defaultData.
        if (mask0 == -4) {
            return GamesLandingPageVariantsData(defaultData = defaultData, variants = variants)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<GamesLandingPageVariantsData> = this.constructorRef
                ?: GamesLandingPageVariantsData::class.java.getDeclaredConstructor(
                    GamesLandingPageData::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the constructor to replace each argument whose bit is still set with
            // its default.
            return localConstructor.newInstance(defaultData, variants, mask0, /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GamesLandingPageVariantsData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("defaultData")
        nullableGamesLandingPageDataAdapter.toJson(writer, value_.defaultData)
        writer.name("variants")
        nullableMapOfStringGamesLandingPageDataAdapter.toJson(writer, value_.variants)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GamesLandingPageVariantsData)"
}
