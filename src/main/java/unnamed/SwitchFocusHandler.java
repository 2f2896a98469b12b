/*
 * Packs several small Compose callbacks over one MutableState into a single Function1 selected by
 * an integer id. Id 0 draws a stroke in the color held in the state. Id 1 forwards an offset to a
 * function held in the state. Ids 2 and 3 store a value taken from a focus state. Id 4 stores
 * layout coordinates, and any other id stores a Boolean. The state's content type must match the
 * id, because every branch casts without checking.
 */
package unnamed;

import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFocusHandler implements Function1 {
    public final int id;
    /**
     * The stored type depends on the id: a Color for 0, a Function1 for 1, the focus result for 2
     * and 3, LayoutCoordinates for 4, and a Boolean otherwise.
     */
    public final MutableState state;

    public SwitchFocusHandler(int id, MutableState state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int id = this.id;
        MutableState state = this.state;
        switch (id) {
            case 0:
                {
                    DrawScope drawScope = (DrawScope) o;
                    float switchDimension = SwitchKt.a;
                    long color = ((Color) state.getValue()).a;
                    // Both lengths go through E0 before use, and the stroke is inset by half its
                    // width at each end so its caps stay inside the track length.
                    float trackLength = drawScope.E0(34.0F);
                    float strokeWidth = drawScope.E0(14.0F);
                    float halfStroke = strokeWidth / 2.0F;
                    // Offsets are packed as x in the high and y in the low 32 bits
                    float centerY = Float.intBitsToFloat((int) (drawScope.O0() & 0xffffffffL));
                    long startX = Float.floatToRawIntBits(halfStroke);
                    // The start point packs half the stroke width into the high 32 bits as x and
                    // the low half of O0 into the low 32 bits as y.
                    long start = Float.floatToRawIntBits(centerY) & 0xffffffffL | startX << 32;
                    float endY = Float.intBitsToFloat((int) (drawScope.O0() & 0xffffffffL));
                    // The end x is the converted track length minus half the stroke, so if E0
                    // returned 34 and 14 unchanged the line would run from x 7 to x 27.
                    DrawScope.V0(drawScope, color, start,
                            (long) Float.floatToRawIntBits(trackLength - halfStroke) << 32
                            | Float.floatToRawIntBits(endY) & 0xffffffffL, strokeWidth, 1, 480);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Offset offset = (Offset) o;
                    ((Function1) state.getValue()).invoke(offset);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FocusState focusState = (FocusState) o;
                    // Ids 2 and 3 run identical code, so they differ only in which state they are
                    // paired with.
                    state.setValue(((FocusStateImpl) focusState).b());
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    FocusState focusState = (FocusState) o;
                    state.setValue(((FocusStateImpl) focusState).b());
                    return Unit.INSTANCE;
                }
            case 4:
                state.setValue((LayoutCoordinates) o);
                return Unit.INSTANCE;
            default:
                {
                    Boolean value = (Boolean) o;
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
