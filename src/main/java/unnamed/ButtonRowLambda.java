/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer. Variant 0 calls ButtonUtilitiesKt.renderRowContent and any other value calls
 * HeadlineCardKt.loadingCards. Both variants share the untyped fields first, second and content,
 * and each branch casts them to different types, so the variant must match what the constructor
 * was given. Both branches pass the captured spacing, plus the stored changed flags with the low
 * bit set through RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.button.ButtonUtilitiesKt;
import com.peltador.games.features.home.components.HeadlineCardKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowLambda implements Function2 {
    public final float spacing;
    /**
     * Cast to ComposableLambdaImpl in variant 0 and to Function0 otherwise, so a value of the
     * other kind throws ClassCastException only when invoke runs.
     */
    public final Function content;
    public final Object first;
    public final Object second;
    // 0 renders the button row content, anything else the loading cards
    public final int variant;
    public final int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        int n2 = this.changed;
        Function function = this.content;
        Object object3 = this.second;
        Object object4 = this.first;
        switch (n) {
            case 0: {
                RowScope rowScope = (RowScope) object4;
                Function2 function2 = (Function2) object3;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) function;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.a(n2 | 1);
                ButtonUtilitiesKt.renderRowContent(rowScope, function2, this.spacing, composableLambdaImpl, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) object4;
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) object3;
                Function0 function0 = (Function0) function;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.a(n2 | 1);
                HeadlineCardKt.loadingCards(modifier, paddingValues, this.spacing, function0, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter n is the changed flags and n2 the variant, the reverse of the field order; for
     * example (scope, slot, 8f, lambda, 0, 0) builds a row-content call.
     */
    public ButtonRowLambda(Object object, Object object2, float f, Function function, int n, int n2) {
        this.variant = n2;
        this.first = object;
        this.second = object2;
        this.spacing = f;
        this.content = function;
        this.changed = n;
    }
}
