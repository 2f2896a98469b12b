package com.peltador.android.ecomm.user;

import com.peltador.android.common.AppUser;

import org.immutables.value.Value;

/**
 * Value type; only entitlements is required, the rest default to absent.
 */
@Value.Immutable
@Value.Style(overshadowImplementation = true)
public abstract class ECommUser implements AppUser {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ImmutableECommUser.Builder {

    }

}
