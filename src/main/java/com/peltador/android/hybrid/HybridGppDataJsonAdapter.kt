/*
 * Converts HybridGppData to and from a JSON object whose only known key is "gppString", using a
 * nullable string adapter obtained from Moshi. When reading, each name is matched against the
 * single option, and any other name is skipped along with its value. When writing, the "gppString"
 * name is followed by the adapter's output for the property, and a null HybridGppData is rejected.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HybridGppDataJsonAdapter(moshi: Moshi) : JsonAdapter<HybridGppData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gppString")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet<Annotation>(),
            "gppString"
        )

    override fun toString(): String = "GeneratedJsonAdapter(HybridGppData)"

    override fun fromJson(reader: JsonReader): HybridGppData? {
        var gppString: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "gppString" in options. A JSON null leaves gppString
                // null, and if the key repeats, the last value wins.
                0 -> gppString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If the key never appears, the result has a null gppString rather than failing.
        return HybridGppData(
            gppString = gppString,
        )
    }

    override fun toJson(writer: JsonWriter, value: HybridGppData?) {
        if (value != null) {
            writer.beginObject()

            writer.name("gppString")

            nullableStringAdapter.toJson(writer, value.gppString)

            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
