/*
 * A keyboard key that inflates its own content, shows its display_text attribute uppercased, and
 * reports clicks to CrosswordManager as a stream of that text. At construction it hands the
 * manager an Observable. Each subscription installs a click listener that emits the text, and
 * cancelling the subscription removes that listener. Clicks come both from real taps and from
 * KeyPreviewDelegate calling performClick on release. A click within 100 ms of the last emitted
 * one is dropped. Detaching clears the listener and attaching restores it, so a reattached key
 * keeps emitting.
 */
package com.peltador.crosswordlib.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.peltador.crosswordlib.R
import com.peltador.games.core.models.CrosswordManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class KeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_KeyView(context, attrs, defStyleAttr) {

    @Volatile
    private var lastClickTime: Long = 0

    @Inject
    @ActivityScoped
    lateinit var crosswordManager: CrosswordManager

    /**
     * Set only from the XML attribute. Keys that can be clicked or previewed need it, because
     * onKeyClicked and the preview code read it with !!.
     */
    var displayText: String? = null
        private set

    private var layoutView: View? = null

    /**
     * The listener subscribeClicks installed; taken off at detach and put back at attach.
     */
    private var clickListener: View.OnClickListener? = null

    private fun getClickObservable(): Observable<String> {
        val view = this
        // Observable.create runs subscribeClicks once per subscriber, so a later subscription
        // replaces an earlier one's listener.
        return Observable.create {
            KeyView.subscribeClicks(view, it)
        }
    }

    /**
     * setupLayout uses crosswordManager, which Hilt's generated base constructor has already
     * injected before this init block runs.
     */
    init {
        readAttributes(context, attrs)
        setupLayout(context)
    }

    companion object {
        const val DEFAULT_PADDING = 8

        private fun subscribeClicks(
            keyView: KeyView,
            emitter: ObservableEmitter<String>
        ) {
            keyView.clickListener = View.OnClickListener { view: View? ->
                KeyView.onKeyClicked(
                    keyView = keyView,
                    emitter = emitter,
                    view = view
                )
            }
            keyView.setOnClickListener(keyView.clickListener)
            val listener = keyView.clickListener
            // Cancellation checks identity, so cancelling an older subscription does not remove a
            // listener installed by a newer one.
            emitter.setCancellable {
                if (keyView.clickListener === listener) {
                    keyView.clickListener = null
                    keyView.setOnClickListener(null)
                }
            }
        }

        private fun onKeyClicked(
            keyView: KeyView,
            emitter: ObservableEmitter<String>,
            view: View?
        ) {
            // A rejected click does not record its time, so it does not push the window forward.
            // Clicks at 0, 60 and 120 ms emit at 0 and 120.
            if (keyView.isClickAllowed()) {
                keyView.recordClickTime()
                emitter.onNext(keyView.displayText!!)
            }
        }
    }

    // Ignores clicks that follow the previous one within 100 ms
    private fun isClickAllowed(): Boolean {
        // lastClickTime starts at 0, so the first click always passes.
        return System.currentTimeMillis() - lastClickTime >= 100
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.d, 0, 0
        )

        try {
            val text = typedArray.getString(R.styleable.d_display_text)
            if (text != null) displayText = text.uppercase(Locale.US)
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            typedArray.recycle()
        }
    }

    private fun recordClickTime() {
        lastClickTime = System.currentTimeMillis()
    }

    private fun setupLayout(context: Context) {
        layoutView = inflate(context, R.layout.A, this)

        crosswordManager.addKeyboardObservable(getClickObservable())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is restored only if a subscription installed one and has not cancelled it.
        clickListener?.let { setOnClickListener(it) }
    }

    override fun onDetachedFromWindow() {
        // inflate returns this view, so this clears the key's own listener; onAttachedToWindow
        // puts it back.
        if (layoutView != null) {
            layoutView!!.setOnClickListener(null)
        }

        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val text = findViewById<TextView>(R.id.X0)
        // If the inflated content has no such TextView, nothing is set.
        text?.text = displayText
    }

}
