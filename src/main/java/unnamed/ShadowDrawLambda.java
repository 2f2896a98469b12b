/*
 * Draw-behind function that paints a rounded rectangle the size of the drawing area with a
 * framework shadow layer. Both radii are converted through E0 on the draw scope, and the path
 * spans from the origin to the scope's size. The paint is set to shadowColor and given a centered
 * shadow of that color, then the path is drawn on the scope's canvas.
 */
package unnamed;

import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawLambda implements Function1 {
    public final long shadowColor;
    public final float cornerRadius;
    public final float shadowRadius;

    /**
     * The constructor takes shadowRadius before cornerRadius, the reverse of the field order.
     */
    public ShadowDrawLambda(long shadowColor, float shadowRadius, float cornerRadius) {
        this.shadowColor = shadowColor;
        this.shadowRadius = shadowRadius;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        drawBehind.getClass();
        float convertedRadius = drawBehind.E0(this.shadowRadius);
        float convertedCornerRadius = drawBehind.E0(this.cornerRadius);
        
        AndroidPath shadowPath = AndroidPath_androidKt.a();
        // The size long packs width in its high 32 bits and height in its low 32 bits as float
        // bits. For example, 0x43480000 in the high half and 0x42C80000 in the low half give a 200
        // by 100 rectangle.
        Path.b(shadowPath, RoundRectKt.a(
            0, 
            0, 
            Float.intBitsToFloat((int)(drawBehind.i() >> 32)), 
            Float.intBitsToFloat((int)(drawBehind.i() & 4294967295L)), 
            convertedCornerRadius, 
            convertedCornerRadius
        ));
        
        Canvas canvas = drawBehind.G0().a();
        
        AndroidPaint shadowPaint = AndroidPaint_androidKt.a();
        shadowPaint.e(shadowColor);
        
        android.graphics.Paint frameworkPaint = shadowPaint.a;
        // Zero x and y offsets center the shadow on the path, so it spreads by convertedRadius on
        // every side.
        frameworkPaint.setShadowLayer(convertedRadius, 0.0f, 0.0f, ColorKt.j(shadowColor));
        
        canvas.r(shadowPath, shadowPaint);
        
        return Unit.INSTANCE;
    }
}
