/*
 * Shows a URL in a web view screen under the app theme. Callers build the launch intent with
 * createIntent. onCreate reads the URL back and passes it to WebviewScreen together with a
 * connectivity check.
 */
package com.peltador.android.compliance.purr.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import com.peltador.android.compliance.purr.ui.ui.theme.PurrTheme
import com.peltador.android.composeui.webview.WebviewScreen
import com.peltador.android.utils.NetworkStatus

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class PurrUIWebViewActivity : Hilt_PurrUIWebViewActivity() {

    /**
     * Hilt fills this in during super.onCreate, so it must not be read earlier.
     */
    @Inject
    lateinit var networkStatus: NetworkStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The `!!` throws if the intent carries no "url" string, so the activity needs to be
        // started through createIntent.
        val url: String = intent.extras?.getString("url")!!

        setContent {
            PurrTheme {
                // This passes a lambda rather than a snapshot, so each call reads the current
                // status.
                WebviewScreen(url = url, { networkStatus.isConnected() })
            }
        }
    }

    companion object {
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, PurrUIWebViewActivity::class.java).apply {
                // The key must match the one read in onCreate.
                putExtra("url", url)
            }
        }
    }
}
