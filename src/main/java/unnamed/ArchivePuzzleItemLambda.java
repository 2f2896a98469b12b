/*
 * Replays one of two composable calls with arguments captured at construction:
 * ArchivePuzzleItemKt.ArchivePuzzleItem or PrimaryButtonKt.PrimaryButtonWithDefaults. The
 * constructor used fixes which one runs. The two overloads differ only in whether the first int
 * comes before or after the Function0, and each sets its own $classId.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.archive.ArchivePuzzleItemKt;
import com.peltador.games.designsystem.components.buttons.PrimaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArchivePuzzleItemLambda implements Function2 {
    public final int $changed;
    public final int $classId;
    public final Modifier $modifier;
    public final int $index;
    public final String $label;
    public final Function0 $onClick;

    public ArchivePuzzleItemLambda(Modifier modifier, String label, int index, Function0 onClick, int changed) {
        this.$classId = 0;
        this.$modifier = modifier;
        this.$label = label;
        this.$index = index;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    /**
     * Chosen when the Function0 precedes the first int; $classId 1 has no case label of its own
     * and runs the default branch.
     */
    public ArchivePuzzleItemLambda(Modifier modifier, String label, Function0 onClick, int index, int changed) {
        this.$classId = 1;
        this.$modifier = modifier;
        this.$label = label;
        this.$onClick = onClick;
        this.$index = index;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$classId;
        Modifier modifier = this.$modifier;
        Function0 onClick = this.$onClick;
        int index = this.$index;
        int changed = this.$changed;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changedArg is unboxed but ignored; for $changed = 6,
                // updateChangedFlags receives 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ArchivePuzzleItemKt.ArchivePuzzleItem(index, updatedFlags, composer, modifier, this.$label, onClick);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here the stored ints swap roles: $index is ORed with 1 and run through
                // updateChangedFlags, while $changed is forwarded unchanged as the second int, so
                // $index = 2 yields updateChangedFlags(3).
                PrimaryButtonKt.PrimaryButtonWithDefaults(RecomposeScopeImplKt.updateChangedFlags(1 | index), changed, composer, modifier, this.$label, onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
