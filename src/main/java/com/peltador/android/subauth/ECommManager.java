/*
 * Coordinates login, account linking, entitlement reads and store purchases, delegating storage to
 * ECommDAO, user fields to UserData, polling to PollingManager and change events to
 * OnChangedNotifier. Login results from every flow arrive on one shared PublishSubject. Before a
 * flow starts, initBeforeVals snapshots the email and entitlements, so the subject's subscriber
 * can compare them with the values afterwards and fire change notifications. A purchase first
 * fetches SKU details, then runs the store purchase and emits its outcome once on purchaseSubject
 * before completing it. A successful subscription purchase is added to the store entitlements and
 * then triggers a link attempt, which forces an NYT poll on LINK_SUCCESS.
 */
package com.peltador.android.subauth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.subauth.login.LoginActivity;
import com.peltador.android.subauth.login.data.models.LoginParams;
import com.peltador.android.subauth.login.data.models.ResponseEvent;
import com.peltador.android.subauth.storefront.data.models.StoreFrontSkuDetails;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.Set;

import unnamed.CompositeDisposable;
import unnamed.LoginCallbacks;
import unnamed.LoginLauncher;
import unnamed.Logger;
import unnamed.MainThreadScheduler;
import unnamed.Observable;
import unnamed.OnChangedNotifier;
import unnamed.ReceiptUtils;
import unnamed.Scheduler;
import unnamed.SchedulerProvider;
import unnamed.StoreFront;
import unnamed.SubAuthInitializer;
import unnamed.UserData;

public class ECommManager {
    /**
     * Package-visible store for entitlements, link state, campaign code and login provider; most
     * getters below return its values directly.
     */
    final ECommDAO eCommDAO;
    private final Context applicationContext;
    private final PollingManager pollingManager;
    private final OnChangedNotifier onChangedNotifier;
    private final UserData userData;
    private final LoginLauncher loginLauncher;

    public static class PurchaseResponse extends StoreFrontPurchaseResponse {
        /**
         * Private, so instances come only from the static factories below, and each factory fills
         * just the fields for its case.
         */
        private PurchaseResponse() {
        }

        /**
         * Copies the store response field by field. The cancel flag is set or cleared explicitly
         * from getIsCancel, so the copy matches the source's cancel state.
         */
        public static PurchaseResponse asPurchaseResponse(StoreFrontPurchaseResponse response) {
            PurchaseResponse p = new PurchaseResponse();
            p.setSku(response.getSku());
            p.setReceipt(response.getReceipt());
            p.setOrderId(response.getOrderid());
            p.setPrice(response.getPrice());
            p.setCurrency(response.getCurrency());
            p.setError(response.getErrorString());
            if (response.getIsCancel())
                p.setCancel();
            else
                p.clearCancel();
            return p;
        }

        public static PurchaseResponse getCancelResponse() {
            PurchaseResponse response = new PurchaseResponse();
            response.setCancel();
            return response;
        }

        /**
         * Only the error text is set. Both purchase paths use this with the exception message when
         * the SKU lookup or the purchase stream fails.
         */
        public static PurchaseResponse getErrorResponse(String message) {
            PurchaseResponse errorResponse = new PurchaseResponse();
            errorResponse.setError(message);
            return errorResponse;
        }

        public static PurchaseResponse getLoginResponse(LoginResponse loginResponse) {
            PurchaseResponse response = new PurchaseResponse();
            response.setLoginResponse(loginResponse);
            return response;
        }
    }


    /**
     * isSuccessfulLoginResponse treats six of these values as success; link() maps store link
     * results to LINK_SUCCESS or LINK_FAIL.
     */
    public enum LoginResponse {
        LOGIN_SUCCESS, LOGIN_FAIL, CREATE_ACCOUNT_SUCCESS, CREATE_ACCOUNT_FAIL, CANCEL, FORGOT_PASSWORD_SUCCESS, FORGOT_PASSWORD_FAIL, LINK_SUCCESS,
        LINK_FAIL, CLOSE, SSO_LOGIN_SUCCESS, SSO_LOGIN_FAIL, SSO_REGISTER_SUCCESS, SSO_REGISTER_FAILED, SSO_LINK_SUCCESS, NOOP;

