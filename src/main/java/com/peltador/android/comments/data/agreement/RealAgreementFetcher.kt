/*
 * Runs two GraphQL queries on the injected dispatcher and returns each outcome as a Result:
 * whether the commenter has commented before, and the agreement terms. Both methods follow the
 * same steps. They await the query, turn any GraphQL errors into an exception with
 * throwOnGraphqlErrors, and then map the data. Any other throwable becomes a failed Result, but
 * cancellation is rethrown.
 */
package com.peltador.android.comments.data.agreement

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.GetAgreementTermsQuery
import com.peltador.android.comments.data.GetCommenterAgreementStatusQuery
import com.peltador.android.comments.data.graphql.await
import com.peltador.android.internal.common.coroutines.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class RealAgreementFetcher @Inject constructor(
    private val apolloClient: ApolloClient,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    suspend fun getHasCommentedBefore(): Result<Boolean> = withContext(dispatcher) {
        try {
            val response = apolloClient.query(GetCommenterAgreementStatusQuery()).await()
            // This runs before the data is read, so a response that carries errors fails even if
            // it also has partial data.
            response.throwOnGraphqlErrors()
            // A missing data object or agreement field gives false rather than a failure, so only
            // transport or GraphQL errors fail this call.
            Result.success(response.data?.communityCommenterAgreement?.hasCommentedBefore ?: false)
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getTerms(): Result<AgreementTermsData> = withContext(dispatcher) {
        try {
            val response = apolloClient.query(GetAgreementTermsQuery()).await()
            response.throwOnGraphqlErrors()
            // A response without terms (logged by the mapper) fails the load like an error does.
            response.data.toAgreementTermsData()?.let { Result.success(it) }
                ?: Result.failure(IllegalStateException("No agreement terms found."))
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
