package com.peltador.android.subauth.core.devsettings

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.benasher44.uuid.uuid4
import com.peltador.android.subauth.core.UserDetailsQuery

internal class ResponseBuilder {
    val query = UserDetailsQuery(0)
    val uuid = uuid4()
    var data: UserDetailsQuery.Data? = null
    val errors = ArrayList<Error>()

    /**
     * Each call builds a new response from the current data and errors.
     */
    fun buildResponse(): ApolloResponse<UserDetailsQuery.Data> {
        return ApolloResponse.Builder(query, uuid, data).errors(errors).build()
    }
}
