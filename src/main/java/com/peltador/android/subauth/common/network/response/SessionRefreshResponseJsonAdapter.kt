/*
 * Converts SessionRefreshResponse to and from a JSON object with "data" and "meta" keys, handing
 * each value to an adapter obtained from the Moshi instance. Reading walks the object once and
 * notes in a bit mask whether "data" appeared. If it did, the primary constructor is used; if not,
 * a reflective defaults constructor is used and cached in constructorRef. Writing emits both keys
 * in order, and a null or missing "meta" throws.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionRefreshResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionRefreshResponse>() {
  /**
   * selectName returns the index into this list, so 0 means "data" and 1 means "meta"; reordering
   * the names breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val nullableSessionRefreshResponseDataAdapter:
      JsonAdapter<SessionRefreshResponseData?> =
      moshi.adapter(SessionRefreshResponseData::class.java, emptySet(), "data")

  private val sessionRefreshMetaAdapter: JsonAdapter<SessionRefreshMeta> =
      moshi.adapter(SessionRefreshMeta::class.java, emptySet(), "meta")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two racing threads
   * both look up the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SessionRefreshResponse>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): SessionRefreshResponse {
    var data: SessionRefreshResponseData? = null

    var meta: SessionRefreshMeta? = null

    // Bit 0 is cleared once "data" has been read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableSessionRefreshResponseDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // A JSON null for "meta" fails here, because the field is non-null.
        1 -> meta = sessionRefreshMetaAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("meta", "meta", reader)

        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (all bits set), clearing bit 0 gives -2, so this holds whenever "data" was
    // read, including when it was an explicit null.
    if (mask0 == -2) {
      return SessionRefreshResponse(
          data = data,
          meta = meta ?:
              throw Util.missingProperty("meta", "meta", reader)
      )
    }
    // "data" was absent: use the synthetic defaults constructor so its default value applies
    val localConstructor: Constructor<SessionRefreshResponse> = this.constructorRef
        ?: SessionRefreshResponse::class.java.getDeclaredConstructor(
            SessionRefreshResponseData::class.java,
            SessionRefreshMeta::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // mask0 is still -1 here, which flags "data" for its default value; the trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
        data,
        meta ?: throw Util.missingProperty("meta", "meta", reader),
        mask0,
        null
    )
  }

  /**
   * Writing a null response throws; callers wanting null output must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: SessionRefreshResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSessionRefreshResponseDataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    sessionRefreshMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SessionRefreshResponse)"
}
