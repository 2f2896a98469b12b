/*
 * Renders an archive confirmation tooltip in a Compose composition, with $classId choosing one of
 * three action sets. Each invoke unpacks the composer and change bits, builds or reuses three
 * TooltipAction callbacks bound to $state plus a fourth callback, and hands all four with the
 * popup padding to ArchiveTooltipsKt.ArchiveConfirmTooltip. Branches 0 and 1 differ only in the
 * selector integers they pass. The default branch, which the three-argument constructor always
 * reaches, wraps $onSelect into the fourth callback instead of forwarding it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.games.features.home.components.ArchiveTooltipsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArchiveConfirmTooltipLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and any other value, such as the
     * 2 set by the three-argument constructor, runs the default branch.
     */
    public final int $classId;
    public final Function1 $onSelect;
    public final float $popupPaddingPx;
    public final Function0 $state;

    public ArchiveConfirmTooltipLambda(Function0 state, float popupPaddingPx, Function1 onSelect, int classId) {
        this.$classId = classId;
        this.$state = state;
        this.$popupPaddingPx = popupPaddingPx;
        this.$onSelect = onSelect;
    }

    public ArchiveConfirmTooltipLambda(Function0 state, Function1 onSelect, float popupPaddingPx) {
        this.$classId = 2;
        this.$state = state;
        this.$onSelect = onSelect;
        this.$popupPaddingPx = popupPaddingPx;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$classId;
        Function0 state = this.$state;
        // Every cached value below is compared by reference with this object; a match forces a new
        // callback even when nothing it captures has changed.
        Object empty = Composer.Companion.a;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                GapComposer gapComposer = (GapComposer) composer;
                // Worked values: changed = 2 gives arguments 0 and false, changed = 3 gives 1 and
                // true, and changed = 0 gives 0 and true; when the call returns false no callback
                // is built and only V runs.
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    boolean firstChanged = gapComposer.g(state);
                    Object firstCached = gapComposer.P();
                    // The cached object is kept while firstChanged is false and firstCached is not
                    // `empty`, so repeat calls with the same $state reuse one callback instance;
                    // otherwise a new one is built and passed to m0.
                    if (firstChanged || firstCached == empty) {
                        firstCached = new TooltipAction(2, state);
                        gapComposer.m0(firstCached);
                    }
                    Function0 firstAction = (Function0) firstCached;
                    boolean secondChanged = gapComposer.g(state);
                    Object secondCached = gapComposer.P();
                    if (secondChanged || secondCached == empty) {
                        secondCached = new TooltipAction(3, state);
                        gapComposer.m0(secondCached);
                    }
                    Function0 secondAction = (Function0) secondCached;
                    boolean thirdChanged = gapComposer.g(state);
                    Object thirdCached = gapComposer.P();
                    if (thirdChanged || thirdCached == empty) {
                        thirdCached = new TooltipAction(4, state);
                        gapComposer.m0(thirdCached);
                    }
                    Function0 thirdAction = (Function0) thirdCached;
                    // This fourth callback captures nothing from the lambda, so it is rebuilt only
                    // when the cached value is `empty`, never because $state changed.
                    Object fourthCached = gapComposer.P();
                    if (fourthCached == empty) {
                        fourthCached = new TooltipDefaultAction(5);
                        gapComposer.m0(fourthCached);
                    }
                    // $onSelect is forwarded as its own argument, after the padding and a null,
                    // with the literal trailing ints 3072 and 32.
                    ArchiveTooltipsKt.ArchiveConfirmTooltip(firstAction, secondAction, thirdAction, (Function0) fourthCached, this.$popupPaddingPx, null, this.$onSelect, gapComposer, 3072, 32);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 0, but the $state-bound callbacks use selectors 5, 6 and 7 and
            // the fixed callback uses 6.
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    boolean firstChanged = gapComposer.g(state);
                    Object firstCached = gapComposer.P();
                    if (firstChanged || firstCached == empty) {
                        firstCached = new TooltipAction(5, state);
                        gapComposer.m0(firstCached);
                    }
                    Function0 firstAction = (Function0) firstCached;
                    boolean secondChanged = gapComposer.g(state);
                    Object secondCached = gapComposer.P();
                    if (secondChanged || secondCached == empty) {
                        secondCached = new TooltipAction(6, state);
                        gapComposer.m0(secondCached);
                    }
                    Function0 secondAction = (Function0) secondCached;
                    boolean thirdChanged = gapComposer.g(state);
                    Object thirdCached = gapComposer.P();
                    if (thirdChanged || thirdCached == empty) {
                        thirdCached = new TooltipAction(7, state);
                        gapComposer.m0(thirdCached);
                    }
                    Function0 thirdAction = (Function0) thirdCached;
                    Object fourthCached = gapComposer.P();
                    if (fourthCached == empty) {
                        fourthCached = new TooltipDefaultAction(6);
                        gapComposer.m0(fourthCached);
                    }
                    ArchiveTooltipsKt.ArchiveConfirmTooltip(firstAction, secondAction, thirdAction, (Function0) fourthCached, this.$popupPaddingPx, null, this.$onSelect, gapComposer, 3072, 32);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            // Uses selectors 12, 13 and 1 for the $state-bound callbacks; the fourth callback is a
            // SelectCallbackAction built from $onSelect with selector 9.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    boolean firstChanged = gapComposer.g(state);
                    Object firstCached = gapComposer.P();
                    if (firstChanged || firstCached == empty) {
                        firstCached = new TooltipAction(12, state);
                        gapComposer.m0(firstCached);
                    }
                    Function0 firstAction = (Function0) firstCached;
                    boolean secondChanged = gapComposer.g(state);
                    Object secondCached = gapComposer.P();
                    if (secondChanged || secondCached == empty) {
                        secondCached = new TooltipAction(13, state);
                        gapComposer.m0(secondCached);
                    }
                    Function0 secondAction = (Function0) secondCached;
                    boolean thirdChanged = gapComposer.g(state);
                    Object thirdCached = gapComposer.P();
                    if (thirdChanged || thirdCached == empty) {
                        thirdCached = new TooltipAction(1, state);
                        gapComposer.m0(thirdCached);
                    }
                    Function0 thirdAction = (Function0) thirdCached;
                    Function1 onSelect = this.$onSelect;
                    // Because the fourth callback captures onSelect, its rebuild is tied to
                    // onSelectChanged rather than to $state, plus the usual `empty` check.
                    boolean onSelectChanged = gapComposer.g(onSelect);
                    Object fourthCached = gapComposer.P();
                    if (onSelectChanged || fourthCached == empty) {
                        fourthCached = new SelectCallbackAction(onSelect, 9);
                        gapComposer.m0(fourthCached);
                    }
                    // onSelect reaches the tooltip only through the fourth callback: its own
                    // argument is null and the trailing ints become 0 and 96.
                    ArchiveTooltipsKt.ArchiveConfirmTooltip(firstAction, secondAction, thirdAction, (Function0) fourthCached, this.$popupPaddingPx, null, null, gapComposer, 0, 96);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
