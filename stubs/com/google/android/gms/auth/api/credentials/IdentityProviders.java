/*
 * Stand-in for Smart Lock's IdentityProviders (the Credentials API, which the served
 * play-services-auth no longer has): the account types of credentials saved for a sign-in provider.
 */
package com.google.android.gms.auth.api.credentials;

public final class IdentityProviders {
    public static final String GOOGLE = "https://accounts.google.com";
    public static final String FACEBOOK = "https://www.facebook.com";

    private IdentityProviders() {
    }
}
