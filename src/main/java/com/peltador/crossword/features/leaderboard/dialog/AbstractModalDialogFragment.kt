/*
 * Base class for modal dialogs that show a title and a message. A subclass factory packs the
 * title, message and request code into the arguments Bundle through createArguments. onCreate
 * unpacks them into fields, and onViewCreated writes the title and message into two TextViews in
 * the subclass's layout. A subclass supplies only the layout id, which must contain both text
 * views. It reads the request code back through getRequestCode.
 */
package com.peltador.crossword.features.leaderboard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.peltador.crossword.features.leaderboard.R

private const val ARG_TITLE = "title"
private const val ARG_MESSAGE = "message"
private const val ARG_REQUEST_CODE = "requestCode"
private const val BLANK_STRING = ""

@Suppress("no_declaration_order")
internal abstract class AbstractModalDialogFragment : DialogFragment() {

  abstract fun getLayoutResId(): Int

  private lateinit var title: String
  private lateinit var message: String

  /**
   * Stays -1 only when no arguments Bundle was set at all.
   */
  private var requestCode = -1
  protected fun getRequestCode(): Int = requestCode

  companion object {
    @JvmStatic
    protected fun createArguments(
      title: String,
      message: String,
      requestCode: Int,
    ): Bundle = Bundle().apply {
      putString(ARG_TITLE, title)
      putString(ARG_MESSAGE, message)
      putInt(ARG_REQUEST_CODE, requestCode)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Arguments must be set before the fragment is created: without them, the lateinit title and
    // message are never assigned and reading them in onViewCreated throws.
    arguments?.let {
      title = it.getString(ARG_TITLE) ?: BLANK_STRING
      message = it.getString(ARG_MESSAGE) ?: BLANK_STRING
      // If a Bundle exists but lacks this key, getInt yields 0 rather than -1.
      requestCode = it.getInt(ARG_REQUEST_CODE)
    }

    // STYLE_NO_TITLE removes the platform dialog's title area; the title is shown in the layout's
    // own TextView instead.
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth)
  }

  /**
   * attachToRoot is false because the DialogFragment places the returned view itself.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(getLayoutResId(), container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The !! fails immediately if the subclass layout lacks either id.
    val titleText: TextView = view.findViewById<TextView>(R.id.W)!!
    val messageText: TextView = view.findViewById<TextView>(R.id.C)!!

    titleText.text = title
    messageText.text = message
  }

}
