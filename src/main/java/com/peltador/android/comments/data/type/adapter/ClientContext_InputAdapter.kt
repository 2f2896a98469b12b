package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Write-only adapter for the client context input; values typed as Any, so nothing here knows a
 * field layout.
 */
object ClientContext_InputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // Reading fails because this type only appears in request variables, never in responses.
    throw IllegalStateException("Input type used in output position")
  }

  // No client context value can be written: any non-null value fails the cast
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    throw ClassCastException()
  }
}
