/*
 * Holds every argument for AppBarWithTitleContent and, each time it is invoked with a Composer,
 * emits that same call into the given composer. Because every field is final, each invocation
 * renders identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.composeui.base.AppBarWithTitleContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarWithTitleComposable implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final Function0 onClick;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;

    /**
     * Only the first seven arguments are stored. The changed flags passed to
     * AppBarWithTitleContent are computed afresh in invoke.
     */
    public AppBarWithTitleComposable(Modifier modifier, ComposableLambdaImpl content, boolean enabled, 
                                     Function0 onClick, float elevation, long containerColor, 
                                     long contentColor, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The flags come from the constant 49 through RecomposeScopeImplKt.a, not from the
        // caller's changed value.
        int changedFlags = RecomposeScopeImplKt.a(49);
        AppBarWithTitleContentKt.AppBarWithTitleContent(this.modifier, this.content, this.enabled, this.onClick, this.elevation, this.containerColor, this.contentColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
