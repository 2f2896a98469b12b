/*
 * Composable body that takes a modifier, a composer and a change bitmask, and either skips or
 * builds content. When it builds, it wraps the modifier with a remembered insets callback. It then
 * passes the wrapped modifier, the stored colors and a content lambda to SurfaceKt.a. The callback
 * is a TwoCaptureFunction1 over both insets objects, and it is rebuilt only under the conditions
 * checked in invoke. The content lambda wraps a RETURNTOSENDER built from the mode, the slot
 * lambdas, the window insets state and the scaffold state.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldSurfaceContent implements Function3 {

    /**
     * Captured by the insets callback and also forwarded to RETURNTOSENDER.
     */
    public final MutableWindowInsets windowInsetsState;
    /**
     * Used only in the insets callback, never forwarded to the content.
     */
    public final WindowInsets insets;
    /**
     * Passed as the third argument of SurfaceKt.a; contentColor goes fourth.
     */
    public final long color;
    public final long contentColor;
    /**
     * Not read here; only forwarded into RETURNTOSENDER.
     */
    public final int mode;
    public final Function2 topBar;
    public final ComposableLambdaImpl bottomBar;
    public final Function2 snackbar;
    public final Function2 floatingActionButton;
    public final Function3 drawerContent;
    public final ScaffoldState scaffoldState;

    public ScaffoldSurfaceContent(
            MutableWindowInsets windowInsetsState,
            WindowInsets insets,
            long color,
            long contentColor,
            int mode,
            Function2 topBar,
            ComposableLambdaImpl bottomBar,
            Function2 snackbar,
            Function2 floatingActionButton,
            Function3 drawerContent,
            ScaffoldState scaffoldState) {
        this.windowInsetsState = windowInsetsState;
        this.insets = insets;
        this.color = color;
        this.contentColor = contentColor;
        this.mode = mode;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbar = snackbar;
        this.floatingActionButton = floatingActionButton;
        this.drawerContent = drawerContent;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(
            Object modifierArg,
            Object composerArg,
            Object changedArg) {
        // The arguments arrive as Objects, so a null changedArg fails when unboxed from Integer.
        Modifier modifier = (Modifier) modifierArg;
        final Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        StaticProvidableCompositionLocal scaffoldLocal = ScaffoldKt.a;
        // When bits 1 and 2 of changed are both clear, one of them is filled in from g on the
        // modifier: 4 when it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            int changedFlag;
            if (((GapComposer) composer).g(modifier)) {
                changedFlag = 4;
            } else {
                changedFlag = 2;
            }

            changed |= changedFlag;
        }

        // Masking with 19 keeps bits 0, 1 and 4, and only exactly 18 stops the run. For example,
        // changed 0 becomes 4 or 2 above, and neither 4 & 19 nor 2 & 19 is 18, so shouldRun is
        // true. Changed 18 bypasses the block above because 18 & 6 is 2, and 18 & 19 is 18, so
        // shouldRun is false.
        int skipBits = changed & 19;
        boolean shouldRun;
        if (skipBits != 18) {
            shouldRun = true;
        } else {
            shouldRun = false;
        }

        // Bit 0 of changed and shouldRun are passed on; when the call returns false, the else
        // branch runs and no content is built.
        if (((GapComposer) composer).S(changed & 1, shouldRun)) {
            var windowInsets = this.windowInsetsState;
            boolean insetsStateChanged = ((GapComposer) composer).g(windowInsets);
            var contentInsets = this.insets;
            boolean insetsChanged = ((GapComposer) composer).g(contentInsets);
            Object remembered = ((GapComposer) composer).P();
            // Recreate the remembered insets callback when either insets input changed or nothing is stored yet
            if (insetsStateChanged || insetsChanged || remembered == Composer.Companion.a) {
                // Tag 10 selects the insets lambda in TwoCaptureFunction1; it captures both insets
                // objects, so a change to either needs a new instance.
                Object insetsCallback = new TwoCaptureFunction1(windowInsets, 10, contentInsets);
                ((GapComposer) composer).m0(insetsCallback);
                // Keeps the local in step with what was just stored, so the wrapping below uses
                // the new instance.
                remembered = insetsCallback;
            }

            Object paddingCallback = remembered;

            // The modifier is wrapped with the callback before it reaches SurfaceKt.a, so the
            // content lambda receives the wrapped modifier rather than the original.
            modifier = WindowInsetsPaddingKt.b(modifier, (Function1) paddingCallback);
            long surfaceColor = this.color;
            long surfaceContentColor = this.contentColor;
            // A new RETURNTOSENDER is allocated each time this branch runs, and it captures
            // windowInsetsState but not insets.
            ComposableLambdaImpl content = ComposableLambdaKt.b(-1761194824, new RETURNTOSENDER(this.mode, this.topBar, this.bottomBar, this.snackbar, windowInsets, this.floatingActionButton, this.drawerContent, this.scaffoldState), composer);
            // Only the modifier, the two colors, the content lambda and the composer come from
            // this object; the remaining arguments are fixed values.
            SurfaceKt.a(modifier, null, surfaceColor, surfaceContentColor, null, 0.0F, content, composer, 1572864, 50);
        } else {
            ((GapComposer) composer).V();
        }

        // Both branches end here with Unit, since Function3 must return an Object.
        return Unit.INSTANCE;
    }

}
