/*
 * Re-invokes the themed Dialog with the arguments captured at construction, acting as a
 * two-argument function of a composer and a changed mask. Every stored field is forwarded
 * unchanged in constructor order; only the two changed masks are adjusted before the call.
 */
package unnamed;

import com.peltador.android.tpl.button.IconButtonProperties;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogTransitionSpec;
import com.peltador.android.tpl.theme.DialogTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once, so each invocation calls Dialog with the same arguments.
 */
public final class ThemedDialogContent implements Function2 {
    public final Modifier modifier;
    public final IconButtonProperties.Weight weight;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final float elevation;
    public final DialogTheme theme;
    public final ScrollState scrollState;
    public final boolean dismissible;
    public final DialogTransitionSpec transitionSpec;
    public final MutableTransitionState transitionState;
    public final Function2 buttonsSlot;
    public final ComposableLambdaImpl titleSlot;
    public final ComposableLambdaImpl bodySlot;
    /**
     * Two masks are kept because Dialog is called with two changed parameters; they are forwarded
     * as its last two arguments.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ThemedDialogContent(Modifier modifier, IconButtonProperties.Weight iconButtonProperties$Weight,
            boolean enabled, Function0 onDismiss, float elevation, DialogTheme theme, ScrollState scrollState,
            boolean dismissible, DialogTransitionSpec transitionSpec, MutableTransitionState transitionState,
            Function2 buttonsSlot, ComposableLambdaImpl titleSlot, ComposableLambdaImpl bodySlot, int changed,
            int changed2) {
        this.modifier = modifier;
        this.weight = iconButtonProperties$Weight;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.elevation = elevation;
        this.theme = theme;
        this.scrollState = scrollState;
        this.dismissible = dismissible;
        this.transitionSpec = transitionSpec;
        this.transitionState = transitionState;
        this.buttonsSlot = buttonsSlot;
        this.titleSlot = titleSlot;
        this.bodySlot = bodySlot;
        this.changedFlags = changed;
        this.changedFlags2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; the Integer's value is
        // ignored and only null-checked.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 set before updateChangedFlags; the second is passed
        // through updateChangedFlags as stored. For example, stored flags 4 and 8 become
        // updateChangedFlags(5) and updateChangedFlags(8).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The result of Dialog is not used, and invoke returns Unit.
        DialogKt.Dialog(this.modifier, this.weight, this.enabled, this.onDismiss, this.elevation, this.theme,
                this.scrollState, this.dismissible, this.transitionSpec, this.transitionState, this.buttonsSlot,
                this.titleSlot, this.bodySlot, composer, updatedChanged, updatedChanged2);
        return Unit.INSTANCE;
    }
}
