package com.peltador.games.integrations.hybrid.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.crossword.R
import com.peltador.games.integrations.hybrid.utils.ErrorType
import unnamed.ErrorPageClickListener

/**
 * The error page of a hybrid game whose layout has its own back button and notice text: the
 * notice names the error, the back button leaves the page, and the page reports like ErrorPage.
 */
abstract class BaseErrorPage : Fragment() {

    abstract val gameId: String
    abstract val gameTitle: String

    abstract fun getBackButton(): View
    abstract fun getErrorTextNotice(): TextView

    /** A page not built through create() throws here. */
    val errorType: ErrorType
        get() = requireNotNull(arguments?.getString(ERROR_TYPE_KEY)?.let { ErrorType.valueOf(it) }) {
            "Error type argument not provided"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(ErrorPageEventReporter(PageContextDelegate.forFragment(this), gameId, errorType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getErrorTextNotice().setText(
            if (errorType == ErrorType.OFFLINE) R.string.offline_error else R.string.generic_error
        )
        getBackButton().setOnClickListener(ErrorPageClickListener(this, 1))
    }

    companion object {
        private const val ERROR_TYPE_KEY = "ERROR_TYPE_KEY"

        /** pageClass needs a public no-argument constructor and must extend BaseErrorPage. */
        fun create(errorType: ErrorType, pageClass: Class<*>): BaseErrorPage {
            val page = pageClass.newInstance() as BaseErrorPage
            page.arguments = Bundle().apply { putString(ERROR_TYPE_KEY, errorType.name) }
            return page
        }
    }
}
