/*
 * Wraps the write-new-comment UI as a two-argument composable lambda in two forms. Variant 0 calls
 * writeNewCommentScreenContent again with the five flags, input data, event callback and modifier
 * captured at construction. Variant 1 lays the screen out in NytScaffold, building one lambda from
 * the first three flags and the callback, and another from the remaining state plus the second
 * flag. layoutValue holds a Modifier in variant 0 and a ScrollState in variant 1, so each
 * constructor must be matched with its branch.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState;
import com.peltador.games.designsystem.components.NytScaffoldKt;
import com.peltador.games.features.comments.writenewcomment.view.WriteNewCommentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WriteCommentScreenContent implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Typed as Object because the first constructor stores a Modifier here and the second a
     * ScrollState; invoke casts it back by variant.
     */
    public final Object layoutValue;
    public final boolean fourthFlag;
    public final WriteNewCommentUIState.InputData inputData;
    public final boolean fifthFlag;
    public final Function1 onEvent;
    /**
     * Set by the constructor that was used: 0 for the modifier form and 1 for the scroll-state
     * form; any non-zero value takes the scaffold branch.
     */
    public final int variant;

    public WriteCommentScreenContent(boolean z, boolean z10, boolean z11, boolean z12, boolean z13, WriteNewCommentUIState.InputData inputData, Function1 function1, Modifier modifier, int i) {
        this.variant = 0;
        this.firstFlag = z;
        this.secondFlag = z10;
        this.thirdFlag = z11;
        this.fourthFlag = z12;
        this.fifthFlag = z13;
        this.inputData = inputData;
        this.onEvent = function1;
        this.layoutValue = modifier;
    }

    /**
     * The argument order differs from the first constructor: the callback comes fourth, and
     * secondFlag is later used again for the body lambda.
     */
    public WriteCommentScreenContent(boolean z, boolean z10, boolean z11, Function1 function1, boolean z12, ScrollState scrollState, WriteNewCommentUIState.InputData inputData, boolean z13) {
        this.variant = 1;
        this.firstFlag = z;
        this.secondFlag = z10;
        this.thirdFlag = z11;
        this.onEvent = function1;
        this.fourthFlag = z12;
        this.layoutValue = scrollState;
        this.inputData = inputData;
        this.fifthFlag = z13;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.layoutValue;
                Composer composer = (Composer) obj;
                // Passes a fixed 1 through updateChangedFlags, because this form keeps no change
                // mask from the original call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WriteNewCommentScreenKt.writeNewCommentScreenContent(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.inputData, this.onEvent, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ScrollState scrollState = (ScrollState) this.layoutValue;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int skipFlag = intValue & 1;
                boolean shouldRun = true;
                // Only bits 0 and 1 are tested: a mask of 2 or 6 turns shouldRun off, while 0, 1
                // or 3 keep it on.
                if ((intValue & 3) == 2) {
                    shouldRun = false;
                }
                GapComposer gapComposer = (GapComposer) composer2;
                if (!gapComposer.S(skipFlag, shouldRun)) {
                    gapComposer.V();
                } else {
                    // Both content lambdas are built again on every pass that reaches here and go,
                    // with fixed integer keys, to ComposableLambdaKt.b; secondFlag and onEvent are
                    // passed to both.
                    NytScaffoldKt.NytScaffold(null, ComposableLambdaKt.b(-46242585, new WriteCommentContent(this.firstFlag, this.secondFlag, this.thirdFlag, this.onEvent), gapComposer), null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.b(-1358145875, new WriteCommentBodyContent(this.fourthFlag, scrollState, this.inputData, this.secondFlag, this.fifthFlag, this.onEvent), gapComposer), gapComposer, 48, 131069);
                }
                return Unit.INSTANCE;
        }
    }
}
