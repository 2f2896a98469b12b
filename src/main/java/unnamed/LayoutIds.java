/*
 * Gathers nine layout resource IDs from R.layout into static constants that callers read through
 * this holder.
 */
package unnamed;

/** The layouts that this part of the app reads under these names. */
public final class LayoutIds {
    public static final int activity = R.layout.activity;
    public static final int activity_login = R.layout.activity_login;
    public static final int error_page = R.layout.error_page;
    public static final int fragment_create_account = R.layout.fragment_create_account;
    public static final int fragment_login = R.layout.fragment_login;
    public static final int fragment_sso = R.layout.fragment_sso;
    public static final int loginView = R.layout.loginView;
    public static final int registrationView = R.layout.registrationView;
    public static final int secureLoginFragment = R.layout.secureLoginFragment;

    /**
     * The private constructor means the class only holds constants and is never instantiated.
     */
    private LayoutIds() {
    }
}
