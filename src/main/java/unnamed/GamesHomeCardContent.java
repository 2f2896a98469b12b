/*
 * Wraps one of two composable calls as a Function2 over a Composer and an int. The constructor
 * that is used fixes the variant. Variant 0 draws GamesHomeLargeCard from a modifier, a float, a
 * String and a long. Variant 1 calls a on a TabRowDefaults with the same kinds of values. Each
 * variant passes its own constant through RecomposeScopeImplKt.a to get the flags it forwards.
 */
package unnamed;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.GamesHomeLargeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GamesHomeCardContent implements Function2 {
    public final int variant;
    /**
     * Holds a String in variant 0 and a TabRowDefaults in variant 1. invoke casts it according to
     * the variant.
     */
    public final Object SecondaryTabRow;
    public final float fontSize;
    /**
     * In both variants this long is forwarded to the callee as is.
     */
    public final long onValueChange;
    public final Modifier tintColor;

    /**
     * Selects variant 0. The arguments are stored and used later in invoke, not here.
     */
    public GamesHomeCardContent(Modifier modifier, float f, String str, long j, int i) {
        this.variant = 0;
        this.tintColor = modifier;
        this.fontSize = f;
        this.SecondaryTabRow = str;
        this.onValueChange = j;
    }

    /**
     * Selects variant 1.
     */
    public GamesHomeCardContent(TabRowDefaults tabRowDefaults, Modifier modifier, float f, long j, int i) {
        this.variant = 1;
        this.SecondaryTabRow = tabRowDefaults;
        this.tintColor = modifier;
        this.fontSize = f;
        this.onValueChange = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the TabRowDefaults path.
        switch (this.variant) {
            case 0:
                String str = (String) this.SecondaryTabRow;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 0 passes the constant 1 to RecomposeScopeImplKt.a, whatever int arrives.
                int a = RecomposeScopeImplKt.a(1);
                GamesHomeLargeCardKt.GamesHomeLargeCard(this.tintColor, this.fontSize, str, this.onValueChange, composer, a);
                return Unit.INSTANCE;
            default:
                TabRowDefaults tabRowDefaults = (TabRowDefaults) this.SecondaryTabRow;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 1 uses the constant 3073 instead.
                int a2 = RecomposeScopeImplKt.a(3073);
                // Argument order differs from variant 0: the float, then the flags, the long and
                // the composer, with the modifier last.
                tabRowDefaults.a(this.fontSize, a2, this.onValueChange, composer2, this.tintColor);
                return Unit.INSTANCE;
        }
    }
}
