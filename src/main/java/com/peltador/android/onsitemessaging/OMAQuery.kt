/*
 * Defines an Apollo GraphQL query named OMA that takes one required OnsiteMessagingInput variable
 * and maps the reply into the nested data classes below. serializeVariables writes that variable
 * under the key "data", and adapter() parses the reply through OMAQuery_ResponseAdapter.Data. The
 * field selection in document() must stay in step with the nested classes and the response
 * adapter.
 */
package com.peltador.android.onsitemessaging

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.onsitemessaging.adapter.OMAQuery_ResponseAdapter
import com.peltador.android.onsitemessaging.type.OnsiteMessagingContentType
import com.peltador.android.onsitemessaging.type.OnsiteMessagingInput
import com.peltador.android.onsitemessaging.type.OnsiteMessagingMessageCapLevel
import com.peltador.android.onsitemessaging.type.adapter.OnsiteMessagingInput_InputAdapter

data class OMAQuery(
  val data: OnsiteMessagingInput,
) : Query<OMAQuery.Data> {
  /**
   * Parsing of the JSON reply into Data is delegated to OMAQuery_ResponseAdapter.Data.
   */
  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(OMAQuery_ResponseAdapter.Data, false)

  override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key must be written before its value, and it must match the $data variable declared in
    // document().
    jsonWriter.name("data")
    ObjectAdapter(OnsiteMessagingInput_InputAdapter, false).toJson(jsonWriter, customScalarAdapters, data)
  }

  override fun name(): String = "OMA"

  /**
   * Returns a fixed identifier for this operation.
   */
  override fun id(): String = "10d7ad62638634b9289815fcf9911a0f26ffe41955113f0a1538f1ceb335de8a"
  /**
   * Here ${'$'} yields a literal dollar sign, so the query text contains $data rather than a
   * Kotlin template.
   */
  override fun document(): String =
      "query OMA(${'$'}data: OnsiteMessagingInput!) { onsiteMessaging(data: ${'$'}data) { responses { meter { data { gatewayType gatewayTypeVariation grantReason granted gatewayExempt viewed threshold } error } } units { canShow name reason messages { audience canShow name reason staticContent { name type value } messageCap { level } } } } }"

  data class Data(
    val onsiteMessaging: OnsiteMessaging?,
  ) : Operation.Data

  /**
   * The units list is non-null, while the responses object may be absent.
   */
  data class OnsiteMessaging(
    val responses: Responses?,
    val units: ArrayList<Unit>,
  )

  data class Responses(
    val meter: Meter?,
  )

  data class Meter(
    val data: Data1?,
    val error: String?,
  )

  /**
   * Holds the meter's own data object, which is separate from the top-level Data class.
   */
  data class Data1(
    val gatewayType: String?,
    val gatewayTypeVariation: String?,
    val grantReason: String?,
    val granted: Boolean?,
    val gatewayExempt: Boolean?,
    val viewed: Int?,
    val threshold: Int?,
  )

  /**
   * Inside OMAQuery, the name Unit refers to this class rather than kotlin.Unit.
   */
  data class Unit(
    val canShow: Boolean,
    val name: String,
    val reason: String,
    val messages: ArrayList<Message>,
  )

  data class Message(
    val audience: String?,
    val canShow: Boolean,
    val name: String,
    val reason: String,
    val staticContent: ArrayList<StaticContent>,
    val messageCap: MessageCap?,
  )

  data class StaticContent(
    val name: String,
    val type: OnsiteMessagingContentType,
    val value: String,
  )

  data class MessageCap(
    val level: OnsiteMessagingMessageCapLevel,
  )
}
