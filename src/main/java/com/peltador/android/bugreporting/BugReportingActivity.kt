/*
 * Hosts the bug report screen. Hilt injects networkStatus, and setContent wires the screen's
 * callbacks to this activity: a sent report shows a toast and closes, a link opens the web view
 * activity, and back closes.
 */
package com.peltador.android.bugreporting

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.bugreporting.data.BugReportingViewModel
import com.peltador.android.bugreporting.ui.theme.BugReportingTheme
import com.peltador.android.utils.NetworkStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The bug report form, opened from the account sheet's feedback row. */
@AndroidEntryPoint(AppCompatActivity::class)
class BugReportingActivity : Hilt_BugReportingActivity() {

    /**
     * Hilt fills this field during super.onCreate, before setContent's lambdas can read it.
     */
    @Inject
    lateinit var networkStatus: NetworkStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BugReportingTheme {
                // hiltViewModel is scoped to this activity, so the form's state survives a
                // configuration change.
                BugReportingScreen(
                    viewModel = hiltViewModel<BugReportingViewModel>(),
                    isNetworkConnected = { networkStatus.isConnected() },
                    onReportSent = { message ->
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        finish()
                    },
                    onLinkClick = { url, _ ->
                        startActivity(Intent(this, BugReportingWebViewActivity::class.java).putExtra("url", url))
                    },
                    onBack = { finish() },
                )
            }
        }
    }
}
