/*
 * Replays one of two composables chosen by a variant given to the constructor. Variant 0 draws a
 * full bonus hub ribbon from a ribbon accessory and a modifier; any other variant draws a push
 * notification dialog with two callbacks. Both pass the two stored flags first, and the two
 * untyped values are cast according to the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.components.EnablePushNotificationsDialogKt;
import com.peltador.games.features.home.bonushub.BonusHubRibbonKt;
import com.peltador.games.features.home.models.BonusHubCardAccessory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RibbonOrPushDialogLambda implements Function2 {
    // 0 draws the full bonus hub ribbon, any other value the push notifications dialog
    public final int variant;
    /**
     * Holds the FullRibbon accessory for variant 0 and the first Function0 otherwise.
     */
    public final Object firstValue;
    /**
     * Holds the Modifier for variant 0 and the second Function0 otherwise.
     */
    public final Object secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Values must match the chosen variant, or the casts in invoke throw ClassCastException.
     */
    public RibbonOrPushDialogLambda(boolean firstFlag, boolean secondFlag, Object firstValue, Object secondValue, int i, int variant) {
        this.variant = variant;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Object second = this.secondValue;
        Object first = this.firstValue;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BonusHubRibbonKt.FullBonusHubRibbon(this.firstFlag, this.secondFlag, (BonusHubCardAccessory.FullRibbon) first, (Modifier) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) first;
                Function0 function02 = (Function0) second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The dialog always gets the bare Modifier.Companion.b rather than a stored
                // modifier; both branches pass updateChangedFlags(1).
                EnablePushNotificationsDialogKt.EnablePushNotificationsDialog(this.firstFlag, this.secondFlag, Modifier.Companion.b, function0, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
