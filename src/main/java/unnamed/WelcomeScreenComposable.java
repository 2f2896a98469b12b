/*
 * Wraps one call to WelcomeScreenFtux, with stored arguments, in a function that takes a composer
 * and an Integer. The constructor with the extra overloadMarker argument selects kind 1, which
 * always calls WelcomeScreenFtux with flags from RecomposeScopeImplKt.updateChangedFlags(1). The
 * six-argument constructor selects kind 0, which checks the incoming flags and either calls
 * WelcomeScreenFtux with flags 0 or calls the composer's V instead. Both kinds return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.SubscriptionOfferState;
import com.peltador.games.features.welcome.WelcomeScreenFtuxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WelcomeScreenComposable implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onTertiary;
    public final Function0 onClose;
    public final SubscriptionOfferState offerState;

    public WelcomeScreenComposable(Modifier modifier, Function1 onPrimary, Function1 onSecondary, Function1 onTertiary, Function0 onClose, SubscriptionOfferState offerState, int overloadMarker) {
        this.kind = 1;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onClose = onClose;
        this.offerState = offerState;
    }

    public WelcomeScreenComposable(Modifier modifier, Function1 onPrimary, Function1 onSecondary, Function1 onTertiary, Function0 onClose, SubscriptionOfferState offerState) {
        this.kind = 0;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onClose = onClose;
        this.offerState = offerState;
    }

    @Override
    public final Object invoke(Object composer, Object $composer) {
        int currentKind = this.kind;
        Modifier modifier = this.modifier;
        Function1 onPrimary = this.onPrimary;
        Function1 onSecondary = this.onSecondary;
        Function1 onTertiary = this.onTertiary;
        Function0  onClose = this.onClose/* onClose */;
        SubscriptionOfferState offerState = this.offerState;
        switch (currentKind) {
            case 0:
                Composer activeComposer = (Composer) composer;
                int changed = ((Integer) $composer).intValue();
                float spacing = WelcomeScreenFtuxKt.contentSpacing;
                // With changed 2 the low two bits equal 2, so shouldRender is false; with changed
                // 3 they equal 3, so it is true. Only the lowest bit, 0 or 1, is passed to S
                // alongside it.
                boolean shouldRender = (changed & 3) != 2;
                // The composer must be a GapComposer, because S and V are called on that type; any
                // other Composer throws ClassCastException.
                GapComposer gapComposer = (GapComposer) activeComposer;
                if (gapComposer.S(changed & 1, shouldRender)) {
                    WelcomeScreenFtuxKt.WelcomeScreenFtux(modifier, onPrimary, onSecondary, onTertiary, onClose, offerState, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                Composer restartComposer = (Composer) composer;
                ((Integer) $composer).intValue();
                int $$changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WelcomeScreenFtuxKt.WelcomeScreenFtux(modifier, onPrimary, onSecondary, onTertiary, onClose, offerState, restartComposer, $$changed);
                return Unit.INSTANCE;
        }
    }
}
