package com.peltador.games.features.leaderboard.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.peltador.games.features.leaderboard.R

/**
 * Dialog fragment that presents a single choice button.
 */
internal class SingleChoiceDialogFragment : AbstractModalDialogFragment() {
    private var callback: SingleChoiceDialogCallback? = null
    private lateinit var buttonLabel: String

    /**
     * Callback interface to notify host of single choice dialog interactions.
     */
    interface SingleChoiceDialogCallback {
        /**
         * Called when the single choice is selected.
         *
         * @param requestCode the request code associated with the dialog
         */
        fun onChoiceSelected(requestCode: Int)
    }

    /**
     * Fails fast when the host activity does not implement the callback, so a click can never go
     * unreported while attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SingleChoiceDialogCallback) {
            callback = context
        } else {
            throw SingleChoiceDialogFragmentException(
                "$context must implement SingleChoiceDialogCallback",
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Set only when arguments exist; a fragment built without newInstance would throw when
            // the label is read.
            buttonLabel = it.getString(ARG_BUTTON_TEXT).orEmpty()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so a detached dialog does not hold the old activity.
        callback = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Super fills in title and message first; the button id must exist in the layout returned
        // below.
        super.onViewCreated(view, savedInstanceState)
        val button: Button = view.findViewById<Button>(R.id.a)!!
        button.text = buttonLabel
        button.setOnClickListener { notifyCallback() }
    }

    override fun getLayoutResId(): Int = R.layout.k

    private fun notifyCallback() {
        // Request code lets one host tell several dialogs apart; dismiss runs even if the callback
        // is already gone.
        callback?.onChoiceSelected(getRequestCode())
        dismiss()
    }

    class SingleChoiceDialogFragmentException(
        message: String,
    ) : RuntimeException(message)

    companion object {
        private const val ARG_BUTTON_TEXT = "buttonText"

        /**
         * Factory method to create a single-choice dialog.
         *
         * @param title       dialog title
         * @param message     dialog message
         * @param buttonLabel button label
         * @param requestCode request code to identify the dialog instance
         */
        fun newInstance(
            title: String,
            message: String,
            buttonLabel: String,
            requestCode: Int,
        ): SingleChoiceDialogFragment =
            SingleChoiceDialogFragment().apply {
                // Stored as arguments so the label and request code survive fragment recreation.
                arguments =
                    newArgs(title, message, requestCode).apply {
                        putString(ARG_BUTTON_TEXT, buttonLabel)
                    }
            }
    }
}
