/*
 * Reads and writes AlsTargetingData as JSON with Moshi. fromJson walks the object's names, matches
 * each against options by position and decodes its value with the map or string adapter, while
 * unknown names are skipped. Any field that is absent stays null. toJson writes the three names in
 * a fixed order through the same nullable adapters.
 */
package com.peltador.android.ads.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
    "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier", "PublicApiImplicitType", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName"
)
public class AlsTargetingDataJsonAdapter(moshi: Moshi) : JsonAdapter<AlsTargetingData>() {
  /**
   * The order here fixes the indices that selectName returns in fromJson: 0 is ntvGtg, 1 is test
   * and 2 is rp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ntvGtg", "test", "rp")

  /**
   * One Map<String, String> adapter serves both ntvGtg and rp.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "ntvGtg")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "test")

  public override fun fromJson(reader: JsonReader): AlsTargetingData {
    var ntvGtg: Map<String, String>? = null
    var test: String? = null
    var rp: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a name that is not in options.
      when (reader.selectName(options)) {
        0 -> ntvGtg = nullableMapOfStringStringAdapter.fromJson(reader)
        1 -> test = nullableStringAdapter.fromJson(reader)
        2 -> rp = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next read would land on the
          // unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated name overwrites the earlier value, so {"rp":{"a":"1"},"rp":{"b":"2"}} gives rp =
    // {b=2}.
    return AlsTargetingData(ntvGtg = ntvGtg, test = test, rp = rp)
  }

  public override fun toJson(writer: JsonWriter, value_: AlsTargetingData?) {
    // A null value throws here, so a caller that may pass null has to wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ntvGtg")
    nullableMapOfStringStringAdapter.toJson(writer, value_.ntvGtg)
    writer.name("test")
    nullableStringAdapter.toJson(writer, value_.test)
    writer.name("rp")
    nullableMapOfStringStringAdapter.toJson(writer, value_.rp)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the built text: 21 + 16 + 1 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AlsTargetingData").append(')') }
}
