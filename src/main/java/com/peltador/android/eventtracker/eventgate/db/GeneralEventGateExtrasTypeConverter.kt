package com.peltador.android.eventtracker.eventgate.db

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [TypeConverter] which serializes / deserializes a [GeneralEventGateExtras] instance to JSON
 * using an internal [Moshi] instance.
 */
class GeneralEventGateExtrasTypeConverter
{
  // serializeNulls keeps a null nativeAppUser in the stored JSON as an explicit null rather than
  // dropping the key.
  val jsonAdapter = Moshi.Builder()
      .build()
      .adapter<GeneralEventGateExtras>(GeneralEventGateExtras::class.java, Util.NO_ANNOTATIONS)
      .serializeNulls()

  @TypeConverter
  fun toJsonString(obj: GeneralEventGateExtras?): String? = obj?.let(jsonAdapter::toJson)

  // Both null and empty strings from the database read back as null rather than failing to parse.
  @TypeConverter
  fun fromJsonString(json: String?): GeneralEventGateExtras? = json?.takeIf { it.isNotEmpty() }
      ?.let(jsonAdapter::fromJson)
}
