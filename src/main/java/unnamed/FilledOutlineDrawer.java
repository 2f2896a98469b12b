/*
 * Draws a rounded shape as a solid fill with a thin border, as a draw lambda run against a
 * DrawScope. The outline is computed once from the shape, scope.i() and the layout direction, and
 * is reused for both draws. The fill is drawn first, so the stroke lands on top of it.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilledOutlineDrawer implements Function1 {
    public final RoundedCornerShape shape;
    public final long fillColor;
    public final long strokeColor;
    public FilledOutlineDrawer(RoundedCornerShape shape, long fillColor, long strokeColor) { this.shape = shape; this.fillColor = fillColor; this.strokeColor = strokeColor; }

    @Override
    public final Object invoke(Object drawScope) {
        final DrawScope scope = (DrawScope) drawScope;
        // getClass() throws NullPointerException when the scope is null, before any drawing
        // starts.
        scope.getClass();
        Outline outline = this.shape.a(scope.i(), scope.getLayoutDirection(), scope);
        OutlineKt.b(scope, outline, this.fillColor, (Stroke) null, 60);
        Stroke stroke = new Stroke(scope.E0(1.0F), 0.0F, 0, 0, (androidx.compose.ui.graphics.PathEffect) null, 30);
        OutlineKt.b(scope, outline, strokeColor, stroke, 52);
        return Unit.INSTANCE;
    }
}
