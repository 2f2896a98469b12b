/*
 * Draws a dialog surface around three content lambdas, or re-enters the dialog composable with the
 * same arguments, depending on mode. Mode 0 casts the content to ComposableLambdaImpl and passes
 * it to AlertDialogKt.b with the modifier, both slots, the shape, the two colors and flags from
 * updateChangedFlags(1). Any other mode wraps the two slots and the content in a
 * SurfaceContentLambda of mode 11 and turns it into a composable lambda with ComposableLambdaKt.b.
 * It then gives that lambda to SurfaceKt.a with the same modifier, shape and colors.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Mode 0 re-enters the dialog content; mode 1 draws the dialog surface around the slots.
public final class DialogSurfaceLambda implements Function2 {
    public final int mode;
    public final Function2 content;
    public final Modifier modifier;
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final Shape shape;
    /**
     * Both colors are packed longs, passed unchanged to whichever call the mode selects.
     */
    public final long backgroundColor;
    public final long contentColor;

    /**
     * Sets mode 1. The content lambda comes last here but first in the other constructor, so
     * argument order differs between the two.
     */
    public DialogSurfaceLambda(Modifier modifier, Shape shape, long j, long j2, Function2 function2, Function2 function22, Function2 function23) {
        this.mode = 1;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.topContent = function2;
        this.bottomContent = function22;
        this.content = function23;
    }

    /**
     * Sets mode 0; the trailing int is not stored.
     */
    public DialogSurfaceLambda(ComposableLambdaImpl content, Modifier modifier, Function2 topContent, Function2 bottomContent, Shape shape, long backgroundColor, long contentColor, int unused) {
        this.mode = 0;
        this.content = content;
        this.modifier = modifier;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Function2 content = this.content;
        switch (mode) {
            case 0:
                {
                    // This cast holds because only the mode 0 constructor is used to reach this
                    // branch, and that constructor takes a ComposableLambdaImpl; content set
                    // through the other constructor is a plain Function2.
                    ComposableLambdaImpl buttons = (ComposableLambdaImpl) content;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    AlertDialogKt.b(buttons, this.modifier, this.topContent, bottomContent, shape, backgroundColor, contentColor, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int dirty = (Integer) p2;
                    // shouldRun is false only when dirty & 3 equals 2. For example, dirty 2 or 6
                    // skips to V, while 0, 1 or 3 may run.
                    boolean shouldRun = (dirty & 3) != 2;
                    int skipFlag = 1 & dirty;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldRun)) {
                        // The composable lambda is built with a fixed key and the current
                        // composer; the SurfaceContentLambda receives top, bottom and content in
                        // that order.
                        ComposableLambdaImpl surfaceContent = ComposableLambdaKt.b(-721050725,
                                new SurfaceContentLambda(this.topContent, bottomContent, content, 11), gapComposer);
                        SurfaceKt.a(this.modifier, shape, backgroundColor, contentColor, null, 0.0f, surfaceContent, gapComposer, 1572864, 48);
                    } else {
                        // On this path no surface is drawn and none of the three lambdas runs.
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
