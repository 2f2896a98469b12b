/*
 * Declares callbacks a login view invokes to switch between sign-in and account-creation screens,
 * submit credentials, start social sign-in, or close.
 */
package com.peltador.android.ecomm;

public interface LoginActionListener {
    void showSSOLogin();

    void showSSOCreateAccount();

    void facebookSSOLogin();

    void googleSSOLogin();

    void showLogin();

    void showCreateAccount();

    void register(String email, String password, String confirmPassword, boolean optIn);

    void login(String email, String password);

    void onClose();
}
