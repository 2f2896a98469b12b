/*
 * Recomposes either a floating action button or the packs top app bar with arguments captured at
 * construction, the choice made by which constructor ran. Paired slots carry different types per
 * variant (a Shape or title String, an elevation or icon Painter, content or padding), and the
 * branch casts each one back. The incoming flags are ignored. The stored changed value, with bit 0
 * set, goes through updateChangedFlags, and defaults is passed unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import com.peltador.games.features.packs.components.PacksTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabOrTopBarLambda implements Function2 {
    // 0 recomposes the floating action button, 1 the packs top app bar.
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Holds a Shape in variant 0 and the title String in variant 1; a mismatched value fails at
     * the cast in invoke.
     */
    public final Object shapeOrTitle;
    public final long firstLong;
    public final long secondLong;
    public final Object elevationOrIcon;
    public final Object contentOrPadding;
    public final int changed;
    public final int defaults;

    /**
     * Sets variant 1; onClick is the last parameter here but the first in the button constructor,
     * and each order matches its own call in invoke.
     */
    public FabOrTopBarLambda(Modifier modifier, long j, String str, long j2, Painter painter, PaddingValues paddingValues, Function0 function0, int i, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstLong = j;
        this.shapeOrTitle = str;
        this.secondLong = j2;
        this.elevationOrIcon = painter;
        this.contentOrPadding = paddingValues;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    public FabOrTopBarLambda(Function0 function0, Modifier modifier, Shape shape, long j, long j2, FloatingActionButtonElevation floatingActionButtonElevation, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.variant = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.shapeOrTitle = shape;
        this.firstLong = j;
        this.secondLong = j2;
        this.elevationOrIcon = floatingActionButtonElevation;
        this.contentOrPadding = composableLambdaImpl;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        ((Number)p1).intValue();
        switch (this.variant) {
            case 0:
                // changed | 1 sets the lowest bit, so a stored 6 becomes 7 before
                // updateChangedFlags, while 7 stays 7.
                FloatingActionButtonKt.b(this.onClick, ((Modifier)this.modifier), ((Shape)this.shapeOrTitle), this.firstLong, this.secondLong, ((FloatingActionButtonElevation)this.elevationOrIcon), ((ComposableLambdaImpl)this.contentOrPadding), composer, RecomposeScopeImplKt.updateChangedFlags((this.changed | 1)), this.defaults);
                return Unit.INSTANCE;
            // Any variant other than 0 composes the top app bar.
            default:
                PacksTopAppBarKt.PacksTopAppBar(this.modifier, this.firstLong, ((String)this.shapeOrTitle), this.secondLong, ((Painter)this.elevationOrIcon), ((PaddingValues)this.contentOrPadding), this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags((this.changed | 1)), this.defaults);
        }
        return Unit.INSTANCE;
    }
}