        public ResponseEvent toEvent() {
            return new ResponseEvent(this);
        }
    }

    /**
     * Shared with the LoginLauncher callbacks. Each emission triggers the before/after
     * comparisons, so initBeforeVals has to run before a flow begins for those comparisons to
     * reflect that flow.
     */
    private final PublishSubject<LoginResponse> loginResponseSubject;

    @SuppressLint("RxLeakedSubscription")
    public ECommManager(Application applicationContext, final StoreFront storeFront, ECommDAO
            eCommDAO, NYTAPIToken nytApiToken, PublishSubject<LoginResponse> loginResponseSubject,
                        SubAuthInitializer subAuthInitializer, PollingManager pollingManager,
                        OnChangedNotifier onChangedNotifier, UserData userData) {
        this.applicationContext = applicationContext;
        this.storeFront = storeFront;
        this.eCommDAO = eCommDAO;
        this.nytApiToken = nytApiToken;
        this.loginResponseSubject = loginResponseSubject;
        this.pollingManager = pollingManager;
        this.onChangedNotifier = onChangedNotifier;
        this.userData = userData;

        subAuthInitializer.start();

        // On each response the email and entitlement snapshots are compared with current values,
        // and only then is the raw response forwarded. Errors from the subject are logged and not
        // rethrown.
        this.loginResponseSubject.subscribe(response -> {
            onChangedNotifier.notifyLoginIfChanged(emailBeforeLogin, userData.getEmail());
            onChangedNotifier.notifyEntitlementsIfChanged(entitlementsBeforeLogin, eCommDAO.getEntitlements());
            onChangedNotifier.notifyLoginResponse(response);
        }, e -> Logger.error(e, "Exception handling loginResponseSubject " + e.getMessage()));
        // The launcher's callbacks route back into this instance, so Intent-based flows take the
        // same snapshot and forced-poll steps as the deprecated ones.
        loginLauncher = createLoginLauncher(applicationContext, storeFront, eCommDAO,
                loginResponseSubject, userData);
    }

    private LoginLauncher createLoginLauncher(
            Application applicationContext,
            final StoreFront storeFront,
            ECommDAO eCommDAO,
            PublishSubject<LoginResponse> loginResponseSubject,
            UserData userData) {
        return new LoginLauncher(
                applicationContext,
                storeFront,
                eCommDAO,
                userData,
                LoginActivity.launcher::buildIntent,
                new LoginCallbacks() {
                    @Override
                    public PublishSubject<LoginResponse> getLoginResponseSubject() {
                        return loginResponseSubject;
                    }

                    @Override
                    public void initBeforeVals() {
                        ECommManager.this.initBeforeVals();
                    }

                    @Override
                    public void pollNYTForce() {
                        ECommManager.this.pollNYTForce();
                    }
                }
        );
    }

    private final NYTAPIToken nytApiToken;
    private final StoreFront storeFront;
    /**
     * Holds the purchase-flow subscriptions; endBillingConnection disconnects the store and then
     * clears them.
     */
    private final CompositeDisposable billingDisposables = new CompositeDisposable();
    /**
     * Replaced on each public purchaseSku call. The private overload emits into whichever subject
     * is current when the store responds.
     */
    private PublishSubject<PurchaseResponse> purchaseSubject;

    // Captured before a login flow and compared with the values afterwards when notifying
    private String emailBeforeLogin;
    private Set<String> entitlementsBeforeLogin;

    /**
     * Called before a login activity starts, so the values read here are what the login subject's
     * subscriber compares against.
     */
    private void initBeforeVals() {
        emailBeforeLogin = userData.getEmail();
        entitlementsBeforeLogin = eCommDAO.getEntitlements();
    }

