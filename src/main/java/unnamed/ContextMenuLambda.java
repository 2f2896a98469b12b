/*
 * Replays a text field's context menu composable with a captured selection manager and content
 * lambda. The variant chooses between CommonContextMenuAreaKt.b and ContextMenu_androidKt.b. Both
 * paths pass the stored changed flags with the low bit set through RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final TextFieldSelectionManager selectionManager;
    public final ComposableLambdaImpl content;
    // 0 for the common context menu area, anything else the Android one
    public final int variant;
    public final int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        int n2 = this.changed;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        TextFieldSelectionManager textFieldSelectionManager = this.selectionManager;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        switch (n) {
            case 0:
                CommonContextMenuAreaKt.b(textFieldSelectionManager, composableLambdaImpl, composer, RecomposeScopeImplKt.a(n2 | 1));
                return Unit.INSTANCE;
            default:
                ContextMenu_androidKt.b(textFieldSelectionManager, composableLambdaImpl, composer, RecomposeScopeImplKt.a(n2 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * n is the changed flags and n2 the variant, so any non-zero n2 selects the
     * ContextMenu_androidKt call.
     */
    public ContextMenuLambda(TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl composableLambdaImpl, int n, int n2) {
        this.variant = n2;
        this.selectionManager = textFieldSelectionManager;
        this.content = composableLambdaImpl;
        this.changed = n;
    }
}
