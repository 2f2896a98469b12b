/*
 * Helper activity that reads a SubAuthFeedback from its launch intent, sends a feedback email that
 * includes the user's entitlements, and closes. onCreate starts the send in a lifecycle coroutine
 * and calls finish straight away, without waiting for the coroutine to end.
 */
package com.peltador.games.core.subauth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.core.util.email.CrosswordEmail
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SubauthLIREFeedbackHelperActivity : Hilt_SubauthLIREFeedbackHelperActivity() {

    @Inject
    lateinit var crosswordFeedback: CrosswordEmail

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    private fun handleFeedback() {
        lifecycleScope.launch {
            crosswordFeedback.sendEmail(
                context = this@SubauthLIREFeedbackHelperActivity,
                entitlements = subauthClient.fetchEntitlements(),
                message = feedback.emailMessage
            )

            // Runs after sendEmail returns; a null logReference is printed as "null".
            NYTLogger.i("SubAuth Feedback Log: ${feedback.logReference}")
        }
    }

    /**
     * Resolved lazily on first access inside the coroutine. A missing or wrongly typed extra
     * throws IllegalArgumentException, with the key as its message.
     */
    private val feedback: SubAuthFeedback by lazy {
        intent?.extras?.get(SUB_AUTH_FEEDBACK_KEY) as? SubAuthFeedback ?: throw IllegalArgumentException(SUB_AUTH_FEEDBACK_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleFeedback()
        finish()
    }

    companion object {
        /**
         * The intent extra key under which the caller must put the SubAuthFeedback.
         */
        const val SUB_AUTH_FEEDBACK_KEY = "SUB_AUTH_FEEDBACK"
    }
}
