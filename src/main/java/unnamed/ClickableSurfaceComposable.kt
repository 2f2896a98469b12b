/*
 * Composable body that emits one layout node around content. The int flags feed a skip check S,
 * and when that check fails only V runs. Otherwise the caller's modifier is extended in a fixed
 * chain: minimum interactive size, then surface styling, then click handling. The node's
 * properties are then written through Updater.c one after another, and the content is emitted
 * last.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.ElevationOverlayKt
import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.material.RippleKt
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// Lays out a clickable surface box and emits its content into it.
class ClickableSurfaceComposable(
    @JvmField val absoluteElevation: Float,
    @JvmField val elevation: Float,
    @JvmField val color: Long,
    @JvmField val border: BorderStroke?,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val content: ComposableLambdaImpl,
    @JvmField val modifier: Modifier,
    @JvmField val shape: Shape,
    @JvmField val onClick: () -> Unit,
    @JvmField val enabled: Boolean
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val intValue = p2 as Int
        // is2 is false only when the low two bits equal 2. For example, flags 6 give false and
        // flags 7 give true.
        val is2 = (intValue and 3) != 2
        val skipping = intValue and 1
        val composer = p1 as GapComposer
        if (composer.S(skipping, is2)) {
            val sizeModifier = this.modifier.then(MinimumInteractiveModifier)
            // SurfaceKt.d computes the surface color from color, the ElevationOverlay read from
            // the composer (which may be null) and absoluteElevation. elevation goes to
            // SurfaceKt.c separately.
            val surfaceModifier = SurfaceKt.c(sizeModifier, this.shape, SurfaceKt.d(this.color, composer.k(ElevationOverlayKt.a) as ElevationOverlay?, this.absoluteElevation, composer), this.border, this.elevation)
            // Click handling wraps the already styled modifier. onClick, enabled and an
            // interactionSource that may be null pass straight through.
            val clickableModifier = ClickableKt.b(surfaceModifier, this.interactionSource, RippleKt.a(7, 0L, false), this.enabled, null, null, this.onClick, 24)
            val measurePolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, true)
            val currentCompositeKeyHash = ComposablesKt.a(composer)
            val currentCompositionLocalMap: PersistentCompositionLocalMap = composer.m()
            val modifier = ComposedModifierKt.d(composer, clickableModifier)
            val factory = ComposeUiNode.Companion.b
            composer.f0()
            // composer.S chooses between calling l with the factory and calling p0. The Updater.c
            // writes that follow run in both cases.
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
            Updater.c(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e)
            val f = ComposeUiNode.Companion.g
            // The hash is rewritten only when composer.S is set or P() differs from the hash read
            // earlier.
            if (composer.S || composer.P() != currentCompositeKeyHash) {
                CLOCKS.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, f)
            }
            Updater.c(composer, modifier, ComposeUiNode.Companion.d)
            // Content is emitted only after every node property above has been set.
            CLOCKS.invokeContentAndEndNode(0, this.content, composer, true)
        } else {
            composer.V()
        }
        return Unit
    }
}
