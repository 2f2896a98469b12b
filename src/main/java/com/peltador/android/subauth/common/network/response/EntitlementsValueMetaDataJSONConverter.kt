package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class EntitlementsValueMetaDataJSONConverter {
    private val moshi = Moshi.Builder().build()
    private val adapter = moshi.adapter(EntitlementsValueMetaData::class.java)

    /**
     * Any parse failure in the delegate turns the whole value into null instead of aborting the
     * enclosing object.
     */
    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<EntitlementsValueMetaData>) = try {
        // Buffering into a tree first consumes the value fully, so the reader stays aligned even
        // when decoding throws.
        // A value written by toJson arrives as a JSON string and is decoded from that text.
        val value = jsonReader.readJsonValue()
        if (value is String) delegate.fromJson(value) else delegate.fromJsonValue(value)
    } catch (e: Exception) {
        null
    }

    /**
     * Writes the metadata as a JSON string, not as a nested object.
     */
    @ToJson
    fun toJson(metadata: EntitlementsValueMetaData): String = adapter.toJson(metadata)
}
