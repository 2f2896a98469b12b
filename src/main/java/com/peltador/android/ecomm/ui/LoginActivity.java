/*
 * Runs the account sign-in screen. Intent extras decide whether it shows a login, create-account
 * or SSO fragment. Email and password requests go through nyteCommDAO, while Facebook and Google
 * sign-ins go through lireLogin. Once signed in, it can link a store receipt or redeem a
 * free-trial gift code before closing. Results leave as ResponseEvent broadcasts on a
 * LocalBroadcastManager, and error text goes to loginEventListener or an AlertDialog. The fields
 * isLink, isFreeTrial, isSmartLockLogin, provider and providerUserId are shared state that steer
 * the asynchronous callbacks, so the order in which they are set matters. With Smart Lock enabled,
 * successful credentials are saved and closing waits until that save terminates.
 */
package com.peltador.android.ecomm.ui;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.peltador.android.ecomm.ECommConfig;
import com.peltador.android.ecomm.ECommDAO;
import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.ECommManager.LoginResponse;
import com.peltador.android.ecomm.LoginActionListener;
import com.peltador.android.ecomm.NYTECommDAO;
import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.StoreFront;
import com.peltador.android.ecomm.exception.FreeTrialException;
import com.peltador.android.ecomm.exception.LinkException;
import com.peltador.android.ecomm.exception.SubscriptionConflictException;
import com.peltador.android.ecomm.google.GoogleUtil;
import com.peltador.android.ecomm.lire.DataResponse;
import com.peltador.android.ecomm.lire.LIREException;
import com.peltador.android.ecomm.model.response.login.NYTLoginResponse;
import com.peltador.android.ecomm.model.response.register.NYTRegisterResponse;
import com.peltador.android.ecomm.ui.LoginDialog.ResponseEvent;
import com.peltador.android.ecomm.ui.fragment.CreateAccountFragment;
import com.peltador.android.ecomm.ui.fragment.LoginFragment;
import com.peltador.android.ecomm.ui.fragment.SSOFragment;
import com.peltador.android.ecomm.ui.fragment.ThirdPartyLoginFragment;
import com.peltador.android.ecomm.ui.util.EcommProvider;
import com.peltador.android.ecomm.ui.util.FormatterHelper;
import com.peltador.android.ecomm.util.BetaSettings;
import com.peltador.android.ecomm.util.NetworkUtils;
import com.peltador.android.ecomm.util.TaskUtil;
import com.peltador.android.io.network.Request;
import com.peltador.android.io.network.Response;
import com.peltador.android.utils.Feedback;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorThrowable;
import rx.functions.Action0;
import rx.subjects.PublishSubject;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
import static android.text.TextUtils.isEmpty;
import static android.util.Pair.create;
import static com.google.common.base.Optional.absent;
import static com.google.common.base.Optional.fromNullable;
import static com.google.common.base.Strings.isNullOrEmpty;
import static com.peltador.android.ecomm.ECommDAO.LoginProvider.EMAIL;
import static com.peltador.android.ecomm.ECommDAO.LoginProvider.FACEBOOK;
import static com.peltador.android.ecomm.ECommDAO.LoginProvider.GOOGLE;
import static com.peltador.android.ecomm.ECommDAO.LoginProvider.UNKNOWN;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.CLOSE;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.FREE_TRIAL_FAIL;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.FREE_TRIAL_SUCCESS;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.LINK_FAIL;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.LINK_SUCCESS;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.LOGIN_FAIL;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.LOGIN_SUCCESS;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.SSO_LINK_SUCCESS;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.SSO_LOGIN_SUCCESS;
import static com.peltador.android.ecomm.ECommManager.LoginResponse.SSO_REGISTER_SUCCESS;

/**
 * Serves as the Google client's connection-failure listener, as the LoginActionListener passed to
 * each fragment through setListener(this), and as the ConnectionListener of the Smart Lock
 * fragment. Fragments therefore report user actions back here.
 */
