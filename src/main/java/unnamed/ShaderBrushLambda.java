/*
 * Returns, on each call, the result of the stored brush's b method applied to the stored size.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;

public final class ShaderBrushLambda implements Function0 {
    public final Brush brush;
    public final long size;

    public ShaderBrushLambda(Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        int i = AndroidTextPaint.j;
        // The brush must be a ShaderBrush; any other Brush throws ClassCastException here.
        return ((ShaderBrush) this.brush).b(this.size);
    }
}
