package com.peltador.android.subauth.common.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * A Temporal User Identifier
 */
data class UserIdentifier(
  /**
   * (Mobile)
   * A CMP generated temporal user identifier token
   */
  val token: String,
  /**
   * (Mobile)
   * A not BeX guaranteed timestamp pointed at demographics
   */
  val demographicsToken: Input<String> = Input.absent(),
  /**
   * (Mobile)
   * A not BeX guaranteed timestamp pointed at profile
   */
  val profileToken: Input<String> = Input.absent()
) : InputType {
  /**
   * token is always written. The two optional tokens default to Input.absent() and are written
   * only when their b flag is true.
   */
  override fun a(): InputFieldMarshaller = InputFieldMarshaller {
    writer ->
    writer.a("token", token)
    if (demographicsToken.b) {
      writer.a("demographicsToken", demographicsToken.a)
    }
    if (profileToken.b) {
      writer.a("profileToken", profileToken.a)
    }
  }
}
