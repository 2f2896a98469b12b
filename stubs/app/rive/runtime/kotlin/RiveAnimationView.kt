// Stand-in for Rive's RiveAnimationView (app.rive:rive-android): Rive draws through a native
// renderer that only Android devices load, so the app's host cannot run it. This view takes the
// Rive file and the state machine's inputs and text runs that the app gives, and draws one plain
// shape, a filled circle, where the animation stands; nothing plays.
package app.rive.runtime.kotlin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.annotation.RawRes
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit

class RiveAnimationView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF00897B.toInt() }

    /** The Rive file's bytes, as the raw resource holds them. */
    private var riveFile: ByteArray? = null

    /** The state machine's inputs as last set, by state machine and input name. */
    private val stateInputs = mutableMapOf<Pair<String, String>, Any>()

    /** The text runs' values as last set, by run name. */
    private val textRuns = mutableMapOf<String, String>()

    fun setRiveResource(
        @RawRes resId: Int,
        stateMachineName: String? = null,
        autoplay: Boolean = true,
        fit: Fit = Fit.CONTAIN,
        alignment: Alignment = Alignment.CENTER,
    ) {
        riveFile = resources.openRawResource(resId).use { it.readBytes() }
        invalidate()
    }

    fun setBooleanState(stateMachineName: String, inputName: String, value: Boolean) {
        stateInputs[stateMachineName to inputName] = value
    }

    fun setNumberState(stateMachineName: String, inputName: String, value: Float) {
        stateInputs[stateMachineName to inputName] = value
    }

    fun setTextRunValue(textRunName: String, textValue: String) {
        textRuns[textRunName] = textValue
    }

    /** Nothing plays, so there is nothing to stop. */
    fun stop() = Unit

    /**
     * Where its caller gives no size, the view takes a 96 dp square (the placeholder files hold no
     * artboard to size it by).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (96 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (riveFile == null) return
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
