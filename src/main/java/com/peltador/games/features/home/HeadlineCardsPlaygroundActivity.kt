/*
 * Hosts a Compose screen that shows headline cards loaded by a Hilt-injected view model. It
 * collects the view model's state flow, so each new state recomposes the screen.
 */
package com.peltador.games.features.home

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.peltador.games.designsystem.theme.GamesThemeProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class HeadlineCardsPlaygroundActivity : Hilt_HeadlineCardsPlaygroundActivity() {
    /**
     * Scoped to this activity by viewModels, so the loaded state survives configuration changes
     * instead of loading again.
     */
    private val viewModel: HeadlineCardsPlaygroundViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GamesThemeProvider {
                val state by viewModel.state.collectAsState()

                HeadlineCardsPlaygroundScreen(
                    state = state,
                    onAction = { finish() },
                )
            }
        }
    }
}
