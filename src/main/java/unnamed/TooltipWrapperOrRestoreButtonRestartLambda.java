/*
 * Re-runs ArchiveTooltipWrapper or RestorePurchaseButton when invoked with a Composer, passing a
 * captured modifier, a captured function and two masks. The constructor picks the target: the one
 * taking the function first sets kind 0 for the tooltip wrapper, and the one taking the modifier
 * first sets kind 1 for the restore button.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.ArchiveTooltipContentKt;
import com.peltador.games.features.packs.components.RestorePurchaseButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipWrapperOrRestoreButtonRestartLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 content;
    public final int changed;
    /**
     * Passed to the composable unchanged, next to the adjusted changed mask.
     */
    public final int extraFlags;

    public TooltipWrapperOrRestoreButtonRestartLambda(Function0 content, Modifier modifier, int changed, int extraFlags) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    public TooltipWrapperOrRestoreButtonRestartLambda(Modifier modifier, Function0 content, int changed, int extraFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).intValue();
        switch (kind) {
            case 0: {
                // changed here is the stored field; e.g. 4 becomes 5 after | 1, then goes through
                // updateChangedFlags.
                ArchiveTooltipContentKt.ArchiveTooltipWrapper(RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.extraFlags, composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
        }
        // Only kind 1 reaches here, since the two constructors set no values other than 0 and 1.
        RestorePurchaseButtonKt.RestorePurchaseButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.extraFlags, composer, this.modifier, this.content);
        return Unit.INSTANCE;
    }
}
