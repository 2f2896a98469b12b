/*
 * Builds a Material scaffold screen. When the incoming integer lets S compose, it pads a plain
 * modifier through WindowInsetsPaddingKt.c with the value from WindowInsets_androidKt.b. It wraps
 * a snackbar host around the scaffold state and a body lambda around the stored flags, body and
 * snackbar content. It then passes these, with the stored top bar, to ScaffoldKt.a.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    public final ScaffoldState scaffoldState;
    public final ComposableLambdaImpl topBarContent;
    public final boolean showTopBar;
    public final boolean showBottomBar;
    public final boolean showFab;
    public final boolean showDrawer;
    public final boolean isDarkTheme;
    public final Function2 bodyContent;
    public final ComposableLambdaImpl snackbarContent;

    public ScaffoldContentLambda(ScaffoldState scaffoldState, ComposableLambdaImpl topBarContent, boolean showTopBar, boolean showBottomBar, boolean showFab, boolean showDrawer, boolean isDarkTheme, Function2 bodyContent, ComposableLambdaImpl snackbarContent) {
        this.scaffoldState = scaffoldState;
        this.topBarContent = topBarContent;
        this.showTopBar = showTopBar;
        this.showBottomBar = showBottomBar;
        this.showFab = showFab;
        this.showDrawer = showDrawer;
        this.isDarkTheme = isDarkTheme;
        this.bodyContent = bodyContent;
        this.snackbarContent = snackbarContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bits 0 and 1 decide whether to compose: 2 gives false and V runs, while 1 or 3 give
        // true. Bit 0 is passed on as changedFlags.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedFlags = intValue & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(changedFlags, shouldCompose)) {
            Modifier modifier = WindowInsetsPaddingKt.c(Modifier.Companion.b, WindowInsets_androidKt.b(gapComposer));
            ScaffoldState scaffoldState = this.scaffoldState;
            // The snackbar host lambda gets the same scaffoldState that is passed to ScaffoldKt.a,
            // so both refer to one state object.
            ComposableLambdaImpl snackbarHost = ComposableLambdaKt.b(-380863616, new ScaffoldSnackbarContent(scaffoldState, 1), gapComposer);
            // All five booleans, the body and the stored snackbar content travel inside
            // LireContainerBoxContent, which becomes the scaffold's final content argument; none
            // of them is read here directly.
            ComposableLambdaImpl content = ComposableLambdaKt.b(911607365, new LireContainerBoxContent(this.showTopBar, this.showBottomBar, this.showFab, this.showDrawer, this.isDarkTheme, this.bodyContent, this.snackbarContent), gapComposer);
            ComposableLambdaImpl composableLambdaImpl = this.topBarContent;
            // The top bar is the stored lambda itself, placed as the third argument; the nulls and
            // zeros fill the other arguments.
            ScaffoldKt.a(modifier, scaffoldState, composableLambdaImpl, null, snackbarHost, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, gapComposer, 24576, 12582912, 131048);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
