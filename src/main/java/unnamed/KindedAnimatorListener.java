/*
 * Serves as an animator update listener that branches on kind. Kind 0 treats target as an
 * AppBarLayout and state as a MaterialShapeDrawable, and passes the animated float through m to
 * that drawable and also to layout.T when T is a MaterialShapeDrawable. It then checks the
 * layout's N and O collections. Every other kind treats target as a
 * ViewPropertyAnimatorUpdateListener, calls its a method and ignores both the animator and state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

public final class KindedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object state;

    /**
     * Parameter order is target, kind, state, unlike the field order, so callers must pass kind
     * second.
     */
    public KindedAnimatorListener(Object target, int kind, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object animation = this.target;
        switch (kind) {
            case 0: {
                AppBarLayout appBarLayout = (AppBarLayout)animation;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable)this.state;
                int appBarConstant = AppBarLayout.a0;
                // The animator must produce Float values, or the cast fails.
                float f = (float)valueAnimator.getAnimatedValue();
                materialShapeDrawable.m(f);
                Drawable drawable = appBarLayout.T;
                // instanceof is false for null, so a layout without a T drawable simply skips this
                // step.
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable)drawable).m(f);
                }
                Iterator iterator = appBarLayout.N.iterator();
                if (iterator.hasNext()) {
                    throw ColumnUpdater.unexpectedNextType(iterator);
                }
                Iterator iterator2 = appBarLayout.O.iterator();
                if (iterator2.hasNext()) {
                    throw ColumnUpdater.unexpectedNextType(iterator2);
                }
                return;
            }
        }
        ((ViewPropertyAnimatorUpdateListener)animation).a();
    }
}
