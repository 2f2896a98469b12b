/*
 * Common read view over a login or registration reply: user id, email, two session cookies,
 * entitlement names and free-trial entitlements.
 */
package com.peltador.android.ecomm.model.response;

import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;

import java.util.Map;
import java.util.Set;

public interface NYTLoginOrRegisterResponse {

    String getRegiId();

    String getEmailAddress();

    String getNytSCookie();

    String getNytMPSCookie();

    Set<String> getEntitlements();

    Map<String, FreeTrialEntitlement> getFreeTrialEntitlements();
}
