/*
 * Converts NYTEntitlementDetail to and from a JSON object with the keys expiration_date,
 * free_trial_start_date and free_trial_end_date. All three are read and written through one
 * nullable String adapter taken from Moshi. fromJson reads the object key by key into local
 * variables and builds the result once the object is closed. toJson writes the three keys in a
 * fixed order.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NYTEntitlementDetailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NYTEntitlementDetail>() {
    /**
     * The position of each key is the index that selectName returns, so 0, 1 and 2 must stay in
     * step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expiration_date",
            "free_trial_start_date",
            "free_trial_end_date")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "expirationDate")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NYTEntitlementDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): NYTEntitlementDetail {
        var expirationDate: String? = null
        var freeTrialStartDate: String? = null
        var freeTrialEndDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // No key is required: an absent key leaves its field null, and a repeated key keeps
            // its last value, so {"expiration_date":"a","expiration_date":"b"} yields "b".
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> expirationDate = nullableStringAdapter.fromJson(reader)
                1 -> freeTrialStartDate = nullableStringAdapter.fromJson(reader)
                2 -> freeTrialEndDate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NYTEntitlementDetail(
                expirationDate = expirationDate,
                freeTrialStartDate = freeTrialStartDate,
                freeTrialEndDate = freeTrialEndDate
        )
    }

    /**
     * A null value is rejected. A null field inside a value still goes to the string adapter, so
     * whether its key is written depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: NYTEntitlementDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiration_date")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("free_trial_start_date")
        nullableStringAdapter.toJson(writer, value_.freeTrialStartDate)
        writer.name("free_trial_end_date")
        nullableStringAdapter.toJson(writer, value_.freeTrialEndDate)
        writer.endObject()
    }
}
