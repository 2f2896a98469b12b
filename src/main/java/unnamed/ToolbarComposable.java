/*
 * Draws a hybrid activity's toolbar in one of three ways chosen by kind. Kinds 0 and 1 call
 * ToolbarContainer or ToolbarContent with the stored state and updateChangedFlags(1), and use the
 * flags only for a null check. Any other kind tests the flags first and draws ToolbarContent only
 * when the stored state is non-null. The two-argument constructor always fixes kind at 2; the
 * four-argument one takes kind from its last parameter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity;
import com.peltador.games.features.hybrid.components.base.ToolbarUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarComposable implements Function2 {
    public final int kind;
    public final HybridComponentActivity activity;
    /**
     * May be null. Only the default branch of invoke tests for that.
     */
    public final ToolbarUiState toolbarState;

    public ToolbarComposable(HybridComponentActivity activity, ToolbarUiState toolbarState, int unused, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.toolbarState = toolbarState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        HybridComponentActivity hybridComponentActivity = this.activity;
        ToolbarUiState toolbarUiState = this.toolbarState;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        switch (kind) {
            case 0: {
                flags.getClass();
                int stable = HybridComponentActivity.$stable;
                // No null test on the state happens here; the value goes to ToolbarContainer as
                // stored, unlike the default branch.
                hybridComponentActivity.ToolbarContainer(toolbarUiState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                flags.getClass();
                int stable = HybridComponentActivity.$stable;
                hybridComponentActivity.ToolbarContent(toolbarUiState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                int intValue = flags;
                int stable = HybridComponentActivity.$stable;
                GapComposer gapComposer = (GapComposer) composer;
                // Same flag test as the other composables here: flags 2 skip to V, while 0, 1 or 3
                // continue.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Both arms call b0 with its own key and close with q(false), so b0 and q stay
                    // paired even when nothing is drawn. A null state emits no toolbar content.
                    if (toolbarUiState == null) {
                        gapComposer.b0(-550309753);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(-550309752);
                        hybridComponentActivity.ToolbarContent(toolbarUiState, gapComposer, 0);
                        gapComposer.q(false);
                    }
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order is reversed relative to the other constructor. kind is fixed at 2, which
     * selects the null-guarded branch of invoke.
     */
    public ToolbarComposable(ToolbarUiState toolbarState, HybridComponentActivity activity) {
        this.kind = 2;
        this.toolbarState = toolbarState;
        this.activity = activity;
    }
}
