/*
 * Schema root type for mutations, as an Apollo ObjectType descriptor.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
