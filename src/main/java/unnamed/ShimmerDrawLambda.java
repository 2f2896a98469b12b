/*
 * Draws either a brush or an animated shimmer, chosen by kind. Kind 0 calls a() on the layout-node
 * scope, then passes the captured Brush, both colors and a DrawStyle to DrawScope.B. Other kinds
 * read the ShimmerState bounds and progress and an Offset state on every draw. With them they
 * sweep a three-stop horizontal gradient band across the bounds, falling back to a flat
 * startColor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import com.peltador.games.designsystem.components.modifier.ShimmerState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ShimmerDrawLambda implements Function1 {
    public final int kind;
    public final Object source;
    public final long startColor;
    public final long endColor;
    /**
     * source and style hold different types per kind. Kind 0 uses Brush and DrawStyle, and other
     * kinds use ShimmerState and a MutableState holding an Offset.
     */
    public final Object style;

    public ShimmerDrawLambda(Object source, long startColor, long endColor, Object style, int kind) {
        this.kind = kind;
        this.source = source;
        this.startColor = startColor;
        this.endColor = endColor;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Object style = this.style;
        Object source = this.source;
        switch (kind) {
            case 0: {
                Brush brush = (Brush) source;
                DrawStyle drawStyle = (DrawStyle) style;
                // p1 must be the concrete LayoutNodeDrawScope. Any other ContentDrawScope fails
                // this cast.
                LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) (ContentDrawScope) p1;
                drawScope.a();
                DrawScope.B(drawScope, brush, this.startColor, this.endColor, 0.0F, drawStyle, 104);
                return Unit.INSTANCE;
            }
            default: {
                ShimmerState shimmerState = (ShimmerState) source;
                State offsetStateHolder = (MutableState) style;
                DrawScope drawScope = (DrawScope) p1;
                drawScope.getClass();
                Rect rect = (Rect) ((SnapshotMutableStateImpl) shimmerState.bounds).getValue();
                boolean enabled = shimmerState.enabled;
                long startColor = this.startColor;
                if (enabled) {
                    float left = rect.a;
                    float right = rect.c;
                    float width = right - left;
                    // A zero or negative width skips the gradient and reaches the flat startColor
                    // draw below, as does a disabled shimmer.
                    if (!(width <= 0.0F)) {
                        float shimmerWidth = 0.6F * width;
                        float shimmerLeft = left - shimmerWidth;
                        float progress = ((Number) shimmerState.progress.getValue()).floatValue();
                        // The band is 0.6 of the width and travels from fully left of the rect to
                        // its right edge. With rect.a = 0 and rect.c = 100, shimmerWidth is 60:
                        // progress 0 places it at -60, and progress 1 at -60 + 160 = 100.
                        float progressPosition = shimmerLeft + (progress * (width + shimmerWidth));
                        // The stops startColor, endColor, startColor make the band blend to
                        // endColor in its middle and back at both edges.
                        List<Color> colors = CollectionsKt.Q(new Color[]{new Color(startColor), new Color(this.endColor), new Color(startColor)});
                        // Offsets pack x into the high 32 bits and y into the low 32 bits
                        Offset offset = (Offset) offsetStateHolder.getValue();
                        float offsetX = Float.intBitsToFloat((int) (offset.a >> 32));
                        // The x read from the offset state is subtracted from each end, and y is 0
                        // at both, so the gradient runs along x only. The 0xFFFFFFFF mask stops
                        // the low word from sign-extending into x.
                        long startOffset = (((long) Float.floatToRawIntBits(progressPosition - offsetX)) << 32) | (Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL);
                        Offset offset2 = (Offset) offsetStateHolder.getValue();
                        float offsetX2 = Float.intBitsToFloat((int) (offset2.a >> 32));
                        long endOffset = (((long) Float.floatToRawIntBits((shimmerWidth + progressPosition) - offsetX2)) << 32) | (Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL);
                        Brush gradient = new LinearGradient(colors, null, startOffset, endOffset);
                        DrawScope.B(drawScope, gradient, 0L, 0L, 0.0F, null, 126);
                        return Unit.INSTANCE;
                    }
                }
                DrawScope.D(drawScope, startColor, 0L, 0L, 0.0F, null, 126);
                return Unit.INSTANCE;
            }
        }
    }
}
