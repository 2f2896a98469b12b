/*
 * Hosts the new-comment Compose screen and hands its outcome back to the calling activity.
 * onCreate first routes system back presses to the view model, then builds the screen with two
 * exits: finishWithResult returns RESULT_OK plus a Result, while finish closes without calling
 * setResult, so the caller gets the default cancelled result.
 */
package com.peltador.games.features.comments.writenewcomment

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentIntent
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel
import com.peltador.games.features.comments.writenewcomment.view.WriteNewCommentScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint(AppCompatActivity::class)
class WriteNewCommentActivity :  Hilt_WriteNewCommentActivity() {

    /**
     * viewModels() scopes one instance to this activity, so the back callback and the screen talk
     * to the same view model and it survives configuration changes.
     */
    private val viewModel: WriteNewCommentViewModel by viewModels()

    /**
     * The three successful outcomes differ by verification and email state; each is a Parcelable
     * object so it can travel in an Intent extra.
     */
    sealed class Result: Parcelable {
        @Parcelize
        object SuccessVerified: Result()
        @Parcelize
        object SuccessUnverifiedWithoutEmail: Result()
        @Parcelize
        object SuccessUnverifiedWithEmail: Result()
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // The callback is enabled from the start, so system back never finishes the activity
        // directly.
        registerBackButtonCallback()

        setContent {
            // The write screen reads only the games theme, so it needs no comments theme around it.
            WriteNewCommentScreen(
                viewModel = viewModel,
                // The caller reads the outcome under "ALERT_TYPE".
                finishWithResult = { result ->
                    setResult(RESULT_OK, Intent().putExtra("ALERT_TYPE", result))
                    finish()
                },
                finish = { finish() }
            )
        }
    }

    private fun registerBackButtonCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                // Back only sends CloseScreen; this callback never finishes the activity itself.
                viewModel.intent(WriteNewCommentIntent.CloseScreen)
            }
        })
    }
}
