/*
 * Holds one Apollo ObjectType named "Query", built once in the companion.
 */
package com.peltador.data.library.type

import com.apollographql.apollo.api.ObjectType

public class Query {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
