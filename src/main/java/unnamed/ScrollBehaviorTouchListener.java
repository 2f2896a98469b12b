/*
 * Brings a scrolled-away view back when accessibility touch exploration turns on. Variant 0 treats
 * the behavior as HideBottomViewOnScrollBehavior and slides the child up if it is scrolled down.
 * Any other variant treats it as HideViewOnScrollBehavior and slides the child in if it is
 * scrolled out. The variant must match the behavior's type, or the cast throws ClassCastException
 * when the listener fires.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class ScrollBehaviorTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int variant;
    public final CoordinatorLayout.Behavior behavior;
    /**
     * The view that moves; it is handed to slideUp or slideIn unchanged.
     */
    public final View child;

    public ScrollBehaviorTouchListener(CoordinatorLayout.Behavior behavior, View child, int variant) {
        this.variant = variant;
        this.behavior = behavior;
        this.child = child;
    }

    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (this.variant) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.behavior;
                // Only the scrolled-down (scrolled-out) state is acted upon; turning exploration off, or any other
                // state, leaves the view as it is.
                if (enabled && hideBottomViewOnScrollBehavior.isScrolledDown()) {
                    hideBottomViewOnScrollBehavior.slideUp(this.child);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.behavior;
                // The check runs before slideIn, so a view that is already shown is left alone.
                if (enabled && hideViewOnScrollBehavior.isScrolledOut()) {
                    hideViewOnScrollBehavior.slideIn(this.child);
                    return;
                }
                return;
        }
    }
}
