/*
 * Computes a scale factor for a graphics layer from the AnchoredDraggableState held by a
 * SheetState, in one of two directions picked at construction. Each call compares the values from
 * e() and d().a() on that state. Any positive gap between them becomes a ratio against a value
 * unpacked from the layer's N field. The factor is passed to n.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetScaleBlock implements Function1 {
    /**
     * 0 yields the reciprocal factor, and every other value yields the direct one.
     */
    public final int variant;
    public final SheetState sheetState;

    public SheetScaleBlock(SheetState sheetState, int i) {
        this.variant = i;
        this.sheetState = sheetState;
    }

    // Scales by how far the offset lies below the anchor value, relative to the layer height;
    // case 0 applies the inverse of that factor. Both pivot at the top center.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        float scale;
        int i = this.variant;
        float f2 = 1.0f;
        SheetState sheetState = this.sheetState;
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        switch (i) {
            case 0:
                AnchoredDraggableState anchoredDraggableState = sheetState.d;
                float offset = anchoredDraggableState.e();
                float anchor = anchoredDraggableState.d().a();
                // The gap is zero whenever the offset is at or past the anchor, which leaves the
                // factor at 1.
                float overshoot = offset < anchor ? anchor - offset : 0.0f;
                if (overshoot > 0.0f) {
                    // The low 32 bits of N are read back as a float: with a height of 200 and a
                    // gap of 50, the factor is 1 / (250 / 200) = 0.8; a height of 0 makes the
                    // ratio Infinity and the factor 0.
                    f2 = 1.0f / ((Float.intBitsToFloat((int) (((ReusableGraphicsLayerScope) graphicsLayerScope).N & 4294967295L)) + overshoot) / Float.intBitsToFloat((int) (((ReusableGraphicsLayerScope) graphicsLayerScope).N & 4294967295L)));
                }
                ((ReusableGraphicsLayerScope) graphicsLayerScope).n(f2);
                ((ReusableGraphicsLayerScope) graphicsLayerScope).A(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
            default:
                AnchoredDraggableState anchoredDraggableState2 = sheetState.d;
                float offset2 = anchoredDraggableState2.e();
                float anchor2 = anchoredDraggableState2.d().a();
                float overshoot2 = offset2 < anchor2 ? anchor2 - offset2 : 0.0f;
                if (overshoot2 > 0.0f) {
                    // The same ratio without the reciprocal: a height of 200 and a gap of 50 give
                    // 250 / 200 = 1.25, so for equal inputs the two variants multiply to 1.
                    scale = (overshoot2 + Float.intBitsToFloat((int) (((ReusableGraphicsLayerScope) graphicsLayerScope).N & 4294967295L))) / Float.intBitsToFloat((int) (((ReusableGraphicsLayerScope) graphicsLayerScope).N & 4294967295L));
                } else {
                    scale = 1.0f;
                }
                ((ReusableGraphicsLayerScope) graphicsLayerScope).n(scale);
                ((ReusableGraphicsLayerScope) graphicsLayerScope).A(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
