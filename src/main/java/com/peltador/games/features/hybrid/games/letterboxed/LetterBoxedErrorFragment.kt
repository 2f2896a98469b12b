/*
 * Builds the Letter Boxed error screen. It reports under the page key "letter-boxed" and draws the
 * shared ErrorContent composable inside a ComposeView instead of inflating a layout.
 */
package com.peltador.games.features.hybrid.games.letterboxed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.peltador.games.integrations.hybrid.view.error.ErrorPage

class LetterBoxedErrorFragment : ErrorPage() {
    override val pageName = PAGE_KEY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ErrorContent()
        }
    }

    companion object {
        private const val PAGE_KEY = "letter-boxed"
    }
}
