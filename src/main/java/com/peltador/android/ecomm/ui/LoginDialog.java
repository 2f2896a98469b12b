/*
 * Starts the login or registration screen, then turns the result broadcasts it sends back into
 * stored account state and an outcome on an Rx subject. showLoginRegisterDialog must run first: it
 * sets the Gson, DAO, subject and flags, registers onLoginEvent for local RESPONSE_EVENT
 * broadcasts, resets the remembered outcome to CANCEL and starts the activity. Each broadcast
 * carries a ResponseEvent; handleLoginEvent records the link provider, saves cookies, identity and
 * entitlements on success, and emits the outcome. A CLOSE event emits the last remembered outcome,
 * so closing with no result reports CANCEL.
 */
package com.peltador.android.ecomm.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.peltador.android.ecomm.ECommDAO;
import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.StoreFront;
import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;
import com.peltador.android.ecomm.google.StoreFrontGoogle;
import com.peltador.android.ecomm.lire.DataResponse;
import com.peltador.android.ecomm.model.response.NYTLoginOrRegisterResponse;
import com.peltador.android.ecomm.model.response.login.NYTLoginResponse;
import com.peltador.android.ecomm.model.response.register.NYTRegisterResponse;
import com.peltador.android.ecomm.ui.util.EcommProvider;

import java.io.Serializable;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.PublishSubject;

public class LoginDialog {
    public static final String RESPONSE_EVENT = "RESPONSE_EVENT";
    public static final String EXTRA_RESPONSE_EVENT = "EXTRA_IS_LOGIN_RESPONSE_EVENT";
    public static final String EXTRA_LINK_PROVIDER = "EXTRA_LINK_PROVIDER";

    private final static Logger LOG = LoggerFactory.getLogger(LoginDialog.class);

    /**
     * Caller's outcome stream; it gets onNext and then onCompleted, either on a terminal login or
     * registration result or on CLOSE. It is replaced on each showLoginRegisterDialog call.
     */
    private PublishSubject<ECommManager.LoginResponse> loginOrRegisterSubject;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Last outcome seen across broadcasts; starts as CANCEL and is what a CLOSE event reports.
     */
    private ECommManager.LoginResponse loginResponse;
    private ECommDAO eCommDAO;
    private Gson gson;

