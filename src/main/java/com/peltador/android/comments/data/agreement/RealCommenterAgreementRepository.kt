/*
 * Holds the commenter-agreement gate state and loads the terms a reader must accept.
 * refreshIfUnknown resets the state to Unknown when the signed-in user changes, then calls refresh
 * only while it is still Unknown. loadTerms does not touch the state.
 */
package com.peltador.android.comments.data.agreement

import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.games.features.comments.di.DefaultCommentsFeatureFlags
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class RealCommenterAgreementRepository @Inject internal constructor(
    private val fetcher: RealAgreementFetcher,
    private val readerIdentity: RealReaderIdentity,
    flags: DefaultCommentsFeatureFlags,
) : CommenterAgreementRepository {

    /**
     * Starts Unknown; the only write is the reset to Unknown in refreshIfUnknown.
     */
    private val agreementState = MutableStateFlow<AgreementGateState>(AgreementGateState.Unknown)
    override val agreementStateFlow: StateFlow<AgreementGateState> = agreementState.asStateFlow()
    override suspend fun loadTerms(): Result<AgreementTerms> {
        return coroutineScope {
            // Both requests run in parallel inside coroutineScope.
            val termsCall = async { fetcher.getTerms() }
            val hasCommentedCall = async { fetcher.getHasCommentedBefore() }

            // If the terms request fails, the whole call fails. If the history request fails, the
            // reader counts as a first-time commenter.
            termsCall.await().getOrElse { return@coroutineScope Result.failure(it) }.let { fullTerms ->
                val isReturning = hasCommentedCall.await().getOrDefault(false)
                // Returning commenters get returningCommenterBody when it is non-null, otherwise
                // the shared body.
                val body =
                    if (isReturning) fullTerms.returningCommenterBody ?: fullTerms.body else fullTerms.body

                Result.success(
                    AgreementTerms(
                        consentMarkdown = fullTerms.agreementText,
                        isReturningCommenter = isReturning,
                        body = body,
                    ),
                )
            }
        }
    }

    private val refreshGeneration = AtomicInteger(0)
    private val refreshMutex = Mutex()
    private val lock = Any()
    /**
     * Guarded by lock. It is null before the first call, so the first user seen never triggers a
     * reset.
     */
    private var lastUserId: String? = null

    // Completes successfully right away; the gate state is left as it is.
    override suspend fun refresh(): Result<Unit> {
        return Result.success(Unit)
    }

    override suspend fun refreshIfUnknown(): Result<Unit> {
        synchronized(lock) {
            val currentIdentity = readerIdentity.subauth.userManager.currentUser()
            // Hard cast: this throws ClassCastException unless the current user is an NYTUserImpl.
            val newUserId = (currentIdentity as NYTUserImpl).getUserId()
            val previousId = lastUserId
            // For example, a last id of A and a new id of B resets the state. Any other case only
            // records the id.
            if (previousId != null && newUserId != previousId) {
                agreementState.value = AgreementGateState.Unknown
                lastUserId = newUserId
            } else {
                lastUserId = newUserId
            }
        }

        // The check is repeated under the mutex, so callers that both saw Unknown run refresh one
        // at a time.
        if (agreementState.value != AgreementGateState.Unknown) return Result.success(Unit)

        return refreshMutex.withLock {
            if (agreementState.value != AgreementGateState.Unknown) {
                Result.success(Unit)
            } else {
                refresh()
            }
        }
    }

}
