/*
 * Schema root type for queries, as an Apollo ObjectType descriptor.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
