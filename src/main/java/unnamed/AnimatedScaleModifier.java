/*
 * Builds a press-feedback modifier. It keeps a remembered boolean pressed flag and animates a
 * scale and an overlay color from that flag. It then chains onto the incoming modifier, in order,
 * a scale layer (only when the scale is not 1), a shadow, a shape-based layer block, an overlay
 * draw block and a pressable modifier. The pressable modifier receives onClick plus two actions
 * that wrap the same flag state, which is the only input both animations read. Remembered values
 * live in composer slots read with P() and written with m0() when a slot holds the empty marker.
 */
package unnamed;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;

import com.peltador.games.designsystem.components.home.AnimationModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedScaleModifier implements Function3 {
    public final Easing easing;
    /**
     * Packed color that the overlay animates toward while the flag is true.
     */
    public final long overlayColor;
    /**
     * Shadow elevation handed to ShadowKt.a together with the shape.
     */
    public final float elevation;
    public final Shape shape;
    public final Function0 onClick;

    public AnimatedScaleModifier(Easing easing, long overlayColor, float elevation, Shape shape, Function0 onClick) {
        this.easing = easing;
        this.overlayColor = overlayColor;
        this.elevation = elevation;
        this.shape = shape;
        this.onClick = onClick;
    }

    /**
     * compose is the modifier being extended and composedModifier is the composer; the result is
     * the extended modifier chain.
     */
    @Override
    public final Object invoke(Object compose, Object composedModifier, Object obj2) {
        Modifier modif = (Modifier) compose;
        Composer composer = (Composer) composedModifier;
        CubicBezierEasing animationEasing = AnimationModifierKt.animationEasing;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.b0(-399367901);
        Object stateSlot = gapComposer.P();
        Object empty = Composer.Companion.a;
        // The flag is created as false only while the slot still holds the empty marker, so later
        // recompositions reuse the same MutableState and keep its pressed value.
        if (stateSlot == empty) {
            stateSlot = SnapshotStateKt.j(Boolean.FALSE);
            gapComposer.m0(stateSlot);
        }
        MutableState state = (MutableState) stateSlot;

        // scale animation
        float value = ((Boolean) state.getValue()).booleanValue() ? 0.98F : 1.0F;
        Easing easing = this.easing;
        // The target is 0.98 while the flag is true and 1.0 otherwise. For example, a press moves
        // the animated value from 1.0 toward 0.98 under the spec built from 100, 0 and
        // this.easing.
        State scaleAnimation = AnimateAsStateKt.b(value, AnimationSpecKt.e(100, 0, easing, 2), "Scale animation",
                gapComposer, 3072, 20);

        // overlay animation
        long color;
        if ((Boolean) state.getValue()) {
            color = overlayColor;
        } else {
            color = Color.i;
        }
        // Gets the same spec arguments as the scale animation, so both animations use the same
        // duration value and easing.
        State overlayAnim = SingleValueAnimationKt.a(color, AnimationSpecKt.e(100, 0, easing, 2), "Overlay animation",
                gapComposer, 384, 8);
        // Read on every recomposition. When it is exactly 1.0 the incoming modifier is used as is
        // and no scale layer is added.
        float scale = ((Number) scaleAnimation.getValue()).floatValue();

        // transform only if needed
        Modifier graphicsModifier = scale != 1.0F || scale != 1.0F
                ? GraphicsLayerModifierKt.c(modif, scale, scale, 0.0F, 0.0F, null, false, 524284)
                : modif;

        // Create shadow modifier
        float elevation = this.elevation;
        Shape shape = this.shape;
        // The shadow sits after the scale layer in the chain, so it is added on top of the layer
        // when one was created.
        Modifier shadowModifier = ShadowKt.a(graphicsModifier, elevation, shape, false, 0L, 28);

        // Apply the shape in a graphics layer
        boolean shapeChanged = gapComposer.g(shape);
        Object layerBlock = gapComposer.P();
        // The block is rebuilt and stored when shapeChanged is true or the slot is empty;
        // otherwise the stored block is reused.
        if (shapeChanged || layerBlock == empty) {
            layerBlock = new ShapeLayerBlock(5, shape);
            gapComposer.m0(layerBlock);
        }
        Modifier clipModifier = GraphicsLayerModifierKt.a(shadowModifier, (Function1) layerBlock);

        boolean overlayChanged = gapComposer.g(overlayAnim);
        Object drawBlock = gapComposer.P();
        // Kind 0 of StateBoundFunction reads overlayAnim at draw time, so the block only needs
        // rebuilding when the overlayAnim object itself changes, not when its color does.
        if (overlayChanged || drawBlock == empty) {
            drawBlock = new StateBoundFunction(overlayAnim, 0);
            gapComposer.m0(drawBlock);
        }
        Modifier drawModifier = DrawModifierKt.d(clipModifier, (Function1) drawBlock);

        // state setters
        Object onTapStartSlot = gapComposer.P();
        // These two actions depend only on the flag state, which is itself stored once, so each is
        // created only when its slot is empty and is never rebuilt.
        if (onTapStartSlot == empty) {
            onTapStartSlot = new StateAction(6, state);
            gapComposer.m0(onTapStartSlot);
        }
        Function0 onTapStart = (Function0) onTapStartSlot;
        Object onTapEndSlot = gapComposer.P();
        if (onTapEndSlot == empty) {
            onTapEndSlot = new StateAction(7, state);
            gapComposer.m0(onTapEndSlot);
        }
        Function0 onTapEnd = (Function0) onTapEndSlot;

        // Apply all modifiers
        Modifier result = ComposedModifierKt.b(drawModifier,
                new com.peltador.games.designsystem.components.home.PressableModifierFactory(onClick, onTapStart, 100,
                        onTapEnd, 100));
        gapComposer.q(false);
        return result;
    }
}
