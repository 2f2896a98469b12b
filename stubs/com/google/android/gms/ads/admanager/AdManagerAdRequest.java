// Stand-in for the Google Mobile Ads AdManagerAdRequest (play-services-ads-api, which no registry
// serves): an ad request with custom targeting and a publisher-provided id, which no ad server reads.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public Builder setContentUrl(String contentUrl) {
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
