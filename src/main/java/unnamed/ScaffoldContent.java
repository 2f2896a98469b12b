/*
 * Holds every argument of a material Scaffold call, from window insets and slot lambdas to colors
 * and elevation, and re-issues the call when Compose invokes it with a Composer. The callee takes
 * more parameters than one change mask can describe, so two masks are stored, and both pass
 * through updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContent implements Function2 {
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final ScaffoldState scaffoldState;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function3 content;
    public final Function2 snackbarHost;
    /**
     * The floating action button position as an int, forwarded unchanged to the scaffold.
     */
    public final int fabPosition;
    public final boolean fabDocked;
    public final Shape shape;
    public final float elevation;
    /**
     * The five long fields are packed Compose colors, forwarded in this order; swapping two of
     * them still compiles but changes the drawn colors.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long drawerContentColor;
    public final long gestureColor;
    public final ComposableLambdaImpl innerContent;
    /**
     * The mask for the leading parameters; invoke adds the force bit to this one only.
     */
    public final int changedFlags;
    /**
     * The mask for the remaining parameters; it is normalized but gets no force bit, because
     * forcing is signalled once in the first mask.
     */
    public final int changedFlags2;

    public ScaffoldContent(WindowInsets windowInsets, Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar, Function3 content, final Function2 snackbarHost, final int fabPosition, final boolean fabDocked, final Shape shape, final float elevation, final long backgroundColor, final long contentColor, final long borderColor, final long drawerContentColor, final long gestureColor, final ComposableLambdaImpl innerContent, final int changedFlags, final int changedFlags2) {
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.content = content;
        this.snackbarHost = snackbarHost;
        this.fabPosition = fabPosition;
        this.fabDocked = fabDocked;
        this.shape = shape;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.drawerContentColor = drawerContentColor;
        this.gestureColor = gestureColor;
        this.innerContent = innerContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The argument order must match ScaffoldKt.b, with the composer followed by both masks at
        // the end.
        ScaffoldKt.b(this.windowInsets, this.modifier, this.scaffoldState, this.topBar, this.bottomBar, this.content, this.snackbarHost, this.fabPosition, this.fabDocked, this.shape, this.elevation, this.backgroundColor, this.contentColor, this.borderColor, this.drawerContentColor, this.gestureColor, this.innerContent, composer, flags, flags2);
        return Unit.INSTANCE;
    }
}
