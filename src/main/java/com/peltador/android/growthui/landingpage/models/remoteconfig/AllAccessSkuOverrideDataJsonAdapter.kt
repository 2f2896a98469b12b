/*
 * Turns one JSON object describing a scheduled All Access SKU override into
 * AllAccessSkuOverrideData, and turns it back into JSON. fromJson matches each key against options
 * by position and keeps each value in a local. The two time intervals must be present, while the
 * two SKU strings may be absent. A bit mask records which SKUs arrived, and its final value picks
 * either the plain constructor or a reflective call that lets the class fill in the missing SKUs.
 * toJson always writes all four keys in a fixed order.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.peltador.android.growthui.common.models.remoteconfig.ScheduledContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes AllAccessSkuOverrideData in the form of Moshi's generated adapters: unknown keys are skipped;
 * a property without a default that is missing fails with its name; a missing property with a
 * default takes it through the synthetic constructor, whose mask bits mark the absent ones.
 */
public class AllAccessSkuOverrideDataJsonAdapter(moshi: Moshi) : JsonAdapter<AllAccessSkuOverrideData>() {
    /**
     * selectName returns a key's index in this list, so the when branches in fromJson depend on
     * this order; adding or moving a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_time_interval", "end_time_interval", "monthly_sku", "yearly_sku")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "startTimeInterval")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "monthlySku")

    /**
     * Set by the first parse that lacks a SKU and reused after that; two threads may both look the
     * constructor up, but either result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AllAccessSkuOverrideData>? = null

    override fun fromJson(reader: JsonReader): AllAccessSkuOverrideData {
        var startTimeInterval: Long? = null
        var endTimeInterval: Long? = null
        var monthlySku: String? = null
        var yearlySku: String? = null
        // Starts with every bit set. Only bits 2 and 3, for monthlySku and yearlySku, are ever
        // cleared, because the two intervals have no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, naming both the Kotlin property and the JSON
                // key; a repeated key just overwrites the earlier value.
                0 -> startTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeInterval", "start_time_interval", reader)
                1 -> endTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTimeInterval", "end_time_interval", reader)
                2 -> {
                    monthlySku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlySku", "monthly_sku", reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    yearlySku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearlySku", "yearly_sku", reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 (0xC) cleared, so both SKUs were read and no default is
        // needed. With only monthly_sku present, the mask ends at -5 and the reflective branch
        // runs.
        if (mask0 == -13) {
            // All parameters with defaults were set.
            return AllAccessSkuOverrideData(
                startTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "start_time_interval", reader),
                endTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "end_time_interval", reader),
                monthlySku = monthlySku as String,
                yearlySku = yearlySku as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AllAccessSkuOverrideData> = this.constructorRef ?: AllAccessSkuOverrideData::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The trailing int tells the constructor which parameters to replace with their
            // defaults; a bit 3 that is still set, for example, makes the null yearlySku take the
            // class default. The interval checks run here as well, so a missing interval fails in
            // either branch.
            return localConstructor.newInstance(
                startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "start_time_interval", reader),
                endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "end_time_interval", reader),
                monthlySku,
                yearlySku,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writing needs no mask: every property is written, whether it was parsed or came from a
     * default.
     */
    override fun toJson(writer: JsonWriter, value_: AllAccessSkuOverrideData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("start_time_interval")
        longAdapter.toJson(writer, value_.startTimeInterval)
        writer.name("end_time_interval")
        longAdapter.toJson(writer, value_.endTimeInterval)
        writer.name("monthly_sku")
        stringAdapter.toJson(writer, value_.monthlySku)
        writer.name("yearly_sku")
        stringAdapter.toJson(writer, value_.yearlySku)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AllAccessSkuOverrideData)"
}
