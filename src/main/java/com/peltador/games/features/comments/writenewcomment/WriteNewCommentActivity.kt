package com.peltador.games.features.comments.writenewcomment

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentIntent
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import unnamed.WriteNewCommentComposable

@AndroidEntryPoint(AppCompatActivity::class)
class WriteNewCommentActivity :  Hilt_WriteNewCommentActivity() {

    private val viewModel: WriteNewCommentViewModel by viewModels()

    /**
     * Parcelable so a result can travel in an Intent or Bundle; each outcome is a stateless
     * object, so only its type carries meaning.
     */
    sealed class Result: Parcelable {
        @Parcelize
        object SuccessVerified: Result()
        @Parcelize
        object SuccessUnverifiedWithoutEmail: Result()
        @Parcelize
        object SuccessUnverifiedWithEmail: Result()
    }

    /**
     * The back callback is registered before setContent, so it is in place before any UI can
     * receive input.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        registerBackButtonCallback()

        setContent {
            WriteNewCommentComposable(activity = this)
        }
    }

    private fun registerBackButtonCallback() {
        // The callback is enabled from the start, so system back never finishes the activity
        // directly; closing is left to the view model's CloseScreen handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                viewModel.processIntent(WriteNewCommentIntent.CloseScreen)
            }
        })
    }
}
