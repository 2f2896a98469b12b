/*
 * Two nested composable lambdas that prepare text selection. Kind 0 passes its SelectionManager to
 * ContextMenu_androidKt.a, along with a kind-1 instance as content. Kind 1 hands
 * SelectionRegistrarKt.a.b(registrar) to CompositionLocalKt.a and renders content through an
 * AIRPILLO lambda that also receives the manager. So the same manager, registrar and content flow
 * from the outer instance to the inner one.
 */
package unnamed;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionContentLambda implements Function2 {
    // 0: wraps the content in the context menu, otherwise provides the selection registrar
    public final int kind;
    public final SelectionManager selectionManager;
    public final SelectionRegistrarImpl registrar;
    public final ComposableLambdaImpl content;

    /**
     * Builds kind 1. The parameter order (registrar, content, manager) is the only thing that
     * separates this overload from the kind-0 one, so reordering arguments at a call site changes
     * the kind.
     */
    public SelectionContentLambda(SelectionRegistrarImpl selectionRegistrarImpl, ComposableLambdaImpl composableLambdaImpl, SelectionManager selectionManager) {
        this.kind = 1;
        this.registrar = selectionRegistrarImpl;
        this.content = composableLambdaImpl;
        this.selectionManager = selectionManager;
    }

    /**
     * Builds kind 0, the outer lambda. All three values are forwarded unchanged to the kind-1
     * instance it creates when invoked.
     */
    public SelectionContentLambda(SelectionManager selectionManager, SelectionRegistrarImpl selectionRegistrarImpl, ComposableLambdaImpl composableLambdaImpl) {
        this.kind = 0;
        this.selectionManager = selectionManager;
        this.registrar = selectionRegistrarImpl;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                GapComposer composer2 = (GapComposer) composer;
                // Each branch runs its body only when S, given bit 0 and whether changed & 3
                // differs from 2, returns true; otherwise V is called. Changed 2, for example,
                // passes false as the second argument.
                if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    ContextMenu_androidKt.a(this.selectionManager, ComposableLambdaKt.b(-284825865, new SelectionContentLambda(this.registrar, this.content, this.selectionManager), composer2), composer2, 48);
                } else {
                    composer2.V();
                }
                break;
            }
            default: {
                Composer composer3 = (Composer) p0;
                int intValue = (Integer) p1;
                GapComposer composer4 = (GapComposer) composer3;
                if (composer4.S(intValue & 1, (intValue & 3) != 2)) {
                    // The content is wrapped with the manager in an AIRPILLO lambda, which is
                    // handed to CompositionLocalKt.a together with the registrar value, so the
                    // content is composed inside that call.
                    CompositionLocalKt.a(SelectionRegistrarKt.a.b(this.registrar), ComposableLambdaKt.b(610483127, new androidx.compose.foundation.text.selection.AIRPILLO(this.content, this.selectionManager), composer4), composer4, 56);
                } else {
                    composer4.V();
                }
                break;
            }
        }
        // Both branches break here, so the method always returns Unit.
        return Unit.INSTANCE;
    }
}
