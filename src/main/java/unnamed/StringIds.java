/*
 * Gathers string resource ids as int constants so callers can name them through one class instead
 * of R.string. Each field copies the id of the R.string entry with the same name, so renaming or
 * removing a resource stops this class from compiling until its line changes. The class holds only
 * these constants and cannot be instantiated.
 */
package unnamed;

/** The string resources that this part of the app reads under these names. */
public final class StringIds {
    /**
     * Fields stay sorted by resource name, so a missing or duplicated entry is easy to spot when
     * adding one.
     */
    public static final int create_account = R.string.create_account;
    public static final int create_account_bottom_link = R.string.create_account_bottom_link;
    public static final int create_account_bottom_text = R.string.create_account_bottom_text;
    public static final int create_account_title = R.string.create_account_title;
    public static final int ecomm_fragment_title_create_account = R.string.ecomm_fragment_title_create_account;
    public static final int ecomm_fragment_title_login = R.string.ecomm_fragment_title_login;
    /**
     * Marketing text appears twice, once under ecomm_ snake-case names and once under camelCase
     * names; both sets are kept and each has its own id.
     */
    public static final int ecomm_marketing_opt_in_action = R.string.ecomm_marketing_opt_in_action;
    public static final int ecomm_marketing_opt_in_text = R.string.ecomm_marketing_opt_in_text;
    public static final int ecomm_marketing_privacy_action = R.string.ecomm_marketing_privacy_action;
    public static final int ecomm_marketing_terms_action = R.string.ecomm_marketing_terms_action;
    public static final int ecomm_marketing_terms_and_privacy = R.string.ecomm_marketing_terms_and_privacy;
    public static final int ecomm_sso_link_text = R.string.ecomm_sso_link_text;
    /**
     * Each error id carries its number in the name; nothing here maps a numeric code to an id, so
     * callers pick the field by name.
     */
    public static final int errorCode103 = R.string.errorCode103;
    public static final int errorCode105 = R.string.errorCode105;
    public static final int errorCode301 = R.string.errorCode301;
    public static final int errorCode406 = R.string.errorCode406;
    public static final int errorCode407 = R.string.errorCode407;
    public static final int errorCode408 = R.string.errorCode408;
    /**
     * errorGeneric and generic_error are separate resources with separate ids despite their
     * similar meaning.
     */
    public static final int errorGeneric = R.string.errorGeneric;
    public static final int facebook = R.string.facebook;
    public static final int generic_error = R.string.generic_error;
    public static final int google = R.string.google;
    public static final int log_in = R.string.log_in;
    public static final int login_bottom_link = R.string.login_bottom_link;
    public static final int login_bottom_text = R.string.login_bottom_text;
    public static final int login_title = R.string.login_title;
    public static final int marketingOptInAction = R.string.marketingOptInAction;
    public static final int marketingOptInText = R.string.marketingOptInText;
    public static final int marketingPrivacyAction = R.string.marketingPrivacyAction;
    public static final int marketingTermsAction = R.string.marketingTermsAction;
    public static final int marketingTermsPrivacyText = R.string.marketingTermsPrivacyText;
    /**
     * no_network_error and offline_error are likewise two distinct entries.
     */
    public static final int no_network_error = R.string.no_network_error;
    public static final int offline_error = R.string.offline_error;
    public static final int secureLoginError = R.string.secureLoginError;
    public static final int secureLoginTitle = R.string.secureLoginTitle;
    public static final int sso_account_title = R.string.sso_account_title;
    public static final int sso_facebook_button = R.string.sso_facebook_button;
    public static final int sso_google_button = R.string.sso_google_button;
    public static final int sso_login_error = R.string.sso_login_error;
    public static final int sso_login_title = R.string.sso_login_title;
    /**
     * webUrl is read like any other string resource, so the address lives in resources rather than
     * code.
     */
    public static final int webTitle = R.string.webTitle;
    public static final int webUrl = R.string.webUrl;

    /**
     * Blocks instantiation, since every member is a static constant.
     */
    private StringIds() {
    }
}
