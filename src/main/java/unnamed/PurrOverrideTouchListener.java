/*
 * Records on each touch-down whether the finger landed right of the view's horizontal midpoint,
 * storing the result on the preference for later reads.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.peltador.android.subauth.devsettings.purr.override.PurrDirectiveOverridePreference;

// PurrDirectiveOverridePreference で使用する OnTouchListener。
// 押下時にビューの右半分に触れたかどうかを記録する。
public final class PurrOverrideTouchListener implements View.OnTouchListener {
    public final PurrDirectiveOverridePreference preference;

    public PurrOverrideTouchListener(PurrDirectiveOverridePreference purrDirectiveOverridePreference) {
        this.preference = purrDirectiveOverridePreference;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PurrDirectiveOverridePreference purrDirectiveOverridePreference = this.preference;
        // Action 0 is MotionEvent.ACTION_DOWN, so only the initial press updates the flag; moves
        // and releases leave it unchanged.
        if (motionEvent.getAction() == 0) {
            // The width is halved with integer division, so on a 101-pixel view x must exceed 50
            // to count as the right side.
            purrDirectiveOverridePreference.touchedRightSide = motionEvent.getX() > ((float) (view.getWidth() / 2));
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
