/*
 * Emits one of two composables as a Function2 taking a Composer and changed flags, chosen by which
 * constructor built the instance. The String-and-Function0 constructor sets kind 1 and renders
 * GamesHomeNavigationCard. The PaddingValues-and-ComposableLambdaImpl constructor sets kind 0 and
 * renders material AppBarKt.c. Two loosely typed fields, payload and content, hold each variant's
 * differing arguments, and invoke casts them back by kind, so the pairing each constructor sets up
 * must be kept.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.GamesHomeNavigationCardKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction2 implements Function2 {
    /**
     * Only 0 or 1, fixed by the constructor that ran.
     */
    public final int kind;
    public final long contentColor;
    public final long containerColor;
    public final Modifier modifier;
    /**
     * A String when kind is 1, a PaddingValues when kind is 0.
     */
    public final Object payload;
    /**
     * A Function0 when kind is 1, a ComposableLambdaImpl when kind is 0.
     */
    public final Function content;

    public ComposableFunction2(String s, Function0 function0, Modifier modifier, long contentColor, long containerColor, int changed) {
        this.kind = 1;
        this.payload = s;
        this.content = function0;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
    }

    public ComposableFunction2(Modifier modifier, long contentColor, long containerColor, 
                                     PaddingValues paddingValues, 
                                     ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.payload = paddingValues;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function function = this.content;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues)payload;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)function;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Kind 0 derives its flags from 196609 through RecomposeScopeImplKt.a, while kind
                // 1 uses 1. The caller's changedArg is only checked for null.
                int changedFlags = RecomposeScopeImplKt.a(196609);
                AppBarKt.c(this.modifier, this.contentColor, this.containerColor, paddingValues, composableLambdaImpl, composer, changedFlags);
                return Unit.a;
            }
            // Reached only by kind 1. The casts below succeed because that constructor stores a
            // String and a Function0.
            default: {
                String string = (String)payload;
                Function0 function0 = (Function0)function;
                Composer composer2 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.a(1);
                GamesHomeNavigationCardKt.GamesHomeNavigationCard(string, function0, this.modifier, this.contentColor, this.containerColor, composer2, changedFlags);
                return Unit.a;
            }
        }
    }
}
