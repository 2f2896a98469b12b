// Stand-in for the Google Mobile Ads AdRequest (play-services-ads-api, which no registry serves):
// an ad request. The stand-in serves no ads, so no request is read.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
}
