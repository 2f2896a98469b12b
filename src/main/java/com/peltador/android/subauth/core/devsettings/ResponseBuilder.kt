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
     * The built response is discarded and Unit is returned; each call builds from the current data
     * and errors.
     */
    fun buildResponse() {
        ApolloResponse.Builder(query, uuid, data).errors(errors).build()
    }
}
