/*
 * Builds a UserEntitlementsQuery.UserInfo from a response reader by delegating to
 * UserInfo.fromResponse, holding no mapping logic of its own.
 */
package com.peltador.android.subauth.common

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfoMapper : ResponseFieldMapper<UserEntitlementsQuery.UserInfo> {
    override fun a(responseReader: ResponseReader): UserEntitlementsQuery.UserInfo {
        return UserEntitlementsQuery.UserInfo.fromResponse(responseReader)
    }
}