    /**
     * The Observable returned by link() is not subscribed here.
     */
    public void checkForceLink() {
        if (eCommDAO.isForceLink()) {
            link();
        }
    }

    @Deprecated
    public Observable<LoginResponse> emailRegister(String campaignCode) {
        eCommDAO.setRegiInterface(campaignCode);
        loginOrRegister(LoginParams.Companion.emailRegister());
        return loginResponseSubject.hide();
    }

    public void endBillingConnection() {
        storeFront.disconnect();
        billingDisposables.clear();
    }

    public String getEmail() {
        return userData.getEmail();
    }

    public Set<String> getEntitlements() {
        return eCommDAO.getEntitlements();
    }

    public Observable<Boolean> getEntitlementsChangedObservable() {
        return onChangedNotifier.getEntitlementsChangedObservable();
    }

    public Observable<Integer> getForcedLogoutObservable() {
        return onChangedNotifier.getForcedLogoutObservable();
    }

    public Map<String, StoreFrontPurchaseResponse> getIapStoreEntitlementsMap() {
        // Type 2 filters the stored map. getSubStoreEntitlementsMap uses 1, the same code
        // purchaseSku checks before attempting a link.
        return eCommDAO.getStoreEntitlementsMapByType(2);
    }

    public Observable<Boolean> getLoginChangedObservable() {
        return onChangedNotifier.getLoginChangedObservable();
    }

    public Observable<LoginResponse> getLoginResponse() {
        // hide() gives callers a view that cannot be cast back to the subject and emitted on.
        return loginResponseSubject.hide();
    }

    public Observable<String> getNYTAPIToken() {
        // The token is cached per cookie string for twenty minutes, so repeat calls with the same
        // cookie avoid a network fetch.
        return nytApiToken.getToken(userData.getCookie());
    }

    public Set<String> getNYTEntitlements() {
        return eCommDAO.getNYTEntitlements();
    }

    public String getNYTSubscriptionId() {
        return eCommDAO.getSubscriptionId();
    }

    public ECommDAO.LoginProvider getProvider() {
        return eCommDAO.getProvider();
    }

    public Observable<Set<StoreFrontPurchaseResponse>> getPurchases() {
        // A RemoteException yields Observable.empty(), which completes without items, so callers
        // see no purchases rather than an error.
        try {
            return storeFront.getPurchases();
        } catch (RemoteException e) {
            return Observable.empty();
        }
    }

    public String getRegiID() {
        return userData.getRegiId();
    }

    public Observable<Boolean> getRegisteredObservable() {
        return onChangedNotifier.getRegisteredObservable();
    }

    public Observable<Set<StoreFrontSkuDetails>> getSkuDetails(Set<String> skus, int type) {
        // As with getPurchases, a RemoteException becomes an empty, completing Observable instead
        // of an error.
        try {
            return storeFront.getSkuDetails(skus, type);
        } catch (RemoteException e) {
            return Observable.empty();
        }
    }

    public Set<String> getStoreEntitlements() {
        return eCommDAO.getStoreEntitlements();
    }

    public Map<String, StoreFrontPurchaseResponse> getStoreEntitlementsMap() {
        return eCommDAO.getStoreEntitlementsMap();
    }

    public Observable<String> getStoreUserId() {
        return storeFront.getStoreUserId();
    }

    public Map<String, StoreFrontPurchaseResponse> getSubStoreEntitlementsMap() {
        return eCommDAO.getStoreEntitlementsMapByType(1);
    }

    public boolean isRegistered() {
        return userData.isRegistered();
    }

