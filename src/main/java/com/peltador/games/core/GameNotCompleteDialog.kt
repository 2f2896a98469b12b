/*
 * Shows a dialog whose title and body are each picked at random from string arrays. The texts are
 * chosen once and kept in the saved state, so a recreated dialog shows the same ones. The binding
 * lives only between onCreateView and onDestroyView. On resume the window is narrowed to 90% of
 * the visible frame width, unless a boolean resource asks for full width.
 */
package com.peltador.games.core

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.peltador.crossword.R
import com.peltador.games.core.databinding.GameNotCompleteDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.Random

@StabilityInferred(parameters = 1)
@AndroidEntryPoint(DialogFragment::class)
class GameNotCompleteDialog : Hilt_GameNotCompleteDialog() {
  private var useFullWidth = false
  private var binding: GameNotCompleteDialogBinding? = null
  /**
   * Throws outside the onCreateView to onDestroyView span, because binding is null there.
   */
  private val zap_puzzle
    get() = binding!!
  private var bodyText: String? = null
  private var titleText: String? = null

  private fun pickRandomString(arrayResId: Int): String {
    val stringArray = resources.getStringArray(arrayResId)
    // Picks an index in 0 until size, so an array of 3 gives 0, 1 or 2; an empty array makes
    // nextInt throw.
    return stringArray[Random().nextInt(stringArray.size)]
  }

  private fun onDismissClicked(view: View) {
    dialog!!.dismiss()
  }

  private fun buildBodyText() {
    // The body is the fixed string Z, one space, then a random entry of array b.
    bodyText = String.format(
      Locale.US,
      "%s %s",
      (resources.getString(R.string.Z)),
      pickRandomString(R.array.b)
    )
  }

  private fun buildTitleText() {
    titleText = pickRandomString(R.array.c)
  }

  // Narrows the dialog to 90% of the visible display width unless full width is configured
  private fun resizeWindow() {
    if (dialog!!.window == null) return
    if (activity == null || requireActivity().window == null) return
    val useFullWidth = useFullWidth
    if (useFullWidth) return
    val params = WindowManager.LayoutParams()
    params.copyFrom(dialog!!.window!!.attributes)
    val visibleBounds = Rect()
    requireActivity().window.decorView.getWindowVisibleDisplayFrame(visibleBounds)
    // A 1080 px visible frame gives 972 px; the height keeps the window's current attribute value.
    params.width =
      (visibleBounds.width() * 0.9f).toInt()
    dialog!!.window!!.setLayout(params.width, params.height)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    useFullWidth = requireContext().resources.getBoolean(R.bool.b)
    binding = GameNotCompleteDialogBinding.inflate(
      LayoutInflater.from(requireContext()),
      container,
      false
    )
    if (savedInstanceState != null) {
      bodyText = savedInstanceState.getString("bodyText")
      titleText = savedInstanceState.getString("titleText")
    }
    // Both texts are rebuilt when either is missing or empty, so a restored title is never paired
    // with a fresh body.
    if (bodyText.isNullOrEmpty() || titleText.isNullOrEmpty()) {
      buildTitleText()
      buildBodyText()
    }
    // Window features must be requested before content is added, and the dialog receives its
    // content only after this view is returned.
    dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
    zap_puzzle.titleView.text = titleText
    zap_puzzle.messageView.text = bodyText
    zap_puzzle.negativeButton.setOnClickListener { this.onDismissClicked(it) }
    return zap_puzzle.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view tree; after this point zap_puzzle would throw.
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the width is taken again from the visible frame each time the
    // dialog returns.
    resizeWindow()
  }

  override fun onSaveInstanceState(bundle: Bundle) {
    super.onSaveInstanceState(bundle)
    bundle.putString("bodyText", bodyText)
    bundle.putString("titleText", titleText)
  }

  companion object
}
