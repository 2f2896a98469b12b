/*
 * Draws a custom bullet span's shape onto an Android canvas when invoked as a deferred Function0.
 * The span supplies the shape and density, and the outline is resolved at the captured size. The
 * layout direction comes from the sign of the captured int. The outline kind picks the drawing
 * path: a generic outline draws its platform path, a rounded one draws a path or a round rect, and
 * a rectangle draws a rect. Each is placed so its vertical middle sits on centerY, with its
 * starting edge at the indent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BulletOutlineDrawer implements Function0 {
    public final CustomBulletSpan span;
    public final long size;
    public final int sign;
    public final Canvas canvas;
    public final Paint paint;
    public final int indent;
    public final float centerY;

    public BulletOutlineDrawer(CustomBulletSpan span, long size, int sign, Canvas canvas, Paint paint, int indent, float centerY) {
        this.span = span;
        this.size = size;
        this.sign = sign;
        this.canvas = canvas;
        this.paint = paint;
        this.indent = indent;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke() {
        CustomBulletSpan span = this.span;
        Shape shape = span.a;
        int dir = this.sign;
        // A positive sign selects left-to-right; zero or negative selects right-to-left, and the
        // same sign later scales horizontal extents.
        LayoutDirection direction = dir > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        Density density = span.e;
        Outline outline = shape.a(this.size, direction, density);
        float dx = this.indent;
        boolean flag = outline instanceof Outline.Generic;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float centerY = this.centerY;
        if (flag) {
            // The save/restore pair keeps this translation from shifting anything drawn afterwards
            // on the shared canvas.
            canvas.save();
            Outline.Generic generic = (Outline.Generic) outline;
            Rect boundsRect = generic.a();
            // Shifts the origin so the path's top lies half its bounds height (d minus b) above
            // centerY; for example, a height of 10 with centerY 20 puts the top at y=15.
            canvas.translate(dx, centerY - (boundsRect.d - boundsRect.b) / 2.0f);
            Path outlineGeneric = generic.a;
            // Only an AndroidPath exposes the platform path that Canvas.drawPath needs, so any
            // other Path goes to the throw helper instead of being drawn.
            if (!(outlineGeneric instanceof AndroidPath)) {
                ThrowHelpers2.throwUnsupported("Unable to obtain android.graphics.Path");
                return null;
            }
            canvas.drawPath(((AndroidPath) outlineGeneric).a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).a;
            // When RoundRectKt.d returns false, the rounded rect is turned into a path and drawn
            // translated; otherwise it is drawn directly with one radius.
            if (!RoundRectKt.d(roundRect)) {
                AndroidPath path = AndroidPath_androidKt.a();
                Path.b(path, roundRect);
                canvas.save();
                canvas.translate(dx, centerY - roundRect.a() / 2.0f);
                canvas.drawPath(path.a, paint);
                canvas.restore();
            } else {
                // The radius is the float stored in the high 32 bits of the packed field e, used
                // for both the x and y radius below.
                float radius = Float.intBitsToFloat((int) (roundRect.e >> 32));
                // The right edge is b() times the sign plus the indent, so with sign -1 the rect
                // extends leftward from the indent.
                canvas.drawRoundRect(dx, centerY - roundRect.a() / 2.0f, roundRect.b() * dir + dx, (roundRect.a() / 2.0f) + centerY, radius, radius, paint);
            }
        } else {
            if (!(outline instanceof Outline.Rectangle)) {
                UnreachableCode.fail();
                return null;
            }
            Rect rect = ((Outline.Rectangle) outline).a;
            // Half of d minus b centres the rect on centerY, giving top centerY-half and bottom
            // centerY+half.
            float halfHeight = (rect.d - rect.b) / 2.0f;
            // BATCLEANUP.scaleOffset derives the far edge from c, a, the sign and the indent, the
            // same way the round-rect branch uses the sign.
            canvas.drawRect(dx, centerY - halfHeight, BATCLEANUP.scaleOffset(rect.c, rect.a, dir, dx), halfHeight + centerY, paint);
        }
        return Unit.INSTANCE;
    }
}
