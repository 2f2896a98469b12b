/*
 * Holds the arguments of one call to ButtonKt.c, PaywallComponentKt.a or TCFScreensKt.a and
 * repeats that call on invoke, with kind picking which. Each constructor stores its arguments in a
 * shared set of loosely typed fields, and the matching switch branch casts them back. The slot a
 * value occupies therefore depends on the kind, and field names do not describe the content. Kinds
 * 0 and 1 forward two flag words, the first with bit 0 set; kind 2 forwards one and uses
 * changedFlags for an ordinary int argument.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.window.core.layout.WindowWidthSizeClass;

import com.peltador.games.designsystem.components.paywall.PaywallComponentKt;
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda2 implements Function2<Composer, Integer, Unit> {
    // Selects which composable is re-invoked; set by the constructor used.
    public final int kind;
    /**
     * Composable content for kind 0, the onClose Function0 for kind 1 and a Function1 for kind 2.
     */
    public final Function content;
    /**
     * Shape for kind 0, the first String for kind 1, WindowWidthSizeClass for kind 2.
     */
    public final Object firstText;
    public final Function0 onClick;
    /**
     * First flag word for kinds 0 and 1; for kind 2 an int argument passed fourth to
     * TCFScreensKt.a without alteration.
     */
    public final int changedFlags;
    public final Modifier modifier;
    /**
     * ButtonColors for kind 0, the second String for kind 1, the first of two Function0 values for
     * kind 2.
     */
    public final Object secondText;
    public final boolean enabled;
    /**
     * Second flag word for kinds 0 and 1, passed unchanged; for kind 2 the only flag word, which
     * gets bit 0 set.
     */
    public final int changedFlagsExtra;
    /**
     * PaddingValues for kind 0, the third String for kind 1, the second Function0 for kind 2.
     */
    public final Object thirdText;

    public ComposeDispatchLambda2(
        Function0 onClick1,
        Modifier modifier1,
        boolean enabled,
        Shape shape,
        ButtonColors buttonColors,
        PaddingValues paddingValues,
        ComposableLambdaImpl composable2,
        int __changedSlotId02,
        int __changedSlotId12
    ) {
        this.kind = 0;
        this.firstText = shape;
        this.secondText = buttonColors;
        this.thirdText = paddingValues;
        this.content = composable2;
        this.onClick = onClick1;
        this.modifier = modifier1;
        this.enabled = enabled;
        this.changedFlags = __changedSlotId02;
        this.changedFlagsExtra = __changedSlotId12;
    }

    /**
     * The Function0 named modifier is stored as onClick, onClose as content and the Modifier named
     * iconRes as modifier; invoke passes each on in that stored role.
     */
    public ComposeDispatchLambda2(
        String text,
        String annotatedText,
        String secondaryText,
        boolean enabled,
        Function0<Unit> modifier,
        Function0<Unit> onClose,
        Modifier iconRes,
        int changedFlags,
        int flags
    ) {
        this.kind = 1;
        this.firstText = text;
        this.secondText = annotatedText;
        this.thirdText = secondaryText;
        this.enabled = enabled;
        this.onClick = modifier;
        this.content = onClose;
        this.modifier = iconRes;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = flags;
    }

    /**
     * Parameters are taken by position, not name: the Modifier goes to modifier, the boolean to
     * enabled, the WindowWidthSizeClass to firstText and the int to changedFlags. The three
     * Function0 values go to onClick, secondText and thirdText, the Function1 to content, and the
     * last int is the flag word.
     */
    public ComposeDispatchLambda2(
        Modifier windowWidthSizeClass,
        boolean function0,
        WindowWidthSizeClass windowWidthSizeClass1,
        int function01,
        Function0 windowWidthSizeClass2,
        Function0 function1,
        Function0 __changedSlotId0,
        Function1 __changedSlotId1,
        int __changedSlotId2
    ) {
        this.kind = 2;
        this.modifier = windowWidthSizeClass;
        this.enabled = function0;
        this.firstText = windowWidthSizeClass1;
        this.changedFlags = function01;
        this.onClick = windowWidthSizeClass2;
        this.secondText = function1;
        this.thirdText = __changedSlotId0;
        this.content = __changedSlotId1;
        this.changedFlagsExtra = __changedSlotId2;
    }

    @Override
    public final Unit invoke(Composer __composer, Integer changed) {
        switch (this.kind) {
            case 0: {
                final Shape shape = (Shape) this.firstText;
                final ButtonColors buttonColors = (ButtonColors) this.secondText;
                final PaddingValues paddingValues = (PaddingValues) this.thirdText;
                final ComposableLambdaImpl composable2 = (ComposableLambdaImpl) this.content;
                // The incoming changed value is only unboxed, which fails on null; the flags
                // passed on come from the captured fields.
                changed.intValue();
                int __changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                int __changed1 = this.changedFlagsExtra;
                ButtonKt.c(this.onClick, this.modifier, this.enabled, shape, buttonColors, paddingValues, composable2, __composer, __changed, __changed1);
                return Unit.a;
            }

            case 1: {
                final String text = (String) this.firstText;
                final String annotatedText = (String) this.secondText;
                final String secondaryText = (String) this.thirdText;
                final Function0<Unit> iconRes = (Function0<Unit>) this.content;
                changed.intValue();
                int __changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                int __changed1 = this.changedFlagsExtra;
                PaywallComponentKt.a(text, annotatedText, secondaryText, this.enabled, this.onClick, iconRes, this.modifier, __composer, __changed, __changed1);
                return Unit.a;
            }

            default: {
                final WindowWidthSizeClass windowWidthSizeClass = (WindowWidthSizeClass) this.firstText;
                final Function0 windowWidthSizeClass1 = (Function0) this.secondText;
                final Function0 windowWidthSizeClass2 = (Function0) this.thirdText;
                final Function1 function1 = (Function1) this.content;
                changed.intValue();
                int __changed = RecomposeScopeImplKt.a(this.changedFlagsExtra | 1);
                TCFScreensKt.a(this.modifier, this.enabled, windowWidthSizeClass, this.changedFlags, this.onClick, windowWidthSizeClass1, windowWidthSizeClass2, function1, __composer, __changed);
                return Unit.a;
            }
        }
    }
}
