/*
 * Forwards a SelectionManager and composable content to one of two context-menu area composables,
 * chosen by caseIndex. The value 0 calls CommonContextMenuAreaKt.a, and any other value calls
 * ContextMenu_androidKt.a, both with the same argument list.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaLambda implements Function2 {
    public final ComposableLambdaImpl $content;
    public final SelectionManager $manager;
    public final int caseIndex;

    /**
     * The changed argument is not stored; only caseIndex, the manager and the content are kept.
     */
    public ContextMenuAreaLambda(SelectionManager manager, ComposableLambdaImpl content, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$manager = manager;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                // p2 must be an Integer or the cast throws; its value is not forwarded, and each
                // branch passes RecomposeScopeImplKt.a(49) instead.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                CommonContextMenuAreaKt.a(this.$manager, this.$content, composer, RecomposeScopeImplKt.a(49));
                return Unit.a;
            default:
                Composer menuComposer = (Composer) p1;
                ((Integer) p2).getClass();
                ContextMenu_androidKt.a(this.$manager, this.$content, menuComposer, RecomposeScopeImplKt.a(49));
                return Unit.a;
        }
    }
}
