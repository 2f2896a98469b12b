/*
 * One-argument callback that invokes onDismissRequest when the sheet state's d() check returns
 * false. Both functionId branches are identical, the argument is ignored, and Unit is always
 * returned.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetHideCallback implements Function1 {
    public final int functionId;
    public final SheetState sheetState;
    public final Function0 onDismissRequest;

    public ModalSheetHideCallback(SheetState sheetState, Function0 function0, int i) {
        this.functionId = i;
        this.sheetState = sheetState;
        this.onDismissRequest = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ModalBottomSheetKt.b;
        switch (this.functionId) {
            case 0:
                // When d() returns true nothing is invoked, so onDismissRequest fires only while
                // d() is false.
                if (!this.sheetState.d()) {
                    this.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.sheetState.d()) {
                    this.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
