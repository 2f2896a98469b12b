package com.peltador.games.features.leaderboard.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.peltador.games.features.leaderboard.R

/**
 * Dialog fragment that presents two choice buttons.
 */
internal class TwoChoiceDialogFragment : AbstractModalDialogFragment() {
    private var callback: TwoChoiceDialogCallback? = null
    private lateinit var positiveButtonLabel: String
    private lateinit var negativeButtonLabel: String
    private lateinit var extras: Bundle

    /**
     * Callback interface to notify host of two choice dialog interactions.
     */
    interface TwoChoiceDialogCallback {
        /**
         * Called when the positive choice is selected.
         *
         * @param requestCode the request code associated with the dialog
         * @param extras      extra arguments passed from the dialog
         */
        fun onPositiveChoice(
            requestCode: Int,
            extras: Bundle?,
        )

        /**
         * Called when the negative choice is selected.
         *
         * @param requestCode the request code associated with the dialog
         * @param extras      extra arguments passed from the dialog
         */
        fun onNegativeChoice(
            requestCode: Int,
            extras: Bundle?,
        )
    }

    /**
     * Throws when the host activity lacks the callback, which makes a missing listener a crash at
     * attach time instead of a silent no-op.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TwoChoiceDialogCallback) {
            callback = context
        } else {
            throw TwoChoiceDialogFragmentException(
                "$context must implement TwoChoiceDialogCallback",
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null label falls back to a string resource; newInstance always stores both labels,
            // so the fallback only applies to bundles built elsewhere.
            positiveButtonLabel =
                it.getString(ARG_POSITIVE_BUTTON_TEXT) ?: getString(R.string.V)
            negativeButtonLabel =
                it.getString(ARG_NEGATIVE_BUTTON_TEXT) ?: getString(R.string.U)
            // An absent extras bundle becomes an empty one, so callbacks always receive a non-null
            // Bundle even though the interface allows null.
            extras = it.getBundle(ARG_EXTRA_ARGS) ?: Bundle()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so clicks after detach reach no host and the old activity is not retained.
        callback = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Super sets title and message; both button ids must be present in the layout below.
        super.onViewCreated(view, savedInstanceState)
        val positiveButton: Button = view.findViewById<Button>(R.id.I)!!
        val negativeButton: Button = view.findViewById<Button>(R.id.D)!!
        positiveButton.text = positiveButtonLabel
        negativeButton.text = negativeButtonLabel
        positiveButton.setOnClickListener { invokePositiveCallback() }
        negativeButton.setOnClickListener { invokeNegativeCallback() }
    }

    override fun getLayoutResId(): Int = R.layout.l

    private fun invokePositiveCallback() {
        // The same extras bundle goes to both choices, letting the host recover context for this
        // request code; the dialog dismisses even with no callback.
        callback?.onPositiveChoice(getRequestCode(), extras)
        dismiss()
    }

    private fun invokeNegativeCallback() {
        callback?.onNegativeChoice(getRequestCode(), extras)
        dismiss()
    }

    /**
     * Thrown from onAttach when the host does not implement the callback.
     */
    class TwoChoiceDialogFragmentException(
        message: String,
    ) : RuntimeException(message)

    companion object {
        private const val ARG_POSITIVE_BUTTON_TEXT = "positiveButtonText"
        private const val ARG_NEGATIVE_BUTTON_TEXT = "negativeButtonText"
        private const val ARG_EXTRA_ARGS = "extraArgs"

        /**
         * Factory method to create a two-choice dialog.
         *
         * @param title                dialog title
         * @param message              dialog message
         * @param positiveButtonLabel  label for the positive button
         * @param negativeButtonLabel  label for the negative button
         * @param requestCode          request code to identify the dialog instance
         * @param extras               optional extra arguments
         */
        fun newInstance(
            title: String,
            message: String,
            positiveButtonLabel: String,
            negativeButtonLabel: String,
            requestCode: Int,
            extras: Bundle = Bundle(),
        ): TwoChoiceDialogFragment =
            TwoChoiceDialogFragment().apply {
                arguments =
                    newArgs(title, message, requestCode).apply {
                        putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonLabel)
                        putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonLabel)
                        // Default is a fresh empty Bundle, so callers passing nothing still get
                        // non-null extras back.
                        putBundle(ARG_EXTRA_ARGS, extras)
                    }
            }
    }
}
