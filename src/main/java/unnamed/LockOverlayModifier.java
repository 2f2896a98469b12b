/*
 * Turns a drawable resource, several colours and a LockOverlayPosition into a draw modifier
 * attached to the Modifier it is invoked with. Inside one composer group it loads a Painter for
 * imageRes and keeps a single Paint. It then keeps or rebuilds a LockOverlayShadowDrawer depending
 * on whether any of its inputs changed, and finally combines the incoming modifier with that
 * drawer. The Integer argument is only type-checked.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.peltador.games.designsystem.components.home.LockOverlayPosition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LockOverlayModifier implements Function3 {
    public final int imageRes;
    public final long overlayColor;
    public final LockOverlayPosition position;
    public final long shadowColor;
    public final long scrimColor;
    public final long borderColor;

    public LockOverlayModifier(int imageRes, long overlayColor, LockOverlayPosition position, long shadowColor, long scrimColor, long borderColor) {
        this.imageRes = imageRes;
        this.overlayColor = overlayColor;
        this.position = position;
        this.shadowColor = shadowColor;
        this.scrimColor = scrimColor;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        modifier.getClass();
        GapComposer composer2 = (GapComposer) composer;
        composer2.b0(1200618836);
        Painter painter = PainterResources_androidKt.a(this.imageRes, composer2, 0);
        // The Paint is created once and remembered across recompositions
        Object obj = composer2.P();
        if (obj == Composer.Companion.a) {
            obj = AndroidPaint_androidKt.a().a;
            composer2.m0(obj);
        }
        Paint paint = (Paint) obj;
        // The literals 12, 0 and 7 never vary between calls, so only the colour fields, the
        // position ordinal, the paint, the painter and null can differ from one call to the next.
        boolean floatPair = composer2.d(12.0f) | composer2.d(0.0f) | composer2.d(7.0f);
        long overlayColor = this.overlayColor;
        boolean overlayChanged = floatPair | composer2.f(overlayColor);
        LockOverlayPosition position = this.position;
        // The position enters as its ordinal, so reordering the LockOverlayPosition constants
        // shifts the value used here.
        boolean positionChanged = overlayChanged | composer2.e(position.ordinal());
        boolean paintChanged = positionChanged | composer2.f(this.shadowColor) | composer2.i(paint);
        long scrimColor = this.scrimColor;
        boolean scrimChanged = paintChanged | composer2.f(scrimColor);
        long borderColor = this.borderColor;
        boolean changed = scrimChanged | composer2.f(borderColor) | composer2.i(painter) | composer2.g(null);
        Object drawBlock = composer2.P();
        // A new drawer is built when any accumulated result is true or the slot holds
        // Composer.Companion.a, the same empty marker tested for the Paint. Otherwise the stored
        // drawer is reused with the values it captured earlier.
        if (changed || drawBlock == Composer.Companion.a) {
            // The drawer is given the overlay, shadow, scrim and border colours, the position, the
            // shared paint and the painter.
            drawBlock = new LockOverlayShadowDrawer(overlayColor, position, this.shadowColor, paint, scrimColor, borderColor, painter);
            composer2.m0(drawBlock);
        }
        Modifier result = DrawModifierKt.c(modifier, (Function1) drawBlock);
        composer2.q(false);
        return result;
    }
}
