/*
 * Stores the arguments for one of two androidx.compose.material3 app bar composables and replays
 * the chosen call when Compose invokes it with a Composer. The constructor used sets id. id 0
 * calls AppBarKt.b, and any other id calls AppBarKt.c. Both calls get the same fields in the same
 * order, with flags built from changed with the low bit set, and both return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Material3AppBarRestartLambda implements Function2 {
    /**
     * Fixed at construction: 0 selects AppBarKt.b and 1 selects AppBarKt.c. No other value is ever
     * assigned.
     */
    public final int id;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    public final int changed;
    public final PaddingValues padding;
    public final WindowInsets insets;

    /**
     * The two constructors take the same values and differ only in where content comes in the
     * parameter list. That parameter order alone decides which call invoke makes.
     */
    public Material3AppBarRestartLambda(Modifier modifier, long firstLong, long secondLong, PaddingValues padding, WindowInsets insets, ComposableLambdaImpl content, int changed) {
        this.id = 0;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.padding = padding;
        this.insets = insets;
        this.content = content;
        this.changed = changed;
    }

    public Material3AppBarRestartLambda(ComposableLambdaImpl content, Modifier modifier, long firstLong, long secondLong, PaddingValues padding, WindowInsets insets, int changed) {
        this.id = 1;
        this.content = content;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.padding = padding;
        this.insets = insets;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: changed 0 gives 0 | 1 = 1 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppBarKt.b(flags, this.firstLong, this.secondLong, this.padding, this.insets, composer, this.content, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Gets exactly the same arguments as the id 0 branch, so the only difference
                // between the two branches is the method called.
                AppBarKt.c(flags, this.firstLong, this.secondLong, this.padding, this.insets, composer, this.content, this.modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
