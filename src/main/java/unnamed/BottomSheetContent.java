/*
 * Invoked with a Composer, replays one call on the stored BottomSheetDefaults object with the
 * captured size bounds, flag word, container color, modifier and shape; the second argument is
 * ignored and Unit is returned.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent implements Function2 {
    public final BottomSheetDefaults defaults;
    public final Modifier modifier;
    public final float maxWidth;
    public final float maxHeight;
    public final Shape shape;
    public final long containerColor;

    public BottomSheetContent(BottomSheetDefaults defaults, Modifier modifier, float maxWidth, float maxHeight,
            Shape shape, long containerColor, int changed) {
        this.defaults = defaults;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.shape = shape;
        this.containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer; any other object fails this cast with
        // ClassCastException.
        Composer composer = (Composer) o;
        BottomSheetDefaults instance = BottomSheetDefaults.a;
        // The flag word comes from the fixed constant given to RecomposeScopeImplKt.a, so it is
        // the same on every invocation.
        int changed = RecomposeScopeImplKt.a(196609);
        this.defaults.a(maxWidth, maxHeight, changed, containerColor, composer, this.modifier, shape);
        return Unit.a;
    }
}
