/*
 * Supplies a width and a height in Dp to a content lambda, or re-enters the dialog composable with
 * them. Mode 0 passes both floats and the content to AlertDialogKt.a with flags from
 * updateChangedFlags(439). Every other mode boxes each float in a new Dp. It then calls the
 * content with the two Dp values, the composer and 0, unless the skip test sends it to V.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Mode 0 re-enters the dialog layout; the other modes hand both sizes to the content.
public final class DpContentLambda implements Function2 {
    public final int mode;
    public final ComposableLambdaImpl content;
    public final float widthDp;
    public final float heightDp;

    /**
     * Always sets mode 0; the trailing int is not stored.
     */
    public DpContentLambda(float f, float f2, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.mode = 0;
        this.widthDp = f;
        this.heightDp = f2;
        this.content = composableLambdaImpl;
    }

    /**
     * Mode is stored as given. Case 1 and the default branch run the same code, so any non-zero
     * mode behaves identically.
     */
    public DpContentLambda(ComposableLambdaImpl content, float widthDp, float heightDp, int mode) {
        this.mode = mode;
        this.content = content;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        float widthDp = this.widthDp;
        float heightDp = this.heightDp;
        ComposableLambdaImpl content = this.content;
        // Both casts run before the switch, so every mode needs a Composer and an Integer. A null
        // p2 throws on getClass in mode 0 and on unboxing in the other modes.
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        switch (mode) {
            case 0:
                {
                    changed.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(439);
                    AlertDialogKt.a(widthDp, heightDp, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int dirty = changed;
                    // shouldRun is false only when dirty & 3 is 2. For example, dirty 10 gives 2
                    // and skips, while dirty 11 gives 3.
                    boolean shouldRun = (dirty & 3) != 2;
                    int skipFlag = dirty & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        // New Dp objects are made on each run from the floats fixed at
                        // construction, so the content always receives the same sizes.
                        content.invoke(new Dp(widthDp), new Dp(heightDp), gapComposer, 0);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int dirty = changed;
                    boolean shouldRun = (dirty & 3) != 2;
                    int skipFlag = dirty & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        content.invoke(new Dp(widthDp), new Dp(heightDp), gapComposer, 0);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
