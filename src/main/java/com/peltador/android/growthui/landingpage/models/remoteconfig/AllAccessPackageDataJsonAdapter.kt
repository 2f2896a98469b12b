package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes AllAccessPackageData in the form of Moshi's generated adapters: unknown keys are skipped;
 * a property without a default that is missing fails with its name; a missing property with a
 * default takes it through the synthetic constructor, whose mask bits mark the absent ones.
 */
public class AllAccessPackageDataJsonAdapter(moshi: Moshi) : JsonAdapter<AllAccessPackageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku_overrides")

    private val listOfAllAccessSkuOverrideDataAdapter: JsonAdapter<List<AllAccessSkuOverrideData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AllAccessSkuOverrideData::class.java), emptySet(), "skuOverrides")

    @Volatile
    private var constructorRef: Constructor<AllAccessPackageData>? = null

    override fun fromJson(reader: JsonReader): AllAccessPackageData {
        var skuOverrides: List<AllAccessSkuOverrideData>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    skuOverrides = listOfAllAccessSkuOverrideDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuOverrides", "sku_overrides", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            // All parameters with defaults were set.
            return AllAccessPackageData(
                skuOverrides = skuOverrides as List<AllAccessSkuOverrideData>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AllAccessPackageData> = this.constructorRef ?: AllAccessPackageData::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                skuOverrides,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AllAccessPackageData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sku_overrides")
        listOfAllAccessSkuOverrideDataAdapter.toJson(writer, value_.skuOverrides)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AllAccessPackageData)"
}
