/*
 * Holds the full argument list of NytScaffoldKt.NytScaffold and replays it when invoked with a
 * Composer, letting the same call be made again from a Function2. Each stored field is passed back
 * in the position it was captured in, followed by the Composer and two flag values.
 */
package unnamed;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;

import com.peltador.games.designsystem.components.NytScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NytScaffoldContent implements Function2 {
    public final ScaffoldState scaffoldState;
    public final ComposableLambdaImpl topBar;
    public final Function2 bottomBar;
    public final Function2 snackbarHost;
    public final Function3 content;
    public final Function2 floatingActionButton;
    /**
     * Kept as a plain int and passed straight to NytScaffold; no range is checked here.
     */
    public final int floatingActionButtonPosition;
    public final boolean isFloatingActionButtonDocked;
    public final Shape shape;
    public final float elevation;
    /**
     * The five colors are stored as raw long values and share one type, so two of them swapped in
     * the constructor or the call would still compile.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final long disabledContentColor;
    public final ComposableLambdaImpl drawerContent;
    /**
     * changedFlags is not passed on as it is: invoke sets its lowest bit first, while defaultFlags
     * goes through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public NytScaffoldContent(ScaffoldState scaffoldState, ComposableLambdaImpl topBar, Function2 bottomBar, Function2 snackbarHost,
                              Function3 content, Function2 floatingActionButton, int floatingActionButtonPosition,
                              boolean isFloatingActionButtonDocked, Shape shape, float elevation, long backgroundColor,
                              long contentColor, long borderColor, long disabledColor, long disabledContentColor,
                              ComposableLambdaImpl drawerContent, int changedFlags, int defaultFlags) {
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.content = content;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonPosition = floatingActionButtonPosition;
        this.isFloatingActionButtonDocked = isFloatingActionButtonDocked;
        this.shape = shape;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.disabledContentColor = disabledContentColor;
        this.drawerContent = drawerContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).getClass();
        {
            // OR-ing with 1 forces the lowest bit on: changedFlags 6 becomes 7 before
            // updateChangedFlags, and 7 stays 7. The Integer p2 is only null-checked above and
            // never read.
            int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // drawerContent comes just before the Composer, and defaultFlags follows the computed
            // flags, keeping the constructor's order.
            NytScaffoldKt.NytScaffold(scaffoldState, topBar, bottomBar, snackbarHost,
                    content, floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, shape, elevation,
                    backgroundColor, contentColor, borderColor, disabledColor, disabledContentColor, drawerContent, $composer,
                    $changed, defaultFlags);
            return Unit.INSTANCE;
        }
    }
}
