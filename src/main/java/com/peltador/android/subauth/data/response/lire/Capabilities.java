/*
 * Immutable value listing entitlements; ImmutableCapabilities is its built form.
 */
package com.peltador.android.subauth.data.response.lire;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface Capabilities {
    List<Entitlement> getEntitlements();
}
