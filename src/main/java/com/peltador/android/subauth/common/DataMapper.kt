/*
 * Turns a response reader into UserEntitlementsQuery.Data by delegating to Data.fromResponse, the
 * same mapping the query's own a() returns.
 */
package com.peltador.android.subauth.common

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<UserEntitlementsQuery.Data> {
    override fun a(responseReader: ResponseReader): UserEntitlementsQuery.Data {
        return UserEntitlementsQuery.Data.fromResponse(responseReader)
    }
}
