/*
 * Holds a parsed ping response: a cookie and two entitlement maps. A missing cookie reads as an
 * empty string and missing free-trial entitlements as an empty map, but a missing entitlements map
 * is returned as null.
 */
package com.peltador.android.ecomm.model.response.ping;

import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;
import com.peltador.android.ecomm.model.response.Cookie;

import java.util.Collections;
import java.util.Map;

public class NYTPingResponse {
    public static final int HTTP_OK = 200;

    private Cookie cookie;
    private Map<String, String> entitlements;
    private Map<String, FreeTrialEntitlement> freeTrialEntitlements;

    public String getNytSCookie() {
        return cookie == null ? "" : cookie.value;
    }

    public Map<String, String> getEntitlementsMap() {
        return entitlements;
    }

    public Map<String, FreeTrialEntitlement> getFreeTrialEntitlementsMap() {
        return freeTrialEntitlements == null ? Collections.<String, FreeTrialEntitlement>emptyMap() : freeTrialEntitlements;
    }
}
