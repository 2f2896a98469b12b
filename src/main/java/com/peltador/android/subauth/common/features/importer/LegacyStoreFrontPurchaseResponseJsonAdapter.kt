/*
 * Moshi adapter that reads and writes a LegacyStoreFrontPurchaseResponse as a JSON object with
 * string fields sku and receipt. Reading walks the object by matching each name against a
 * precomputed options table, skips unknown keys, and throws when a field is null or absent.
 * Writing emits both fields in a fixed order.
 */
package com.peltador.android.subauth.common.features.importer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyStoreFrontPurchaseResponseJsonAdapter (moshi: Moshi): JsonAdapter<LegacyStoreFrontPurchaseResponse>() {
    /**
     * selectName returns indices in this order: 0 for sku, 1 for receipt, -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "receipt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")

    override fun fromJson(reader: JsonReader): LegacyStoreFrontPurchaseResponse {
        var sku: String? = null
        var receipt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws at once rather than leaving the variable
                // unset.
                0 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                1 -> receipt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receipt", "receipt", reader)
                -1 -> {
                    // Unknown keys, e.g. "extra" in {"sku":"a","extra":1}, are skipped along with
                    // their value, so parsing moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared throws a missing-property error naming it.
        return LegacyStoreFrontPurchaseResponse(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            receipt = receipt ?: throw Util.missingProperty("receipt", "receipt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LegacyStoreFrontPurchaseResponse?) {
        // This adapter rejects null; nullSafe() must wrap it for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("receipt")
        stringAdapter.toJson(writer, value.receipt)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 54 only presizes the builder; the text names the adapter for debugging.
        return buildString(54) {
            append("GeneratedJsonAdapter(")
                .append("LegacyStoreFrontPurchaseResponse")
                .append(')')
        }
    }
}
