// Stand-in for the Google Mobile Ads AdManagerAdRequest (play-services-ads-api, which no registry
// serves): an ad request with custom targeting and a publisher-provided id.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {
    private final String publisherProvidedId;

    private AdManagerAdRequest(Builder builder) {
        super(builder.contentUrl, new LinkedHashMap<>(builder.customTargeting));
        this.publisherProvidedId = builder.publisherProvidedId;
    }

    public String getPublisherProvidedId() {
        return publisherProvidedId;
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();
        private String contentUrl;
        private String publisherProvidedId;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            this.publisherProvidedId = publisherProvidedId;
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
