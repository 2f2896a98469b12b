/*
 * Stores the arguments of one of two composable calls so that Compose can call it again with a
 * Composer. The constructor used fixes id. The first constructor sets id 0, and invoke then calls
 * the androidx.compose.material AppBarKt.e. The second sets id 1, and invoke calls TabRowKt.a.
 * Both paths set the lowest bit of one stored int, pass it through updateChangedFlags, and return
 * Unit.
 */
package unnamed;

import androidx.compose.material.AppBarKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarTabRowRestartLambda implements Function2 {
    /**
     * Chooses the call in invoke: 0 goes to AppBarKt.e and any other value goes to TabRowKt.a.
     * Only the constructors set it.
     */
    public final int id;
    /**
     * The two ints swap roles by id. For id 0, firstInt becomes the flags and secondInt is passed
     * through as is. For id 1, secondInt becomes the flags and firstInt is passed through.
     */
    public final int firstInt;
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    public final float floatValue;
    public final Function3 threeArgFunction;
    public final Function2 twoArgFunction;
    public final ComposableLambdaImpl content;
    public final int secondInt;

    public AppBarTabRowRestartLambda(ComposableLambdaImpl content, Modifier modifier, Function2 twoArgFunction, Function3 threeArgFunction, long firstLong, long secondLong, float floatValue, int firstInt, int secondInt) {
        this.id = 0;
        this.content = content;
        this.modifier = modifier;
        this.twoArgFunction = twoArgFunction;
        this.threeArgFunction = threeArgFunction;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.floatValue = floatValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public AppBarTabRowRestartLambda(int firstInt, Modifier modifier, long firstLong, long secondLong, float floatValue, Function3 threeArgFunction, Function2 twoArgFunction, ComposableLambdaImpl content, int secondInt) {
        this.id = 1;
        this.firstInt = firstInt;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.floatValue = floatValue;
        this.threeArgFunction = threeArgFunction;
        this.twoArgFunction = twoArgFunction;
        this.content = content;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: firstInt 6 gives 6 | 1 = 7, which is then passed to updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                AppBarKt.e(this.floatValue, flags, this.secondInt, this.firstLong, this.secondLong, composer, this.content, this.modifier, this.twoArgFunction, this.threeArgFunction);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                TabRowKt.a(this.floatValue, this.firstInt, flags, this.firstLong, this.secondLong, composer, this.content, this.modifier, this.twoArgFunction, this.threeArgFunction);
                return Unit.INSTANCE;
            }
        }
    }
}
