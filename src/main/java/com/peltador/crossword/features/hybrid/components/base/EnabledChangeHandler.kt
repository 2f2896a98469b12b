package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.android.logging.NYTLogger

// Publishes the login flag together with the client's result; on failure logs and yields false
internal class EnabledChangeHandler(
    private val viewModel: HybridComponentActivity.HybridComponentViewModel
) {
    suspend fun invokeWithFlag(flag: Boolean): Any {
        return try {
            // Each debounced login-state emission publishes the login flag with the subscription
            // status.
            viewModel.getMutableAuthState().value = flag to viewModel.getSubauthClientOf().isSubscribed()
            Unit
        } catch (e: Exception) {
            NYTLogger.logError(e)
            // Returns false only on failure, Unit otherwise.
            false
        }
    }
}
