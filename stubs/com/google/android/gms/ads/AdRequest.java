// Stand-in for the Google Mobile Ads AdRequest (play-services-ads-api, which no registry serves):
// what an ad request carries. The stand-in serves no ads, so it is only recorded.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String contentUrl;
    private final Map<String, String> customTargeting;

    protected AdRequest(String contentUrl, Map<String, String> customTargeting) {
        this.contentUrl = contentUrl;
        this.customTargeting = Collections.unmodifiableMap(customTargeting);
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }
}
