/*
 * A RelativeLayout that draws the GDPR overlay and forwards its button and link clicks to the
 * injected presenter. attachTo must run first: it picks the parent, fills both body texts with
 * links bound to the presenter, wires the three buttons and binds itself to the presenter. show
 * then inserts the overlay into that parent and raises it, while hide and hideWithTransition make
 * it gone and remove it. Snackbars report errors and the outcome of accept or reject.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.peltador.crossword.designsystem.utils.CoreSnackbarUtil
import com.peltador.crossword.integrations.purr.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotterknife.bindView

@AndroidEntryPoint
class GDPROverlayViewImpl : RelativeLayout, GDPROverlayContract.View {
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr) {
            // Inflates the layout into this view, so that the bindView lookups below find their
            // ids among its children.
            inflate(context, R.layout.gdpr_overlay_view, this)
        }

    @Inject lateinit var snackbarUtil: CoreSnackbarUtil

    @Inject lateinit var presenter: GDPROverlayContract.Presenter

    /**
     * kotterknife resolves each of these views by id on first access. title is public and is not
     * set in this class.
     */
    val title: TextView by bindView(R.id.gdpr_title)

    private val dismissButton: ImageButton by bindView(R.id.gdpr_dismiss_button)

    private val acceptButton: Button by bindView(R.id.gdpr_accept_button)

    private val rejectButton: Button by bindView(R.id.gdpr_reject_button)

    private val mainBody: TextView by bindView(R.id.gdpr_main_body)

    private val subBody: TextView by bindView(R.id.gdpr_sub_body)

    /**
     * Stays null until attachTo runs; show, showErrorSnackbar and hideWithTransition all read it.
     */
    private var parentView: ViewGroup? = null

    /**
     * Attaches this overlay as the bottom-most child of the parent view.
     */
    private fun attachView() {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // ViewGroup.addView throws if the child already has a parent, so any old parent is removed
        // first.
        detachView() // Ensure no parent is attached.
        // Index 0 makes the overlay the bottom-most child; show then calls bringToFront to draw it
        // above its siblings.
        parentView?.addView(this, 0)
    }

    private fun detachView() {
        // Exceptions are swallowed, so detaching a view with no parent, or with a parent that is
        // not a ViewGroup, does nothing.
        try {
            removeFromParent()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Replaces the URL spans of the given string resource with spans that report clicks to the presenter.
     */
    private fun formatText(
        @StringRes stringResId: Int,
    ): Spannable {
        val string: String = resources.getString(stringResId)
        // The cast to Spannable lets the loop below add and remove spans on this same text.
        val spanned: Spannable = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
        // Each link's range gets a ClickableSpan that passes the url as both url and label, and
        // the URLSpan is then removed so that its own click handling no longer applies. For
        // example, <a href="X">Policy</a> makes a tap on Policy call openLink(X, X).
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { urlSpan: URLSpan ->
            spanned.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.openLink(urlSpan.url, urlSpan.url)
                    }
                },
                spanned.getSpanStart(urlSpan),
                spanned.getSpanEnd(urlSpan),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spanned.removeSpan(urlSpan)
        }
        return spanned
    }

    private fun onDismissClick(view: View) {
        presenter.dismiss()
    }

    private fun onAcceptClick(view: View) {
        presenter.onAcceptClicked()
    }

    private fun onRejectClick(view: View) {
        presenter.onRejectClicked()
    }

    fun attachTo(parentView: ViewGroup?) {
        // When no parent is given, the code uses the Activity's content view, which requires the
        // context to be an Activity.
        this.parentView = parentView ?: (context as Activity).findViewById(android.R.id.content)

        // LinkMovementMethod is what makes the ClickableSpans respond to taps; both text views
        // share its one instance.
        val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

        mainBody.apply {
            text = formatText(R.string.gdpr_main_body_text)
            isLinksClickable = true
            setMovementMethod(movementMethod)
        }
        subBody.apply {
            text = formatText(R.string.gdpr_sub_body_text)
            isLinksClickable = true
            setMovementMethod(movementMethod)
        }

        dismissButton.setOnClickListener { v: View ->
            onDismissClick(v)
        }
        acceptButton.setOnClickListener { v: View ->
            onAcceptClick(v)
        }

        rejectButton.setOnClickListener { v: View ->
            onRejectClick(v)
        }

        // The presenter is bound last, so it receives a view whose text and listeners are already
        // in place.
        presenter.bindView(this)
    }

    override fun show() {
        attachView()
        // attachView removes any old parent before adding, so calling show twice leaves the
        // overlay in the parent only once.
        visibility = View.VISIBLE
        bringToFront()
    }

    override fun hide() {
        // The view is made gone before it is detached, and detachView tolerates a view that was
        // never attached.
        visibility = View.GONE
        detachView()
    }

    override fun showErrorSnackbar() {
        // No snackbar appears if attachTo never set a parent.
        parentView?.let {
            snackbarUtil
                .makeSnackbarInView(
                    it,
                    com.peltador.crossword.designsystem.R.string.generic_error_message,
                    CoreSnackbarUtil.DEFAULT_DURATION,
                )
                .W()
        }
    }

    override fun attachToActivity() {
        // Passes null, so attachTo falls back to the Activity's content view.
        attachTo(null)
    }

    override fun hideWithTransition() {
        // The 500 ms slide must be registered before hide changes visibility and removes the view;
        // otherwise there is nothing to animate. It runs on the parent, or on this view if there
        // is none.
        TransitionManager.beginDelayedTransition(parentView ?: this, TransitionSet().setDuration(500).addTransition(Slide()))
        hide()
    }

    override fun showResult(isSuccess: Boolean) {
        // Unlike showErrorSnackbar, the snackbar here is not tied to parentView.
        val stringResId: Int = if (isSuccess) R.string.gdpr_result_success else R.string.gdpr_result_failure
        snackbarUtil
            .makeSnackbar(stringResId)
            .W()
    }
}
