/*
 * A draw lambda for a badge made of an icon and a text label. It measures the text with a rebuilt
 * style and sizes a rounded badge around icon, gap and text. It places the badge center by
 * LockOverlayPosition plus a dp offset. Then it draws a shadowed rounded rect on the platform
 * canvas, the rounded background over it, the icon, and last the text. Later draws cover earlier
 * ones, so this order sets the layering. All sizes and offsets travel as longs holding two values,
 * x or width in the high 32 bits.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt$asDrawTransform$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.platform.AndroidMultiParagraphDraw_androidKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDrawStyleKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.games.designsystem.components.home.LockOverlayPosition;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextBadgeDrawer implements Function1 {
    public final TextStyle textStyle;
    public final Density density;
    public final TextMeasurer textMeasurer;
    public final String text;
    public final Painter icon;
    public final long shadowOffset;
    public final LockOverlayPosition position;
    public final long badgeOffset;
    /**
     * This Paint is changed on every draw (color and shadow layer) and reused, so the same
     * instance carries that state from one invocation to the next.
     */
    public final Paint shadowPaint;
    public final long backgroundColor;
    public final long shadowColor;

    public TextBadgeDrawer(TextStyle textStyle, Density density, TextMeasurer textMeasurer, String text, Painter icon,
            long shadowOffset, LockOverlayPosition position, long badgeOffset, Paint shadowPaint, long backgroundColor,
            long shadowColor) {
        this.textStyle = textStyle;
        this.density = density;
        this.textMeasurer = textMeasurer;
        this.text = text;
        this.icon = icon;
        this.shadowOffset = shadowOffset;
        this.position = position;
        this.badgeOffset = badgeOffset;
        this.shadowPaint = shadowPaint;
        this.backgroundColor = backgroundColor;
        this.shadowColor = shadowColor;
    }

    @Override
    public final Object invoke(Object o) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) o;
        TextStyle textStyle = this.textStyle;
        SpanStyle spanStyle = textStyle.a;
        // Falls back to a font size of 10 when the style leaves it unspecified
        TextStyle scaledStyle = TextStyle.a(textStyle, 0L,
                TextUnitKt.f(4294967296L,
                        (!TextUnit.a(spanStyle.b, TextUnit.c) ? TextUnit.c(spanStyle.b) : 10.0F) / this.density.C0()),
                null, null, null, 0L, 0L, null, null, 16777213);
        // Measures with the rebuilt style, whose font size is the resolved size divided by
        // density.C0(). For example, an unspecified size gives 10 / C0().
        TextLayoutResult textLayoutResult = TextMeasurer.a(this.textMeasurer, this.text, scaledStyle, 0L, 1020);
        // textLayoutResult.c packs two ints, width high and height low. They are read as plain
        // ints here, not as float bits like the other packs.
        long textSize = textLayoutResult.c;
        float textHeight = (int) (textSize & 0xffffffffL);
        Painter icon = this.icon;
        // Sizes and offsets are packed as two floats in one long: x/width high, y/height low
        long iconSize = icon.h();
        Float width = Float.intBitsToFloat((int) (iconSize >> 32));
        Float height = Float.intBitsToFloat((int) (iconSize & 0xffffffffL));
        Pair pair = new Pair<>(width, height);
        float iconWidth = ((Number) pair.getFirst()).floatValue();
        float iconHeight = ((Number) pair.getSecond()).floatValue();
        LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) contentDrawScope;
        CanvasDrawScope canvasDrawScope = drawScope.a;
        // Content is icon, then an E0(4) gap, then text. For example, icon 24, text 60 and E0(4) =
        // 4 give 88.
        float contentWidth = drawScope.E0(4.0F) + iconWidth + (int) (textSize >> 32);
        float badgeHalfHeight = drawScope.E0(12.0F);
        float contentHalfWidth = contentWidth / 2.0F;
        // Adds E0(8) on each side of the content. With content 88 and E0(8) = 8 the half width is
        // 52, so the badge is 104 wide. The half height, E0(12), does not depend on the icon or
        // text height.
        float badgeHalfWidth = drawScope.E0(8.0F) + contentHalfWidth;
        // Corner radius uses E0(12), the same input as the half height.
        float cornerRadius = drawScope.E0(12.0F);
        float shadowRadiusPx = drawScope.E0(7.0F);
        long shadowOffset = this.shadowOffset;
        float shadowOffsetX = drawScope.E0(DpOffset.a(shadowOffset));
        float shadowOffsetY = drawScope.E0(DpOffset.b(shadowOffset));
        // The shadow offset is packed into one long, x high and y low, then split again for
        // setShadowLayer.
        long shadowOffsetPx = Float.floatToRawIntBits(shadowOffsetY) & 0xffffffffL
                | (long) Float.floatToRawIntBits(shadowOffsetX) << 32;
        // The shadow rect is grown by this E0(0) value on every side.
        float strokeWidthPx = drawScope.E0(0.0F);
        // The badge sticks out 6dp past the edges it is anchored to
        float x;
        float y;
        // Start positions use half width minus E0(6), end positions use canvas width minus half
        // width plus E0(6), and centered ones use half the size from canvasDrawScope.i(); y works
        // the same way with the height. For example, with canvas width 200, half width 52 and
        // E0(6) = 6, start x = 46 and end x = 154.
        switch (position.ordinal()) {
            case 0:
                // top, start
                x = badgeHalfWidth - drawScope.E0(6.0F);
                y = badgeHalfHeight - drawScope.E0(6.0F);
                break;
            case 1:
                // top, end
                x = drawScope.E0(6.0F) + (Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) - badgeHalfWidth);
                y = badgeHalfHeight - drawScope.E0(6.0F);
                break;
            case 2:
                // top, centered
                x = Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) / 2.0F;
                y = badgeHalfHeight - drawScope.E0(6.0F);
                break;
            case 3:
                // middle, start
                x = badgeHalfWidth - drawScope.E0(6.0F);
                y = Float.intBitsToFloat((int) (canvasDrawScope.i() & 0xffffffffL)) / 2.0F;
                break;
            case 4:
                // centered
                x = Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) / 2.0F;
                y = Float.intBitsToFloat((int) (canvasDrawScope.i() & 0xffffffffL)) / 2.0F;
                break;
            case 5:
                // middle, end
                x = drawScope.E0(6.0F) + (Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) - badgeHalfWidth);
                y = Float.intBitsToFloat((int) (canvasDrawScope.i() & 0xffffffffL)) / 2.0F;
                break;
            case 6:
                // bottom, start
                x = badgeHalfWidth - drawScope.E0(6.0F);
                y = drawScope.E0(6.0F)
                        + (Float.intBitsToFloat((int) (canvasDrawScope.i() & 0xffffffffL)) - badgeHalfHeight);
                break;
            case 7:
                // bottom, end
                x = drawScope.E0(6.0F) + (Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) - badgeHalfWidth);
                y = drawScope.E0(6.0F)
                        + (Float.intBitsToFloat((int) (canvasDrawScope.i() & 0xffffffffL)) - badgeHalfHeight);
                break;
            case 8:
                // bottom, centered
                x = Float.intBitsToFloat((int) (canvasDrawScope.i() >> 32)) / 2.0F;
                y = drawScope.E0(6.0F)
                        + (Float.intBitsToFloat((int) (canvasDrawScope.i() & 0xffffffffL)) - badgeHalfHeight);
                break;
            // An ordinal outside 0..8 calls BranchErrors.noWhenBranchMatched and draws nothing,
            // returning null instead of Unit.
            default:
                BranchErrors.noWhenBranchMatched();
                return null;
        }
        long badgeOriginOffset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        long badgeOffset = this.badgeOffset;
        float badgeOffsetX = drawScope.E0(DpOffset.a(badgeOffset));
        float badgeOffsetY = drawScope.E0(DpOffset.b(badgeOffset));
        // badgeOffset goes through E0 on each axis and is combined with the anchor by Offset.e.
        // The result is the badge center that every later step uses.
        long badgeCenterPosition = Offset.e(badgeOriginOffset,
                (long) Float.floatToRawIntBits(badgeOffsetX) << 32 | Float.floatToRawIntBits(badgeOffsetY) & 0xffffffffL);
        long backgroundColor = this.backgroundColor;
        int backgroundArgb = ColorKt.j(backgroundColor);
        Paint shadowPaint = this.shadowPaint;
        // The shadow paint takes the background as ARGB via ColorKt.j, with a shadow layer of
        // radius E0(7), the unpacked offset and shadowColor.
        shadowPaint.setColor(backgroundArgb);
        shadowPaint.setShadowLayer(shadowRadiusPx, Float.intBitsToFloat((int) (shadowOffsetPx >> 32)),
                Float.intBitsToFloat((int) (shadowOffsetPx & 0xffffffffL)), ColorKt.j(shadowColor));
        drawScope.a();
        int centerXBits = (int) (badgeCenterPosition >> 32);
        int centerYBits = (int) (badgeCenterPosition & 0xffffffffL);
        // Badge bounds grown by strokeWidthPx, drawn with drawRoundRect on the
        // android.graphics.Canvas from AndroidCanvas_androidKt.a, since that call needs the
        // android Paint.
        RectF shadowRect = new RectF(Float.intBitsToFloat(centerXBits) - badgeHalfWidth - strokeWidthPx,
                Float.intBitsToFloat(centerYBits) - badgeHalfHeight - strokeWidthPx,
                Float.intBitsToFloat(centerXBits) + badgeHalfWidth + strokeWidthPx,
                Float.intBitsToFloat(centerYBits) + badgeHalfHeight + strokeWidthPx);
        AndroidCanvas_androidKt.a(canvasDrawScope.c.a()).drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        float badgeLeft = Float.intBitsToFloat(centerXBits) - badgeHalfWidth;
        float badgeTop = Float.intBitsToFloat(centerYBits) - badgeHalfHeight;
        // The badge is drawn after the shadow rect and so covers it. Its top-left is the center
        // minus the half sizes, and its size is twice the halves.
        long badgeTopLeft = (long) Float.floatToRawIntBits(badgeLeft) << 32
                | Float.floatToRawIntBits(badgeTop) & 0xffffffffL;
        long badgeSize = (long) Float.floatToRawIntBits(badgeHalfWidth * 2.0F) << 32
                | Float.floatToRawIntBits(badgeHalfHeight * 2.0F) & 0xffffffffL;
        long cornerRadiusBits = Float.floatToRawIntBits(cornerRadius);
        // The corner radius fills both halves of its long, so the x and y radii match.
        DrawScope.W(drawScope, backgroundColor, badgeTopLeft, badgeSize,
                Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | cornerRadiusBits << 32, null, 240);
        // Starting the icon at center minus half the content centers icon, gap and text together.
        // For example, center 100 and half content 44 put the icon at 56. The icon is also
        // centered vertically on the badge.
        float iconLeft = Float.intBitsToFloat(centerXBits) - contentHalfWidth;
        float iconTop = Float.intBitsToFloat(centerYBits) - iconHeight / 2.0F;
        // f moves by the icon corner before g draws the icon at its intrinsic size with alpha 1.
        // The matching call with negated values sits in finally, so it runs even if g throws.
        canvasDrawScope.c.a.f(iconLeft, iconTop);
        try {
            icon.g(drawScope,
                    (long) Float.floatToRawIntBits(iconWidth) << 32
                    | Float.floatToRawIntBits(iconHeight) & 0xffffffffL, 1.0F, null);
        } finally {
            canvasDrawScope.c.a.f(-iconLeft, -iconTop);
        }
        // Text starts E0(4) after the icon's right edge. With icon left 56, width 24 and E0(4) = 4
        // it starts at 84, and at width 60 it ends at 144, which is center 100 + 44.
        float textLeft = drawScope.E0(4.0F) + (iconLeft + iconWidth);
        // Text height comes from the same integer pack, so the text is centered vertically on the
        // badge.
        float textTop = Float.intBitsToFloat(centerYBits) - textHeight / 2.0F;
        long textLeftBits = Float.floatToRawIntBits(textLeft);
        long textOffset = Float.floatToRawIntBits(textTop) & 0xffffffffL | textLeftBits << 32;
        MultiParagraph multiParagraph = textLayoutResult.b;
        // textColor is the constant Color.j, and it decides below whether the brush path or the
        // color path draws.
        long textColor = Color.j;
        TextLayoutInput layoutInput = textLayoutResult.a;
        SpanStyle layoutSpanStyle = layoutInput.b.a;
        Shadow shadow = layoutSpanStyle.n;
        TextDecoration textDecoration = layoutSpanStyle.m;
        DrawStyle drawStyle = layoutSpanStyle.p;
        CanvasDrawScope$drawContext$1 drawContext = drawScope.G0();
        // The size read before o() is handed to DrawTransforms.restore in finally, so that call
        // runs even if text drawing throws.
        long previousSize = drawContext.d();
        drawContext.a().o();
        try {
            CanvasDrawScopeKt$asDrawTransform$1 transform = drawContext.a;
            transform.f(Float.intBitsToFloat((int) (textOffset >> 32)), Float.intBitsToFloat((int) (textOffset & 0xffffffffL)));
            // A clip to the measured text size, again read as ints, is applied only when e() is
            // true and layoutInput.f is not 3.
            if (textLayoutResult.e() && layoutInput.f != 3) {
                long clipSize = textLayoutResult.c;
                transform.b(0.0F, 0.0F, (int) (clipSize >> 32), (int) (clipSize & 0xffffffffL), 1);
            }
            TextStyle layoutStyle = layoutInput.b;
            Brush brush = layoutStyle.a.a.d();
            // alpha is NaN, so Float.isNaN holds and the brush path takes its alpha from
            // layoutStyle.a.a.b().
            float alpha = Float.NaN;
            // 16L is the packed value of an unspecified color
            if (brush != null && textColor == 16L) {
                AndroidMultiParagraphDraw_androidKt.a(multiParagraph, drawScope.G0().a(), brush,
                        Float.isNaN(Float.NaN) ? layoutStyle.a.a.b() : alpha, shadow, textDecoration, drawStyle);
            } else {
                // The color path uses textColor unless it equals 16L; in that case the layout
                // style's b() supplies the color.
                multiParagraph.i(drawScope.G0().a(),
                        TextDrawStyleKt.c(textColor != 16L ? textColor : layoutStyle.b(), Float.NaN), shadow,
                        textDecoration, drawStyle);
            }
        } finally {
            DrawTransforms.restore(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
