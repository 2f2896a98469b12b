/*
 * Works on the interstitial dialog's window through a WindowInsetsControllerCompat. The result of
 * b() is stored in the shared BooleanRef, and then d() receives whether ColorKt.i of the captured
 * color exceeds 0.5.
 */
package unnamed

import android.app.Dialog
import android.view.Window
import androidx.compose.ui.graphics.ColorKt
import androidx.core.view.WindowInsetsControllerCompat
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScopeInstance
import kotlin.jvm.internal.Ref

class InterstitialInsetsLambda(
    @JvmField val instance: InterstitialComposeScopeInstance,
    @JvmField val isLightStatusBars: Ref.BooleanRef,
    @JvmField val color: Long
) : () -> Any? {

    override fun invoke(): Any? {
        val interstitialComposeScopeInstance = instance
        val dialog: Dialog? = interstitialComposeScopeInstance.dialog
        // When there is no dialog or no window, nothing is changed and the ref keeps its old
        // value.
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                val booleanRef = isLightStatusBars
                val insetsController = WindowInsetsControllerCompat(window.decorView, window)
                // Remember the previous appearance, then pick it from the color's luminance
                booleanRef.element = insetsController.b()
                // The comparison is strict. If ColorKt.i gives 0.8, d gets true, and a value of
                // exactly 0.5 gives false.
                insetsController.d(ColorKt.i(color) > 0.5f)
            }
        }
        return Unit
    }
}
