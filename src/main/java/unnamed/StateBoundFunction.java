/*
 * Wraps a State and, when invoked, uses its current value according to kind. Kind 0 draws an
 * overlay color over a content scope, kind 1 passes a tooltip action to a function, and kind 2
 * draws a background color. Kind 3 turns a Dp into a horizontal IntOffset, and any other kind
 * gives a float to a graphics layer scope. The value is read on every call, never cached, so an
 * instance built once still sees each new animated value.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import com.peltador.games.designsystem.components.home.AnimationModifierKt;
import com.peltador.games.features.home.components.ArchiveTooltipControllerKt;
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateBoundFunction implements Function1 {
    public final int kind;
    public final State state;

    public StateBoundFunction(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch ((int)this.kind) {
            case 0:
                return drawOverlay((ContentDrawScope)obj);
            case 1:
                return dispatchAction((ArchiveTooltipAction)obj);
            case 2:
                return drawBackground((DrawScope)obj);
            case 3:
                return offset((Density)obj);
            default:
                return applyToLayer((GraphicsLayerScope)obj);
        }
    }

    final Unit drawOverlay(ContentDrawScope contentDrawScope) {
        CubicBezierEasing easing = AnimationModifierKt.animationEasing;
        LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope)contentDrawScope;
        // a() runs before the fill, so the overlay is painted over whatever it draws.
        // Canvas.drawColor uses SRC_OVER by default, so a translucent overlay tints rather than
        // replaces.
        layoutNodeDrawScope.a();
        AndroidCanvas_androidKt.a(layoutNodeDrawScope.a.c.a())
                .drawColor(ColorKt.j(((Color)this.state.getValue()).a));
        return Unit.INSTANCE;
    }

    /**
     * The state holds a Function1 that is looked up on each call, so replacing it in the state
     * redirects later actions without rebuilding this object.
     */
    final Unit dispatchAction(ArchiveTooltipAction action) {
        CubicBezierEasing easing = ArchiveTooltipControllerKt.tooltipEasing;
        ((Function1)this.state.getValue()).invoke(action);
        return Unit.INSTANCE;
    }

    /**
     * The scope must be a ReusableGraphicsLayerScope and the state must hold a Number; otherwise
     * the casts throw ClassCastException.
     */
    final Unit applyToLayer(GraphicsLayerScope graphicsLayerScope) {
        GraphicsLayerScope graphicsLayerScope2 = graphicsLayerScope;
        ((ReusableGraphicsLayerScope)graphicsLayerScope2).b(((Number)this.state.getValue()).floatValue());
        return Unit.INSTANCE;
    }

    final Unit drawBackground(DrawScope drawScope) {
        DrawScope drawScopeCast = drawScope;
        long value = ((Color)this.state.getValue()).a;
        // Draw a filled rectangle unless the color equals Color.j
        if (!Color.c(value, Color.j)) {
            DrawScope.D(drawScopeCast, value, 0L, 0L, 0.0F, null, 126);
        }

        return Unit.INSTANCE;
    }

    final IntOffset offset(Density density) {
        Density density1 = density;
        // For example, a V result of 12 shifts to 0x0000000C00000000 and -12 to
        // 0xFFFFFFF400000000; the low half stays 0 in both cases.
        float dp = ((Dp)this.state.getValue()).a;

        // x in the high 32 bits, y is 0
        long shifted = (long)density1.V(dp) << 32;
        return new IntOffset(shifted);
    }
}
