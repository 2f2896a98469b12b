/*
 * Provides two callbacks over one visible ad state's view. Mode 0 receives layout coordinates and
 * asks the ad view's root to lay out again. Any other mode receives a Context and returns the ad
 * view ready to attach, after removing it from an earlier parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.layout.LayoutCoordinates;

import com.peltador.games.integrations.ads.models.SponsorAdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SponsorAdViewAction implements Function1 {
    public final int mode;
    public final SponsorAdViewState.Visible state;

    public SponsorAdViewAction(SponsorAdViewState.Visible visible, int i) {
        this.mode = i;
        this.state = visible;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        SponsorAdViewState.Visible visible = this.state;
        switch (i) {
            case 0:
                ((LayoutCoordinates) obj).getClass();
                View adView = visible.adView;
                // requestLayout goes to the root view, not the ad view, so the whole hierarchy
                // gets a new layout pass.
                adView.getRootView().requestLayout();
                return unit;
            default:
                ((Context) obj).getClass();
                View adView2 = visible.adView;
                // Detach the ad view from any previous parent before it is reused.
                if (adView2.getParent() != null) {
                    ViewParent parent = adView2.getParent();
                    // The cast below throws ClassCastException if the parent is a ViewParent other
                    // than a ViewGroup.
                    parent.getClass();
                    ((ViewGroup) parent).removeView(adView2);
                }
                // The same view instance comes back on every call; no new view is created.
                return adView2;
        }
    }
}
