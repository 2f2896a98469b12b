package com.peltador.crosswordlib.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.peltador.crossword.integrations.iterate.IterateDeepLinks

class ConnectionsWebActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            showWebScreen(
                application,
                {
                    // Clears the view model before launching the survey so no prior screen state
                    // carries over.
                    viewModel().clear()
                    Intent(Intent.ACTION_VIEW).apply {
                        // Restricting the intent to this app's own package keeps the survey deep
                        // link from resolving to another app.
                        setPackage(packageName)
                        data = IterateDeepLinks.buildSurveyLink("connections")
                    }.also(::startActivity)
                },
                { GamesHybridHostActivity.start(this, GamesHybridHostActivity.SupportedHybridGame.SPELLING_BEE) },
            )
        }
    }
}
