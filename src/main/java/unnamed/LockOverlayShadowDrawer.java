/*
 * Builds the draw step for a lock overlay icon inside a CacheDrawScope. It converts dp sizes and
 * offsets to pixels and picks an anchor from nine positions laid out as a three-by-three grid over
 * values unpacked from cacheDrawScope.a.i(). It then sets a shadow on the held Paint and hands
 * everything to DrawArrowBehindScreenshot through cacheDrawScope.b. Position, offsets and colours
 * are fixed at construction, so each invoke recomputes only the density- and size-dependent
 * values.
 */
package unnamed;

import android.graphics.Paint;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.DpOffset;

import com.peltador.games.designsystem.components.home.LockOverlayPosition;

import kotlin.jvm.functions.Function1;

public final class LockOverlayShadowDrawer implements Function1 {
    /**
     * A packed dp pair. DpOffset.a and DpOffset.b read its two parts, and each is scaled by
     * density to give the shadow displacement in pixels.
     */
    public final long shadowOffset;
    public final LockOverlayPosition position;
    public final long anchorOffset;
    public final Paint paint;
    public final long shadowColor;
    public final long iconTint;
    public final Painter painter;

    public LockOverlayShadowDrawer(long j, LockOverlayPosition lockOverlayPosition, long j2, Paint paint, long j3, long j4, Painter painter) {
        this.shadowOffset = j;
        this.position = lockOverlayPosition;
        this.anchorOffset = j2;
        this.paint = paint;
        this.shadowColor = j3;
        this.iconTint = j4;
        this.painter = painter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
        // At density 2.0 this margin is 24 px. Inset equals the margin because the added term is
        // density times zero, and the shadow radius below comes to 14 px.
        float density = cacheDrawScope.getDensity() * 12.0f;
        float inset = cacheDrawScope.getDensity() * 0.0f + density;
        float density2 = 7.0f * cacheDrawScope.getDensity();
        long offset = this.shadowOffset;
        float shadowX = cacheDrawScope.getDensity() * DpOffset.a(offset);
        float shadowY = cacheDrawScope.getDensity() * DpOffset.b(offset);
        // Packs two floats into one long: x in the high 32 bits, y in the low 32 bits.
        long shadow = (Float.floatToRawIntBits(shadowY) & 4294967295L) | ((long) Float.floatToRawIntBits(shadowX) << 32);
        float x;
        float y;
        // Ordinals 0, 3 and 6 put x at margin minus 6 dp. Ordinals 2, 4 and 8 put x at half of W,
        // and 1, 5 and 7 put it at W minus margin plus 6 dp, where W is the float in the high 32
        // bits of cacheDrawScope.a.i(). Groups 0–2, 3–5 and 6–8 do the same for y, using H from
        // the low 32 bits. Example at density 2 with W = 400: case 1 gives x = 400 − 24 + 12 = 388
        // and y = 24 − 12 = 12.
        switch (this.position.ordinal()) {
            case 0:
                x = density - (cacheDrawScope.getDensity() * 6.0f);
                y = density - (cacheDrawScope.getDensity() * 6.0f);
                break;
            case 1:
                x = (Float.intBitsToFloat((int) (cacheDrawScope.a.i() >> 32)) - density) + (cacheDrawScope.getDensity() * 6.0f);
                y = density - (cacheDrawScope.getDensity() * 6.0f);
                break;
            case 2:
                x = Float.intBitsToFloat((int) (cacheDrawScope.a.i() >> 32)) / 2.0f;
                y = density - (cacheDrawScope.getDensity() * 6.0f);
                break;
            case 3:
                x = density - (cacheDrawScope.getDensity() * 6.0f);
                y = Float.intBitsToFloat((int) (cacheDrawScope.a.i() & 4294967295L)) / 2.0f;
                break;
            case 4:
                x = Float.intBitsToFloat((int) (cacheDrawScope.a.i() >> 32)) / 2.0f;
                y = Float.intBitsToFloat((int) (cacheDrawScope.a.i() & 4294967295L)) / 2.0f;
                break;
            case 5:
                x = (Float.intBitsToFloat((int) (cacheDrawScope.a.i() >> 32)) - density) + (cacheDrawScope.getDensity() * 6.0f);
                y = Float.intBitsToFloat((int) (cacheDrawScope.a.i() & 4294967295L)) / 2.0f;
                break;
            case 6:
                x = density - (cacheDrawScope.getDensity() * 6.0f);
                y = (Float.intBitsToFloat((int) (cacheDrawScope.a.i() & 4294967295L)) - density) + (cacheDrawScope.getDensity() * 6.0f);
                break;
            case 7:
                x = (Float.intBitsToFloat((int) (cacheDrawScope.a.i() >> 32)) - density) + (cacheDrawScope.getDensity() * 6.0f);
                y = (Float.intBitsToFloat((int) (cacheDrawScope.a.i() & 4294967295L)) - density) + (cacheDrawScope.getDensity() * 6.0f);
                break;
            case 8:
                x = Float.intBitsToFloat((int) (cacheDrawScope.a.i() >> 32)) / 2.0f;
                y = (Float.intBitsToFloat((int) (cacheDrawScope.a.i() & 4294967295L)) - density) + (cacheDrawScope.getDensity() * 6.0f);
                break;
            // Any other ordinal goes to ExhaustiveWhen.fail, and invoke then returns null.
            default:
                ExhaustiveWhen.fail();
                return null;
        }
        // Uses the same layout as the shadow, x high and y low, before the anchor and the pixel
        // anchorOffset both go to Offset.e.
        long anchor = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        long anchorOffset = this.anchorOffset;
        float offsetX = cacheDrawScope.getDensity() * DpOffset.a(anchorOffset);
        float offsetY = cacheDrawScope.getDensity() * DpOffset.b(anchorOffset);
        long position = Offset.e(anchor, (Float.floatToRawIntBits(offsetY) & 4294967295L) | ((long) Float.floatToRawIntBits(offsetX) << 32));
        // Unpacks the shadow long back into the two floats passed to setShadowLayer as dx and dy.
        float intBitsToFloat = Float.intBitsToFloat((int) (shadow >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (shadow & 4294967295L));
        int argb = ColorKt.j(this.shadowColor);
        Paint paint = this.paint;
        // This changes the Paint held by the drawer, so every invoke rewrites its shadow layer
        // before the draw step receives that same object.
        paint.setShadowLayer(density2, intBitsToFloat, intBitsToFloat2, argb);
        return cacheDrawScope.b(new DrawArrowBehindScreenshot(position, inset, paint, this.iconTint, density, this.painter));
    }
}
