/*
 * Adapts the paywall fragment's Content composable to a two-argument Compose lambda, with the
 * starter flag captured at construction. The two-argument constructor sets kind 0: it unpacks the
 * changed-bits integer and either calls Content or calls V on the composer. The three-argument
 * constructor sets kind 1: it calls Content again and passes RecomposeScopeImplKt.a(1) as the
 * flags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.core.bonuspaywall.BonusPuzzlePaywallFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BonusPaywallFragmentContent implements Function2 {
    public final int kind;
    public final boolean isStarter;
    public final BonusPuzzlePaywallFragment fragment;

    // The int argument only selects this overload (the recompose variant).
    public BonusPaywallFragmentContent(BonusPuzzlePaywallFragment bonusPuzzlePaywallFragment, boolean z, int i) {
        this.kind = 1;
        this.fragment = bonusPuzzlePaywallFragment;
        this.isStarter = z;
    }

    public BonusPaywallFragmentContent(BonusPuzzlePaywallFragment bonusPuzzlePaywallFragment, boolean z) {
        this.kind = 0;
        this.fragment = bonusPuzzlePaywallFragment;
        this.isStarter = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj2;
                GapComposer composer = (GapComposer) obj;
                // The second argument is false only when the low two bits equal 2; for example 2
                // gives false, while 0, 1 or 3 give true. When S returns false, V runs instead of
                // Content.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    this.fragment.Content(this.isStarter, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                // The incoming second argument is ignored here; only the composer and the captured
                // flag reach Content.
                this.fragment.Content(this.isStarter, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
