package com.peltador.games.integrations.hybrid.view

import kotlinx.coroutines.CompletableDeferred

/**
 * How a login or subscribe request of a hosted game ended: the user got through, or backed out.
 */
enum class AuthCompletion {
    Completed,
    Dismissed,
}

/**
 * Runs the login or purchase attempt and completes this request with its outcome, so the page
 * that asked gets its answer.
 */
suspend fun CompletableDeferred<AuthCompletion>.publishAuthCompletion(
    onAuthenticationAttempted: suspend () -> AuthCompletion,
) {
    complete(onAuthenticationAttempted())
}
