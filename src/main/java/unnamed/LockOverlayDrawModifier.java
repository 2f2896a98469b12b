/*
 * Turns an incoming Modifier into one that draws a lock overlay from an icon, a text label and
 * several colours, using a TextBadgeDrawer as the draw callback. invoke loads the painter, a text
 * measurer and the current Density. It creates an anti-aliased fill Paint only when P() returns
 * Composer.Companion.a. It then rebuilds the drawer only when one of its input checks is true. The
 * result is the incoming modifier chained through DrawModifierKt.d.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import com.peltador.games.designsystem.components.home.LockOverlayPosition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LockOverlayDrawModifier implements Function3 {
    public final int iconRes;
    public final TextStyle textStyle;
    public final String text;
    public final long textColor;
    public final LockOverlayPosition position;
    public final long overlayColor;
    public final long backgroundColor;
    public final long contentColor;

    public LockOverlayDrawModifier(int iconRes, TextStyle textStyle, String text, long textColor, LockOverlayPosition lockOverlayPosition, long overlayColor, long backgroundColor, long contentColor) {
        this.iconRes = iconRes;
        this.textStyle = textStyle;
        this.text = text;
        this.textColor = textColor;
        this.position = lockOverlayPosition;
        this.overlayColor = overlayColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.b0(-1765348578);
        Painter painter = PainterResources_androidKt.a(this.iconRes, gapComposer, 0);
        TextMeasurer textMeasurer = TextMeasurerHelperKt.a(gapComposer);
        Density density = (Density) gapComposer.k(CompositionLocalsKt.h);
        Object rememberedPaint = gapComposer.P();
        Object empty = Composer.Companion.a;
        // The Paint is configured only at creation: anti-aliasing on and FILL style, so shapes are
        // filled rather than outlined.
        if (rememberedPaint == empty) {
            Paint newPaint = AndroidPaint_androidKt.a().a;
            rememberedPaint = newPaint;
            newPaint.setAntiAlias(true);
            newPaint.setStyle(Paint.Style.FILL);
            gapComposer.m0(rememberedPaint);
        }
        Paint paint = (Paint) rememberedPaint;
        TextStyle textStyle = this.textStyle;
        // The checks first cover style, density and measurer, then text, painter and several float
        // literals. The literals 4, 12, 8, 12, 7 and 0 are never passed to TextBadgeDrawer's
        // constructor.
        boolean styleChanged = gapComposer.g(textStyle) | gapComposer.g(density) | gapComposer.g(textMeasurer);
        String str = this.text;
        boolean textChanged = styleChanged | gapComposer.g(str) | gapComposer.i(painter) | gapComposer.d(4.0f) | gapComposer.d(12.0f) | gapComposer.d(8.0f) | gapComposer.d(12.0f) | gapComposer.d(7.0f);
        long textColor = this.textColor;
        boolean textColorChanged = textChanged | gapComposer.f(textColor) | gapComposer.d(0.0f);
        LockOverlayPosition lockOverlayPosition = this.position;
        // The position enum is checked by its ordinal through e(), so only its index within
        // LockOverlayPosition matters here.
        boolean positionChanged = textColorChanged | gapComposer.e(lockOverlayPosition.ordinal());
        long overlayColor = this.overlayColor;
        boolean overlayChanged = positionChanged | gapComposer.f(overlayColor) | gapComposer.i(paint);
        long backgroundColor = this.backgroundColor;
        boolean backgroundChanged = overlayChanged | gapComposer.f(backgroundColor);
        long contentColor = this.contentColor;
        boolean changed = backgroundChanged | gapComposer.f(contentColor) | gapComposer.g(null);
        Object drawer = gapComposer.P();
        // When any check is true or the slot read gave Composer.Companion.a, a new TextBadgeDrawer
        // captures all eleven values. Otherwise the object returned by P() is used as is.
        if (changed || drawer == empty) {
            drawer = new TextBadgeDrawer(textStyle, density, textMeasurer, str, painter, textColor, lockOverlayPosition, overlayColor, paint, backgroundColor, contentColor);
            gapComposer.m0(drawer);
        }
        // The drawer is passed to DrawModifierKt.d as a Function1 and chained onto the incoming
        // modifier, which becomes the return value after q(false).
        Modifier modifier2 = DrawModifierKt.d(modifier, (Function1) drawer);
        gapComposer.q(false);
        return modifier2;
    }
}
