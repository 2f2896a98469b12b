/*
 * The data payload of a response: an action string, user and OAuth identity details, a cookie list
 * and an entitlement list. The lists are read only through lookup methods that treat a null list
 * as empty: a ciphered value by cookie name, the set of entitlement names, and a free-trial map
 * merged from cookies named NYT-S.
 */
package com.peltador.android.ecomm.lire;

import com.google.common.collect.ImmutableMap;
import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataResponse {

    /**
     * Known action values; getAction returns the raw string without checking it against them.
     */
    public static final String ACTION_LINKED = "LINKED";
    public static final String ACTION_REGISTER = "REGISTER";
    public static final String ACTION_LOGIN = "LOGIN";
    public static final String ACTION_NOTHING = "NOTHING";

    private String action;
    private UserInfo userInfo;
    private OauthIdentity oauthIdentity;
    private List<Cookie> cookies;
    private List<Entitlement> entitlements;

    public String getAction() {
        return action;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public OauthIdentity getOauthIdentity() {
        return oauthIdentity;
    }

    /**
     * Returns the ciphered value of the first cookie whose name equals cookieName. Later cookies
     * with the same name are ignored, and the result is null if nothing matches or the list is
     * null.
     */
    public String getCookie(String cookieName) {

        String ret = null;

        if (cookies != null) {
            for (Cookie cookie : cookies) {
                // A cookie whose name is null is skipped here.
                if (cookie.getName() != null && cookie.getName().equals(cookieName)) {
                    ret = cookie.getCipheredValue();
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Builds a new mutable set on each call. Duplicate names collapse to one entry, and an
     * entitlement with a null name adds a null element.
     */
    public Set<String> getEntitlements() {

        Set<String> values = new HashSet<>();
        if (entitlements != null) {
            for (Entitlement entitlement : entitlements) {
                values.add(entitlement.getName());
            }
        }
        return values;
    }

    public Map<String,FreeTrialEntitlement> getFreeTrialEntitlements(){
        final ImmutableMap.Builder<String, FreeTrialEntitlement> builder = new ImmutableMap.Builder<>();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                // Only NYT-S cookies with a parsed value and non-null capabilities contribute. If
                // two such cookies share a free-trial key, the ImmutableMap builder throws
                // IllegalArgumentException at build.
                if ("NYT-S".equals(cookie.getName())
                        && cookie.getValue() != null
                        && cookie.getValue().getCapabilities() != null) {
                    builder.putAll(
                            cookie.getValue().getCapabilities().getFreeTrialEntitlements());
                }
            }
        }
        return builder.build();
    }
}
