/*
 * Wraps archive tooltip content in the games theme. When the change-bit check passes, invoke
 * builds an ArchiveTooltipThemeContent from all nine captured values and hands it through
 * ComposableLambdaKt.b to ThemeKt.GamesThemeProvider, using the same composer throughout.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.games.designsystem.theme.ThemeKt;
import com.peltador.games.features.home.components.ArchiveTooltipThemeContent;
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArchiveTooltipThemeLambda implements Function2 {
    public final Function1 $onBack;
    public final Function1 $onDateSelected;
    public final Function0 $onDismiss;
    public final float $popupPaddingPx;
    public final Function1 $onSelect;
    public final Function0 $onRetry;
    /**
     * A Compose State object that this lambda never reads; only the reference is passed on to the
     * content object.
     */
    public final State $visibilityState;
    public final Function0 $onClose;
    public final ArchiveTooltipState $state;

    public ArchiveTooltipThemeLambda(ArchiveTooltipState state, Function0 onClose, State visibilityState, float popupPaddingPx, Function1 onSelect, Function0 onDismiss, Function0 onRetry, Function1 onBack, Function1 onDateSelected) {
        this.$state = state;
        this.$onClose = onClose;
        this.$visibilityState = visibilityState;
        this.$popupPaddingPx = popupPaddingPx;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$onRetry = onRetry;
        this.$onBack = onBack;
        this.$onDateSelected = onDateSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        GapComposer gapComposer = (GapComposer) composer;
        // For changed = 2 the check receives 0 and false; when it returns false, no content object
        // is allocated and only V runs.
        if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
            // Captured values reach ArchiveTooltipThemeContent in constructor order; the provider
            // itself gets false, the content produced from the constant 1177123486, the composer,
            // and the literal ints 54 and 0.
            ThemeKt.GamesThemeProvider(false, ComposableLambdaKt.b(1177123486, new ArchiveTooltipThemeContent(this.$state, this.$onClose, this.$visibilityState, this.$popupPaddingPx, this.$onSelect, this.$onDismiss, this.$onRetry, this.$onBack, this.$onDateSelected), gapComposer), gapComposer, 54, 0);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
