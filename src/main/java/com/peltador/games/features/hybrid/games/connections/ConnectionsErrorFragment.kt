package com.peltador.games.features.hybrid.games.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.peltador.games.integrations.hybrid.view.error.ErrorPage

class ConnectionsErrorFragment : ErrorPage() {

    override val gameName: String = "connections"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ProvideGamesTheme(
                    whiteListedComponentsOnly = false,
                    applyGamesLikeTypography = false
                ) {
                    // The retry action reloads the web page inside the Connections themed body.
                    ConnectionsThemedBody { loadWebpage() }
                }
            }
        }
    }
}