    public boolean isSuccessfulLoginResponse(LoginResponse loginResponse) {
        // Six values count as success; every other value, including CANCEL, CLOSE, NOOP and all
        // the failure values, gives false.
        return loginResponse == LoginResponse.LOGIN_SUCCESS
                || loginResponse == LoginResponse.CREATE_ACCOUNT_SUCCESS
                || loginResponse == LoginResponse.LINK_SUCCESS
                || loginResponse == LoginResponse.SSO_LOGIN_SUCCESS
                || loginResponse == LoginResponse.SSO_LINK_SUCCESS
                || loginResponse == LoginResponse.SSO_REGISTER_SUCCESS;
    }

    @Deprecated
    public Observable<LoginResponse> link() {
        if (!eCommDAO.getLinkingPurchase().isPresent()) {
            return Observable.error(new Exception("No linking purchase set"));
        }
        Observable<LoginResponse> loginResponses;
        if (getRegiID() == null) {
            // Not logged in yet: the login flow reports its result on the subject
            loginOrRegister(LoginParams.Companion.link());
            loginResponses = loginResponseSubject;
        } else {
            // Already logged in: the stored receipt and SKU are linked with the campaign code,
            // regi ID and cookie.
            loginResponses = storeFront.linkPurchase(eCommDAO.getLinkingPurchase().get().getReceipt(),
                    eCommDAO.getLinkingPurchase().get().getSku(), eCommDAO.getCampaignCode(),
                    userData.getRegiId(), userData.getCookie())
                    .map(result -> {
                        // An invalid receipt marks the link failed. Otherwise the link is marked
                        // complete and NYT entitlements are granted before LINK_SUCCESS is
                        // returned.
                        if (ReceiptUtils.isInvalid(result)) {
                            eCommDAO.setLinkFailed();
                            return LoginResponse.LINK_FAIL;
                        }
                        eCommDAO.setLinkComplete();
                        eCommDAO.grantNYTEntitlements();
                        return LoginResponse.LINK_SUCCESS;
                    });
        }
        return loginResponses.map(response -> {
            if (LoginResponse.LINK_SUCCESS.equals(response)) {
                pollNYTForce();
            }
            return response;
        }).hide();
    }

    @Deprecated
    public Observable<LoginResponse> login(String campaignCode) {
        eCommDAO.setRegiInterface(campaignCode);
        loginOrRegister(LoginParams.Companion.login());
        return loginResponseSubject.hide();
    }

    @Deprecated
    void loginOrRegister(LoginParams params) {
        // The snapshot comes before startActivity so later subject emissions compare against
        // pre-login values.
        initBeforeVals();
        Context applicationContext = this.applicationContext;
        applicationContext.startActivity(LoginActivity.launcher.buildIntent(applicationContext, params));
    }

    public void logout() {
        // The DAO logs out first, so listeners notified next already see the logged-out state.
        eCommDAO.logout();
        onChangedNotifier.notifyChanged();
        onChangedNotifier.notifyLogout();
    }

    public final void notifyEntitlementsIfChanged(Set<String> before, Set<String> after) {
        onChangedNotifier.notifyEntitlementsIfChanged(before, after);
    }

    public final void notifyLoginIfChanged(String before, String after) {
        onChangedNotifier.notifyLoginIfChanged(before, after);
    }

    public void poll() {
        pollingManager.poll();
    }

    /**
     * Package-visible. The forced variant below runs after a successful link and through the
     * launcher callback.
     */
    void pollNYT() {
        pollingManager.pollNyt();
    }

    void pollNYTForce() {
        pollingManager.pollNytForce();
    }

    @SuppressLint("RxLeakedSubscription")
    public Observable<Boolean> pollStore() {
        return pollingManager.pollStore();
    }

    @SuppressLint("RxLeakedSubscription")
    public Observable<PurchaseResponse> purchaseSku(final String campaignCode, final String regiInterface, Scheduler billingScheduler, final String sku,
                                                    final int type, final Activity activity) {
        purchaseSubject = PublishSubject.create();
        billingDisposables.add(getSkuDetails(ImmutableSet.of(sku), type)
                .scheduleOn(billingScheduler)
                .subscribe(details -> {
                    eCommDAO.setCampaignCode(campaignCode);
                    eCommDAO.setRegiInterface(regiInterface);
                    purchaseSku(sku, type, activity);
                }, e -> {
                    Logger.error(e, "Exception handling getSkuDetails " + e
                            .getMessage());
                    purchaseSubject.onNext(PurchaseResponse.getErrorResponse(e.getMessage
                            ()));
                    purchaseSubject.onComplete();
                }));
        return purchaseSubject;
    }

