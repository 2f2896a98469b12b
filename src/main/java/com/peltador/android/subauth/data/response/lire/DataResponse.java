/*
 * Parsed login-style result holding OAuth credentials and identity, user info, cookies, an action
 * and entitlements. The accessors fill gaps: a missing action reads as LOGIN, and entitlements
 * fall back to the capabilities inside a specially named cookie when the response has no
 * entitlement list of its own.
 */
package com.peltador.android.subauth.data.response.lire;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.subauth.login.data.models.OauthCredentials;

import java.util.List;
import java.util.Set;

public class DataResponse {

    /**
     * Values the action field is expected to hold; getAction reports LOGIN when none was sent.
     */
    public static final String ACTION_LINKED = "LINKED";
    public static final String ACTION_REGISTER = "REGISTER";
    public static final String ACTION_LOGIN = "LOGIN";
    public static final String ACTION_NOTHING = "NOTHING";

    private OauthCredentials oauthCredentials;
    private OauthIdentity oauthIdentity;
    private UserInfo userInfo;

    private List<Cookie> cookies;

    private String action;

    private List<Entitlement> entitlements;

    public String getAction() {
        if (this.action == null) {
            return ACTION_LOGIN;
        } else {
            return this.action;
        }
    }

    /**
     * Returns the ciphered value of the first cookie with a matching name, or null if none
     * matches. A cookie with a null name is skipped.
     */
    public String getCookie(String key) {
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                if (cookie.getName() != null && cookie.getName().equals(key)) {
                    return cookie.getCipheredValue();
                }
            }
        }
        return null;
    }

    @SuppressWarnings("checkstyle:LineLength")
    public Set<Entitlement> getEntitlements() {
        // An explicit list wins even when it is empty, and copying it into a set drops duplicate
        // entitlements.
        if (this.entitlements != null) {
            return ImmutableSet.copyOf(this.entitlements);
        }

        if (cookies != null) {
            // fall back to the capabilities of the NYT-S cookie
            for (Cookie cookie : cookies) {
                // Only the first cookie with this name that carries parsed capabilities is used;
                // one without a value or capabilities is passed over and the search goes on.
                if ("NYT-S".equals(cookie.getName())) {
                    if (cookie.getValue() != null && cookie.getValue().getCapabilities() != null) {
                        return ImmutableSet.copyOf(cookie.getValue().getCapabilities().getEntitlements());
                    }
                }
            }
        }
        // No list and no usable cookie yields an empty set, never null.
        return ImmutableSet.of();
    }

    public OauthCredentials getOauthCredentials() {
        return oauthCredentials;
    }

    public OauthIdentity getOauthIdentity() {
        return oauthIdentity;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

}
