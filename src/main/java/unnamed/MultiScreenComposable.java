/*
 * Bundles the arguments of one of several composable calls, chosen by selector, so the call can be
 * made later with the composer that invoke receives. Each constructor stores its arguments in the
 * shared Object slots, and every constructor but the first fixes the selector. invoke casts the
 * slots back to the types its branch expects. It passes changed | 1, or the constant 1, through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.state.ToggleableState;

import com.peltador.games.common.BadgesGameType;
import com.peltador.games.common.ConnectionsPuzzleState;
import com.peltador.games.common.StrandsPuzzleState;
import com.peltador.games.common.WordlePuzzleState;
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;
import com.peltador.games.features.comments.writenewcomment.view.WriteNewCommentTextKt;
import com.peltador.games.features.me.components.BadgesSectionKt;
import com.peltador.games.features.packs.screens.yourpacks.YourPacksScreenKt;
import com.peltador.games.features.packs.screens.yourpacks.YourPacksViewModel;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenComposable implements Function2 {
    public final int selector;
    /**
     * The four Object slots have no fixed meaning; their types depend on selector. For example,
     * modifier holds a Function0 when selector is 6 and a Modifier for every other constructor.
     */
    public final Object modifier;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    public final boolean flag;
    /**
     * For selectors 3 and 6, changed is passed as a plain int argument of the call, not through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Serves the three archive layouts. selector must be 2, 4 or 5, and colorScheme must be the
     * puzzle-state type that branch casts to; any other selector reaches a branch whose first cast
     * fails on the LocalDate in argument1.
     */
    public MultiScreenComposable(final Modifier modifier, final LocalDate localDate, final boolean b, final Object colorScheme, final Function0 function0, final int n, final int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.argument1 = localDate;
        this.flag = b;
        this.argument3 = colorScheme;
        this.argument2 = function0;
        this.changed = n;
    }

    /**
     * Fixes selector 1; in case 1 the state, callback, modifier, flag and colors go to
     * CheckboxKt.c in that order, with changed | 1 as flags.
     */
    public MultiScreenComposable(final ToggleableState toggleableState, final Function0 argument3, final Modifier modifier, final boolean b, final CheckboxColors argument2, final int changed) {
        this.selector = 1;
        this.argument1 = toggleableState;
        this.argument3 = argument3;
        this.modifier = modifier;
        this.flag = b;
        this.argument2 = argument2;
        this.changed = changed;
    }

    /**
     * Fixes selector 6: s, s2, changed, flag and s3 become WriteNewCommentText's first five
     * arguments, and function0, kept in the modifier slot, its sixth.
     */
    public MultiScreenComposable(final String s, final String s2, final int changed, final boolean flag, final String s3, final Function0 function0, final int n) {
        this.selector = 6;
        this.argument1 = s;
        this.argument3 = s2;
        this.changed = changed;
        this.flag = flag;
        this.argument2 = s3;
        this.modifier = function0;
    }

    /**
     * Fixes selector 0; list, flag, game type, callback and modifier map to BadgesSection's
     * arguments in that order.
     */
    public MultiScreenComposable(final List argument1, final boolean flag, final BadgesGameType argument3, final Function1 argument2, final Modifier modifier, final int changed) {
        this.selector = 0;
        this.argument1 = argument1;
        this.flag = flag;
        this.argument3 = argument3;
        this.argument2 = argument2;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes selector 3. changed reaches DatePickerKt.h as the argument after the flags, while the
     * flags themselves are the constant 1.
     */
    public MultiScreenComposable(final Function0 argument1, final ImageVector argument3, final String argument2, final Modifier modifier, final boolean flag, final int n, final int changed) {
        this.selector = 3;
        this.argument1 = argument1;
        this.argument3 = argument3;
        this.argument2 = argument2;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes selector 7, which no case names, so the call is made by the default branch.
     */
    public MultiScreenComposable(final Modifier modifier, final YourPacksViewModel argument1, final Function1 argument2, final Function0 argument3, final boolean flag, final int changed) {
        this.selector = 7;
        this.modifier = modifier;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int selector = this.selector;
        final int changed = this.changed;
        final Object argument3 = this.argument3;
        final Object argument2 = this.argument2;
        final Object argument4 = this.argument1;
        final Object modifier = this.modifier;
        switch (selector) {
            case 6:
                // Flags here are the constant 1, since changed is spent as the third argument.
                WriteNewCommentTextKt.WriteNewCommentText((String)argument4, (String)argument3, this.changed, this.flag, (String)argument2, (Function0)modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                // For the three archive layouts the flags are changed | 1: a captured 6 becomes 7
                // before updateChangedFlags.
                WordleArchiveBottomSheetLayoutKt.WordleArchiveBottomSheetLayout((Modifier)modifier, (LocalDate)argument4, this.flag, (WordlePuzzleState)argument3, (Function0)argument2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            case 4:
                StrandsArchiveBottomSheetLayoutKt.StrandsArchiveBottomSheetLayout((Modifier)modifier, (LocalDate)argument4, this.flag, (StrandsPuzzleState)argument3, (Function0)argument2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            case 3:
                DatePickerKt.h((Function0)argument4, (ImageVector)argument3, (String)argument2, (Modifier)modifier, this.flag, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            case 2:
                ConnectionsArchiveBottomSheetLayoutKt.ConnectionsArchiveBottomSheetLayout((Modifier)modifier, (LocalDate)argument4, this.flag, (ConnectionsPuzzleState)argument3, (Function0)argument2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            case 1:
                CheckboxKt.c((ToggleableState)argument4, (Function0)argument3, (Modifier)modifier, this.flag, (CheckboxColors)argument2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            case 0:
                BadgesSectionKt.BadgesSection((List)argument4, this.flag, (BadgesGameType)argument3, (Function1)argument2, (Modifier)modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            default:
                // Handles selector 7 and any value without a case; argument1 must then be a
                // YourPacksViewModel and argument3 a Function0.
                YourPacksScreenKt.YourPacksScreen((Modifier)modifier, (YourPacksViewModel)argument4, (Function1)argument2, (Function0)argument3, this.flag, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
        }
    }
}
