/*
 * A FrameLayout key for the crossword keyboard. Outside edit mode it is injected by Hilt. It reads
 * its display text from its first styleable attribute, inflates key_layout into itself, and
 * registers a click Observable with the crossword manager. Clicks emit the display text, throttled
 * by the medium animation time. The click listener is removed on detach and restored on attach.
 */
package com.peltador.games.core.view.keyboard

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import android.widget.FrameLayout
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.peltador.crossword.R
import com.peltador.games.core.models.XwdOnStateCrosswordManager
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(FrameLayout::class)
class KeyView(context: Context, attrs: AttributeSet?) : Hilt_KeyView(context, attrs, 0) {

    private var contentView: View? = null

    @Volatile
    private var lastClickTime = 0L
    private var displayText: String? = null

    /**
     * The listener the keyboard observable installed; taken off at detach and put back at attach.
     */
    private var clickListener: View.OnClickListener? = null

    @Inject
    lateinit var crosswordManager: XwdOnStateCrosswordManager

    init {
        if (!this.isInEditMode) {
            // Skipped in edit mode, where injection cannot run; setupLayout then skips
            // crosswordManager as well.
            inject()
        }
        // The typed array is recycled in finally even if reading fails.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.KeyView, 0, 0)
        try {
            // Index 0 of the KeyView styleable. If the attribute is absent, displayText stays
            // null, and clicks then emit nothing.
            a.getString(0)
                ?.apply {
                    displayText = this.uppercase(Locale.US)
                }
        } finally {
            a.recycle()
        }
        // Runs after inject because setupLayout uses crosswordManager.
        setupLayout(context)
    }

    private fun setupLayout(context: Context) {

        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so clicks are set on the KeyView itself.
        contentView = inflate(context, R.layout.key_layout, this)

        // Notify CrosswordManager of our click observable
        if (!this.isInEditMode) {
            crosswordManager.addKeyboardObservable(clickObservable)
        }
    }

    /**
     * Every access builds a new Observable. Each subscription installs a fresh listener that
     * replaces the previous one on contentView.
     */
    private val clickObservable: Observable<String>
        get() = Observable.create<String> { emitter ->
            clickListener = View.OnClickListener { view ->
                if (view.id == View.NO_ID) {
                    return@OnClickListener
                }

                val now = SystemClock.uptimeMillis()
                val rate = view.rootView
                    .resources
                    .getInteger(android.R.integer.config_mediumAnimTime)
                // lastClickTime moves only on an accepted click. If the resource were 400, any
                // click within 400 ms of the last accepted one would be dropped.
                if (now - lastClickTime > rate) {
                    val text = getDisplayText()
                    if (text != null) {
                        emitter.onNext(text)
                    }
                    lastClickTime = now
                }
            }
            contentView?.setOnClickListener(clickListener)
            val listener = clickListener
            // Clears only if this subscription's listener is still current, so disposing an older
            // subscription cannot remove a newer one's listener.
            emitter.setCancellable {
                if (clickListener === listener) {
                    clickListener = null
                    contentView?.setOnClickListener(null)
                }
            }
        }

    fun getDisplayText() = displayText

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the listener that onDetachedFromWindow cleared, if a subscription installed
        // one.
        clickListener?.let { contentView?.setOnClickListener(it) }
    }

    override fun onDetachedFromWindow() {
        // The listener holds the emitter; clearing it stops clicks after detach, and
        // onAttachedToWindow puts it back.
        contentView?.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when the key is inflated from XML. The !! throws if key_layout has no view
        // with id key.
        findViewById<TextView>(R.id.key)!!.apply { text = displayText }
    }
}
