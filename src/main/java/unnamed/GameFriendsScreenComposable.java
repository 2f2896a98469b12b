/*
 * Restart lambda for the entitled friends content. It holds every argument of one call, and when
 * Compose invokes it with a Composer it calls GameFriendsScreenKt.EntitledFriendsContent again
 * with exactly those arguments. The integer second argument is read and discarded. The changed
 * mask is passed on with bit 0 forced on, and the defaults mask is passed through unchanged apart
 * from updateChangedFlags. All fields are final, so every rerun reuses the values captured when
 * this lambda was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.friends.models.FriendsTabUiState;
import com.peltador.games.features.friends.screens.leaderboard.GameFriendsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class GameFriendsScreenComposable implements Function2 {
    /**
     * Changed-flags mask from the original call; bit 0 is OR-ed in before it is passed on.
     */
    public final int $$changed;
    /**
     * Mask of parameters that took their default values in the original call, passed back so the
     * rerun uses the same defaults.
     */
    public final int $$default;
    public final FriendsTabUiState.Entitled $entitledState;
    public final Modifier $modifier;
    public final Function0 $onEighthClick;
    public final Function0 $onFifthClick;
    public final Function0 $onFirstClick;
    public final Function1 $onFirstSelect;
    public final Function0 $onFourthClick;
    public final Function0 $onSecondClick;
    public final Function1 $onSecondSelect;
    public final Function0 $onSeventhClick;
    public final Function0 $onSixthClick;
    public final Function0 $onThirdClick;
    /**
     * Float passed unchanged to the content.
     */
    public final float $scale;
    public final WindowSizeClass $sizeClass;
    /**
     * Flow handed to the content as is. This object never collects it.
     */
    public final Flow $stateFlow;

    /**
     * Parameter order follows the argument order of EntitledFriendsContent. Most callbacks share
     * the Function0 type, so swapping two of them compiles but wires the wrong action to the wrong
     * element.
     */
    public GameFriendsScreenComposable(final Modifier $modifier, final FriendsTabUiState.Entitled $entitledState, final Function1 $onFirstSelect, final Function0 $onFirstClick, final Function0 $onSecondClick, final Function1 $onSecondSelect, final Function0 $onThirdClick, final Function0 $onFourthClick, final Function0 $onFifthClick, final Function0 $onSixthClick, final Function0 $onSeventhClick, final Function0 $onEighthClick, final float $scale, final WindowSizeClass $sizeClass, final Flow $stateFlow, final int $$changed, final int $$default) {
        this.$modifier = $modifier;
        this.$entitledState = $entitledState;
        this.$onFirstSelect = $onFirstSelect;
        this.$onFirstClick = $onFirstClick;
        this.$onSecondClick = $onSecondClick;
        this.$onSecondSelect = $onSecondSelect;
        this.$onThirdClick = $onThirdClick;
        this.$onFourthClick = $onFourthClick;
        this.$onFifthClick = $onFifthClick;
        this.$onSixthClick = $onSixthClick;
        this.$onSeventhClick = $onSeventhClick;
        this.$onEighthClick = $onEighthClick;
        this.$scale = $scale;
        this.$sizeClass = $sizeClass;
        this.$stateFlow = $stateFlow;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Bit 0 is set before conversion. For example, a captured mask of 0b110 becomes 0b111, and
        // a mask that already has bit 0 set is unchanged.
        GameFriendsScreenKt.EntitledFriendsContent(this.$modifier, this.$entitledState, this.$onFirstSelect, this.$onFirstClick, this.$onSecondClick, this.$onSecondSelect, this.$onThirdClick, this.$onFourthClick, this.$onFifthClick, this.$onSixthClick, this.$onSeventhClick, this.$onEighthClick, this.$scale, this.$sizeClass, this.$stateFlow, composer, RecomposeScopeImplKt.updateChangedFlags(0x1 | this.$$changed), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
        return Unit.INSTANCE;
    }
}
