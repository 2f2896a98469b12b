/*
 * Re-invokes one of two text composables with a stored modifier and string. Kind 0 draws
 * DynamicGameCardKt.CardHeader and kind 1 draws LandingPageHeaderV2Kt.Badge. The two constructors
 * differ only in parameter order, and that order alone fixes the kind. The int argument of both
 * constructors is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.landingpage.components.v2.LandingPageHeaderV2Kt;
import com.peltador.games.features.home.components.DynamicGameCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardHeaderComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;

    public CardHeaderComposable(String text, Modifier modifier, int i) {
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
    }

    public CardHeaderComposable(Modifier modifier, String text, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        int i = this.kind;
        String text = this.text;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) _composer;
        ((Integer) _changed).getClass();
        switch (i) {
            case 0:
                // Uses the constant flags 49 rather than stored ones, because no changed value is
                // kept for either kind.
                DynamicGameCardKt.CardHeader(RecomposeScopeImplKt.a(49), composer, modifier, text);
                return Unit.INSTANCE;
            default:
                // Badge gets the constant 1 passed through RecomposeScopeImplKt.a, with the
                // composer, modifier and text in the same order as CardHeader.
                LandingPageHeaderV2Kt.Badge(RecomposeScopeImplKt.a(1), composer, modifier, text);
                return Unit.INSTANCE;
        }
    }
}
