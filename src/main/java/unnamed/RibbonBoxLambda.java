/*
 * Replays a RibbonBox call with a stored modifier, shape, two dimensions and a color whenever it
 * is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.peltador.games.features.home.bonushub.BonusHubRibbonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RibbonBoxLambda implements Function2 {
    public final Modifier modifier;
    public final float firstDimension;
    public final Shape shape;
    public final float secondDimension;
    public final long color;

    /**
     * The stored values are passed to RibbonBox in a different order: the two dimensions first,
     * then the mask, the color, the composer, the modifier and the shape.
     */
    public RibbonBoxLambda(Modifier modifier, Shape shape, float firstDimension, float secondDimension, long color, int i) {
        this.modifier = modifier;
        this.firstDimension = firstDimension;
        this.shape = shape;
        this.secondDimension = secondDimension;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A fixed 3505 goes through updateChangedFlags instead of a stored mask, so the incoming
        // changedArg never affects the flags.
        BonusHubRibbonKt.RibbonBox(this.firstDimension, this.secondDimension, RecomposeScopeImplKt.updateChangedFlags(3505), this.color, composer, this.modifier, this.shape);
        return Unit.INSTANCE;
    }
}
