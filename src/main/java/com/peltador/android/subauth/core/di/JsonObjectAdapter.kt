/*
 * Moshi adapter between JSON objects and org.json JSONObject: reading wraps a decoded object,
 * writing emits the object's text as raw JSON.
 */
package com.peltador.android.subauth.core.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 *
 * Convert Json Object type to [JSONObject].
 *
 */
class JsonObjectAdapter {

  @FromJson
  fun fromJson(reader: JsonReader): JSONObject? {
    try {
      // readJsonValue yields a Map only for a JSON object; any other value fails the safe cast and
      // gives null.
      return (reader.readJsonValue() as? Map<*, *>)?.let {
        return JSONObject(it)
      }
    } catch (e: JSONException) {
      // Construction failures are logged under the SUBAUTH tag and reported as null rather than
      // thrown.
      Timber.tag("SUBAUTH").e(e)
      return null
    }
  }

  @ToJson
  fun toJson(writer: JsonWriter, value: JSONObject?) {
    value?.let {
      val buffer = Buffer()
      buffer.writeUtf8(it.toString())
      // Buffer contents go out as raw JSON, not a quoted string; a null value writes nothing.
      writer.value(buffer)
    }
  }
}
