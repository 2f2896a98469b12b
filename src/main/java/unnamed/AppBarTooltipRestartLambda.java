/*
 * Stores the arguments for one of two composable calls and replays that call when Compose invokes
 * it with a Composer. Two untyped fields hold different types depending on the constructor. The
 * constructor that takes PaddingValues and WindowInsets sets id 0, and invoke then calls
 * AppBarKt.d. The constructor that takes TooltipScope and Shape sets id 1, and invoke calls
 * TooltipKt.a. Each path casts the two shared fields back to the types its constructor stored,
 * builds flags from changed with the low bit set, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarTooltipRestartLambda implements Function2 {
    /**
     * Set only by the constructors, so it always matches the types held in scopeOrPadding and
     * shapeOrInsets. 0 selects AppBarKt.d and any other value selects TooltipKt.a.
     */
    public final int id;
    public final float floatValue;
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    // A TooltipScope when id is 1, else PaddingValues.
    public final Object scopeOrPadding;
    // A Shape when id is 1, else WindowInsets.
    public final Object shapeOrInsets;
    public final ComposableLambdaImpl content;
    public final int changed;

    /**
     * Sets id 1, so invoke casts the stored objects back to TooltipScope and Shape.
     */
    public AppBarTooltipRestartLambda(TooltipScope scopeOrPadding, Modifier modifier, float floatValue, Shape shapeOrInsets, long firstLong, long secondLong, ComposableLambdaImpl content, int changed) {
        this.id = 1;
        this.scopeOrPadding = scopeOrPadding;
        this.modifier = modifier;
        this.floatValue = floatValue;
        this.shapeOrInsets = shapeOrInsets;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Sets id 0, so invoke casts the stored objects back to PaddingValues and WindowInsets.
     */
    public AppBarTooltipRestartLambda(float floatValue, Modifier modifier, long firstLong, long secondLong, PaddingValues scopeOrPadding, WindowInsets shapeOrInsets, ComposableLambdaImpl content, int changed) {
        this.id = 0;
        this.floatValue = floatValue;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.scopeOrPadding = scopeOrPadding;
        this.shapeOrInsets = shapeOrInsets;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0: {
                // These casts cannot fail for objects built through the constructors, because id
                // and field types are set together.
                PaddingValues padding = (PaddingValues) this.scopeOrPadding;
                WindowInsets insets = (WindowInsets) this.shapeOrInsets;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: changed 4 gives 4 | 1 = 5 before updateChangedFlags adjusts it.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppBarKt.d(this.floatValue, this.modifier, this.firstLong, this.secondLong, padding, insets, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                TooltipScope scope = (TooltipScope) this.scopeOrPadding;
                Shape shape = (Shape) this.shapeOrInsets;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order differs from the id 0 call: the float follows the modifier
                // here instead of coming first.
                TooltipKt.a(scope, this.modifier, this.floatValue, shape, this.firstLong, this.secondLong, this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
