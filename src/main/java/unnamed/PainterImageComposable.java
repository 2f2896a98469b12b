/*
 * Composable restart callback that calls ImageKt.Image again on the composer passed to invoke,
 * with the painter, description, modifier, alignment, content scale, alpha and color filter
 * captured at construction. It stores two flag words: $changed goes through updateChangedFlags
 * with bit 0 set, and $changed1 is passed on as it is.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterImageComposable implements Function2 {
    public final float $alpha;
    public final Alignment $alignment;
    public final int $changed;
    public final int $changed1;
    public final ColorFilter $colorFilter;
    public final String $contentDescription;
    public final ContentScale $contentScale;
    public final Modifier $modifier;
    public final Painter $painter;

    public PainterImageComposable(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int changed1) {
        this.$painter = painter;
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$alpha = alpha;
        this.$colorFilter = colorFilter;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the first flag word gets | 1. For example, $changed 0x30 becomes 0x31 before
        // updateChangedFlags, while $changed1 keeps its stored value.
        ImageKt.Image(this.$painter, this.$contentDescription, this.$modifier, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
