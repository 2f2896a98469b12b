/*
 * Re-invokes one of two composables with a captured modifier, string, color and boolean, as a
 * callback that takes a Composer and a boxed int. Kind 0 calls
 * PreferenceBasicComposableKtKt.PreferenceTitle and kind 1 calls TermsKt.Terms. Both receive
 * updateChangedFlags(changed | 1), changedBits, color, composer, modifier, title and enabled in
 * that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.devsettings.base.composables.PreferenceBasicComposableKtKt;
import com.peltador.android.growthui.common.components.TermsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferenceTermsLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final long color;
    public final boolean enabled;
    public final int changed;
    public final int changedBits;

    /**
     * Differs from the other constructor only in parameter order, and that order is how the kind
     * is chosen: a string first gives kind 0.
     */
    public PreferenceTermsLambda(String str, Modifier modifier, boolean z, long j, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.modifier = modifier;
        this.enabled = z;
        this.color = j;
        this.changed = i;
        this.changedBits = i2;
    }

    /**
     * A Modifier first gives kind 1, so invoke calls Terms.
     */
    public PreferenceTermsLambda(Modifier modifier, String str, long j, boolean z, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = str;
        this.color = j;
        this.enabled = z;
        this.changed = i;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PreferenceBasicComposableKtKt.PreferenceTitle(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedBits, this.color, composer, this.modifier, this.title, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TermsKt.Terms(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedBits, this.color, composer2, this.modifier, this.title, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
