/*
 * Draws an icon button from values fixed at construction. When the composer check on the changed
 * bits passes, it takes the theme's shape, sizes the modifier, wraps content in a BorderDrawer
 * with the icon size and theme, and passes all of these with the click handler, colors and
 * interaction source to IconButtonKt.c. Otherwise it only calls V.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import com.peltador.android.tpl.button.IconButtonProperties
import com.peltador.android.tpl.theme.ButtonTheme

class IconButtonContent           (
    val weight: IconButtonProperties.Weight,
    val border: BorderStroke?,
    val theme: ButtonTheme,
    val interactionSource: MutableInteractionSource,
    val modifier: Modifier,
    val size: Float,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val colors: IconButtonColors,
    val iconSize: Float,
    val content: ComposableLambdaImpl,
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        val changed = p2 as Int
        val composer = p1 as GapComposer
        // The second argument tests the low two bits of changed: for changed = 2 it is false, and
        // for 0, 1 or 3 it is true.
        if (composer.S(changed and 1, changed and 3 != 2)) {
            // Only the standard weight draws the border
            val stroke = if (weight == IconButtonProperties.Weight.Standard) border else null
            val shape: Shape = theme.shape
            // The outer size goes only into the button's modifier, while iconSize goes separately
            // into BorderDrawer, so the two can differ.
            val sizedModifier = SizeKt.o(modifier, size)
            val iconContent = ComposableLambdaKt.b(-821541135, BorderDrawer(iconSize, theme, content), composer)
            IconButtonKt.c(
                onClick,
                sizedModifier,
                enabled,
                shape,
                colors,
                stroke,
                interactionSource,
                iconContent,
                composer,
                12582912
            )
        } else composer.V()

        return Unit
    }

}
