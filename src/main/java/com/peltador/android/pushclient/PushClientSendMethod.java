/*
 * Lists the push send methods: FCM fetches a token and sends no JSON body, while ADM puts the
 * device id in the URL and adds a registration JSON body.
 */
package com.peltador.android.pushclient;

public enum PushClientSendMethod {
    FCM(false, false), ADM(true, true);

    private boolean useDeviceIdForUrl, includeRegJSON;

    PushClientSendMethod(boolean useDeviceIdForUrl,
                         boolean includeRegJSON) {
        this.useDeviceIdForUrl = useDeviceIdForUrl;
        this.includeRegJSON = includeRegJSON;
    }

    public boolean getIncludeRegJSON() {
        return includeRegJSON;
    }

    public boolean getUseDeviceIdForUrl() {
        return useDeviceIdForUrl;
    }
}
