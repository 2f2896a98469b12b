/*
 * Shows the error page for the letter-boxed page as a Compose screen, passing the inherited error
 * type, a background from a color resource and a back action into ErrorScreen.
 */
package com.peltador.xwords.hybrid.view.letterboxed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import com.peltador.xwords.hybrid.R
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import com.peltador.xwords.hybrid.view.error.ErrorScreen

class LetterBoxedErrorFragment: ErrorPage() {
    override val pageName: String
        get() = "letter-boxed"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        // The view is built in code from the fragment's context, so no XML layout is inflated
        // here.
        return ComposeView(requireContext()).apply {
            setContent {
                // Back taps go through the activity's back dispatcher, so they reach the same
                // callbacks as a system back press.
                ErrorScreen(
                    errorType = errorType,
                    background = colorResource(id = R.color.b),
                    onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
    }
}
