/*
 * Reads and writes DeleteAccountResponseData, whose single text field has a default. fromJson
 * records whether text appeared by clearing a bit in a mask. If it appeared, the public
 * constructor is called directly. Otherwise a cached synthetic constructor is used, so Kotlin
 * applies the declared default.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class DeleteAccountResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<DeleteAccountResponseData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"DeleteAccountResponseData"})"

  override fun fromJson(reader: JsonReader): DeleteAccountResponseData {
    reader.beginObject()
    // All bits set means no parameter has been seen yet. Clearing bit 0 marks text as provided,
    // which turns -1 into -2.
    var mask0 = -1
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv().toInt())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
        @Suppress("UNCHECKED_CAST")
      return DeleteAccountResponseData(
        text
      )
    }
    // Looked up once by reflection and cached in the volatile field; a race between threads only
    // repeats the lookup.
    val localConstructor: Constructor<DeleteAccountResponseData> = this.constructorRef ?:
        DeleteAccountResponseData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // A mask of -1 tells the synthetic constructor to use text's default; the trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(text, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountResponseData?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
