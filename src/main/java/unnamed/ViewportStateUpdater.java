/*
 * Reacts to one callback argument by updating one or two captured MutableState objects, chosen by
 * kind: a menu selection, an expansion flag, a focus change, a disposable effect or a layout pass.
 * In kind 1 and the default branch, flagState holds the last known Boolean while valueState holds
 * a Function1 listener told about each change. The second constructor fixes kind 4, which takes
 * the default branch.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import com.peltador.android.comments.ui.view.dropdowns.KebabMenuType;
import com.peltador.games.designsystem.components.home.VisibilityType;
import com.peltador.games.designsystem.components.home.VisibleInViewportModifierKt$onVisibilityChanged$lambda$0$4$0$$inlined$onDispose$1;
import com.peltador.games.features.home.components.ArchiveTooltipControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewportStateUpdater implements Function1 {
    public final int kind;
    public final MutableState flagState;
    public final MutableState valueState;

    public ViewportStateUpdater(MutableState flagState, MutableState valueState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    public ViewportStateUpdater(MutableState flagState, MutableState valueState) {
        this.kind = 4;
        VisibilityType visibilityType = VisibilityType.HEIGHT;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean visible = true;
        MutableState valueState = this.valueState;
        MutableState flagState = this.flagState;
        switch (kind) {
            case 0:
                KebabMenuType menuType = (KebabMenuType) obj;
                menuType.getClass();
                // The flag is cleared before the type is examined, so it ends false even on the
                // throwing path; ordinal 0 also sets valueState to TRUE, ordinal 1 only clears,
                // and any other ordinal ends in ControlFlowHelpers.throwNoBranchMatched.
                flagState.setValue(Boolean.FALSE);
                int ordinal = menuType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ControlFlowHelpers.throwNoBranchMatched();
                        return null;
                    }
                } else {
                    valueState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                Boolean expanded = (Boolean) obj;
                expanded.getClass();
                CubicBezierEasing tooltipEasing = ArchiveTooltipControllerKt.tooltipEasing;
                // The flag is written before the listener runs, so a listener that reads flagState
                // already sees the new value.
                flagState.setValue(expanded);
                ((Function1) valueState.getValue()).invoke(expanded);
                return Unit.INSTANCE;
            case 2:
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                // The cast assumes the FocusStateImpl implementation; any other FocusState type
                // fails with a ClassCastException.
                FocusStateImpl focusStateImpl = (FocusStateImpl) focusState;
                flagState.setValue(focusStateImpl.b());
                if (focusStateImpl.b()) {
                    // Move the cursor to the end of the text on focus
                    String text = ((TextFieldValue) valueState.getValue()).a.c;
                    // For text abc the length is 3, so TextRangeKt.a receives (3, 3) and the
                    // rebuilt value keeps the same text.
                    int length = ((TextFieldValue) valueState.getValue()).a.c.length();
                    long selection = TextRangeKt.a(length, length);
                    valueState.setValue(new TextFieldValue(selection, text, 4));
                }
                return Unit.INSTANCE;
            // Returns a new disposal object holding both states each time the effect runs, rather
            // than Unit.
            case 3:
                ((DisposableEffectScope) obj).getClass();
                return new VisibleInViewportModifierKt$onVisibilityChanged$lambda$0$4$0$$inlined$onDispose$1(flagState, valueState);
            default:
                VisibilityType visibilityType = VisibilityType.HEIGHT;
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                coordinates.getClass();
                // Visible only when the whole height is inside the root bounds
                Rect bounds;
                // F is called twice with the same arguments: visible turns false when g() holds
                // for the first result, or when d minus b of the second result differs from the
                // low 32 bits of c(); e.g. d 300 and b 100 give 200, which must equal that low
                // word.
                if (LayoutCoordinatesKt.c(coordinates).F(coordinates, true).g()
                        || (bounds = LayoutCoordinatesKt.c(coordinates).F(coordinates, true)).d - bounds.b
                        != (int) (coordinates.c() & 0xffffffffL)) {
                    visible = false;
                }
                // The listener is called only when the result differs from flagState, so repeated
                // layout passes with unchanged visibility send nothing; flagState must hold a
                // non-null Boolean before the first call.
                if (visible != ((Boolean) flagState.getValue()).booleanValue()) {
                    flagState.setValue(visible);
                    ((Function1) valueState.getValue()).invoke(visible);
                }
                return Unit.INSTANCE;
        }
    }
}
