/*
 * Returns one of two fields of controller.e, chosen by the variant fixed at construction, as a
 * no-argument function.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleColorProvider implements Function0 {
    public final int variant;
    public final SelectionController controller;

    public SelectionHandleColorProvider(SelectionController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        SelectionController controller = this.controller;
        // Variant 1 selects controller.e.b; 0 and every other value select controller.e.a. The
        // field is read on each call, not captured at construction.
        switch (variant) {
            case 0:
                return controller.e.a;
            case 1:
                return controller.e.b;
            default:
                return controller.e.a;
        }
    }
}
