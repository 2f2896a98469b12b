/*
 * Gives ErrorPage a Connections version that names the page connections, takes its container
 * colour from connectionsPrimary and shows the inherited ErrorContent.
 */
package com.peltador.games.features.hybrid.games.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import com.peltador.crossword.R
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.integrations.hybrid.view.error.ErrorPage

class ConnectionsErrorFragment : ErrorPage() {

    override val pageName: String = "connections"

    /** The error screen is drawn on the Connections colour. */
    override val containerColor: Long
        get() = ContextCompat.getColor(requireContext(), R.color.connectionsPrimary).toLong()

    /**
     * Builds the view in code as a ComposeView on the fragment's context instead of inflating a
     * layout, and wraps ErrorContent in GamesThemeProvider so it uses the games theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                GamesThemeProvider {
                    ErrorContent()
                }
            }
        }
    }
}
