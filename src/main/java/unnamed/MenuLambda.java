/*
 * Stores the eleven arguments of AndroidMenu_androidKt.a and passes them back, in constructor
 * order, each time it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuLambda implements Function2 {
    public final boolean shown;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * offset and color are kept as raw long values and forwarded unchanged, so no conversion
     * happens here.
     */
    public final long offset;
    public final ScrollState scrollState;
    public final PopupProperties properties;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final ComposableLambdaImpl content;

    /**
     * Every field is assigned exactly once here and the class has no other state, so one instance
     * replays the same arguments on each call.
     */
    public MenuLambda(boolean shown, Function0 onDismiss, Modifier modifier, long offset, ScrollState scrollState, PopupProperties properties, Shape shape, long color, float elevation, BorderStroke border, ComposableLambdaImpl content, int changedFlags) {
        this.shown = shown;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.properties = properties;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer or the unboxing throws; the call receives
        // updateChangedFlags(1) whatever p2 holds.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Composer from p1 is the only per-call input, placed after content and before the
        // flag value.
        AndroidMenu_androidKt.a(this.shown, this.onDismiss, this.modifier, this.offset, this.scrollState, this.properties, this.shape, this.color, this.elevation, this.border, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
