/*
 * Moshi adapter that reads and writes VideoEvent.VideoInitialized as a JSON object with the keys
 * isPremium, duration and skipTimer. Reading matches each name against one Options table, hands
 * values to shared Boolean and Int adapters, skips unknown keys, and builds the event only after
 * the object closes. Writing emits the three keys in a fixed order.
 */
package com.peltador.android.ads.core.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier", "PublicApiImplicitType", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName"
)
public class VideoEvent_VideoInitializedJsonAdapter(moshi: Moshi) :
    JsonAdapter<VideoEvent.VideoInitialized>() {
  /**
   * The index order here fixes the when branches below: 0 isPremium, 1 duration, 2 skipTimer.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isPremium", "duration", "skipTimer")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPremium")

  /**
   * One Int adapter serves both duration and skipTimer.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): VideoEvent.VideoInitialized {
    reader.beginObject()
    // Null means the key has not been read yet.
    var isPremium: Boolean? = null
    var duration: Int? = null
    var skipTimer: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once; a later duplicate key overwrites the earlier value.
        0 -> isPremium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPremium", "isPremium",
            reader)
        1 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
        2 -> skipTimer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skipTimer", "skipTimer", reader)
      }
    }
    reader.endObject()
    // A key absent from the object throws here, e.g. {"isPremium":true,"duration":30} fails on
    // skipTimer.
    return VideoEvent.VideoInitialized(
        isPremium = isPremium ?: throw Util.missingProperty("isPremium", "isPremium", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        skipTimer = skipTimer ?: throw Util.missingProperty("skipTimer", "skipTimer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoEvent.VideoInitialized?) {
    if (value_ == null) {
      // Null input fails; wrap with nullSafe to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPremium")
    booleanAdapter.toJson(writer, value_.isPremium)
    writer.name("duration")
    intAdapter.toJson(writer, value_.duration)
    writer.name("skipTimer")
    intAdapter.toJson(writer, value_.skipTimer)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VideoEvent.VideoInitialized").append(')') }
}
