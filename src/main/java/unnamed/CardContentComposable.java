/*
 * Stores one of two composable calls and makes it later, when a Composer and an Integer of changed
 * flags are passed to invoke. The constructor used fixes lambdaId, and lambdaId decides which call
 * invoke makes and how the stored argument is cast back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.games.designsystem.components.modifier.ShimmerState;
import com.peltador.games.features.home.components.HeadlineCardKt;
import com.peltador.games.features.maintenance.MaintenanceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentComposable implements Function2 {
    public final int lambdaId;
    public final Modifier modifier;
    public final Object argument;
    public final long startValue;
    public final long endValue;

    /**
     * Always sets lambdaId to 0, and id is never read. argument therefore holds the ShimmerState
     * that case 0 casts back.
     */
    public CardContentComposable(Modifier modifier, ShimmerState shimmerState, long startValue, long endValue, int id) {
        this.lambdaId = 0;
        this.modifier = modifier;
        this.argument = shimmerState;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /**
     * Always sets lambdaId to 1. The long comes before the AnnotatedString here, which is the
     * reverse of the first constructor's order.
     */
    public CardContentComposable(Modifier modifier, long startValue, AnnotatedString annotatedString, long endValue, int id) {
        this.lambdaId = 1;
        this.modifier = modifier;
        this.startValue = startValue;
        this.argument = annotatedString;
        this.endValue = endValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int id = this.lambdaId;
        Object argument = this.argument;
        switch (id) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The line above only rejects a null or non-Integer changedValue. The flags that
                // shimmerCard gets come from the constant 1, not from the caller.
                HeadlineCardKt.shimmerCard(this.modifier, (ShimmerState) argument, this.startValue, this.endValue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                MaintenanceScreenKt.MaintenanceMessage(this.modifier, this.startValue, (AnnotatedString) argument, this.endValue, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
