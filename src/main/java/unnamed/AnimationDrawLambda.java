/*
 * Bundles three one-argument callbacks chosen by kind: 0 shifts a lazy-layout item animation by an
 * offset and then runs its callback, 1 passes a clamped alpha to a draw call, and any other kind
 * draws content with a horizontal gap cut from the clip. What size and target mean depends on
 * kind, so a target of the wrong type makes invoke throw ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class AnimationDrawLambda implements Function1 {
    public final int kind;
    /**
     * For kind 2 and above this long packs two floats: the high 32 bits are the gap width and the
     * low 32 bits are its height.
     */
    public final long size;
    public final Object target;

    public AnimationDrawLambda(int i, long j, Object obj) {
        this.kind = i;
        this.size = j;
        this.target = obj;
    }

    public AnimationDrawLambda(LazyLayoutItemAnimation animation, long j) {
        this.kind = 0;
        this.target = animation;
        this.size = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        long j = this.size;
        switch (this.kind) {
            case 0:
                ((LazyLayoutItemAnimation) this.target).r(IntOffset.c(((IntOffset) ((Animatable) obj).d()).a, j));
                ((LazyLayoutItemAnimation) this.target).c.invoke();
                return unit;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                int i = ModalBottomSheetKt.b;
                // Clamps the state's value into 0..1 before use, so 1.3 becomes 1.0 and -0.2
                // becomes 0.0.
                float alpha = RangesKt.coerceIn(((Number) ((State) this.target).getValue()).floatValue(), 0.0f, 1.0f);
                DrawScope.D(drawScope, j, 0L, 0L, alpha, null, 118);
                return unit;
            default:
                ContentDrawScope $this$drawWithContent = (ContentDrawScope) obj;
                int i2 = OutlinedTextFieldKt.b;
                float labelWidth = Float.intBitsToFloat((int) (j >> 32));
                // A width of zero or less skips the clipping and only draws the content at the
                // end.
                if (labelWidth > 0.0f) {
                    LayoutNodeDrawScope layoutDrawScope = (LayoutNodeDrawScope) $this$drawWithContent;
                    float padding = layoutDrawScope.E0(4.0f);
                    CanvasDrawScope canvasDrawScope = layoutDrawScope.a;
                    // Worked example: if E0 yields 8 for 4.0f and 32 for the padding's b value,
                    // left is 24, and with a width of 100 right is 8*2 + 100 + 24 = 140.
                    float left = layoutDrawScope.E0(((PaddingValues) this.target).b(layoutDrawScope.getLayoutDirection())) - padding;
                    float right = padding * 2.0f + (labelWidth + left);
                    LayoutDirection layoutDirection = layoutDrawScope.getLayoutDirection();
                    int[] directionMapping = OutlinedTextFieldKt.WhenMappings.$SwitchMap$androidx$compose$ui$unit$LayoutDirection;
                    float leftHandle = 0.0f;
                    switch (directionMapping[layoutDirection.ordinal()]) {
                        case 1:
                            // In the direction the mapping sends to case 1, the gap is mirrored
                            // from the float in the high half of i(): with 300 there, leftHandle
                            // is 300 - 140 = 160.
                            leftHandle = Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) - right;
                            break;
                        default:
                            // Otherwise a negative left keeps leftHandle at 0, so the gap never
                            // starts before the edge.
                            if (left < 0.0f) {
                                break;
                            } else {
                                leftHandle = left;
                                break;
                            }
                    }
                    float rightHandle = 0.0f;
                    switch (directionMapping[layoutDrawScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            // The mirrored end edge subtracts left clamped at 0, so 300 and a left
                            // of 24 give 276.
                            rightHandle = Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) - (!(left < 0.0f) ? left : 0.0f);
                            break;
                        default:
                            rightHandle = right;
                            break;
                    }
                    float notchHeight = Float.intBitsToFloat((int) (j & 4294967295L));
                    // Centres the gap vertically on y = 0: a height of 20 gives a band from -10 to
                    // 10.
                    float notchTop = -notchHeight / 2.0f;
                    float notchBottom = notchHeight / 2.0f;
                    CanvasDrawScope$drawContext$1 canvasDrawScope$drawContext$1 = canvasDrawScope.c;
                    // The value from d() is read before a().o() so that the finally block can hand
                    // it back even when drawing the content throws.
                    long j2 = canvasDrawScope$drawContext$1.d();
                    canvasDrawScope$drawContext$1.a().o();
                    try {
                        // Cut the label's gap out of the clip before drawing the content.
                        canvasDrawScope$drawContext$1.a.b(leftHandle, notchTop, rightHandle, notchBottom, 0);
                        layoutDrawScope.a();
                        return unit;
                    } finally {
                        DrawContextHelpers.restoreDrawContext(canvasDrawScope$drawContext$1, j2);
                    }
                }
                ((LayoutNodeDrawScope) $this$drawWithContent).a();
                return unit;
        }
    }
}
