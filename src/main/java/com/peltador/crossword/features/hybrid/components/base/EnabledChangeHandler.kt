package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.android.logging.NYTLogger

// Publishes the login flag together with the client's result; on failure logs and yields false
internal class EnabledChangeHandler(
    private val viewModel: HybridComponentActivity.HybridComponentViewModel
) {
    suspend fun invokeWithFlag(flag: Boolean): Any {
        return try {
            // Calls logout on every debounced login-state emission; the flag argument is ignored
            // and the pair stores isLoggedIn read before logout.
            viewModel.getMutableAuthState().value = viewModel.isLoggedIn() to viewModel.getSubauthClientOf().logout()
            Unit
        } catch (e: Exception) {
            NYTLogger.logError(e)
            // Returns false only on failure, Unit otherwise.
            false
        }
    }
}
