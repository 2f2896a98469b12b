/*
 * Login reply made of a status code and an optional Result. It answers the
 * NYTLoginOrRegisterResponse getters by reaching into that result. ImmutableNYTLoginResponse
 * supplies status and result, and GsonAdaptersNYTLoginResponse builds it from JSON. When the
 * result or its regi record is absent, most getters return an empty string or empty collection
 * rather than null.
 */
package com.peltador.android.ecomm.model.response.login;

import com.google.common.base.Optional;
import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;
import com.peltador.android.ecomm.model.response.Cookie;
import com.peltador.android.ecomm.model.response.NYTLoginOrRegisterResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class NYTLoginResponse implements NYTLoginOrRegisterResponse{

    public abstract int status();
    public abstract Optional<Result> result();

    public String getRegiId() {
        String ret = EMPTY_STRING;
        // Yields "" when there is no result or no regi. A present regi passes its id through
        // unchanged, even when that id is null.
        if (result().isPresent() && result().get().regi != null) {
            ret = result().get().regi.regiId;
        }
        return ret;
    }

    public String getEmailAddress() {
        String ret = EMPTY_STRING;

        if (result().isPresent() && result().get().regi != null) {
            ret = result().get().regi.emailAddress;
        }

        return ret;
    }

    public String getNytSCookie() {
        return getCookie("NYT-S");
    }

    public String getNytMPSCookie() {
        return getCookie("NYT-MPS");
    }

    public String getCookie(String cookieName) {
        // Returns the value of the first cookie whose name matches exactly, case included. It
        // returns null when nothing matches or there is no result.
        String ret = null;
        if (result().isPresent()) {
            for (Cookie c : result().get().cookies) {
                if (c.name.equals(cookieName)) {
                    ret = c.value;
                    break;
                }
            }
        }
        return ret;
    }


    public Set<String> getEntitlements() {
        // Entitlement names are the keys of regi.caps. The set returned is that map's key view,
        // not a copy.
        return result().isPresent()
                && result().get().regi != null
                && result().get().regi.caps != null
                ? result().get().regi.caps.keySet()
                : new HashSet<String>();
    }

    public String getMessage() {
        String ret = EMPTY_STRING;
        if (result().isPresent()) {
            ret = result().get().message;
        }
        return ret;
    }

    public Map<String, FreeTrialEntitlement> getFreeTrialEntitlements() {
        return result().isPresent() && result().get().regi != null ?
                result().get().regi.freeTrialEntitlements : Collections.EMPTY_MAP;
    }
        private static final String EMPTY_STRING = "";
}
