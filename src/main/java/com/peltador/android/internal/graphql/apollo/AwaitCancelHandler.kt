/*
 * Cancels the held Apollo call whenever it is invoked, whatever the cause; call must be assigned
 * first.
 */
package com.peltador.android.internal.graphql.apollo

import com.apollographql.apollo.ApolloCall

internal class AwaitCancelHandler : (Throwable) -> Unit {

    lateinit var call: ApolloCall<Any>

    override fun invoke(cause: Throwable) {
        call.cancel()
    }
}
