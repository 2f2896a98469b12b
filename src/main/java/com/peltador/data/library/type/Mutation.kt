/*
 * Holds one Apollo ObjectType named "Mutation", built once in the companion.
 */
package com.peltador.data.library.type

import com.apollographql.apollo.api.ObjectType

public class Mutation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
