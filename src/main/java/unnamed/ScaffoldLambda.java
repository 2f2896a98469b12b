/*
 * Stores the arguments of one ScaffoldKt.a call together with two changed masks and a default
 * mask, and replays the call with the Composer passed to invoke. The arguments are the layout
 * slots, the drawer styling, the colors, the FAB placement and the content. The same stored values
 * are sent on each replay.
 */
package unnamed;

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

public final class ScaffoldLambda implements Function2 {
    public final Modifier modifier;
    public final ScaffoldState scaffoldState;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function3 snackbarHost;
    public final Function2 floatingActionButton;
    /**
     * Kept as a raw int and forwarded without any check of its value.
     */
    public final int floatingActionButtonPosition;
    public final boolean isFloatingActionButtonDocked;
    public final Shape drawerShape;
    public final float drawerElevation;
    /**
     * The three drawer colors, the background color and the content color are all longs. They are
     * forwarded in the order declared here and must stay aligned with ScaffoldKt.a's parameters,
     * since a swap would still compile.
     */
    public final long drawerBackgroundColor;
    public final long drawerContentColor;
    public final long drawerScrimColor;
    public final long backgroundColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    /**
     * First changed mask. invoke ORs in 1 before updateChangedFlags.
     */
    public final int changed;
    /**
     * Second changed mask. Unlike changed it gets no extra bit, so a stored 0 goes through as
     * updateChangedFlags(0).
     */
    public final int changed1;
    /**
     * Forwarded unchanged as the last argument.
     */
    public final int defaults;

    public ScaffoldLambda(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked, Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, ComposableLambdaImpl content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonPosition = floatingActionButtonPosition;
        this.isFloatingActionButtonDocked = isFloatingActionButtonDocked;
        this.drawerShape = drawerShape;
        this.drawerElevation = drawerElevation;
        this.drawerBackgroundColor = drawerBackgroundColor;
        this.drawerContentColor = drawerContentColor;
        this.drawerScrimColor = drawerScrimColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The int argument is unboxed and ignored. Both masks are recomputed from fields on every
        // call.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ScaffoldKt.a(this.modifier, this.scaffoldState, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.floatingActionButtonPosition, this.isFloatingActionButtonDocked, this.drawerShape, this.drawerElevation, this.drawerBackgroundColor, this.drawerContentColor, this.drawerScrimColor, this.backgroundColor, this.contentColor, this.content, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
