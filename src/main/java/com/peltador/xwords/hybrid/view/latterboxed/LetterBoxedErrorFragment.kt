/*
 * Shows the Letter Boxed error page as a Compose screen. The page name comes from the shared
 * constant and the error type from the base page. The background uses the same Letter Boxed color
 * resource as the hybrid fragment.
 */
package com.peltador.xwords.hybrid.view.latterboxed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import com.peltador.xwords.hybrid.R
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import com.peltador.xwords.hybrid.view.error.ErrorScreen

class LetterBoxedErrorFragment : ErrorPage() {
    override val pageName: String
        get() = LATTER_BOXED_PAGE_NAME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                ErrorScreen(
                    errorType = errorType(),
                    backgroundColor = colorResource(R.color.letter_boxed_background),
                    onTapPlay = remember(this@LetterBoxedErrorFragment) { { G2().X().l() } },
                )
            }
        }
    }
}
