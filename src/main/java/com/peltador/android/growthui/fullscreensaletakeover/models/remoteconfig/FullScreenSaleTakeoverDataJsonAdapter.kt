/*
 * Converts FullScreenSaleTakeoverData to and from a JSON object with Moshi. fromJson walks the
 * object key by key, matches each name against a fixed options table and decodes the value with
 * delegate adapters built once in the constructor. A missing key falls back to its default, while
 * an explicit null on a required key throws. toJson writes all fourteen keys back in the same
 * order, so the options indices and the when branches must stay in step.
 */
package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FullScreenSaleTakeoverDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FullScreenSaleTakeoverData>() {
    /**
     * selectName returns a key's position in this list, from 0 for headline to 13 for the last
     * key, or -1 for an unlisted key; the when in fromJson depends on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline",
        "subheadline", "learnMoreCTA", "freeMonthSubheadline", "freeMonthLearnMoreCTA",
        "freeMonthHeadline", "freeMonthFinalDaysMessage", "freeMonthEarlyDaysMessage",
        "freeMonthUrgencyMessage", "urgencyText", "urgencyMessages", "maximumDisplayAttempts",
        "timeBetweenDisplayAttempts", "timeBetweenDisplayAttemptAfterMaximumAttempt")

    /**
     * One String delegate serves all ten text keys; the headline argument is only the field name
     * handed to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType,
        emptySet(), "headline")

    /**
     * Results from this delegate are stored without a null check, so a JSON null for
     * urgencyMessages becomes a null list rather than an error.
     */
    private val nullableListOfScheduledMessageDataAdapter:
        JsonAdapter<List<ScheduledMessageData>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ScheduledMessageData::class.java),
        emptySet(), "urgencyMessages")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maximumDisplayAttempts")

    /**
     * One Long delegate is shared by both interval keys.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "timeBetweenDisplayAttempts")

    /**
     * Each local starts as null so that an absent key can be told apart from a present one, and
     * defaults are filled in only at the final constructor call. For example,
     * {"headline":"Sale","extra":true} yields headline "Sale", every other text "", an empty
     * message list, 2 attempts and intervals of 172800 and 432000.
     */
    override fun fromJson(reader: JsonReader): FullScreenSaleTakeoverData {
        var headline: String? = null
        var subheadline: String? = null
        var learnMoreCTA: String? = null
        var freeMonthSubheadline: String? = null
        var freeMonthLearnMoreCTA: String? = null
        var freeMonthHeadline: String? = null
        var freeMonthFinalDaysMessage: String? = null
        var freeMonthEarlyDaysMessage: String? = null
        var freeMonthUrgencyMessage: String? = null
        var urgencyText: String? = null
        // Starts as an empty list rather than null because this field gets no fallback below; only
        // an explicit JSON null leaves it null.
        var urgencyMessages: List<ScheduledMessageData>? = listOf()
        var maximumDisplayAttempts: Int? = null
        var timeBetweenDisplayAttempts: Long? = null
        var timeBetweenDisplayAttemptAfterMaximumAttempt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present with a JSON null value throws through Util.unexpectedNull
                // instead of taking its default; every string, int and long branch works the same
                // way.
                0 -> headline = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "headline",
                    "headline",
                    reader
                )
                1 -> subheadline = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subheadline", "subheadline", reader)
                2 -> learnMoreCTA = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("learnMoreCTA", "learnMoreCTA", reader)
                3 -> freeMonthSubheadline = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("freeMonthSubheadline",
                        "freeMonthSubheadline", reader)
                4 -> freeMonthLearnMoreCTA = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("freeMonthLearnMoreCTA",
                        "freeMonthLearnMoreCTA", reader)
                5 -> freeMonthHeadline = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("freeMonthHeadline",
                        "freeMonthHeadline", reader)
                6 -> freeMonthFinalDaysMessage = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("freeMonthFinalDaysMessage",
                        "freeMonthFinalDaysMessage", reader)
                7 -> freeMonthEarlyDaysMessage = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("freeMonthEarlyDaysMessage",
                        "freeMonthEarlyDaysMessage", reader)
                8 -> freeMonthUrgencyMessage = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("freeMonthUrgencyMessage",
                        "freeMonthUrgencyMessage", reader)
                9 -> urgencyText = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("urgencyText",
                        "urgencyText", reader)
                10 -> urgencyMessages = this@FullScreenSaleTakeoverDataJsonAdapter
                    .nullableListOfScheduledMessageDataAdapter.fromJson(reader)
                11 -> maximumDisplayAttempts = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maximumDisplayAttempts",
                        "maximumDisplayAttempts", reader)
                12 -> timeBetweenDisplayAttempts = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeBetweenDisplayAttempts",
                        "timeBetweenDisplayAttempts", reader)
                13 -> timeBetweenDisplayAttemptAfterMaximumAttempt = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeBetweenDisplayAttemptAfterMaximumAttempt",
                        "timeBetweenDisplayAttemptAfterMaximumAttempt", reader)
                -1 -> {
                    // Skips both the name and the value of an unknown key so the reader lands on
                    // the next key; leaving out either call would misalign everything after it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader ends just past this object.
        reader.endObject()
        // These fallbacks repeat the data class defaults, which are never used here because every
        // argument is passed explicitly.
        return FullScreenSaleTakeoverData(headline = headline ?: "",
            subheadline = subheadline ?: "",
            learnMoreCTA = learnMoreCTA ?: "",
            freeMonthSubheadline = freeMonthSubheadline ?: "",
            freeMonthLearnMoreCTA = freeMonthLearnMoreCTA ?: "",
            freeMonthHeadline = freeMonthHeadline ?: "",
            freeMonthFinalDaysMessage = freeMonthFinalDaysMessage ?: "",
            freeMonthEarlyDaysMessage = freeMonthEarlyDaysMessage ?: "",
            freeMonthUrgencyMessage = freeMonthUrgencyMessage ?: "",
            urgencyText = urgencyText ?: "",
            urgencyMessages = urgencyMessages,
            maximumDisplayAttempts = maximumDisplayAttempts ?: 2,
            timeBetweenDisplayAttempts = timeBetweenDisplayAttempts
                ?: 172800L,
            timeBetweenDisplayAttemptAfterMaximumAttempt = timeBetweenDisplayAttemptAfterMaximumAttempt
                ?: 432000L)
    }

    /**
     * A null value is rejected; callers that may hold null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FullScreenSaleTakeoverData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even one that still holds its default, in the same order as the
        // options table.
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("subheadline")
        stringAdapter.toJson(writer, value_.subheadline)
        writer.name("learnMoreCTA")
        stringAdapter.toJson(writer, value_.learnMoreCTA)
        writer.name("freeMonthSubheadline")
        stringAdapter.toJson(writer, value_.freeMonthSubheadline)
        writer.name("freeMonthLearnMoreCTA")
        stringAdapter.toJson(writer, value_.freeMonthLearnMoreCTA)
        writer.name("freeMonthHeadline")
        stringAdapter.toJson(writer, value_.freeMonthHeadline)
        writer.name("freeMonthFinalDaysMessage")
        stringAdapter.toJson(writer, value_.freeMonthFinalDaysMessage)
        writer.name("freeMonthEarlyDaysMessage")
        stringAdapter.toJson(writer, value_.freeMonthEarlyDaysMessage)
        writer.name("freeMonthUrgencyMessage")
        stringAdapter.toJson(writer, value_.freeMonthUrgencyMessage)
        writer.name("urgencyText")
        stringAdapter.toJson(writer, value_.urgencyText)
        writer.name("urgencyMessages")
        nullableListOfScheduledMessageDataAdapter.toJson(writer, value_.urgencyMessages)
        writer.name("maximumDisplayAttempts")
        intAdapter.toJson(writer, value_.maximumDisplayAttempts)
        writer.name("timeBetweenDisplayAttempts")
        longAdapter.toJson(writer, value_.timeBetweenDisplayAttempts)
        writer.name("timeBetweenDisplayAttemptAfterMaximumAttempt")
        longAdapter.toJson(writer, value_.timeBetweenDisplayAttemptAfterMaximumAttempt)
        writer.endObject()
    }

    /**
     * This label only identifies the adapter when it is printed and does not affect parsing or
     * writing.
     */
    override fun toString() = buildString(48) { append("GeneratedJsonAdapter(").append("FullScreenSaleTakeoverData").append(')') }
}
