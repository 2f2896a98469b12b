/*
 * Holds every argument of TooltipKt.Tooltip and makes that call again with the Composer passed to
 * invoke. Nothing is changed between construction and the call except the first changed mask,
 * which gets bit 0 set before updateChangedFlags. changedTwo is passed as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.TooltipKt;
import com.peltador.games.designsystem.components.TriangleDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipWrapper implements Function2 {
    public final long backgroundColor;
    public final Modifier modifier;
    public final TriangleDirection direction;
    public final float arrowOffset;
    public final long contentColor;
    public final float width;
    public final float height;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changedTwo;

    /**
     * The values are stored in Tooltip's argument order: f is arrowOffset, f2 width, f3 height,
     * and i and i2 the two masks.
     */
    public TooltipWrapper(long j, Modifier modifier, TriangleDirection triangleDirection, float f, long j2, float f2, float f3, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.backgroundColor = j;
        this.modifier = modifier;
        this.direction = triangleDirection;
        this.arrowOffset = f;
        this.contentColor = j2;
        this.width = f2;
        this.height = f3;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.changedTwo = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // For example, changed 16 becomes 17 before updateChangedFlags, while changedTwo 0 is
        // passed as 0.
        TooltipKt.Tooltip(this.backgroundColor, this.modifier, this.direction, this.arrowOffset, this.contentColor, this.width, this.height, this.content, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedTwo);
        return Unit.INSTANCE;
    }
}
