// Stand-in for the Google Mobile Ads AdManagerAdView (play-services-ads-api, which no registry
// serves): a banner view that serves no ads (see BaseAdView).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    private AppEventListener appEventListener;

    public AdManagerAdView(Context context) {
        super(context, null);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is served, so no size is ever laid out. */
    public void setAdSizes(AdSize... adSizes) {
    }

    public AppEventListener getAppEventListener() {
        return appEventListener;
    }

    public void setAppEventListener(AppEventListener appEventListener) {
        this.appEventListener = appEventListener;
    }

    public void loadAd(AdManagerAdRequest adRequest) {
        super.loadAd(adRequest);
    }
}
