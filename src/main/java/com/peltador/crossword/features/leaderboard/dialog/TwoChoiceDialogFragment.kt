/*
 * Two-button variant of the modal dialog that also carries a caller-supplied extras Bundle through
 * to the answer. newInstance adds the positive and negative labels and the extras to the base
 * arguments. onCreate reads them back, falling back to string resources for missing labels and to
 * an empty Bundle for missing extras, and onViewCreated labels and wires both buttons. The host
 * Context must implement TwoChoiceDialogCallback, which is held only between onAttach and
 * onDetach. Each click passes the request code and the same extras to the matching callback
 * method, then dismisses.
 */
package com.peltador.crossword.features.leaderboard.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.peltador.crossword.features.leaderboard.R

private const val ARG_POSITIVE_BUTTON_TEXT = "positiveButtonText"
private const val ARG_NEGATIVE_BUTTON_TEXT = "negativeButtonText"
private const val EXTRA_ARGS = "extraArgs"

/**
 * Simple [DialogFragment] to display title, message and 2 option form user
 */
@Suppress("no_declaration_order")
@SuppressLint("Registered")
internal class TwoChoiceDialogFragment : AbstractModalDialogFragment() {

  companion object {

    /**
     * Defaulting extras to an empty Bundle means callers who need no context still get a non-null
     * Bundle in both callbacks.
     */
    fun newInstance(
      title: String,
      message: String,
      positiveButtonLabel: String,
      negativeButtonLabel: String,
      requestCode: Int,
      extras: Bundle =  Bundle()
    ): TwoChoiceDialogFragment {
     return TwoChoiceDialogFragment().apply {
        arguments = createArguments(title, message, requestCode).apply {
          putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonLabel)
          putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonLabel)
          // Keeping extras inside the arguments Bundle means they are restored along with the
          // other arguments when the framework recreates the fragment.
          putBundle(EXTRA_ARGS, extras)

        }
      }
    }
  }

  override fun getLayoutResId(): Int = R.layout.l

  private lateinit var positiveButtonLabel: String
  private lateinit var negativeButtonLabel: String

  private lateinit var extras: Bundle
  private var callback: TwoChoiceDialogCallback? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Attach throws unless the attaching Context implements the interface; parent fragments are
    // not consulted.
    callback = context as? TwoChoiceDialogCallback
        ?: throw TwoChoiceDialogFragmentException("$context must implement TwoChoiceDialogCallback")
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      // A fallback applies only when the key is absent; an explicitly empty label is passed
      // through as empty.
      positiveButtonLabel = it.getString(ARG_POSITIVE_BUTTON_TEXT) ?:getString(R.string.V)
      negativeButtonLabel = it.getString(ARG_NEGATIVE_BUTTON_TEXT) ?:getString(R.string.U)
      extras = it.getBundle(EXTRA_ARGS) ?: Bundle()
    }
  }

  override fun onDetach() {
    super.onDetach()
    // Once cleared, later clicks are silently ignored by the safe calls below.
    callback = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val positiveButton: Button = view.findViewById<Button>(R.id.I)!!
    val negativeButton: Button = view.findViewById<Button>(R.id.D)!!

    positiveButton.text = positiveButtonLabel
    negativeButton.text = negativeButtonLabel

    positiveButton.setOnClickListener {
      onPositiveClicked()
    }

    negativeButton.setOnClickListener {
      onNegativeClicked()
    }
  }

  private fun onPositiveClicked() {
    // The host gets back exactly the extras it supplied, so it can recover, for example, which
    // item was being confirmed without keeping that state itself.
    callback?.onPositiveChoice(getRequestCode(), extras)
    dismiss()
  }

  private fun onNegativeClicked() {
    // The negative path mirrors the positive one: same request code, same extras, then dismiss.
    callback?.onNegativeChoice(getRequestCode(), extras)
    dismiss()
  }

  /**
   * Thrown from onAttach when the host lacks the callback interface.
   */
  class TwoChoiceDialogFragmentException(message: String) : RuntimeException(message)

  interface TwoChoiceDialogCallback {
    fun onPositiveChoice(requestCode: Int,extras: Bundle)
    fun onNegativeChoice(requestCode: Int,extras: Bundle)
  }

}
