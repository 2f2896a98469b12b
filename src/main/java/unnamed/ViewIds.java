/*
 * Each constant is set, when the class is initialized, from the R.id entry of exactly the same
 * name, so the names keep the resource spelling, whether snake_case or camelCase. No field holds a
 * value of its own, and the class cannot be instantiated. Callers read the ids only through these
 * static fields, and a field resolves only while R still defines the matching id.
 */
package unnamed;

/** The view ids that this part of the app reads under these names. */
public final class ViewIds {
    /**
     * The fields are in plain character-code order, so capitalised names such as this one come
     * before every lower-case name, and "_" sorts after letters. A new entry placed by that rule
     * keeps the list searchable.
     */
    public static final int SSOlinkText = R.id.SSOlinkText;
    public static final int accountBlockContainer = R.id.accountBlockContainer;
    public static final int accountBlockForward = R.id.accountBlockForward;
    public static final int accountLink = R.id.accountLink;
    public static final int backButton = R.id.backButton;
    public static final int bottomContainer = R.id.bottomContainer;
    public static final int bottomLinkText = R.id.bottomLinkText;
    public static final int bottomText = R.id.bottomText;
    public static final int clickInterceptor = R.id.clickInterceptor;
    public static final int closeArea = R.id.closeArea;
    public static final int closeButton = R.id.closeButton;
    public static final int confirmPasswordToggleContainer = R.id.confirmPasswordToggleContainer;
    public static final int contentArea = R.id.contentArea;
    public static final int createButton = R.id.createButton;
    public static final int divider = R.id.divider;
    public static final int ecomm_california_notices = R.id.ecomm_california_notices;
    public static final int emailInput = R.id.emailInput;
    public static final int errorText = R.id.errorText;
    /**
     * This id and errorText above it are separate resources, so a lookup by the wrong one finds a
     * different view or none.
     */
    public static final int error_view = R.id.error_view;
    public static final int facebookButtonTv = R.id.facebookButtonTv;
    /**
     * This id is separate from facebookButtonTv just above, which names its own view.
     */
    public static final int facebook_button = R.id.facebook_button;
    public static final int first_instructions = R.id.first_instructions;
    public static final int forgotPassword = R.id.forgotPassword;
    public static final int fragment_container = R.id.fragment_container;
    public static final int get_started = R.id.get_started;
    public static final int googleButtonTv = R.id.googleButtonTv;
    public static final int google_button = R.id.google_button;
    public static final int headerText = R.id.headerText;
    public static final int hybrid_container = R.id.hybrid_container;
    public static final int linkVerbiageContainer = R.id.linkVerbiageContainer;
    public static final int linkVerbiageText = R.id.linkVerbiageText;
    public static final int loginBlockContainer = R.id.loginBlockContainer;
    public static final int loginBlockForward = R.id.loginBlockForward;
    public static final int loginLink = R.id.loginLink;
    public static final int loginView = R.id.loginView;
    public static final int lvLoginButton = R.id.lvLoginButton;
    public static final int marketingOptInCheckBox = R.id.marketingOptInCheckBox;
    public static final int marketingOptInText = R.id.marketingOptInText;
    public static final int marketingTermsAndPrivacy = R.id.marketingTermsAndPrivacy;
    public static final int onboarding_title = R.id.onboarding_title;
    public static final int optInDescription = R.id.optInDescription;
    public static final int passwordConfirmInput = R.id.passwordConfirmInput;
    public static final int passwordInput = R.id.passwordInput;
    public static final int passwordToggleContainer = R.id.passwordToggleContainer;
    /**
     * This id and progress_bar below are two distinct ids.
     */
    public static final int progress = R.id.progress;
    public static final int progress_bar = R.id.progress_bar;
    public static final int push_switch = R.id.push_switch;
    public static final int registrationView = R.id.registrationView;
    public static final int second_instructions = R.id.second_instructions;
    public static final int secondaryCloseButton = R.id.secondaryCloseButton;
    public static final int skip_button = R.id.skip_button;
    public static final int status_text = R.id.status_text;
    public static final int termsDescription = R.id.termsDescription;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarTitle = R.id.toolbarTitle;
    /**
     * This id and webview below are two separate ids that differ only by the underscore.
     */
    public static final int web_view = R.id.web_view;
    public static final int webview = R.id.webview;

    /**
     * The private constructor leaves the static fields as the only use of the class.
     */
    private ViewIds() {
    }
}
