/*
 * Stores the arguments of one AppBarKt.b call from androidx.compose.material: a modifier, two
 * longs, a float, padding, and content. invoke replays that call with the Composer it receives and
 * returns Unit. The flags come from a fixed constant, so they never depend on this instance's
 * state or on the caller's changed value.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialAppBarRestartLambda implements Function2 {
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    public final float floatValue;
    public final PaddingValues padding;
    public final ComposableLambdaImpl content;

    /**
     * Stores each argument except changed. invoke uses a constant for the flags instead of that
     * value.
     */
    public MaterialAppBarRestartLambda(Modifier modifier, long firstLong, long secondLong, float floatValue, PaddingValues padding, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.floatValue = floatValue;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // This constant is the same for every instance and every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1572919);
        AppBarKt.b(this.modifier, this.firstLong, this.secondLong, this.floatValue, this.padding, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
