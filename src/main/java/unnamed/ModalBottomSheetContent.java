/*
 * Forwards a stored container color, a dismiss callback and two booleans to ModalBottomSheetKt.c
 * when invoked as a composable body, returning Unit.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetContent implements Function2 {
    public final long containerColor;
    public final boolean sheetVisible;
    public final boolean dragEnabled;
    public final Function0 onDismiss;

    public ModalBottomSheetContent(long containerColor, Function0 onDismiss, boolean sheetVisible, boolean dragEnabled, int flags) {
        this.containerColor = containerColor;
        this.sheetVisible = sheetVisible;
        this.dragEnabled = dragEnabled;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags come from RecomposeScopeImplKt.updateChangedFlags(1) rather than from the incoming
        // integer. That integer is only cast, so a wrong type throws ClassCastException.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ModalBottomSheetKt.c(this.containerColor, this.onDismiss, this.sheetVisible, this.dragEnabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
