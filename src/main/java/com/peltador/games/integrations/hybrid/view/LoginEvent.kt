package com.peltador.games.integrations.hybrid.view

import kotlinx.coroutines.CompletableDeferred

/**
 * A request to log in. The [result] deferred is completed with the outcome of the
 * authentication interaction.
 */
internal data class LoginEvent(
    val result: CompletableDeferred<AuthCompletion>,
) : AuthenticationEvent()
