/*
 * Holds every argument of one BonusPuzzlePaywallScreen call so the composition can call the screen
 * again later with the same values. invoke takes the composer from its first argument, ignores the
 * second, and passes the stored flags through RecomposeScopeImplKt.a as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.core.bonuspaywall.BonusPuzzlePaywallScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda: calls BonusPuzzlePaywallScreen again with the captured arguments.
 */
public final class BonusPaywallScreenRestart implements Function2 {
    /**
     * The fields follow the screen's parameter order, and invoke passes them back in that order,
     * so a new screen parameter needs a field, a constructor argument and a place in that call.
     */
    public final int riveResId;
    public final long riveSize;
    public final BonusGameVariant.CrosswordVariant variant;
    public final boolean isStarter;
    public final String subscribeLabel;
    public final boolean showSecondaryCta;
    /**
     * The three callbacks are passed through as stored, so a repeated call keeps the same
     * subscribe, secondary and cancel handlers.
     */
    public final Function0 onSubscribe;
    public final Function0 onSecondaryCta;
    public final Function0 onCancel;
    public final Modifier contentModifier;
    /**
     * The flags from the first call; bit 1 is set before they are passed on, so 0 becomes 1 and 6
     * becomes 7.
     */
    public final int changed;

    public BonusPaywallScreenRestart(int i, long j, BonusGameVariant.CrosswordVariant crosswordVariant, boolean z, String str, boolean z2, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i2) {
        this.riveResId = i;
        this.riveSize = j;
        this.variant = crosswordVariant;
        this.isStarter = z;
        this.subscribeLabel = str;
        this.showSecondaryCta = z2;
        this.onSubscribe = function0;
        this.onSecondaryCta = function02;
        this.onCancel = function03;
        this.contentModifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int original = RecomposeScopeImplKt.a(this.changed | 1);
        BonusPuzzlePaywallScreenKt.BonusPuzzlePaywallScreen(this.riveResId, this.riveSize, this.variant, this.isStarter, this.subscribeLabel, this.showSecondaryCta, this.onSubscribe, this.onSecondaryCta, this.onCancel, this.contentModifier, composer, original);
        return Unit.INSTANCE;
    }
}
