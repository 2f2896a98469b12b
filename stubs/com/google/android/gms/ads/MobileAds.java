// Stand-in for the Google Mobile Ads MobileAds entry point (play-services-ads-api, which no
// registry serves). The version it reports is the stand-in's own, 0.0.0.
package com.google.android.gms.ads;

public final class MobileAds {
    private MobileAds() {
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }
}
