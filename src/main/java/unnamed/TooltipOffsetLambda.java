/*
 * Turns a stored pair of float coordinates into a rounded IntOffset, ignoring the Density it
 * receives apart from the null check done by getClass().
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import com.peltador.games.features.home.components.ArchiveTooltipsKt;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class TooltipOffsetLambda implements Function1 {

    public final float x;
    public final float y;

    public TooltipOffsetLambda(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Example: x = 10.6 and y = -3.2 round to 11 and -3. Masking -3 with 0xFFFFFFFFL keeps its
     * sign bits out of the x half.
     */
    @Override
    public final Object invoke(final Object o) {
        final float arrowWidth = ArchiveTooltipsKt.arrowWidth;
        final Density density = (Density)o;
        density.getClass();
        // Packs x into the high 32 bits and y into the low 32 bits.
        return new IntOffset(MathKt.roundToInt(this.y) & 0xFFFFFFFFL | (long) MathKt.roundToInt(this.x) << 32);
    }
}
