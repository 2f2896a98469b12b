/*
 * Re-runs SnackbarKt.c with the captured snackbar data, modifier, shape and five colour values, as
 * a restart lambda for a Compose recompose scope.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarComposable implements Function2 {

    public final SnackbarData snackbarData;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * color1 to color5 are passed in order as the fourth to eighth arguments of SnackbarKt.c.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final int changedFlags;

    public SnackbarComposable(SnackbarData snackbarData, Modifier modifier, Shape shape, long color1, long color2, long color3, long color4, long color5, int changedFlags) {
        this.snackbarData = snackbarData;
        this.modifier = modifier;
        this.shape = shape;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed argument supplied by the runtime is ignored. The captured changedFlags are
        // ORed with 1 and passed through updateChangedFlags, so each re-run uses the flags
        // recorded when this object was built.
        SnackbarKt.c(this.snackbarData, this.modifier, this.shape, this.color1, this.color2, this.color3, this.color4, this.color5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
