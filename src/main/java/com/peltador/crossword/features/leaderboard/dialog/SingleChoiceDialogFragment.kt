/*
 * One-button variant of the modal dialog. newInstance extends the base arguments with a button
 * label. onCreate reads that label after the base has read the title, message and request code,
 * and onViewCreated labels the button and wires its click. The hosting Context must implement
 * SingleChoiceDialogCallback: onAttach captures it and onDetach clears it. A click reports the
 * request code and then dismisses.
 */
package com.peltador.crossword.features.leaderboard.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.peltador.crossword.features.leaderboard.R

private const val ARG_BUTTON_TEXT = "buttonText"
private const val BLANK_STRING = ""

@Suppress("no_declaration_order")
@SuppressLint("Registered")
internal class SingleChoiceDialogFragment : AbstractModalDialogFragment() {

  companion object {

    fun newInstance(title: String, message: String, buttonLabel: String, requestCode: Int): SingleChoiceDialogFragment =
      SingleChoiceDialogFragment().apply {
        // The button label sits in the same Bundle as the base keys, so all values travel
        // together.
        arguments = createArguments(title, message, requestCode).apply {
          putString(ARG_BUTTON_TEXT, buttonLabel)
        }
      }

  }

  override fun getLayoutResId(): Int = R.layout.k

  private lateinit var buttonLabel: String
  private var callback: SingleChoiceDialogCallback? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Only the attaching Context is checked, not a parent fragment; a host without the interface
    // makes attach throw immediately.
    callback = context as? SingleChoiceDialogCallback
        ?: throw SingleChoiceDialogFragmentException("$context must implement SingleChoiceDialogCallback")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      // A missing label key gives an empty button text rather than a failure.
      buttonLabel = it.getString(ARG_BUTTON_TEXT) ?: BLANK_STRING
    }
  }

  override fun onDetach() {
    super.onDetach()
    // After detach, the safe call in notifyCallback simply skips reporting.
    callback = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val button: Button = view.findViewById<Button>(R.id.a)!!
    button.text = buttonLabel
    button.setOnClickListener {
      notifyCallback()
    }
  }

  private fun notifyCallback() {
    // The request code lets a host that shows several dialogs tell which one answered.
    callback?.onChoiceSelected(getRequestCode())
    dismiss()
  }

  class SingleChoiceDialogFragmentException(message: String) : RuntimeException(message)

  interface SingleChoiceDialogCallback {
    fun onChoiceSelected(requestCode: Int)
  }

}
