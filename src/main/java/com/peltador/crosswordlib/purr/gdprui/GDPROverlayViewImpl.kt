/*
 * A full-screen consent overlay. It inflates its layout when constructed, then binds to a
 * container: the one passed in, or the activity's content root. It turns HTML string resources
 * into tappable spans that report to the presenter, and it forwards the three button taps to the
 * presenter. Call bindToContainer (or bind) after presenter is set and before show, because show
 * inserts the view into the stored container. hide sets the view GONE and detaches it.
 */
package com.peltador.crosswordlib.purr.gdprui

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import kotterknife.bindView

import unnamed.Colors
import unnamed.GDPROverlayPresenter
import unnamed.GDPROverlayView
import unnamed.HtmlUtils
import unnamed.Ids
import unnamed.Layouts
import unnamed.SnackbarUtil
import unnamed.Strings
import unnamed.ViewUtils

class GDPROverlayViewImpl constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : OverlayBaseView(context, attrs, defStyleAttr), GDPROverlayView {

  /**
   * Both are lateinit, so they must be assigned before bindToContainer, a link tap or showResult,
   * or access throws UninitializedPropertyAccessException.
   */
  lateinit var presenter: GDPROverlayPresenter
  lateinit var snackbarUtil: SnackbarUtil

  /**
   * Stays null until bindToContainer runs; while it is null, show adds the view nowhere,
   * showErrorSnackbar does nothing, and hideWithTransition roots its transition at this view.
   */
  private var container: ViewGroup? = null

  val title by bindView<TextView>(Ids.gdprTitle)
  private val dismissButton by bindView<ImageButton>(Ids.gdprDismissButton)
  private val acceptButton by bindView<Button>(Ids.gdprAcceptButton)
  private val rejectButton by bindView<Button>(Ids.gdprRejectButton)
  private val mainBody by bindView<TextView>(Ids.gdprMainBody)
  private val subBody by bindView<TextView>(Ids.gdprSubBody)
  private val innerContainer by bindView<View>(Ids.gdprInnerContainer)

  init {
    // Inflating with this view as the root puts the layout's children inside it, which the
    // bindView lookups depend on.
    ViewGroup.inflate(context, Layouts.gdprOverlay, this)
  }

  private fun attachToParent() {
    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Detaching first matters because addView throws IllegalStateException for a child that
    // already has a parent, for example when show is called twice.
    initDisplay()
    // Index 0 is the back of the z-order; show then calls bringToFront to raise the view.
    container?.addView(this, 0)
  }

  private fun initDisplay() {
    try {
      // Any exception from detaching is swallowed, so show and hide carry on either way.
      ViewUtils.detach(this)
    } catch (e: Exception) {}
  }

  /**
   * Parses the resource as HTML, then swaps each URLSpan for a ClickableSpan over the same range,
   * so taps go to presenter.onLinkClicked; updateDrawState keeps them coloured and underlined like
   * links.
   */
  private fun buildLinkedText(stringResId: Int): Spannable {
    val text = resources.getString(stringResId)
    val span = HtmlUtils.fromHtml(text, 63) as Spannable
    val spans = span.getSpans(0, span.length, URLSpan::class.java)
    spans.forEach {
      span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
          val url = it.url
          // The first substring match picks the label; a URL containing "cookie-policy" gives
          // "view our Cookie Policy", and an unmatched URL gives null.
          val source = when {
            url.contains("how-do-i-manage-trackers") -> "object"
            url.contains("cookie-policy") -> "view our Cookie Policy"
            url.contains("privacy-policy") -> "privacy policy"
            else -> null
          }
          presenter.onLinkClicked(url, source)
        }

        override fun updateDrawState(ds: TextPaint) {
          ds.color = resources.getColor(Colors.linkText, context.theme)
          ds.isUnderlineText = true
        }
      }, span.getSpanStart(it), span.getSpanEnd(it), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      // URLSpan is itself a ClickableSpan, so if it stayed, LinkMovementMethod would also run its
      // default open-URL action on the same tap.
      span.removeSpan(it)
    }
    return span
  }

  override fun bind() {
    // With null the container falls back to the activity's content view, so the context must be an
    // Activity or the cast throws ClassCastException.
    this.bindToContainer(null)
  }

  fun bindToContainer(container: ViewGroup?) {
    this.container = container ?: (context as Activity).findViewById<ViewGroup>(android.R.id.content)
    // ClickableSpans only receive taps when the TextView has a LinkMovementMethod; both bodies
    // share the single instance.
    val linkMovementMethod = LinkMovementMethod.getInstance()

    mainBody.text = buildLinkedText(Strings.gdprMainBody)
    mainBody.isLinksClickable = true
    mainBody.movementMethod = linkMovementMethod

    subBody.text = buildLinkedText(Strings.gdprSubBody)
    subBody.isLinksClickable = true
    subBody.movementMethod = linkMovementMethod

    // The companion handlers receive the overlay explicitly and ignore the view argument.
    dismissButton.setOnClickListener { view -> onDismissClicked(this, view) }
    acceptButton.setOnClickListener { view -> onAcceptClicked(this, view) }
    rejectButton.setOnClickListener { view -> onRejectClicked(this, view) }

    // Called last, once the text, spans and listeners are in place.
    presenter.attachView(this)
  }

  override fun show() {
    attachToParent()
    visibility = VISIBLE
    bringToFront()
  }

  override fun hideWithTransition() {
    // Slide transition lasting 500 ms (250 * 2), rooted at the container, while this view becomes GONE.
    val set = TransitionSet().setDuration(250 * 2).addTransition(Slide())
    // The transition must begin before hide changes visibility, so the change to GONE is animated.
    TransitionManager.beginDelayedTransition(container ?: this, set)
    hide()
  }

  override fun showResult(success: Boolean) {
    val message = if (success) Strings.gdprResultSuccess else Strings.gdprResultFailure

    // Unlike showErrorSnackbar, no view is passed here, so this snackbar does not depend on
    // container.
    snackbarUtil.make(message).show()
  }

  override fun showErrorSnackbar() {
    // Shows nothing when no container has been bound.
    container?.let { snackbarUtil.makeForView(it, Strings.genericError, SnackbarUtil.DEFAULT_DURATION).show() }
  }

  override fun hide() {
    visibility = GONE
    initDisplay()
  }

  companion object {
    private fun onDismissClicked(overlay: GDPROverlayViewImpl, view: View) {
      overlay.presenter.dismiss()
    }

    private fun onAcceptClicked(overlay: GDPROverlayViewImpl, view: View) {
      overlay.presenter.accept()
    }

    private fun onRejectClicked(overlay: GDPROverlayViewImpl, view: View) {
      overlay.presenter.reject()
    }
  }
}
