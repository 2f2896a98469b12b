/*
 * Defines a GraphQL mutation that removes a block on a relationship, identified by the other
 * user's regiId. serializeVariables writes that id as a non-null string, which matches the String!
 * declared in the document. The reply is parsed into Data, whose unblockRelationship reports a
 * success flag and an optional error text.
 */
package com.peltador.data.library

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.data.library.adapter.UnblockFriendMutation_ResponseAdapter

data class UnblockFriendMutation(
    val friendRegiId: String,
) : Mutation<UnblockFriendMutation.Data> {
    override fun id(): String = "cdaee1821bccb0565eb0803b1e332b363edc728cf1648cf0a4dd425f4ad64cf5"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.peltador.data.library.type.Mutation.type
  )
  .selections(selections = emptyList())
  .build()

    /**
     * This name matches the operation name inside document(), not the Kotlin class name.
     */
    override fun name(): String = "UnblockFriend"

    /**
     * connectionRegi takes the same value that is sent as friendRegiId.
     */
    override fun document(): String =
        "mutation UnblockFriend(${'$'}friendRegiId: String!) { unblockRelationship(connectionRegi: ${'$'}friendRegiId) { success error } }"

    override fun adapter(): Adapter<Data> = ObjectAdapter(UnblockFriendMutation_ResponseAdapter.Data, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
      writer.name("friendRegiId")
      // StringAdapter writes a non-null string, which matches the non-null friendRegiId property.
      StringAdapter.toJson(writer, customScalarAdapters, friendRegiId)
    }

    data class Data(
      val unblockRelationship: UnblockRelationship,
    ) : Mutation.Data

    /**
     * Both the object and its success flag are non-null, so a reply without them cannot be parsed,
     * and error may be null even when success is false.
     */
    data class UnblockRelationship(
      val success: Boolean,
      val error: String?,
    )
  }
