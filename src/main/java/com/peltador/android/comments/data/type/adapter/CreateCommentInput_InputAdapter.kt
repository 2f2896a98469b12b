/*
 * Writes a create-comment input into an already opened JSON object and rejects reading it back.
 * The required text and commenter are always written, while uri, url, replyToID and clientContext
 * appear only when their Optional is Present.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.CreateCommentInput

object CreateCommentInput_InputAdapter : Adapter<CreateCommentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentInput) {
    if (value.uri is Optional.Present) {
      writer.name("uri")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uri)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    if (value.replyToID is Optional.Present) {
      writer.name("replyToID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.replyToID)
    }
    writer.name("commenter")
    // The nested commenter goes through ObjectAdapter, which opens and closes its own JSON object
    // around the CommenterInput fields; false turns off buffering.
    ObjectAdapter(CommenterInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.commenter)
    if (value.clientContext is Optional.Present) {
      writer.name("clientContext")
      // With the ClientContext adapter shown, only Present(null) can be written: NullableAdapter
      // emits that null itself, while a non-null value reaches a toJson that throws.
      PresentAdapter(NullableAdapter(ObjectAdapter(ClientContext_InputAdapter, false))).toJson(writer, customScalarAdapters, value.clientContext)
    }
  }
}
