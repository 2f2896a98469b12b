/*
 * Two callbacks around one BannerAdView's adView, chosen by id. Id 0 takes a LayoutCoordinates
 * argument and asks the adView's root view to lay out again. Any other id acts as a view factory:
 * it takes a Context, detaches the adView from whatever parent holds it, and returns it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.layout.LayoutCoordinates;

import com.peltador.android.ads.core.data.models.adview.BannerAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAdViewLambdas implements Function1 {
    public final int id;
    public final BannerAdView bannerAdView;

    public BannerAdViewLambdas(int id, BannerAdView bannerAdView) {
        this.id = id;
        this.bannerAdView = bannerAdView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        BannerAdView bannerAdView = this.bannerAdView;
        switch (i) {
            case 0:
                ((LayoutCoordinates) obj).getClass();
                bannerAdView.adView.getRootView().requestLayout();
                return Unit.INSTANCE;
            default:
                ((Context) obj).getClass();
                View view = bannerAdView.adView;
                // An Android View can have only one parent, so adding it to a new container while
                // it is still attached would throw IllegalStateException; detaching first lets the
                // same adView be handed out again for a new host.
                if (view.getParent() != null) {
                    ViewParent parent = view.getParent();
                    parent.getClass();
                    ((ViewGroup) parent).removeView(view);
                }
                return view;
        }
    }
}
