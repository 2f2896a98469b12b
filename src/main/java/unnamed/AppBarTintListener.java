/*
 * Serves as an animator update listener that recolours an app bar. On each frame it computes a
 * colour from layout.S, the animated fraction and startTint's default colour using
 * MaterialColors.d. It applies that colour as the fill of shapeDrawable, and also to layout.T when
 * layout.U equals targetColor. It then walks the layout's N list and dispatches through
 * ListenerCallbacks at the first non-null entry, returning at once, and after that inspects the O
 * collection.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarTintListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout layout;
    public final ColorStateList startTint;
    public final MaterialShapeDrawable shapeDrawable;
    /**
     * Boxed so it can be compared with layout.U through equals.
     */
    public final Integer targetColor;

    public AppBarTintListener(AppBarLayout layout, ColorStateList startTint, MaterialShapeDrawable shapeDrawable, Integer targetColor) {
        this.layout = layout;
        this.startTint = startTint;
        this.shapeDrawable = shapeDrawable;
        this.targetColor = targetColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AppBarLayout layout = this.layout;
        AbstractCollection abstractCollection = layout.O;
        ArrayList arrayList = layout.N;
        // The animator must produce Float values. Any other type fails the cast and unboxing.
        float animatedValue = (float) animation.getAnimatedValue();
        int color = MaterialColors.d(layout.S, animatedValue, AppBarTintListener.this.startTint.getDefaultColor());
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(color);
        MaterialShapeDrawable materialShapeDrawable = AppBarTintListener.this.shapeDrawable;
        materialShapeDrawable.n(colorStateListValueOf);
        Integer num = layout.U;
        // A null layout.U skips tinting entirely. equals compares values, so a distinct Integer
        // holding the same colour still matches.
        if (num != null) {
            Integer num2 = AppBarTintListener.this.targetColor;
            if (num.equals(num2) && layout.T != null) {
                layout.T.setTint(color);
            }
        }
        // Returning after the first non-null entry means the O collection is never reached on that
        // frame. A null entry continues the loop only while materialShapeDrawable.c.d is null.
        if (!arrayList.isEmpty()) {
            for (Object listener : arrayList) {
                if (listener == null) {
                    if (materialShapeDrawable.c.d != null) {
                        throw null;
                    }
                    continue;
                }
                ListenerCallbacks.dispatchUpdate();
                return;
            }
        }
        if (!abstractCollection.isEmpty()) {
            Iterator iterator = abstractCollection.iterator();
            if (iterator.hasNext()) {
                throw ColumnUpdater.unexpectedNextType(iterator);
            }
        }
    }
}