    public Observable<LoginResponse> reAuth(String regiInterface, Intent intent) {
        return loginLauncher.reAuth(regiInterface, intent);
    }

    @Deprecated
    public Observable<LoginResponse> register(String campaignCode) {
        eCommDAO.setRegiInterface(campaignCode);
        loginOrRegister(LoginParams.Companion.register());
        return loginResponseSubject.hide();
    }

    /**
     * Unlike the one-argument deprecated overload, this delegates to the launcher with the
     * caller's Intent.
     */
    void loginOrRegister(LoginParams params, Intent intent) {
        loginLauncher.loginOrRegister(params, intent);
    }

    public Observable<LoginResponse> emailRegister(String campaignCode, Intent intent) {
        return loginLauncher.emailRegister(campaignCode, intent);
    }

    public Observable<LoginResponse> login(String campaignCode, Intent intent) {
        return loginLauncher.login(campaignCode, intent);
    }

    public Observable<LoginResponse> register(String campaignCode, Intent intent) {
        return loginLauncher.register(campaignCode, intent);
    }

    @SuppressLint("RxLeakedSubscription")
    private void purchaseSku(String sku, final int type, final Activity activity) {
        billingDisposables.add(storeFront.purchase(sku, type, activity)
                .subscribe(response -> {
                    if (response.getIsError() || response.getIsCancel()) {
                        purchaseSubject.onNext(PurchaseResponse.asPurchaseResponse(response));
                        purchaseSubject.onComplete();
                    } else {
                        ImmutableMap.Builder<String, StoreFrontPurchaseResponse> builder = ImmutableMap.builder();
                        builder.putAll(eCommDAO.getStoreEntitlementsMap());
                        builder.put(response.getSku(), response);

                        // The entitlements are saved before the emission, so a subscriber that
                        // reads getStoreEntitlementsMap on the response already sees the new
                        // purchase.
                        eCommDAO.setStoreEntitlements(builder.build());
                        purchaseSubject.onNext(PurchaseResponse.asPurchaseResponse(response));
                        purchaseSubject.onComplete();

                        // Only a newly made purchase still needs linking
                        if (!response.getIsAlreadyOwned()) {
                            // Records the response as a started link; link() reads the receipt and
                            // SKU through getLinkingPurchase.
                            eCommDAO.setLinkStarted(response);
                        }

                        // Fired after the DAO updates, so listeners read the new entitlements.
                        onChangedNotifier.notifyChanged();

                        // Best effort - try linking once after a subscription purchase; errors are only logged
                        if (type == 1) {
                            // This subscription is not added to billingDisposables, so
                            // endBillingConnection does not cancel it. Its result is ignored, but
                            // link() itself still forces an NYT poll on LINK_SUCCESS.
                            link()
                            .subscribeOn(SchedulerProvider.io())
                            .observeOn(MainThreadScheduler.mainThread())
                            .subscribe(
                                lr -> {},
                                e -> Logger.error(e, "Exception on link " + e.getMessage())
                            );
                        }
                    }
                }, e -> {
                    // A stream error ends the flow the same way as a lookup error: one error
                    // response, then completion.
                    Logger.error(e, "Exception on purchaseSku " + e.getMessage());
                    purchaseSubject.onNext(PurchaseResponse.getErrorResponse(e.getMessage()));
                    purchaseSubject.onComplete();
                }));

    }

    public Observable<LoginResponse> link(Intent intent) {
        return loginLauncher.link(intent);
    }

}
