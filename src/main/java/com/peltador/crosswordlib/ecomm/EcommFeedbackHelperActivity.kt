/*
 * Activity without a layout that passes on SubAuth feedback: onCreate sends the SubAuthFeedback
 * from its intent through CrosswordFeedback, together with the subscription data from ECommClient,
 * then logs the feedback's log reference and finishes.
 */
package com.peltador.crosswordlib.ecomm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.CrosswordFeedback
import unnamed.ECommClient
import unnamed.Logger

/**
 * Sends the [SubAuthFeedback] passed in its intent extras and finishes right away.
 */
class EcommFeedbackHelperActivity : AppCompatActivity() {

    private val feedback: SubAuthFeedback by lazy {
        val payload: Any? = intent?.extras?.get(SUB_AUTH_FEEDBACK)
        // Throws IllegalArgumentException, with the key as its message, if the extra is missing or
        // is not a SubAuthFeedback; this happens on first use, inside deliverFeedback.
        requireNotNull(payload.takeIf { it is SubAuthFeedback }, { SUB_AUTH_FEEDBACK }) as SubAuthFeedback
    }

    /**
     * Both must be assigned before onCreate runs, or deliverFeedback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var crosswordFeedback: CrosswordFeedback
    lateinit var ecommClient: ECommClient

    private fun deliverFeedback() {
        crosswordFeedback.sendFeedback(
            this,
            ecommClient.getSubscriptionData(),
            feedback.emailMessage
        )
        Logger.info("SubAuth Feedback Log: ${feedback.logReference}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deliverFeedback()
        finish()
    }

    companion object {
        const val SUB_AUTH_FEEDBACK = "SUB_AUTH_FEEDBACK"
    }
}
