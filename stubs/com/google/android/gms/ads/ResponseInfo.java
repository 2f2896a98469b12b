// Stand-in for the Google Mobile Ads ResponseInfo (play-services-ads-api, which no registry
// serves): the extras of an ad response.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    private final Bundle responseExtras;

    public ResponseInfo(Bundle responseExtras) {
        this.responseExtras = responseExtras;
    }

    public Bundle getResponseExtras() {
        return responseExtras;
    }
}