public class LoginActivity extends AppCompatActivity implements
        GoogleApiClient.OnConnectionFailedListener,
        LoginActionListener, ThirdPartyLoginFragment.ConnectionListener {

    private static final Logger LOG = LoggerFactory.getLogger
            (LoginActivity.class);

    /**
     * Read permissions requested in facebookSSOLogin. If the user declines any of them, onSuccess
     * shows the permission error instead of logging in.
     */
    private static final List<String> FACEBOOK_PERMISSIONS = Arrays.asList(
            "public_profile", "email", "user_friends");

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Receives error text through sendErrorMsg. While it is null, for example after onDestroy,
     * error messages are dropped.
     */
    protected LoginEventListener loginEventListener;

    protected NYTECommDAO nyteCommDAO;

    /**
     * Kept so onBackPressed can cancel an email login or registration still in flight when it
     * returns to the SSO screen.
     */
    private Subscription loginSubcription;
    private Subscription registerSubcription;

    /**
     * lireLoginSubscription is cancelled in onDestroy, and lireLinkSubscription is cancelled by
     * onBackPressed.
     */
    private Subscription lireLoginSubscription;
    private Subscription lireLinkSubscription;

    private Gson gson;

    protected StoreFront storeFront;
    private ECommConfig eCommConfig;
    private ECommInfo eCommInfo;

    /**
     * Receives the last request and response pair whenever a login, registration or LIRE login
     * comes back without an NYT-S cookie.
     */
    protected PublishSubject<Pair<Request, Response>> noNYTSError;

    protected boolean isLink = false;
    protected boolean isLogin = false;
    protected boolean isFreeTrial = false;
    /**
     * Its presence alone sets isFreeTrial in onCreate. handleRedeemFreeTrial calls get() on it,
     * and every caller of that method first checks isFreeTrial.
     */
    protected Optional<String> freeTrialGiftCode = absent();

    /**
     * True while the SSO fragment is shown. onBackPressed uses it to decide between returning to
     * SSO and closing, and configureActionBar uses it to decide whether the up button appears.
     */
    private boolean isSSO;
    /**
     * isSmartLockCheck marks a launch whose only job is to try stored credentials.
     * isSmartLockEnabled needs both the intent extra and Play services. isSmartLockLogin becomes
     * true once a stored credential is being used; it suppresses error dialogs and makes a LIRE
     * "NOTHING" action close the screen.
     */
    protected boolean isSmartLockCheck = false;
    protected boolean isSmartLockEnabled = false;
    protected boolean isSmartLockLogin = false;
    /**
     * Counts failures only while isLink is set. Once it reaches 2, isLinkFailedTry lets back close
     * the screen even when a link is forced.
     */
    private int    failCount        = 0;
    /**
     * A non-null providerUserId means a social identity is waiting to be linked to an email
     * account. It is set when LIRE answers "NOTHING", and cleared after a successful link or when
     * the user backs out.
     */
    private ECommDAO.LoginProvider provider = UNKNOWN;
    private String                 providerUserId;
    private String                 email;

    private CredentialRequest       mCredentialRequest;
    private ThirdPartyLoginFragment thirdPartyLoginFragment;

    private GoogleApiClient googleApiClient;
    private CallbackManager callbackManager;
    /**
     * Parsed from a string resource in lockOrientation. Values of 600 and above hide the toolbar
     * title and keep sensor rotation.
     */
    private int             screenIdentifier;
    private boolean         isSSOEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The same check gates Google setup and Smart Lock. Without Play services, googleApiClient
        // stays null and isSmartLockEnabled is forced to false.
        boolean hasGooglePlayServices = GoogleUtil
                .isGooglePlayServicesAvailable(getApplicationContext());

        initFacebook();

        if (hasGooglePlayServices) {
            initGoogle(null);
        }

        setContentView(R.layout.login_activity);

        lockOrientation();

        // The application context must implement EcommProvider; otherwise this cast throws
        // ClassCastException.
        ECommManager eCommManager = ((EcommProvider) getApplicationContext()).getEcommManager();
        gson = eCommManager.provideEcommGson();
        nyteCommDAO = eCommManager.getNyteCommDAO();
        storeFront = eCommManager.getStoreFront();
        noNYTSError = eCommManager.getNoNYTSError();
        eCommConfig = eCommManager.ecommConfig();

        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        // Defaults to true, so an intent without this extra opens the login flow.
        isLogin = getIntent().getBooleanExtra("EXTRA_IS_LOGIN", true);
        freeTrialGiftCode = fromNullable(getIntent().getStringExtra(
                "EXTRA_FREE_TRIAL_GIFT_CODE"));
        // The flag is derived from the gift code rather than from its own extra. For example,
        // extra "ABC" gives Optional.of("ABC"), so isFreeTrial is true.
        isFreeTrial = freeTrialGiftCode.isPresent();
        isSSOEnabled = getIntent().getBooleanExtra("EXTRA_IS_SSO_ENABLED", false);
        isLink = getIntent().getBooleanExtra("EXTRA_IS_LINK", false);
        eCommInfo = (ECommInfo) getIntent().getSerializableExtra(
                "EXTRA_ECOMM_INFO");
        isSmartLockEnabled = getIntent().getBooleanExtra(
                "EXTRA_IS_SMART_LOCK_ENABLED", false) && hasGooglePlayServices;
        isSmartLockCheck = getIntent().getBooleanExtra("EXTRA_IS_SMART_LOCK_CHECK",
                false);

        // Must run before onStart, which reads thirdPartyLoginFragment whenever both Smart Lock
        // flags are set.
        initSmartLock();

        // During a Smart Lock check the window ignores input and the toolbar is hidden, and no
        // fragment is added. A retrieved credential then drives the login through
        // onCredentialSuccess.
        makeActivityUntouchable(isSmartLockCheck);

        // SSO takes priority. Only when SSO is disabled does isLogin choose between the login and
        // create-account forms.
        if (!isSmartLockCheck) {
            if (isSSOEnabled) {
                showSSOFragment(isLogin);
            } else if (isLogin) {
                showLoginFragment();
            } else {
                showCreateAccountFragment();
            }
        }
    }

    private void lockOrientation() {
        // Integer.valueOf throws NumberFormatException if the resource is not numeric. Below 600
        // the screen is fixed to portrait. Otherwise it keeps its current orientation family but
        // may flip within it; for example, 720 while in landscape gives SENSOR_LANDSCAPE.
        screenIdentifier = Integer.valueOf(getString(R.string.screenIdentifier));
        if (screenIdentifier < 600) {
            setTheme(R.style.EcommAppTheme);

            setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
    }

    /**
     * Rebuilt with the stored account name by onCredentialSuccess, so the silent sign-in that
     * follows targets that account.
     */
    private void initGoogle(String accountName) {
        GoogleSignInOptions.Builder gso = new GoogleSignInOptions.Builder(GoogleSignInOptions
                .DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope(Scopes.PROFILE), new Scope(Scopes.EMAIL))
                .requestServerAuthCode(getServerClientId(), false);
        if (accountName != null) {
            gso.setAccountName(accountName);
        }
        // Auto-manage ties the client to this activity, so the previous client is released before
        // a replacement is registered on a second call.
        if (googleApiClient != null) {
            googleApiClient.stopAutoManage(this);
        }
        googleApiClient = new
                GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso.build())
                .build();
    }

    private void initFacebook() {
        FacebookSdk.sdkInitialize(getApplicationContext());

        callbackManager = CallbackManager.Factory.create();
        // LoginManager is a singleton. Its results reach this callback only through
        // callbackManager.onActivityResult, which onActivityResult calls.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Any declined permission stops the flow with an error dialog, and no
                        // login request is sent.
                        if (loginResult.getAccessToken() != null && loginResult
                                .getAccessToken().getDeclinedPermissions().size() > 0) {
                            showErrorDialog(getString(R.string.permission_not_correct));
                        } else {
                            String token = loginResult.getAccessToken().getToken();
                            // The Facebook token goes to LIRE with the provider set earlier by
                            // facebookSSOLogin. The account-type string is later compared in
                            // lireLogin to pick the email that is saved.
                            lireLogin(token, eCommInfo.getRegiInterface(),
                                    "https://www.facebook.com");
                            // The Facebook SDK session is dropped as soon as the token has been
                            // handed off.
                            LoginManager.getInstance().logOut();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // An empty message is the same signal the error dialog sends when it is
                        // dismissed.
                        sendErrorMsg("");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        LOG.error("facebook error: ", exception);
                        LoginManager.getInstance().logOut();
                        // No dialog appears during a Smart Lock login, matching the guard inside
                        // showErrorDialog.
                        if (!isSmartLockLogin) {
                            showErrorDialog(getString(R.string.provider_error),
                                    exception.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds the request and connection fragment only once, and only when Smart Lock is enabled.
     * It is called from onCreate and again from saveCredential.
     */
    void initSmartLock() {
        if (isSmartLockEnabled) {
            if (mCredentialRequest == null) {
                mCredentialRequest = new CredentialRequest.Builder()
                        .setSupportsPasswordLogin(true)
                        .setAccountTypes(IdentityProviders.GOOGLE, IdentityProviders.FACEBOOK)
                        .build();
                thirdPartyLoginFragment = ThirdPartyLoginFragment.getConnectionFragment(this,
                        mCredentialRequest, this);
                thirdPartyLoginFragment.setResolveHints(false);
            }
        }
    }

    /**
     * Without an account type, a password credential is saved.
     */
    Observable<Boolean> saveCredential(String username, String password) {
        return saveCredential(username, password, null);
    }

    Observable<Boolean> saveCredential(String username, String password, String accountType) {

        // An empty username yields Observable.just(false) instead of an error, so callers'
        // doOnTerminate still closes the screen.
        if (isNullOrEmpty(username)) {
            LOG.error("Skipping saveCredeential due to missing username");
            return Observable.just(false);
        } else {
            // Because initSmartLock does nothing when Smart Lock is off, this needs
            // isSmartLockEnabled. All three callers check that flag before calling.
            initSmartLock();

            Credential.Builder builder = new Credential.Builder(username);
            // The password is set only when non-empty, and the account type only for federated
            // sign-ins. A LIRE login therefore saves an account-type credential with no password.
            if (!isNullOrEmpty(password)) {
                builder.setPassword(password);
            }
            if (!isNullOrEmpty(accountType)) {
                builder.setAccountType(accountType);
            }

            Credential credential = builder.build();

            // 9002 is the request code onActivityResult matches when the connection fragment does
            // not handle the result itself.
            return thirdPartyLoginFragment.saveCredential(credential, 9002);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first so callbacks that finish after destruction no longer reach the listener.
        loginEventListener = null;
        if (lireLoginSubscription != null) {
            lireLoginSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    protected void doRegister(String email, String password, String confirmPassword, final boolean
            offers) {

        // Set before any check, so errors and broadcasts from this flow report the email provider.
        provider = EMAIL;

        // A mismatch is caught locally and no request is sent. For example, "abc" against "abd"
        // only sends the mismatch message.
        if (!password.equals(confirmPassword)) {
            sendErrorMsg(getString(R.string.passwordMismatch));
        } else {

            registerSubcription = nyteCommDAO.register(this, email, password, offers, eCommInfo
                    .getRegiInterface())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(inResponse -> {
                        String stringResponse = inResponse.getBodyAsString();
                        // Response object
                        NYTRegisterResponse response = gson.fromJson(stringResponse,
                                NYTRegisterResponse.class);
                        // HTTP cookies are copied onto the parsed object before any cookie is read
                        // from it below.
                        response.setCookies(inResponse.getCookies());

                        // Look for JSON errors
                        String errorMsg = response.getFirstError();

                        // A missing NYT-S cookie is reported whether or not the body also carries
                        // an error.
                        if (isNullOrEmpty(response.getNytSCookie())) {
                            noNYTSError.onNext(create(nyteCommDAO.getLastRequest(), inResponse));
                        }

                        // A null first error means success.
                        if (errorMsg == null) {
                            ResponseEvent responseEvent = new ResponseEvent(CREATE_ACCOUNT_SUCCESS,
                                    stringResponse, inResponse.getCookies());
                            // The success event is broadcast before the asynchronous link or
                            // free-trial call starts.
                            sendResponseEvent(responseEvent);

                            // Linking takes precedence over the free trial; a flow never does
                            // both.
                            if (isLink) {
                                handleLink(response.getRegiId(),
                                        response.getNytSCookie(),
                                        response.getNytMPSCookie());
                            } else if (isFreeTrial) {
                                handleRedeemFreeTrial(response.getRegiId(),
                                        response.getNytSCookie(),
                                        response.getNytMPSCookie());
                            }

                            // Closing waits for the credential save to terminate, whether it
                            // succeeds or fails. Link and free-trial flows are left open here
                            // because they close themselves on success.
                            if (isSmartLockEnabled) {
                                saveCredential(email, password)
                                        .doOnTerminate(() -> closeAndSendEventUnlessIsLink())
                                        .subscribe();
                            } else {
                                closeAndSendEventUnlessIsLink();
                            }
                        } else {
                            handleFailedRegister(errorMsg);
                        }
                    }, throwable -> {
                        LOG.error("Displayed offline error", throwable);
                        handleFailedRegister(getString(R.string.offlineErr));
                    });
        }
    }

    private void handleFailedRegister(String message) {
        // Registration failures count toward failCount only in link mode.
        if (isLink) {
            incrementFailedTry();
        }
        sendErrorMsg(message);
    }

    protected void doLogin(String username, String password) {

        // When providerUserId is set, this email login is linking a social identity, so provider
        // keeps that social value for the lireLink call in afterLogin.
        if (providerUserId == null) provider = EMAIL;

        loginSubcription = nyteCommDAO.login(this, username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inResponse -> {
                    String stringResponse = inResponse.getBodyAsString();

                    // Response object
                    NYTLoginResponse response = gson.fromJson(stringResponse, NYTLoginResponse
                            .class);
                    // Status 0 means success; any other status shows the server's message.
                    if (response.status() == 0) {
                        if (isNullOrEmpty(response.getNytSCookie())) {
                            noNYTSError.onNext(create(nyteCommDAO.getLastRequest(), inResponse));
                        }

                        afterLogin(username, password, response, stringResponse);
                    } else {
                        handleFailedLogin(response.getMessage());
                    }
                }, throwable -> {
                    LOG.error("Displayed offline error", throwable);
                    handleFailedLogin(getString(R.string.offlineErr));
                });
    }

    private void handleFailedLogin(String message) {
        if (isLink) {
            incrementFailedTry();
        }
        sendErrorMsg(message);

        // During a Smart Lock login, LOGIN_FAIL is also broadcast so receivers learn the stored
        // credential failed.
        if (isSmartLockEnabled && isSmartLockLogin) {
            sendResponseEvent(new ResponseEvent(LOGIN_FAIL));
        }
    }

    void sendResponseEvent(ResponseEvent responseEvent) {

        // A null provider produces a null EXTRA_LINK_PROVIDER extra. The broadcast reaches only
        // receivers registered in this process.
        String providerTitle = provider == null ? null : provider.getTitle();

        localBroadcastManager.sendBroadcast(new Intent("RESPONSE_EVENT")
                .putExtra("EXTRA_IS_LOGIN_RESPONSE_EVENT", responseEvent)
                .putExtra("EXTRA_LINK_PROVIDER", providerTitle));
    }

    @Override
    public void register(String email, String password, String confirmPassword, boolean offers) {
        doRegister(email, password, confirmPassword, offers);
    }

    @Override
    public void login(String username, String email) {
        doLogin(username, email);
    }


    @Override
    public void showLogin() {
        showLoginFragment();
    }

    @Override
    public void showCreateAccount() {
        showCreateAccountFragment();
    }

    @Override
    public void showSSOLogin() {
        // Falls back to the plain form when SSO is disabled. showSSOCreateAccount follows the same
        // pattern.
        if (isSSOEnabled) {
            showSSOFragment(true);
        } else {
            showLoginFragment();
        }
    }

    @Override
    public void showSSOCreateAccount() {
        if (isSSOEnabled) {
            showSSOFragment(false);
        } else {
            showCreateAccountFragment();
        }
    }

    @Override
    public void onClose() {
        closeAndSendEvent();
    }

    private void configureActionBar(String title) {
        // A null title hides the toolbar but still installs it as the action bar.
        if (title == null) {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        } else {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            ActionBar actionBar = getSupportActionBar();

            // In link mode, the up button is removed on the SSO screen, or on any screen when SSO
            // is disabled. Elsewhere, home and up are shown with the title.
            if (isLink && (!isSSOEnabled || isSSO)) {
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
                actionBar.setHomeButtonEnabled(false);
            } else {
                actionBar.setDisplayOptions(
                        ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP |
                                ActionBar.DISPLAY_SHOW_TITLE);
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            // The toolbar text style is applied across the whole title, from index 0 to its
            // length.
            new FormatterHelper(getApplicationContext()).formatBuilderApplyStyle(builder,
                    R.style
                            .ToolbarTitleTextAppearance, 0, builder.length());
            actionBar.setTitle(builder);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_app_bar_back);
        }
    }

    void handleFailedLinkOrFreeTrial(Throwable throwable, LoginResponse loginResponse) {
        // The failure event is broadcast before the message is built, so receivers hear of it even
        // if formatting fails.
        ResponseEvent responseEvent = new ResponseEvent(loginResponse);
        sendResponseEvent(responseEvent);

        LOG.error("error on link or free trial", throwable);
        String err = "Unknown error";
        // Only an OnErrorThrowable that wraps a cause is inspected; any other throwable shows
        // "Unknown error".
        if (throwable instanceof OnErrorThrowable && throwable.getCause() != null) {
            if (throwable.getCause() instanceof SubscriptionConflictException) {
                err = String.format(getString(R.string
                        .connectAcctFailedConflict), eCommInfo.getEmail());
            } else if (throwable.getCause() instanceof LinkException) {
                // For example, a LinkException with code 404 gives connectAcctFailed formatted
                // with 404. If it is also a FreeTrialException with a message, that message is
                // appended straight after.
                err = String.format(getString(R.string
                        .connectAcctFailed), ((LinkException) throwable.getCause()).getCode());

                if (throwable.getCause() instanceof FreeTrialException) {

                    String msg = ((FreeTrialException) throwable.getCause()).getMsg();
                    int code = ((FreeTrialException) throwable.getCause()).getCode();

                    //only show error message if not null and code is not 500
                    //if code is 500 just show error code generated from exception above
                    if (!isEmpty(msg) && code != 500) {
                        err += msg;
                    }
                }
            }
        }
        sendErrorMsg(err);
    }

    private void handleLink(String regiId, String nytSCookie, String nytMPSCookie) {
        // Links the purchase receipt to the account identified by regiId and the two cookies.
        String sku = eCommInfo.getSku();

        storeFront.link(this,
                eCommInfo.getReceipt(),
                sku,
                eCommInfo.getCampaignCode(),
                regiId,
                nytSCookie,
                nytMPSCookie)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // A false result keeps the screen open and counts a failure, so after two
                    // failures back can close even under a forced link.
                    if (aBoolean) {
                        ResponseEvent responseEvent = new ResponseEvent(LINK_SUCCESS);
                        sendResponseEvent(responseEvent);
                        closeAndSendEvent();
                    } else {
                        incrementFailedTry();
                        sendErrorMsg(getString(R.string.connectAcctFailed));
                    }
                }, throwable -> {
                    incrementFailedTry();
                    handleFailedLinkOrFreeTrial(throwable, LINK_FAIL);
                });
    }

    private void handleRedeemFreeTrial(String regiId, String nytSCookie, String nytMPSCookie) {
        // Callers reach this only when isFreeTrial is true, so the gift code is present. Failures
        // here do not change failCount.
        nyteCommDAO.redeemFreeTrial(this,
                freeTrialGiftCode.get(),
                regiId,
                nytSCookie,
                nytMPSCookie)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(freeTrialEntitlement -> {
                    ResponseEvent responseEvent = new ResponseEvent(FREE_TRIAL_SUCCESS);
                    // The entitlement travels inside the broadcast event, and the screen closes
                    // afterwards.
                    responseEvent.freeTrialEntitlement = freeTrialEntitlement;
                    sendResponseEvent(responseEvent);
                    closeAndSendEvent();
                }, throwable -> {
                    handleFailedLinkOrFreeTrial(throwable, FREE_TRIAL_FAIL);
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The up arrow goes through onBackPressed, so it obeys the same rules as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    public static Intent getLoginIntent(Context context, boolean isLogin, boolean isLink,
            boolean isSmartLockCheck,
            ECommInfo eCommInfo, boolean isGoogle, boolean isSmartLockEnabled,
            boolean isSSOEnabled,
            Optional<String> freeTrialGiftCode) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("EXTRA_IS_LOGIN", isLogin);
        intent.putExtra("EXTRA_IS_LINK", isLink);
        intent.putExtra("EXTRA_ECOMM_INFO", eCommInfo);
        intent.putExtra("EXTRA_IS_GOOGLE", isGoogle);
        intent.putExtra("EXTRA_IS_SMART_LOCK_CHECK", isSmartLockCheck);
        intent.putExtra("EXTRA_IS_SMART_LOCK_ENABLED", isSmartLockEnabled);
        intent.putExtra("EXTRA_IS_SSO_ENABLED", isSSOEnabled);
        // The gift code extra is written only when present, so an absent Optional leaves
        // isFreeTrial false in onCreate.
        if (freeTrialGiftCode.isPresent()) {
            intent.putExtra("EXTRA_FREE_TRIAL_GIFT_CODE", freeTrialGiftCode.get());
        }
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public void setLoginEventListener(LoginEventListener listener) {
        loginEventListener = listener;
    }

    private void showSSOFragment(boolean isLogin) {
        // isLogin is set before getVerbiageId reads it, and isSSO before configureActionBar reads
        // it.
        this.isLogin = isLogin;
        isSSO = true;

        String titleText;

        if (isLogin) {
            titleText = getString(R.string.login_button);
        } else {
            titleText = getString(R.string.create_account_button);
        }

        //on 7-in we want no frame title (no ActionBar).
        String actionBarTitle = screenIdentifier >= 600 ? null :
                titleText;

        SSOFragment ssoFragment = new SSOFragment();
        ssoFragment.setListener(this);

        Bundle arguments = new Bundle();
        arguments.putBoolean("EXTRA_IS_LOGIN", isLogin);
        arguments.putInt("EXTRA_LOGIN_VERB_ID", getVerbiageId());
        ssoFragment.setArguments(arguments);

        configureActionBar(actionBarTitle);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ssoFragment)
                .commit();
    }

    private void showLoginFragment() {
        isLogin = true;
        isSSO = false;

        //on 7-in we want no frame title (no ActionBar).
        String actionBarTitle = screenIdentifier >= 600 ? null :
                getString(R.string.login_button);

        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setListener(this);

        Bundle arguments = new Bundle();
        arguments.putBoolean("EXTRA_IS_LINK", isLink);
        // While a social link is pending, the login form receives the email and provider title to
        // show.
        if (providerUserId != null) {
            arguments.putString("EXTRA_SSO_LINK_EMAIL", email);
            arguments.putString("EXTRA_SSO_PROVIDER", provider.getTitle());
        }
        loginFragment.setArguments(arguments);

        configureActionBar(actionBarTitle);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, loginFragment)
                .commit();
    }

    private void showCreateAccountFragment() {
        isLogin = false;
        isSSO = false;

        //on 7-in we want no frame title (no ActionBar).
        String actionBarTitle = screenIdentifier >= 600 ? null :
                getString(R.string.create_account_button);

        CreateAccountFragment createAccountFragment = new CreateAccountFragment();
        createAccountFragment.setListener(this);

        Bundle arguments = new Bundle();
        arguments.putBoolean("EXTRA_IS_LINK", isLink);
        createAccountFragment.setArguments(arguments);

        configureActionBar(actionBarTitle);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, createAccountFragment)
                .commit();
    }

    final void closeAndSendEventUnlessIsLink() {
        // Link and free-trial flows are excluded because handleLink and handleRedeemFreeTrial
        // close the screen themselves on success.
        if (!isLink && !isFreeTrial) {
            closeAndSendEvent();
        }
    }

    void closeAndSendEvent() {
        // CLOSE is always broadcast before finish.
        ResponseEvent responseEvent = new ResponseEvent(CLOSE);
        sendResponseEvent(responseEvent);
        hideKeyboard();

        ActivityManager mngr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        // The forwarding deep link is launched before finishing when TaskUtil reports that it
        // should be.
        if (TaskUtil.shouldLaunchDeepLink(mngr, getPackageName(), getClass().getName())) {
            launchHomePage();
        }

        finish();
    }

    protected void launchHomePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(eCommConfig.forwardingDeepLink()));
        // CLEAR_TOP is set. If no activity handles the deep link, the error is logged and closing
        // continues.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LOG.error("Error launching forwarding deeplink:", exception);
        }
    }

    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();

        // In SSO mode on an email form, back cancels pending requests and returns to the SSO
        // screen. If a social link was pending, it is abandoned and the cancel error is shown.
        if (isSSOEnabled && !isSSO) {

            if (loginSubcription != null) {
                loginSubcription.unsubscribe();
            }
            if (registerSubcription != null) {
                registerSubcription.unsubscribe();
            }
            if (lireLinkSubscription != null) {
                lireLinkSubscription.unsubscribe();
            }

            showSSOFragment(isLogin);

            if (providerUserId != null) {
                providerUserId = null;
                showErrorDialog(getString(R.string.link_cancel_error));
            }
        } else if ((!isLink || !eCommConfig.forceLinkEnabled() || isLinkFailedTry())) {
            if (isLink && isLinkFailedTry()) {
                ResponseEvent responseEvent = new ResponseEvent(LINK_FAIL);
                sendResponseEvent(responseEvent);
            }
            closeAndSendEvent();
        }

    }

    public void incrementFailedTry() {
        failCount++;
    }

    public boolean isLinkFailedTry() {
        // Two failed link attempts are the threshold.
        return failCount >= 2;
    }

    public void sendErrorMsg(String msg) {
        if (loginEventListener != null) {
            loginEventListener.onError(msg);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs on every start, so authentication begins only while the fragment reports
        // state 0.
        if (isSmartLockEnabled && isSmartLockCheck && thirdPartyLoginFragment.getState() == 0) {
            thirdPartyLoginFragment.beginAuthentication();
        }
    }

    @Override
    public void onCredentialSuccess(Credential credential) {
        LOG.info("onCredentialSuccess");
        String credid = credential.getId();
        String credpass = credential.getPassword();
        // Set before dispatch, so later errors skip dialogs and a LIRE "NOTHING" answer closes the
        // screen.
        isSmartLockLogin = true;

        String accountType = credential.getAccountType();

        // A null account type means a password credential. Google and Facebook types start their
        // own sign-ins, and any other type does nothing.
        if (accountType == null) {
            doLogin(credid, credpass);
        } else if (accountType.equals(IdentityProviders.GOOGLE)) {
            initGoogle(credid);
            googleSilentSignIn();
        } else if (accountType.equals(IdentityProviders.FACEBOOK)) {
            facebookSSOLogin();
        }
    }

    @Override
    public void onCredentialFailed() {
        LOG.info("onCredentialFailed");
        // With no stored credential, the check screen closes at once.
        closeAndSendEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LOG.info("onActivityResult: {}:{}:{}", requestCode, resultCode, data);

        if (isSmartLockEnabled) {

            // The connection fragment gets first chance at every result. A 9002 save result it
            // does not claim is only logged.
            if (thirdPartyLoginFragment.onParentActivityResult(requestCode, resultCode, data)) {
                LOG.info("ConnectionFragment handled Activity result.");
            } else {
                if (requestCode == 9002) {
                    if (resultCode == RESULT_OK) {
                        LOG.info("Save OK");
                    } else {
                        LOG.info("Save Not OK");
                    }
                }
            }
        }

        // The Google sign-in result is handled whether or not Smart Lock is enabled.
        if (requestCode == 9003) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignIn(result);
        }

        // Every result is also passed to the Facebook callback manager, which delivers Facebook's
        // own login result to the callback set up in initFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void makeActivityUntouchable(boolean isUntouchable) {
        // Together these flags make the window ignore focus and touch; FLAG_NOT_TOUCHABLE lets
        // touches pass to windows behind.
        int untouchableFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        if (isUntouchable) {
            getWindow().addFlags(untouchableFlags);
        } else {
            getWindow().clearFlags(untouchableFlags);
        }

        findViewById(R.id.toolbar).setVisibility(isUntouchable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void googleSSOLogin() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // The result comes back through onActivityResult with request code 9003.
        startActivityForResult(signInIntent, 9003);
    }

    @Override
    public void facebookSSOLogin() {
        // The provider is set before login because lireLogin sends it with the token.
        provider = FACEBOOK;
        LoginManager.getInstance().logInWithReadPermissions(this, FACEBOOK_PERMISSIONS);
    }

    private void lireLogin(String token, String regiInterface, String accountType) {

        lireLoginSubscription = nyteCommDAO.lireLogin(getApplicationContext(), token, provider,
                regiInterface)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lireResponse -> {

                    DataResponse lireLoginResponse = lireResponse.getData();

                    // "NOTHING" closes a Smart Lock login. Otherwise, the social identity is
                    // remembered and the user is sent to email login, where afterLogin links it.
                    if ("NOTHING".equals(lireLoginResponse.getAction())) {
                        if (isSmartLockLogin) {
                            closeAndSendEvent();
                        } else {
                            providerUserId = lireLoginResponse.getOauthIdentity().getOauthUserId();
                            email = lireLoginResponse.getOauthIdentity().getOauthEmail();
                            showLoginFragment();
                        }
                    } else {
                        LoginResponse lireLoginResponseId;
                        // "REGISTER" maps to SSO_REGISTER_SUCCESS; any other action counts as
                        // SSO_LOGIN_SUCCESS.
                        if (lireLoginResponse.getAction().equals("REGISTER")) {
                            lireLoginResponseId = SSO_REGISTER_SUCCESS;
                        } else {
                            lireLoginResponseId = SSO_LOGIN_SUCCESS;
                        }

                        String nytSCookie = lireLoginResponse.getCookie("NYT-S");

                        if (isNullOrEmpty(nytSCookie)) {
                            // Pairs the DAO's last request with the last LIRE response, because no
                            // HTTP response object is at hand here.
                            noNYTSError.onNext(
                                    create(nyteCommDAO.getLastRequest(),
                                            nyteCommDAO.getLastLireResponse()));
                        }

                        // The event carries the serialized data response and no cookie list.
                        ResponseEvent responseEvent = new ResponseEvent(lireLoginResponseId,
                                gson.toJson(lireLoginResponse, DataResponse.class), null);
                        sendResponseEvent(responseEvent);

                        String regiId = lireLoginResponse.getUserInfo().getUserId();
                        String nytMPSCookie = lireLoginResponse.getCookie("NYT-MPS");

                        if (isLink) {
                            handleLink(regiId, nytSCookie, nytMPSCookie);
                        } else if (isFreeTrial) {
                            handleRedeemFreeTrial(regiId, nytSCookie, nytMPSCookie);
                        }

                        // A credential is saved only for a fresh, non-Smart-Lock sign-in. For
                        // Facebook the OAuth email is used; otherwise the email field is used as
                        // it stands, and a null or empty value makes saveCredential emit false
                        // while the close still runs.
                        if (isSmartLockEnabled && !isSmartLockLogin) {
                            if (IdentityProviders.FACEBOOK.equals(accountType)) {
                                email = lireLoginResponse.getOauthIdentity().getOauthEmail();
                            }
                            saveCredential(email, null, accountType)
                                    .doOnTerminate(new Action0() {
                                        @Override
                                        public void call() {
                                            closeAndSendEventUnlessIsLink();
                                        }
                                    }).subscribe();
                        } else {
                            closeAndSendEventUnlessIsLink();
                        }
                    }
                }, throwable -> {
                    LOG.error("LIRE login failed: " + throwable.getMessage(), throwable);

                    // A code from a LIREException picks a specific message. Any other throwable
                    // passes 0, which keeps the network or offline text.
                    showErrorDialog(throwable instanceof LIREException ?
                            ((LIREException) throwable).getError().getCode() : 0);
                });
    }

    private void afterLogin(String username, String password, NYTLoginResponse response, String
            stringResponse) {
        // Without a pending social identity this is a plain login. Otherwise the account is first
        // linked through LIRE.
        if (providerUserId == null) {
            handleLoginResponse(username, password, response, stringResponse, LOGIN_SUCCESS);
        } else {
            lireLinkSubscription = nyteCommDAO.lireLink(getApplicationContext(), provider,
                    providerUserId, response.getNytSCookie(), response.getNytMPSCookie())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lireLoginResponse -> {
                        // Only a "LINKED" action continues; any other action leaves the screen as
                        // it is.
                        if ("LINKED".equals(lireLoginResponse.getData().getAction())) {
                            handleLoginResponse(username, password, response, stringResponse,
                                    SSO_LINK_SUCCESS);
                            // Cleared after handling, so a later login is treated as a plain email
                            // login.
                            providerUserId = null;
                        }
                    }, throwable -> {
                        LOG.error("LIRE link failed: ", throwable);

                        showErrorDialog(throwable instanceof LIREException ?
                                ((LIREException) throwable).getError().getCode() : 0);
                    });
        }
    }

    /**
     * Follows the same sequence as registration: broadcast the event, start the link or free
     * trial, save the credential, then close if allowed.
     */
    private void handleLoginResponse(String username, String password, NYTLoginResponse response,
            String stringResponse, LoginResponse loginEvent) {
        ResponseEvent responseEvent = new ResponseEvent(loginEvent, stringResponse, null);
        sendResponseEvent(responseEvent);

        if (isLink) {
            handleLink(response.getRegiId(), response.getNytSCookie(), response.getNytMPSCookie());
        } else if (isFreeTrial) {
            handleRedeemFreeTrial(response.getRegiId(), response.getNytSCookie(), response
                    .getNytMPSCookie());
        }

        if (isSmartLockEnabled) {
            saveCredential(username, password)
                    .doOnTerminate(new Action0() {
                        @Override
                        public void call() {
                            closeAndSendEventUnlessIsLink();
                        }
                    }).subscribe();
        } else {
            closeAndSendEventUnlessIsLink();
        }
    }

    private void showErrorDialog(Integer code) {
        String errorMessage;
        // The base message depends only on network availability. A positive code replaces it.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            errorMessage = getString(R.string.general_network_error);
        } else {
            errorMessage = getString(R.string.offline_error);
        }

        if (code > 0) {
            // For example, 301 and 303 both map to the session timeout message. Code 999 falls to
            // default, where "{}" in the generic message becomes "999".
            switch (code) {
                case 103:
                    errorMessage = (getString(R.string.account_locked));
                    break;
                case 105:
                    errorMessage = getString(R.string.throttle_error);
                    break;
                case 301:
                case 303:
                    errorMessage = (getString(R.string.session_timeout_error));
                    break;
                case 406:
                    errorMessage = (getString(R.string.already_link_error));
                    break;
                case 407:
                    errorMessage = (getString(R.string.no_email_error));
                    break;
                case 408:
                    errorMessage = getString(R.string.permission_not_correct);
                    break;
                default:
                    errorMessage = (getString(R.string.general_network_error_with_code))
                            .replace("{}", code.toString());
            }
        }

        // The emailed error always starts with the code, for example "0, " followed by the message
        // for non-LIRE failures.
        showErrorDialog(errorMessage, code + ", " + errorMessage);
    }

    private void showErrorDialog(String errorMessage) {
        // With no separate error, the support email repeats the displayed message.
        showErrorDialog(errorMessage, null);
    }

    private void showErrorDialog(String errorMessage, String realError) {
        // The whole dialog is skipped during a Smart Lock login.
        if (!isSmartLockLogin) {

            ECommManager eCommManager = ((EcommProvider) getApplicationContext())
                    .getEcommManager();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog
                    .Builder(this);

            if (isLogin) {
                alertDialogBuilder.setTitle(getString(R.string.errordialog_title_logic));
            } else {
                alertDialogBuilder.setTitle(getString(R.string.errordialog_title_account));
            }

            // Any format placeholder in the message is filled with the provider title, so provider
            // is read here even for email errors.
            String modErrorMessage = String.format(errorMessage, provider.getTitle());
            alertDialogBuilder.setMessage(modErrorMessage);

            alertDialogBuilder.setPositiveButton("Ok", new DialogInterface
                    .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK, cancel and email support each send an empty message to the listener.
                    sendErrorMsg("");
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    sendErrorMsg("");
                }
            });
            // The support email body is the header followed by the detailed error when one is
            // given.
            String emailMsg = getString(R.string.email_error_header) +
                    (realError != null ? realError : errorMessage);
            alertDialogBuilder.setNegativeButton(R.string.dialog_email_support, new
                    DialogInterface
                            .OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Feedback feedback = new Feedback();
                                    feedback.sendFeedbackEmail(LoginActivity.this, eCommManager
                                            .getCurrentUser(), emailMsg);
                                    sendErrorMsg("");
                                }
                            });
            Dialog alertDialog = alertDialogBuilder.create();
            // A touch outside the dialog cancels it, which fires the cancel listener.
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // An unresolvable error has occurred and Google APIs (including Sign-In) will not
        // be available.
        LOG.error("google error: ", connectionResult.getErrorMessage());
        // The provider name is filled in here, and the connection error message becomes the detail
        // in the support email.
        showErrorDialog(String.format(getString(R.string.provider_error), "Google "),
                connectionResult.getErrorMessage());
    }

    private void googleSilentSignIn() {
        // Uses the client rebuilt by initGoogle with the stored account name.
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn
                (googleApiClient);
        if (opr.isDone()) {
            // If the user's cached credentials are valid, the OptionalPendingResult will be
            // "done" and the GoogleSignInResult will be available instantly.
            GoogleSignInResult gsr = opr.get();
            handleGoogleSignIn(gsr);
        } else {
            // If the user has not previously signed in on this device or the sign-in has
            // expired, this asynchronous branch will attempt to sign in the user
            // silently.  Cross-device single sign-on will occur in this branch.
            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(GoogleSignInResult googleSignInResult) {
                    handleGoogleSignIn(googleSignInResult);
                }
            });
        }
    }

    private void handleGoogleSignIn(GoogleSignInResult result) {
        // Set on both outcomes, so lireLogin and the error dialog's formatting both see Google as
        // the provider.
        provider = GOOGLE;

        if (result.isSuccess()) {
            // Signed in successfully
            GoogleSignInAccount acct = result.getSignInAccount();
            LOG.info("Received Google server auth code");
            // The server auth code is exchanged through LIRE. The Google session is then signed
            // out, so it is not kept after the code is handed off.
            lireLogin(acct.getServerAuthCode(), eCommInfo.getRegiInterface(),
                    IdentityProviders.GOOGLE);
            Auth.GoogleSignInApi.signOut(googleApiClient);
        } else {
            // The detail shown in the support email is the readable name of the sign-in status
            // code.
            showErrorDialog(String.format(getString(R.string.provider_error), "Google"),
                    GoogleSignInStatusCodes.getStatusCodeString(result.getStatus()
                            .getStatusCode()));
        }
    }

    private String getServerClientId() {
        // Server client id depends on the backend environment
        BetaSettings betaSettings = new BetaSettings(getApplicationContext());
        // Both staging environments use the staging server id; every other environment uses the
        // production id.
        return betaSettings.getEnvironment() != BetaSettings.Environment.STAGING && betaSettings
                .getEnvironment() != BetaSettings.Environment.CIRC_STAGING ? getString(R.string
                .google_sso_prod_server_id) : getString(R.string.google_sso_staging_server_id);
    }

    private int getVerbiageId() {
        // Picks one of four text ids, for login or create account, with or without a free trial.
        if (isFreeTrial) {
            return isLogin ? eCommConfig.getTrialLoginTextId() : eCommConfig
                    .getTrialCreateIdTextId();
        } else {
            return isLogin ? eCommConfig.getLoginTextId() : eCommConfig.getCreateIdTextId();
        }
    }

}
