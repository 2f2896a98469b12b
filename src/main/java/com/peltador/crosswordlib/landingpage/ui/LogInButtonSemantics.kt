/*
 * Semantics block for the log-in button that gives it a fixed accessibility content description.
 */
package com.peltador.crosswordlib.landingpage.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object LogInButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Log In Button"
    }
}
