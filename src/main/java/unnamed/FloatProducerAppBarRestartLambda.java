/*
 * Stores every argument of one AppBarKt.g composable call, including a FloatProducer, four longs,
 * two text styles, an action, and two content lambdas. invoke replays that call with the Composer
 * it receives. The flags are built from a constant rather than from any stored value, and the
 * result is always Unit.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatProducerAppBarRestartLambda implements Function2 {
    public final Modifier modifier;
    public final FloatProducer floatProducer;
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    public final long fourthLong;
    public final Function0 action;
    public final float floatValue;
    public final ComposableLambdaImpl firstContent;
    public final TextStyle firstTextStyle;
    public final TextStyle secondTextStyle;
    public final ComposableLambdaImpl secondContent;

    /**
     * The fields take the constructor arguments one to one. invoke later passes them to AppBarKt.g
     * in the same order as the parameters, with the composer and flags added at the end.
     */
    public FloatProducerAppBarRestartLambda(Modifier modifier, FloatProducer floatProducer, long firstLong, long secondLong, long thirdLong, long fourthLong, TextStyle firstTextStyle, TextStyle secondTextStyle, Function0 action, ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, float floatValue, int changed) {
        this.modifier = modifier;
        this.floatProducer = floatProducer;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.fourthLong = fourthLong;
        this.firstTextStyle = firstTextStyle;
        this.secondTextStyle = secondTextStyle;
        this.action = action;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.floatValue = floatValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the literal 1 feeds updateChangedFlags, so every call of invoke passes the same
        // flags whatever the caller supplied.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        AppBarKt.g(this.modifier, this.floatProducer, this.firstLong, this.secondLong, this.thirdLong, this.fourthLong, this.firstTextStyle, this.secondTextStyle, this.action, this.firstContent, this.secondContent, this.floatValue, composer, flags);
        return Unit.INSTANCE;
    }
}
