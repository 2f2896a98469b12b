/*
 * Composable function object that calls a captured ComposableLambdaImpl with a captured RowScope,
 * the composer and 0 as its flags when the composer's S check passes, and calls V otherwise. Both
 * mode branches run the same steps, so the mode value does not change what is rendered.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowScopeContentLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final RowScope rowScope;

    public final int mode;
    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer c = (Composer) composer;
        int i = ((Integer) changedInt).intValue();

        switch (this.mode) {
            case 0: {
                // A changedInt of 2 makes this false; 0, 1 or 3 make it true, and the low bit goes
                // to S separately.
                boolean hasInvalidations = (i & 3) != 2;
                GapComposer gapComposer = (GapComposer) c;
                boolean shouldRecompose = gapComposer.S((i & 1), hasInvalidations);
                if (shouldRecompose) {
                    // The row scope is the one captured at construction, not one supplied by the
                    // caller.
                    this.content.invoke(rowScope, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                break;
            }
            default: {
                boolean hasInvalidations = (i & 3) != 2;
                GapComposer gapComposer = (GapComposer) c;
                boolean shouldRecompose = gapComposer.S((i & 1), hasInvalidations);
                if (shouldRecompose) {
                    this.content.invoke(rowScope, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public RowScopeContentLambda(ComposableLambdaImpl content, RowScope rowScope, int flag) {
        this.mode = flag;
        this.content = content;
        this.rowScope = rowScope;
    }
}
