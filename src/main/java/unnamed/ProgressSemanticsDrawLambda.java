/*
 * Acts as a one-argument lambda with three uses, chosen by variant, that share a float value and
 * an untyped target. Variant 0 sets progress-bar range semantics on a semantics receiver. Variant
 * 1 stores a scaled copy of an incoming Size in a MutableState. Any other variant draws a
 * horizontal line with a field of a BorderStroke on a layout node's draw scope. The target is cast
 * differently in each branch, so the variant given to the constructor must match the target's
 * type, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressSemanticsDrawLambda implements Function1 {

    public final int variant;
    public final float value;
    public final Object target;

    public ProgressSemanticsDrawLambda(float value, Object target, int variant) {
        this.variant = variant;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.variant;
        Object target = this.target;
        float value = this.value;
        switch (i) {
            case 0:
                SemanticsPropertyReceiver semanticsNode = (SemanticsPropertyReceiver) it;
                ClosedFloatingPointRange range = (ClosedFloatingPointRange) target;
                ProgressBarRangeInfo progressBarRangeInfo = new ProgressBarRangeInfo(((Number) RangesKt.f(value, range)).floatValue(), range);
                semanticsNode.d(SemanticsProperties.c, progressBarRangeInfo);
                return Unit.INSTANCE;
            case 1:
                MutableState sizeState = (MutableState) target;
                final Size size = (Size) it;

                // a Size packs the width into the high 32 bits and the height into the low 32 bits
                final float width = Float.intBitsToFloat((int) (size.a >> 32)) * value;
                final float height = Float.intBitsToFloat((int) (size.a & 0xffffffffL)) * value;
                // The state is written only when a scaled dimension differs from the stored one,
                // so an identical size causes no state write. For example, a 200 by 100 size with
                // value 0.5 stores 100 by 50, and a second call with the same size changes
                // nothing.
                if (Float.intBitsToFloat((int) (((Size) sizeState.getValue()).a >> 32)) != width
                        || Float.intBitsToFloat((int) (((Size) sizeState.getValue()).a & 0xffffffffL)) != height) {
                    long widthBits = Float.floatToRawIntBits(width);
                    // The scaled floats are repacked with the width in the high 32 bits. Masking
                    // the height bits stops a negative sign bit from spreading into the width
                    // half.
                    long packedSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                    sizeState.setValue(new Size(packedSize));
                }
                return Unit.INSTANCE;
            default:
                BorderStroke border = (BorderStroke) target;

                final LayoutNodeDrawScope drawWithContent = (LayoutNodeDrawScope) it;
                drawWithContent.a();
                CanvasDrawScope canvasDrawScope = drawWithContent.a;

                Unit result;
                if (Dp.b(value, 0.0f)) {
                    result = Unit.INSTANCE;
                } else {
                    // In this branch value is treated as dp and multiplied by the density to give
                    // pixels. For example, 2 dp at density 3 gives a 6 px stroke.
                    float strokeWidth = canvasDrawScope.getDensity() * value;
                    // line along the bottom edge, inset by half the stroke width
                    float lineY = Float.intBitsToFloat((int) (canvasDrawScope.i() & 0xffffffffL)) - strokeWidth / 2.0f;
                    // Both points share lineY. The x coordinate runs from 0 to the float in the
                    // high half of canvasDrawScope.i(), whose low half gave lineY. With a low half
                    // of 48 and a 6 px stroke, lineY is 48 minus 3, which is 45.
                    DrawScope.L(drawWithContent, border.b,
                            (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32))) << 32
                                    | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                            strokeWidth, 0.0f, 496);
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }
}
