/*
 * Reacts to layout changes for one of two targets chosen by listenerId. Id 0 posts a
 * PostedLayoutTask for a CarouselLayoutManager when the view's size changes. Any other id sends an
 * accessibility event from a TermsLinkFocusHelper's host view through that view's parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.peltador.android.growthui.common.components.TermsLinkFocusHelper;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {

    public final int listenerId;
    public final Object target;

    public ViewLayoutChangeListener(int listenerId, Object target) {
        this.listenerId = listenerId;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int id = this.listenerId;
        Object targetObject = this.target;
        switch (id) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) targetObject;
                // Only a size change triggers the post: moving from left 0 and right 100 to left
                // 10 and right 110 keeps a width of 100, so with an unchanged height nothing is
                // posted; a posted task runs later from the view's queue, not inside this layout
                // callback.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    view.post(new PostedLayoutTask(1, carouselLayoutManager));
                    break;
                }
                break;
            default:
                // This branch does not read the layout bounds, so any layout change can send the
                // event, subject to the enabled and parent checks.
                ExploreByTouchHelper termsLinkFocusHelper = (TermsLinkFocusHelper) targetObject;
                int helperFlag = TermsLinkFocusHelper.N;
                View hostView = termsLinkFocusHelper.v;
                ViewParent parent;
                // Tell accessibility services that the host's content subtree changed
                if (termsLinkFocusHelper.s.isEnabled() && (parent = hostView.getParent()) != null) {
                    AccessibilityEvent event = termsLinkFocusHelper.k(-1, 2048);
                    event.setContentChangeTypes(1);
                    parent.requestSendAccessibilityEvent(hostView, event);
                    break;
                }
                break;
        }
    }
}
