/*
 * Composable restart callback that calls HtmlText again on the composer it is given, with the
 * modifier, HTML string, minimum height and line limit captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.common.components.HtmlTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HtmlTextComposable implements Function2 {
    public final int $$changed;
    public final String $html;
    public final int $maxLines;
    public final float $minHeight;
    public final Modifier $modifier;

    public HtmlTextComposable(Modifier modifier, String html, float minHeight, int maxLines, int changed) {
        this.$modifier = modifier;
        this.$html = html;
        this.$minHeight = minHeight;
        this.$maxLines = maxLines;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only unboxed above. Flags come from the stored $$changed with
        // bit 0 set, e.g. 0 becomes 1, and pass through updateChangedFlags.
        HtmlTextKt.HtmlText(this.$modifier, this.$html, this.$minHeight, this.$maxLines, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
