/*
 * Turns an Apollo call's callbacks into the result of a suspended coroutine: a response resumes it
 * normally, and a failure rethrows at the suspension point.
 */
package com.peltador.android.internal.graphql.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AwaitCallback : ApolloCall.Callback<Any>() {

    /**
     * Must be assigned before either callback runs, or the lateinit read throws.
     */
    lateinit var continuation: CancellableContinuation<Any>

    override fun onFailure(e: ApolloException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(response: Response<Any>) {
        continuation.resume(response)
    }

}
