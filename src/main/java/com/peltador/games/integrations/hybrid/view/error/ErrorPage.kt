/*
 * Base fragment for error screens whose type travels in the arguments Bundle: create stores the
 * enum name under a private key, and errorType reads it back on every access. onCreate uses
 * errorType and pageName to attach an event reporter as a lifecycle observer, so a page made
 * without create's arguments fails there.
 */
package com.peltador.games.integrations.hybrid.view.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.ErrorPageEventReporter

abstract class ErrorPage: Fragment() {

    /**
     * Throws IllegalArgumentException if the arguments or the key are missing; a name not in
     * ErrorType makes valueOf throw as well.
     */
    val errorType: ErrorType
        get() {
            val args = arguments
            return if (args == null) {
                throw IllegalArgumentException("Error type argument not provided")
            } else {
                val errorType = args.getString(ERROR_TYPE_KEY)
                errorType?.let { ErrorType.valueOf(it) } ?: throw IllegalArgumentException(
                    "Error type argument not provided"
                )
            }
        }

    abstract val pageName: String

    /** The colour the error screen is drawn on (ARGB). */
    open val containerColor: Long = 0xFF121212

    /** The error screen for this page's error type; its back button goes back. */
    @Composable
    fun ErrorContent() {
        ErrorContent(
            type = errorType,
            containerColor = containerColor,
            buttonOnClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = PageContextDelegate.forFragment(this)
        val eventReporter = ErrorPageEventReporter(context, pageName, errorType)
        lifecycle.addObserver(eventReporter)
    }

    companion object {
        private const val ERROR_TYPE_KEY = "ERROR_TYPE_KEY"

        fun create(errorType: ErrorType, pageClass: Class<*>): ErrorPage {
            val args = Bundle()
            args.putString(ERROR_TYPE_KEY, errorType.name)

            // pageClass needs a public no-argument constructor and must extend ErrorPage, or
            // reflection or the cast throws.
            val instance = pageClass.newInstance() as ErrorPage
            instance.arguments = args
            return instance
        }
    }
}
