/*
 * Immutable wrapper around the Capabilities value carried inside a cookie.
 */
package com.peltador.android.subauth.data.response.lire;

import org.immutables.value.Value;

@Value.Immutable
public interface CookieValue {
    Capabilities getCapabilities();
}
