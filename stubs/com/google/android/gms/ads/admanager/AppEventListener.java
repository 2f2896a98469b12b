// Stand-in for the Google Mobile Ads AppEventListener (play-services-ads-api, which no registry
// serves): app events that an ad creative sends.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
