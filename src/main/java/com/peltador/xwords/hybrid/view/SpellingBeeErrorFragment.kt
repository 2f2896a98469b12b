/*
 * An error page that shows an offline or generic message based on an ErrorType stored in its
 * arguments. newInstance saves the enum's name, and both onViewCreated and onPageResumed turn it
 * back into an ErrorType with valueOf. The message is set once when the view is created. An
 * impression event is logged each time the page resumes, but only for OFFLINE. The back button
 * hands control to the activity's back handling.
 */
package com.peltador.xwords.hybrid.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.peltador.android.eventtracker.EventTracker
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.AppDispatchers
import unnamed.ComponentInfo
import unnamed.EventData
import unnamed.EventSubject
import unnamed.LayoutIds
import unnamed.SpellingBeeErrorBinding
import unnamed.StringIds

/**
 * Spelling bee error view.
 */
class SpellingBeeErrorFragment : SpellingBeePage(LayoutIds.error_page) {
    private lateinit var binding: SpellingBeeErrorBinding
    override val dispatcher: CoroutineDispatcher = AppDispatchers.main()

    enum class ErrorType {
        OFFLINE,
        GENERIC
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be set here, before onViewCreated reads binding.message and
        // binding.backButton.
        binding = SpellingBeeErrorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there are no arguments or no key, the layout's own text stays in place; a name that
        // is not an ErrorType makes valueOf throw.
        arguments
            ?.getString(ERROR_TYPE_KEY)
            ?.let { ErrorType.valueOf(it) }
            ?.apply { binding.message.text = getString(getErrorMessage(this)) }
        binding.backButton.setOnClickListener(::onBackClick)
    }

    /**
     * Only OFFLINE logs an impression each time the page resumes; GENERIC logs nothing.
     */
    override fun onPageResumed() {
        arguments
            ?.getString(ERROR_TYPE_KEY)
            ?.let { ErrorType.valueOf(it) }
            ?.also {
                when (it) {
                    ErrorType.OFFLINE -> {
                        EventTracker.log(
                            pageContext,
                            EventSubject.Impression(),
                            EventData.fromComponent(
                                ComponentInfo(
                                    componentName = "spelling-bee",
                                    componentType = "offline"
                                )
                            )
                        )
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
    }

    @StringRes
    private fun getErrorMessage(type: ErrorType): Int {
        // The when covers every ErrorType, so adding a new type will not compile until it has a
        // string here.
        return when (type) {
            ErrorType.OFFLINE -> StringIds.offline_error
            ErrorType.GENERIC -> StringIds.generic_error
        }
    }

    /**
     * The View parameter is not used; it is there so ::onBackClick fits the click listener's
     * signature.
     */
    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    companion object {
        private const val ERROR_TYPE_KEY = "ERROR_TYPE_KEY"

        fun newInstance(errorType: ErrorType): SpellingBeeErrorFragment {
            return SpellingBeeErrorFragment().apply {
                val args = Bundle()
                // Saved by name so that valueOf can restore it: OFFLINE becomes "OFFLINE" and then
                // ErrorType.OFFLINE again.
                args.putString(ERROR_TYPE_KEY, errorType.name)
                arguments = args
            }
        }
    }
}
