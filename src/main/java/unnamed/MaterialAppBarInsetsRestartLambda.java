/*
 * Stores the arguments for one of two androidx.compose.material AppBarKt composables and replays
 * that call when Compose invokes it. Two untyped fields are shared between the variants. With id 0
 * they hold PaddingValues and a Shape for AppBarKt.a. With id 1 they hold a Function2 and a
 * Function3 for AppBarKt.d. The constructor fixes id and the field types together. invoke casts
 * the fields back, builds flags from changed with the low bit set, and returns Unit after either
 * branch.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialAppBarInsetsRestartLambda implements Function2 {
    public final long firstLong;
    public final float floatValue;
    /**
     * Written only by the constructors: 0 by the PaddingValues/Shape constructor and 1 by the
     * Function2/Function3 constructor.
     */
    public final int id;
    // PaddingValues when id is 0, else a Function2.
    public final Object firstObject;
    public final long secondLong;
    // A Shape when id is 0, else a Function3.
    public final Object secondObject;
    public final WindowInsets insets;
    public final int changed;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    /**
     * Sets id 0, so invoke calls AppBarKt.a with firstObject as PaddingValues and secondObject as
     * Shape.
     */
    public MaterialAppBarInsetsRestartLambda(long firstLong, long secondLong, float floatValue, PaddingValues firstObject, Shape secondObject, WindowInsets insets, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.id = 0;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.floatValue = floatValue;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.insets = insets;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Sets id 1, so invoke calls AppBarKt.d with firstObject as a Function2 and secondObject as a
     * Function3.
     */
    public MaterialAppBarInsetsRestartLambda(ComposableLambdaImpl content, WindowInsets insets, Modifier modifier, Function2 firstObject, Function3 secondObject, long firstLong, long secondLong, float floatValue, int changed) {
        this.id = 1;
        this.content = content;
        this.insets = insets;
        this.modifier = modifier;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.floatValue = floatValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0: {
                // These casts match what the id 0 constructor stored, so they hold for any
                // instance built through the constructors.
                PaddingValues padding = (PaddingValues) this.firstObject;
                Shape shape = (Shape) this.secondObject;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: changed 2 gives 2 | 1 = 3 before updateChangedFlags. The incoming
                // changed argument above is only unboxed and has no effect on the flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppBarKt.a(this.firstLong, this.secondLong, this.floatValue, padding, shape, this.insets, this.modifier, this.content, composer, flags);
                break;
            }
            default: {
                // These casts match the id 1 constructor. Any id other than 0 lands here.
                Function2 twoArgFunction = (Function2) this.firstObject;
                Function3 threeArgFunction = (Function3) this.secondObject;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppBarKt.d(this.content, this.insets, this.modifier, twoArgFunction, threeArgFunction, this.firstLong, this.secondLong, this.floatValue, composer, flags);
            }
        }

        // Both branches break out of the switch and end here, so invoke always returns Unit.
        return Unit.INSTANCE;
    }
}
