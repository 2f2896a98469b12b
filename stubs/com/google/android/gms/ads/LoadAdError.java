// Stand-in for the Google Mobile Ads LoadAdError (play-services-ads-api, which no registry serves).
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, ResponseInfo responseInfo) {
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public String toString() {
        // Play services' LoadAdError prints a JSON object; this stub prints only the code and
        // message.
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
