/*
 * Reads and writes PostFreeMonthOfferConfig for Moshi as a JSON object of seven string fields.
 * fromJson walks the object once, matches each name against a prebuilt Options table and keeps
 * each value in a local. The config is built only after endObject, and the call throws if any
 * field was never seen. toJson writes all seven names in a fixed order through one shared String
 * adapter. A JSON null for any field, or a null value passed to toJson, raises an error instead of
 * producing a partial object.
 */
package com.peltador.android.growthui.postfreemonthoffer.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostFreeMonthOfferConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostFreeMonthOfferConfig>() {
    /**
     * The order here is the contract for the when branches in fromJson. selectName returns 0 for
     * title through 6 for termsText, and -1 for any name not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "badgeText",
            "sku", "ctaButtonText", "continueButtonText", "termsText")

    /**
     * One String adapter serves all seven fields. The last argument only names a field for Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    public override fun fromJson(reader: JsonReader): PostFreeMonthOfferConfig {
        // Each local starts as null, so a name that never appears stays null and is caught by
        // missingProperty after the loop.
        var title: String? = null
        var subtitle: String? = null
        var badgeText: String? = null
        var sku: String? = null
        var ctaButtonText: String? = null
        var continueButtonText: String? = null
        var termsText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name present with a JSON null throws unexpectedNull at once. A repeated name
            // overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                2 -> badgeText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeText",
                        "badgeText", reader)
                3 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                        reader)
                4 -> ctaButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaButtonText",
                        "ctaButtonText", reader)
                5 -> continueButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("continueButtonText",
                        "continueButtonText", reader)
                6 -> termsText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsText",
                        "termsText", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped, so extra fields in the JSON are
                    // ignored and do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are reported here in argument order. For example, an object holding only
        // title throws for subtitle, the first field it lacks.
        return PostFreeMonthOfferConfig(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            badgeText = badgeText ?: throw Util.missingProperty("badgeText", "badgeText",
                    reader),
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            ctaButtonText = ctaButtonText ?: throw Util.missingProperty("ctaButtonText",
                    "ctaButtonText", reader),
            continueButtonText = continueButtonText ?: throw Util.missingProperty("continueButtonText",
                    "continueButtonText", reader),
            termsText = termsText ?: throw Util.missingProperty("termsText", "termsText",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: PostFreeMonthOfferConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("badgeText")
        stringAdapter.toJson(writer, value.badgeText)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("ctaButtonText")
        stringAdapter.toJson(writer, value.ctaButtonText)
        writer.name("continueButtonText")
        stringAdapter.toJson(writer, value.continueButtonText)
        writer.name("termsText")
        stringAdapter.toJson(writer, value.termsText)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PostFreeMonthOfferConfig").append(')') }
}
