/*
 * Draws the hybrid component's screen from the view model's error flag. While the flag is false it
 * shows the web view; otherwise it shows a full-width error screen whose type depends on
 * connectivity. The retry action clears the flag and reloads the content, and the web view error
 * handler can set the flag again.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.crossword.designsystem.components.error.staticErrorScreen

class LoadContentRenderer(
    private val activity: HybridComponentActivity
) {
    @Composable
    fun renderContent() {
        // collectAsState makes this function recompose whenever errorState changes.
        val error by activity.viewModel.errorState.collectAsState()
        if (error.not()) {
            Box {
                activity.renderWebView()
            }
        } else {
            val context = LocalContext.current
            val errorType = if (activity.networkStatus.isOnline) ErrorViewType.GenericType()
            else ErrorViewType.OfflineType()

            staticErrorScreen(
                modifier = Modifier.fillMaxWidth(),
                type = errorType
            ) {
                Toast.makeText(
                    context,
                    "Trying to re-load Wordlebot",
                    Toast.LENGTH_LONG
                ).show()
                // Clearing the flag first switches back to the web view, so a failed reload can
                // raise the error again and bring this screen back.
                activity.viewModel.setError(false)
                activity.invokeLoadComponentContent()
            }
        }
    }
}
