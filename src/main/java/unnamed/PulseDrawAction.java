/*
 * Draw callback that paints one horizontal line in a captured color across the DrawScope, from x 0
 * to a width value, at a y derived from a float state. Nothing is drawn while that state is 0 or
 * less. Both functionId branches run identical code.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PulseDrawAction implements Function1 {
    public final int functionId;
    public final long color;
    public final MutableFloatState heightState;

    public PulseDrawAction(long j, MutableFloatState mutableFloatState, int i) {
        this.functionId = i;
        this.color = j;
        this.heightState = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableFloatState mutableFloatState = this.heightState;
        switch (this.functionId) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                SnapshotMutableFloatStateImpl floatState = (SnapshotMutableFloatStateImpl) mutableFloatState;
                // i() is read twice, once for this test and again when computing y.
                if (floatState.i() > 0.0F) {
                    // strokeWidth and gap are whatever E0 returns for 1 and 6, and strokeWidth is
                    // also used as the line width.
                    float strokeWidth = drawScope.E0(1.0F);
                    float gap = drawScope.E0(6.0F);
                    // For example, if E0 returns 2 for 1 and 12 for 6, a height of 40 gives y =
                    // 2*2 + (40 + 12) = 56.
                    float y = 2.0F * strokeWidth + (floatState.i() + gap);
                    // Offsets are packed as (x float bits << 32) | y float bits
                    long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    // The end x is the high 32 bits of drawScope.i() read back as a float, so the
                    // line spans from x 0 to that value at the same y.
                    long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.i() >> 32))) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    // The color, both packed points and strokeWidth go to DrawScope.V0, with 0 and
                    // 496 passed as is.
                    DrawScope.V0(drawScope, this.color, start, end, strokeWidth, 0, 496);
                }
                return Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                SnapshotMutableFloatStateImpl floatState = (SnapshotMutableFloatStateImpl) mutableFloatState;
                if (floatState.i() > 0.0F) {
                    float strokeWidth = drawScope.E0(1.0F);
                    float gap = drawScope.E0(6.0F);
                    float y = 2.0F * strokeWidth + (floatState.i() + gap);
                    long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.i() >> 32))) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    DrawScope.V0(drawScope, this.color, start, end, strokeWidth, 0, 496);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
