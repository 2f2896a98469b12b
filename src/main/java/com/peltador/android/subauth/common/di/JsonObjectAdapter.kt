/*
 * Moshi adapter pair between JSON and org.json JSONObject: reading keeps only object values, and
 * writing emits the object's serialized text.
 */
package com.peltador.android.subauth.common.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class JsonObjectAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {
        // Arrays, strings and other non-object values become null through the safe cast.
        return try {
            (reader.readJsonValue() as? Map<*, *>)?.let { JSONObject(it) }
        } catch (e: JSONException) {
            Timber.tag("SUBAUTH").e(e)
            // Malformed content is logged and yields null.
            null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        value?.let {
            // A Buffer is written as raw JSON, not a quoted string.
            writer.value(Buffer().writeUtf8(value.toString()))
        }
    }
}
