/*
 * Stand-in for Smart Lock's CredentialRequest (the Credentials API, which the served
 * play-services-auth no longer has): which kinds of saved credential a sign-in screen asks for.
 */
package com.google.android.gms.auth.api.credentials;

public class CredentialRequest {
    private final boolean supportsPasswordLogin;
    private final String[] accountTypes;

    CredentialRequest(boolean supportsPasswordLogin, String[] accountTypes) {
        this.supportsPasswordLogin = supportsPasswordLogin;
        this.accountTypes = accountTypes;
    }

    public boolean isPasswordLoginSupported() {
        return supportsPasswordLogin;
    }

    public String[] getAccountTypes() {
        return accountTypes;
    }

    public static class Builder {
        private boolean supportsPasswordLogin;
        private String[] accountTypes = new String[0];

        public Builder setSupportsPasswordLogin(boolean supportsPasswordLogin) {
            this.supportsPasswordLogin = supportsPasswordLogin;
            return this;
        }

        public Builder setAccountTypes(String... accountTypes) {
            this.accountTypes = accountTypes;
            return this;
        }

        public CredentialRequest build() {
            return new CredentialRequest(supportsPasswordLogin, accountTypes);
        }
    }
}
