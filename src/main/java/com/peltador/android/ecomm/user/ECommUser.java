/*
 * Immutable user record holding an optional email, user id and order id next to a required
 * entitlements value; the generated builder's build() throws when entitlements was never set.
 */
package com.peltador.android.ecomm.user;

import com.google.common.base.Optional;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(overshadowImplementation = true)
public abstract class ECommUser {

    public abstract Optional<String> email();

    public abstract Optional<String> userId();

    public abstract ECommEntitlements entitlements();

    public abstract Optional<String> orderId();

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ImmutableECommUser.Builder {

    }

}
