/*
 * Captures the arguments of either an AvatarText call or a GamesTopAppBarSurface call and repeats
 * that call when invoked with a Composer. The constructor used fixes variant, and invoke switches
 * on it to decide how the two shared Object slots are cast and which composable receives them.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.comments.ui.view.AvatarViewKt;
import com.peltador.games.designsystem.components.GamesTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarTextOrTopAppBarRestartLambda implements Function2 {
    /**
     * Set to 0 by the String and TextStyle constructor and to 1 by the PaddingValues constructor;
     * invoke sends every value other than 0 to the top-bar branch.
     */
    public final int variant;
    public final Modifier modifier;
    public final long color;
    public final float dimension;
    /**
     * Holds the String in variant 0 and the PaddingValues in variant 1, while secondArg holds the
     * TextStyle or the content lambda, so each cast in invoke relies on the variant matching what
     * was stored.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int changed;

    public AvatarTextOrTopAppBarRestartLambda(String str, TextStyle textStyle, long color, Modifier modifier, float dimension, int changed) {
        this.variant = 0;
        this.firstArg = str;
        this.secondArg = textStyle;
        this.color = color;
        this.modifier = modifier;
        this.dimension = dimension;
        this.changed = changed;
    }

    public AvatarTextOrTopAppBarRestartLambda(Modifier modifier, long color, float dimension, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.color = color;
        this.dimension = dimension;
        this.firstArg = paddingValues;
        this.secondArg = composableLambdaImpl;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // The variant set by the constructor picks the composable to restart.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) arg1;
                // Both branches derive flags the same way: the lowest bit of the stored changed is
                // set, e.g. 6 becomes 7, then updateChangedFlags adjusts it.
                int flags = this.changed | 1;
                ((Number) arg2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                AvatarViewKt.AvatarText((String) this.firstArg, (TextStyle) this.secondArg, this.color, this.modifier, this.dimension, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                int flags = this.changed | 1;
                ((Number) arg2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
                GamesTopAppBarKt.GamesTopAppBarSurface(this.modifier, this.color, this.dimension, (PaddingValues) this.firstArg, (ComposableLambdaImpl) this.secondArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
