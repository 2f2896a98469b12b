/*
 * Shapes a path from a packed size and four stored floats. It clamps the arrow's start and height
 * so they fit the size, then builds a RoundRect as wide as the size and as tall as the height
 * minus the arrow. It builds an arrow path that begins at a y equal to that rectangle's height and
 * passes both paths to j on a third path. Finally it passes the given path and that third path to
 * Path.c.
 */
package unnamed;

import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class BubbleArrowPathDrawer implements Function3 {

    public final float arrowWidth;
    public final float arrowCenterX;
    public final float arrowHeight;
    public final float cornerRadius;

    public BubbleArrowPathDrawer(float arrowCenterX, float arrowWidth, float cornerRadius, float arrowHeight) {
        this.arrowCenterX = arrowCenterX;
        this.arrowWidth = arrowWidth;
        this.cornerRadius = cornerRadius;
        this.arrowHeight = arrowHeight;
    }


    @Override
    public final Object invoke(Object pathArg, Object sizeArg, Object directionArg) {
        Path path = (Path) pathArg;
        // The upper 32 bits hold the width's float bits and the lower 32 bits hold the height's.
        long packedSize = ((Size) sizeArg).a;
        LayoutDirection layoutDirection = (LayoutDirection) directionArg;
        path.getClass();
        layoutDirection.getClass();
        float widthForStart = this.arrowWidth;
        float arrowStart = this.arrowCenterX - (widthForStart / 2.0f);
        float maxStartWithWidth = Float.intBitsToFloat((int) (packedSize >> 32)) - this.cornerRadius;
        float arrowBaseWidth = this.arrowWidth;
        // Example: width 200, radius 10, center 50 and arrow width 20 give a start of 40, which
        // already lies within [10, 170]; coerceIn throws IllegalArgumentException once the width
        // is below twice the radius plus the arrow width.
        float clampedStart = RangesKt.coerceIn(arrowStart, this.cornerRadius, maxStartWithWidth - arrowBaseWidth);
        int heightBits = (int) (packedSize & 4294967295L);
        float maxArrowHeight = Float.intBitsToFloat(heightBits) - (this.cornerRadius * 2);
        float requestedArrowHeight = this.arrowHeight;
        // Height 100 with radius 10 keeps an arrow height of 8 inside [1, 80], which leaves a body
        // height of 92; a height below twice the radius plus 1 makes the range empty and coerceIn
        // throws.
        float clampedArrowHeight = RangesKt.coerceIn(requestedArrowHeight, 1.0f, maxArrowHeight);
        float bodyHeight = Float.intBitsToFloat(heightBits) - clampedArrowHeight;
        float bodyWidth = Float.intBitsToFloat((int) (packedSize >> 32));
        float radius = this.cornerRadius;
        long radiusBits = Float.floatToRawIntBits(radius);
        AndroidPath arrowPath = AndroidPath_androidKt.a();
        long bodyWidthBits = Float.floatToRawIntBits(bodyWidth);
        long bodyHeightBits = Float.floatToRawIntBits(bodyHeight) & 4294967295L;
        long packedRadius = (radiusBits << 32) | (radiusBits & 4294967295L);
        RoundRect bodyRect = RoundRectKt.c(RectKt.a(0L, bodyHeightBits | (bodyWidthBits << 32)), packedRadius);
        arrowPath.i(clampedStart, Float.intBitsToFloat((int) (packedSize & 4294967295L)) - clampedArrowHeight);
        arrowPath.k(arrowBaseWidth, 0.0f);
        arrowPath.k((-arrowBaseWidth) / 2.0f, clampedArrowHeight);
        arrowPath.e();
        AndroidPath bodyPath = AndroidPath_androidKt.a();
        Path.b(bodyPath, bodyRect);
        AndroidPath combinedPath = AndroidPath_androidKt.a();
        combinedPath.j(bodyPath, arrowPath, 2);
        Path.c(path, combinedPath);
        return Unit.INSTANCE;
    }
}
