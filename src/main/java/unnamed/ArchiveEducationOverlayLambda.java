/*
 * Replays a call to ArchiveEducationOverlayKt.ArchiveEducationOverlay with the state and five
 * callbacks captured at construction, using the composer given to invoke and change flags derived
 * from the stored $changed. Both switch branches make the identical call, so $classId does not
 * alter the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.home.components.ArchiveEducationOverlayKt;
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArchiveEducationOverlayLambda implements Function2 {
    /**
     * The caller's change bits as captured at construction; these, not the changedArg given to
     * invoke, feed the flags passed to the overlay.
     */
    public final int $changed;
    public final int $classId;
    public final Function0 $onAction;
    public final Function1 $onArchiveClick;
    public final Function1 $onClose;
    public final Function0 $onDismiss;
    public final Function1 $onPageSelected;
    public final ArchiveTooltipState $state;

    public ArchiveEducationOverlayLambda(ArchiveTooltipState state, Function0 onDismiss, Function0 onAction, Function1 onPageSelected, Function1 onArchiveClick, Function1 onClose, int changed, int classId) {
        this.$classId = classId;
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.$onAction = onAction;
        this.$onPageSelected = onPageSelected;
        this.$onArchiveClick = onArchiveClick;
        this.$onClose = onClose;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$classId;
        int changed = this.$changed;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is forced on before updateChangedFlags: for $changed = 4 the argument is
                // 5, and for $changed = 5 it stays 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ArchiveEducationOverlayKt.ArchiveEducationOverlay(this.$state, this.$onDismiss, this.$onAction, this.$onPageSelected, this.$onArchiveClick, this.$onClose, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Identical to case 0, so every $classId value produces the same overlay call.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ArchiveEducationOverlayKt.ArchiveEducationOverlay(this.$state, this.$onDismiss, this.$onAction, this.$onPageSelected, this.$onArchiveClick, this.$onClose, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