    /**
     * Forwards each RESPONSE_EVENT broadcast to handleLoginEvent; this one instance is both
     * registered and later unregistered.
     */
    public final BroadcastReceiver onLoginEvent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleLoginEvent(intent);
        }
    };

    /**
     * When either flag is set, the receiver stays registered after a login result so the later
     * link or free-trial broadcast still arrives.
     */
    private boolean isLink = false;
    private boolean isFreeTrial = false;
    
    public void showLoginRegisterDialog(Context context, boolean isLogin,  boolean isLink, boolean isSmartLockCheck,
                                        PublishSubject<ECommManager.LoginResponse> loginOrRegisterSubject,
                                        ECommDAO eCommDAO, StoreFront storeFront, boolean isSmartLockEnabled, boolean isSSOEnabled,
                                        Optional<String> freeTrialGiftCode) {
    	
    	// The application context must implement EcommProvider, or this cast throws
    	// ClassCastException.
    	ECommManager eCommManager = ((EcommProvider) context.getApplicationContext()).getEcommManager();
        gson = eCommManager.provideEcommGson();

    
        this.isLink = isLink;
        this.isFreeTrial = freeTrialGiftCode.isPresent();
        this.loginOrRegisterSubject = loginOrRegisterSubject;

        this.eCommDAO = eCommDAO;
        this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // Registered before the activity starts, so a result broadcast sent by that activity is
        // received.
        this.localBroadcastManager.registerReceiver(onLoginEvent, new IntentFilter(RESPONSE_EVENT));
        // Reset for each run so that a CLOSE with no earlier result reports CANCEL.
        this.loginResponse = ECommManager.LoginResponse.CANCEL;

        ECommInfo considerationInfo = eCommDAO.getInfo();

        // Only a StoreFrontGoogle gives true; any other StoreFront, or null, gives false.
        final boolean isGoogle = storeFront instanceof StoreFrontGoogle;

        final Intent loginIntent = LoginActivity.getLoginIntent(
                context,
                isLogin,
                isLink,
                isSmartLockCheck,
                considerationInfo,
                isGoogle,
                isSmartLockEnabled,
                isSSOEnabled,
                freeTrialGiftCode);

        context.startActivity(loginIntent);
    }

    protected void handleLoginEvent(Intent intent) {
        // Precondition: every broadcast carries a ResponseEvent under EXTRA_RESPONSE_EVENT, since
        // the checks below dereference it.
        ResponseEvent responseEvent = (ResponseEvent) intent.getSerializableExtra(EXTRA_RESPONSE_EVENT);
        String linkProvider = intent.getStringExtra(EXTRA_LINK_PROVIDER);

        // Without a provider extra the login is recorded as email-based; otherwise the given OAuth
        // provider name is stored. This runs for every event type, CLOSE included.
        if (linkProvider == null) {
            eCommDAO.setProvider(ECommDAO.LoginProvider.EMAIL);
        } else {
            eCommDAO.setOAuthProvider(linkProvider);
        }

        // Terminal login and registration results, success or failure. LINK results,
        // FREE_TRIAL_FAIL and CLOSE fall to the checks below, and FREE_TRIAL_SUCCESS passes
        // through both this block and the free-trial block.
        if (responseEvent.eventType == ECommManager.LoginResponse.LOGIN_SUCCESS
                || responseEvent.eventType == ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS
                || responseEvent.eventType == ECommManager.LoginResponse.LOGIN_FAIL
                || responseEvent.eventType == ECommManager.LoginResponse.CREATE_ACCOUNT_FAIL
                || responseEvent.eventType == ECommManager.LoginResponse.SSO_LOGIN_SUCCESS
                || responseEvent.eventType == ECommManager.LoginResponse.SSO_REGISTER_SUCCESS
                || responseEvent.eventType == ECommManager.LoginResponse.SSO_LINK_SUCCESS
                || responseEvent.eventType == ECommManager.LoginResponse.FREE_TRIAL_SUCCESS) {

            loginResponse = responseEvent.eventType;

            if (responseEvent.eventType == ECommManager.LoginResponse.LOGIN_SUCCESS
                    || responseEvent.eventType == ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS
                    || responseEvent.eventType == ECommManager.LoginResponse.SSO_LINK_SUCCESS
                    || responseEvent.eventType == ECommManager.LoginResponse.FREE_TRIAL_SUCCESS) {
                handleSuccessfulLoginOrRegister(responseEvent);
            }

            // handleSuccessfulSSOLogin may rewrite eventType to LOGIN_FAIL or CREATE_ACCOUNT_FAIL
            // on a bad payload, so the emit below must read eventType after this call.
            if (responseEvent.eventType == ECommManager.LoginResponse.SSO_LOGIN_SUCCESS
                    || responseEvent.eventType == ECommManager.LoginResponse.SSO_REGISTER_SUCCESS) {
                handleSuccessfulSSOLogin(responseEvent);
            }

            loginOrRegisterSubject.onNext(responseEvent.eventType);
            loginOrRegisterSubject.onCompleted();
            // Link and free-trial flows expect a further broadcast, so the receiver is kept; a
            // plain login or registration stops listening here.
            if (!isLink && !isFreeTrial) {
                localBroadcastManager.unregisterReceiver(onLoginEvent);
            }

        }

        // Link success marks the link done and grants entitlements, then stops listening; it does
        // not touch the subject.
        if (responseEvent.eventType == ECommManager.LoginResponse.LINK_SUCCESS) {
            loginResponse = ECommManager.LoginResponse.LINK_SUCCESS;
            eCommDAO.setLinkComplete();
            eCommDAO.grantNYTEntitlements();

            localBroadcastManager.unregisterReceiver(onLoginEvent);

        }

        // Link failure is recorded but the receiver stays registered, so a later CLOSE reports
        // LINK_FAIL.
        if (responseEvent.eventType == ECommManager.LoginResponse.LINK_FAIL) {
            loginResponse = ECommManager.LoginResponse.LINK_FAIL;
            eCommDAO.setLinkFailed();
        }

        // By now the block above has already stored the login data and emitted FREE_TRIAL_SUCCESS;
        // here the trial entitlement carried by the event is granted and the receiver is removed.
        if (responseEvent.eventType == ECommManager.LoginResponse.FREE_TRIAL_SUCCESS) {
            loginResponse = ECommManager.LoginResponse.FREE_TRIAL_SUCCESS;
            eCommDAO.setLinkComplete();
            eCommDAO.grantNYTFreeTrial(responseEvent.freeTrialEntitlement);

            localBroadcastManager.unregisterReceiver(onLoginEvent);
        } else if (responseEvent.eventType == ECommManager.LoginResponse.FREE_TRIAL_FAIL) {
            loginResponse = ECommManager.LoginResponse.FREE_TRIAL_FAIL;
        }

        // Emits the remembered outcome, for example CANCEL if nothing arrived or LOGIN_FAIL after
        // a failed attempt, then stops listening.
        if (responseEvent.eventType == ECommManager.LoginResponse.CLOSE) {
            loginOrRegisterSubject.onNext(loginResponse);
            loginOrRegisterSubject.onCompleted();
            localBroadcastManager.unregisterReceiver(onLoginEvent);
        }
    }

    /*
    Parses the response of a NYT login or registration and stores the cookies, user data
    and entitlements. A registration takes its cookies from the event, a login takes them
    from the parsed response. SSO responses are handled in handleSuccessfulSSOLogin.
    */
    private void handleSuccessfulLoginOrRegister(ResponseEvent responseEvent) {
        String str = responseEvent.response;

        // A null or empty payload skips all storage; the caller still emits the outcome.
        if(!Strings.isNullOrEmpty(str)) {
            NYTLoginOrRegisterResponse response = null;
            String nytSCookie = null;
            String nytMPSCookie = null;

            // Cookies for account creation come from the event's map, which must be non-null for
            // this event type.
            if (responseEvent.eventType == ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS) {
                response = gson.fromJson(str, NYTRegisterResponse.class);
                nytSCookie = responseEvent.cookies.get("NYT-S");
                nytMPSCookie = responseEvent.cookies.get("NYT-MPS");
            } else if (responseEvent.eventType == ECommManager.LoginResponse.LOGIN_SUCCESS
                    || responseEvent.eventType == ECommManager.LoginResponse.SSO_LINK_SUCCESS) {
                response = gson.fromJson(str, NYTLoginResponse.class);
                nytSCookie = response.getNytSCookie();
                nytMPSCookie = response.getNytMPSCookie();
            }

            // Any other event type leaves response null and nothing is stored. For a registration,
            // the entitlement setters receive empty collections.
            if (response != null) {

                eCommDAO.setNytSCookie(nytSCookie);
                eCommDAO.setNytMPSCookie(nytMPSCookie);
                eCommDAO.setRegiId(response.getRegiId());
                eCommDAO.setEmail(response.getEmailAddress());
                eCommDAO.setNYTEntitlements(response.getEntitlements());
                eCommDAO.setFreeTrialEntitlmentsFromMap(response.getFreeTrialEntitlements());
            }
        }
    }

    /**
     * Copies cookies, entitlements, identity and OAuth provider from an SSO payload into the DAO,
     * overwriting the provider set earlier by handleLoginEvent. On failure it downgrades the event
     * and remembers that outcome.
     */
    private void handleSuccessfulSSOLogin(ResponseEvent responseEvent) {
        if (responseEvent.eventType == ECommManager.LoginResponse.SSO_LOGIN_SUCCESS
                || responseEvent.eventType == ECommManager.LoginResponse.SSO_REGISTER_SUCCESS) {
            // Any parse or null-field failure is logged and reported as a failed login or
            // registration.
            try {
                DataResponse lireLoginResponse = gson.fromJson(responseEvent.response, DataResponse.class);
                if (lireLoginResponse == null || lireLoginResponse.getUserInfo() == null
                        || lireLoginResponse.getOauthIdentity() == null) {
                    throw new IllegalStateException("incomplete lire login response");
                }
                // The setters run in order, so a failure partway leaves the earlier fields already
                // written.
                eCommDAO.setNytSCookie(lireLoginResponse.getCookie("NYT-S"));
                eCommDAO.setNytMPSCookie(lireLoginResponse.getCookie("NYT-MPS"));
                eCommDAO.setNYTEntitlements(lireLoginResponse.getEntitlements());
                eCommDAO.setFreeTrialEntitlmentsFromMap(lireLoginResponse.getFreeTrialEntitlements());
                eCommDAO.setEmail(lireLoginResponse.getUserInfo().getEmail());
                eCommDAO.setRegiId(lireLoginResponse.getUserInfo().getUserId());
                eCommDAO.setOAuthProvider(lireLoginResponse.getOauthIdentity().getOauthProvider());

            } catch (Throwable ex) {
                LOG.error("failed to parse lire login response.");
                // For example, SSO_REGISTER_SUCCESS with no user info becomes CREATE_ACCOUNT_FAIL,
                // and SSO_LOGIN_SUCCESS becomes LOGIN_FAIL; the caller then emits the rewritten
                // value.
                responseEvent.eventType = responseEvent.eventType == ECommManager.LoginResponse.SSO_REGISTER_SUCCESS
                        ? ECommManager.LoginResponse.CREATE_ACCOUNT_FAIL
                        : ECommManager.LoginResponse.LOGIN_FAIL;
                loginResponse = responseEvent.eventType;
            }
        }
    }


    /**
     * Serializable payload of a result broadcast. eventType is mutable so the SSO handler can
     * downgrade it. response holds raw JSON, cookies is read only for account creation, and
     * freeTrialEntitlement only for FREE_TRIAL_SUCCESS.
     */
    public static class ResponseEvent implements Serializable {
        public ECommManager.LoginResponse eventType;
        public String response;
        public Map<String,String> cookies;
        public FreeTrialEntitlement freeTrialEntitlement;

        public ResponseEvent(ECommManager.LoginResponse eventType, String response, Map<String,String> cookies) {
            this.eventType = eventType;
            this.response = response;
            this.cookies = cookies;
        }

        /**
         * For events without a payload; response and cookies stay null, and a null response makes
         * the success handler skip storage.
         */
        public ResponseEvent(ECommManager.LoginResponse eventType) {
            this.eventType = eventType;
        }
    }
}
