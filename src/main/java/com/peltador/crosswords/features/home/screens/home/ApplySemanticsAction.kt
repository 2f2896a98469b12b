/*
 * Semantics block that sets testTagsAsResourceId, so Compose test tags beneath it are exposed as
 * resource ids; the opt-in is needed because that property is experimental.
 */
package com.peltador.crosswords.features.home.screens.home

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object ApplySemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }

}
