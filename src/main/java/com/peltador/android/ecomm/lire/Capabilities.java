/*
 * An immutable value holding free-trial entitlements keyed by string, carried inside a cookie's
 * CookieValue.
 */
package com.peltador.android.ecomm.lire;

import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;

import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
public interface Capabilities {

    Map<String, FreeTrialEntitlement> getFreeTrialEntitlements();
}
