/*
 * Composable that shows an animated dialog. Its invoke checks the changed bits, and if composition
 * proceeds it packs thirteen of its fifteen stored values into a DialogContentLambda2. It wraps
 * that with ComposableLambdaKt.b and passes it to DialogKt.AnimatedDialog together with the
 * transition state and spec. The theme, scroll state, layout values, dismissal callback, body,
 * dialog scope and the content and button slots reach the dialog only through the inner lambda.
 * When the skip test fails, V is called instead.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogScope;
import com.peltador.android.tpl.dialog.DialogTransitionSpec;
import com.peltador.android.tpl.theme.DialogTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    /**
     * This and transitionSpec are the only fields handed straight to AnimatedDialog; every other
     * field is read only by DialogContentLambda2.
     */
    public final MutableTransitionState transitionState;
    public final DialogTransitionSpec transitionSpec;
    public final DialogTheme theme;
    public final ScrollState scrollState;
    public final Modifier modifier;
    public final RoundedCornerShape shape;
    public final float elevation;
    public final boolean dismissable;
    public final IconButtonProperties$Weight weight;
    public final boolean centered;
    public final Function0 onDismiss;
    public final Function2 body;
    public final DialogScope dialogScope;
    public final ComposableLambdaImpl dialogContent;
    public final ComposableLambdaImpl dialogButtons;

    public DialogContent(MutableTransitionState transitionState, DialogTransitionSpec transitionSpec, DialogTheme theme, ScrollState scrollState, Modifier modifier, RoundedCornerShape shape, float elevation, boolean dismissable, IconButtonProperties$Weight weight, boolean centered, Function0 onDismiss, Function2 body, DialogScope dialogScope, ComposableLambdaImpl dialogContent, ComposableLambdaImpl dialogButtons) {
        this.transitionState = transitionState;
        this.transitionSpec = transitionSpec;
        this.theme = theme;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.dismissable = dismissable;
        this.weight = weight;
        this.centered = centered;
        this.onDismiss = onDismiss;
        this.body = body;
        this.dialogScope = dialogScope;
        this.dialogContent = dialogContent;
        this.dialogButtons = dialogButtons;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Only changed values whose low two bits equal exactly 2, such as 2 or 6, take the V
        // branch; 0, 1 and 3 compose.
        boolean shouldCompose = (intValue & 3) != 2;
        int flag = intValue & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(flag, shouldCompose)) {
            // The argument order must match DialogContentLambda2's constructor. dismissable and
            // centered are both booleans and several slots are lambdas, so swapping two neighbours
            // of the same type would compile but change behaviour.
            ComposableLambdaImpl content = ComposableLambdaKt.b(1219665025, new DialogContentLambda2(this.theme, this.scrollState, this.modifier, this.shape, this.elevation, this.dismissable, this.weight, this.centered, this.onDismiss, this.body, this.dialogScope, this.dialogContent, this.dialogButtons), gapComposer);
            DialogKt.AnimatedDialog(this.transitionState, this.transitionSpec, content, gapComposer, 384);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
