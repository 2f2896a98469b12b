/*
 * An immutable wrapper around the Capabilities object found in a cookie's value JSON.
 */
package com.peltador.android.ecomm.lire;

import org.immutables.value.Value;

@Value.Immutable
public interface CookieValue {

    Capabilities getCapabilities();

}
