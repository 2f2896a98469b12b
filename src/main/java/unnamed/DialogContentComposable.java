/*
 * Stores every argument of a DialogKt.Dialog call so Compose can restart it with the same values.
 * invoke replays the call with the composer it is given. Only the two change-flag words are
 * adjusted before the call. The dialog's content, header, footer, transition and dismissal
 * settings are all passed exactly as they were captured.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.tpl.TPLColorBehavior;
import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogTransitionSpec;
import com.peltador.android.tpl.theme.DialogTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentComposable implements Function2 {
    public final Function0 onDismissRequest;
    public final DialogTheme settings;
    public final float elevation;
    public final ScrollState scrollState;
    public final boolean dismissOnClickOutside;
    /**
     * Body slot of the dialog, passed through alongside the separate header and footer
     * composables.
     */
    public final Function2 content;
    public final boolean dismissOnBackPress;
    public final TPLColorBehavior colorBehavior;
    public final DialogTransitionSpec transitionSpec;
    public final MutableTransitionState transitionState;
    public final ComposableLambdaImpl headerComposable;
    public final ComposableLambdaImpl footerComposable;
    /**
     * First word of change flags. Bit 0 is ORed in before use, which forces the restarted call to
     * recompose.
     */
    public final int changed;
    /**
     * Second word of change flags. It is normalized without forcing bit 0, because in Compose's
     * restart convention only the first word carries the force bit.
     */
    public final int changed1;
    /**
     * Passed unchanged as the final argument of Dialog, after both flag words.
     */
    public final int defaults;

    public DialogContentComposable(
            Function0 onDismissRequest,
            DialogTheme settings,
            float elevation,
            ScrollState scrollState,
            boolean dismissOnClickOutside,
            Function2 content,
            boolean dismissOnBackPress,
            TPLColorBehavior colorBehavior,
            DialogTransitionSpec transitionSpec,
            MutableTransitionState transitionState,
            ComposableLambdaImpl headerComposable,
            ComposableLambdaImpl footerComposable,
            int changed,
            int changed1,
            int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.settings = settings;
        this.elevation = elevation;
        this.scrollState = scrollState;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.content = content;
        this.dismissOnBackPress = dismissOnBackPress;
        this.colorBehavior = colorBehavior;
        this.transitionSpec = transitionSpec;
        this.transitionState = transitionState;
        this.headerComposable = headerComposable;
        this.footerComposable = footerComposable;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a stored changed of 6 becomes 7 before RecomposeScopeImplKt.a; changed1 is
        // passed through that function as it is.
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        int a2 = RecomposeScopeImplKt.a(this.changed1);
        DialogKt.Dialog(this.onDismissRequest,
                this.settings,
                this.elevation,
                this.scrollState,
                this.dismissOnClickOutside,
                this.content,
                this.dismissOnBackPress,
                this.colorBehavior,
                this.transitionSpec,
                this.transitionState,
                this.headerComposable,
                this.footerComposable,
                composer, a, a2, this.defaults);
        return Unit.INSTANCE;
    }
}
