/*
 * Supplies the query's one variable, userId, in two forms: a marshaller that writes userId.a()
 * under that key, and a map holding the UserIdentifier itself.
 */
package com.peltador.android.subauth.common

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UserEntitlementsQueryVariables(val query: UserEntitlementsQuery) : Operation.Variables() {
    override fun b(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun a(writer: InputFieldWriter) {
            // The key must match $userId in the query text.
            writer.e("userId", query.userId.a())
        }
    }

    override fun c(): Map<String, Any> {
        val result: MutableMap<String, Any> = mutableMapOf()
        result["userId"] = query.userId
        return result
    }
}
