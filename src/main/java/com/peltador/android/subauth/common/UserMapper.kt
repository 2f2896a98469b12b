/*
 * Builds a UserEntitlementsQuery.User from a response reader by delegating to User.fromResponse,
 * holding no mapping logic itself.
 */
package com.peltador.android.subauth.common

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserMapper : ResponseFieldMapper<UserEntitlementsQuery.User> {
    override fun a(responseReader: ResponseReader): UserEntitlementsQuery.User {
        return UserEntitlementsQuery.User.fromResponse(responseReader)
    }
}
