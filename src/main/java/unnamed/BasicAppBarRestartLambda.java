/*
 * Holds the arguments of one BasicAppBar call so that Compose can run that call again when its
 * scope restarts. invoke casts the composer, builds a new changed mask from the stored one, and
 * passes every stored value in the same order to BasicAppBarKt.BasicAppBar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.composeui.base.BasicAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BasicAppBarRestartLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final boolean navigationEnabled;
    public final Function0 onNavigate;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * changedFlags is the changed mask captured from the first call. defaultFlags is passed on as
     * the last argument with no change.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public BasicAppBarRestartLambda(Modifier modifier, String title, boolean navigationEnabled, Function0 onNavigate,
            long backgroundColor, long contentColor, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.navigationEnabled = navigationEnabled;
        this.onNavigate = onNavigate;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 marks the re-run as forced. The incoming changedArg is only checked for
        // null by the cast above and is not used to build the mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BasicAppBarKt.BasicAppBar(modifier, title, navigationEnabled, onNavigate, backgroundColor, contentColor,
                composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
