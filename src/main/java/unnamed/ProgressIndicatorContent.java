/*
 * Compose restart lambda: each call with a Composer re-calls ProgressIndicatorKt.a with the
 * captured modifier, colors, stroke width, cap, gap size and both flag ints. Its second argument
 * is not read.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    /**
     * Both flag ints are kept from the original call so that the re-invocation sees the same
     * values.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressIndicatorContent(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on in the captured changedFlags before updateChangedFlags; for example,
        // 6 becomes 7. defaultFlags is passed on untouched.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProgressIndicatorKt.a(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.gapSize, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
