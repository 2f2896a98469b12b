/*
 * Coordinates a user's sign-in state and purchase entitlements using three sources: a locally
 * persisted store (ECommDAO), an app store front, and a remote ping service (NYTECommDAO). Login,
 * registration, link and free-trial flows open a dialog and return an observable of its
 * LoginResponse values. After each response, the email, entitlements and free-trial state are
 * compared with snapshots taken before the dialog, and change events are emitted. poll() refreshes
 * store purchases and remote entitlements. launchProductLandingActivity fetches SKU details, then
 * either buys at once or opens a landing screen whose local broadcast drives a purchase or a
 * login. Every change event also rebuilds an ECommUser and pushes it into a behavior subject.
 */
package com.peltador.android.ecomm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Pair;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.peltador.android.ecomm.freetrial.FreeTrialEntitlement;
import com.peltador.android.ecomm.google.GoogleServiceProvider;
import com.peltador.android.ecomm.google.GoogleUtil;
import com.peltador.android.ecomm.model.StoreFrontSkuDetails;
import com.peltador.android.ecomm.model.response.StoreFrontPurchaseResponse;
import com.peltador.android.ecomm.model.response.ping.NYTPingResponse;
import com.peltador.android.ecomm.ui.LoginDialog;
import com.peltador.android.ecomm.ui.ProductLandingActivity;
import com.peltador.android.ecomm.user.ECommEntitlements;
import com.peltador.android.ecomm.user.ECommUser;
import com.peltador.android.ecomm.util.PrefsMigrator;
import com.peltador.android.io.network.Request;
import com.peltador.android.io.network.Response;

import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Implements the GoogleApiClient connection callbacks, but all three bodies are empty, so
 * connection events change nothing here.
 */
public class ECommManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private final static Logger LOGGER = LoggerFactory.getLogger(ECommManager.class);

    private final LoginDialog loginDialog;
    private final boolean isTablet;
    /**
     * Emits true from notifyEntitlementsChanged; being a PublishSubject, it gives subscribers only
     * the events raised after they subscribe.
     */
    private final PublishSubject<Boolean> entitlementsChanged;
    private final PublishSubject<Boolean> loginChanged;
    /**
     * Emits true at the end of every store poll, on success and on error alike, so pollStore
     * callers always get a finish signal.
     */
    private final PublishSubject<Boolean> storePollComplete;
    private final PublishSubject<Boolean> registered;
    private final GoogleServiceProvider googleServiceProvider;
    /**
     * Receives the last request and response when a remote ping answers HTTP 400.
     */
    private final PublishSubject<Pair<Request,Response>> pingError;
    /**
     * Receives the last request and response when a ping answers HTTP 200 but carries an empty
     * NYTS cookie.
     */
    private final PublishSubject<Pair<Request,Response>> noNYTSError;
    private final NYTAPIToken nytApiToken;
    /**
     * Holds the latest ECommUser and replays it to new subscribers; it is seeded in the
     * constructor and refreshed by every notify method.
     */
    private final BehaviorSubject<ECommUser> userSubject;
    /**
     * Not final because setECommConfig swaps in a new DAO; all later reads and writes go to
     * whichever DAO was set last.
     */
    private ECommDAO eCommDAO;
    private final StoreFront storeFront;
    private final Context applicationContext;
    private final LocalBroadcastManager localBroadcastManager;
    private final Gson gson;
    private final NYTECommDAO nyteCommDAO;
    /**
     * Recreated by each launchProductLandingActivity call and shared with the broadcast handler
     * and purchaseSku, which finish it with one response and onCompleted.
     */
    private PublishSubject<PurchaseResponse> purchaseSubject;

    public ECommManager(
            final StoreFront storeFront,
            final LoginDialog loginDialog,
            final Context applicationContext,
            final NYTECommDAO nyteCommDAO,
            final Gson gson,
            final NYTAPIToken nytApiToken,
            GoogleServiceProvider googleServiceProvider) {
        this.storeFront = storeFront;
        this.loginDialog = loginDialog;
        this.applicationContext = applicationContext;
        this.googleServiceProvider = googleServiceProvider;
        this.localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext);
        this.nyteCommDAO = nyteCommDAO;
        this.gson = gson;
        this.nytApiToken = nytApiToken;
        this.noNYTSError = PublishSubject.create();

        entitlementsChanged = PublishSubject.create();
        loginChanged = PublishSubject.create();
        registered = PublishSubject.create();
        pingError = PublishSubject.create();
        storePollComplete = PublishSubject.create();
        // The DAO must exist before createUser runs below, because every user field is read from
        // it.
        eCommDAO = new ECommDAO(applicationContext, gson);
        isTablet = applicationContext.getResources().getBoolean(R.bool.isTablet);
        // Seeding the subject with a user built from stored values means getUserObservable emits
        // straight away, even before any change event.
        userSubject = BehaviorSubject.create(createUser());
    }

    /**
     * Stores the interface label, then opens the dialog in register mode (showLogin false) and
     * passes the gift code through. Guava's Optional.of throws on a null giftCode.
     */
    public Observable<LoginResponse> freeTrial(String intf, String giftCode) {
        eCommDAO.setRegiInterface(intf);
        return loginOrRegister(false, false, false, Optional.of(giftCode));
    }

    public Observable<LoginResponse> login(String intf) {
        eCommDAO.setRegiInterface(intf);
        return loginOrRegister(true, false, false, Optional.<String>absent());
    }

    public Observable<LoginResponse> register(String intf) {
        eCommDAO.setRegiInterface(intf);
        return loginOrRegister(false, false, false, Optional.<String>absent());
    }

    public Observable<LoginResponse> link() {
        return loginOrRegister(false, true, false, Optional.<String>absent());
    }

    /**
     * Runs the silent-login dialog at most once per stored flag. It returns NOOP when the feature
     * is off, when Play services are unavailable, or when the user was already checked, subscribed
     * or registered. The flag is set before the dialog opens, so a second call returns NOOP even
     * if the first dialog never reported back.
     */
    public Observable<LoginResponse> smartLockCheck() {
        if (eCommDAO.isSmartlockEnabled() && GoogleUtil.isGooglePlayServicesAvailable(applicationContext)) {
            if (eCommDAO.isCheckedSmartLock() || eCommDAO.isSubscribed() || eCommDAO.isRegistered()) {
                return Observable.just(LoginResponse.NOOP);
            } else {
                eCommDAO.setCheckedSmartLock();
                return loginOrRegister(true, false, true, Optional.<String>absent());
            }
        } else {
            return Observable.just(LoginResponse.NOOP);
        }
    }

    /**
     * Uses the caller's context argument, not the stored application context, together with the
     * stored NYTS cookie.
     */
    public Observable<String> getNYTAPIToken(Context applicationContext) {
        return nytApiToken.getToken(applicationContext, eCommDAO.getNytSCookie());
    }

    public String getNytSCookie() {
        return eCommDAO.getNytSCookie();
    }

    public void setNytSCookie(String nytsCookie) {
        eCommDAO.setNytSCookie(nytsCookie);
    }

    /**
     * Takes snapshots before the dialog opens, so each response is compared against the state from
     * before the whole flow, not against the previous response. The map runs once per response the
     * dialog pushes into the subject, and only for subscribers of the returned observable. The
     * flags pass straight through to the dialog: open on login or register, relink, or silent
     * check.
     */
    Observable<LoginResponse> loginOrRegister(boolean showLogin, final boolean isRelink, final boolean smartLockCheck, final
    Optional<String> freeTrialGiftCode) {
        boolean ssoEnabled = ecommConfig().ssoLoginEnabled();
        PublishSubject<LoginResponse> loginOrRegisterSubject = PublishSubject.create();
        final String emailBeforeLogin = eCommDAO.getEmail();
        final Set<String> entitlementsBeforeLogin = eCommDAO.getEntitlements();

        final FreeTrialEntitlement freeTrialEntitlementBefore = eCommDAO.getNYTFreeTrialEntitlement();

        // The chain is built before the dialog is shown, so the subject the dialog receives is
        // already wired to the change checks.
        Observable<LoginResponse> loginResponseObservable = loginOrRegisterSubject.asObservable()
                .map(new Func1<LoginResponse, LoginResponse>() {
                    @Override
                    public LoginResponse call(final LoginResponse loginResponse) {
                        // Each check reads the DAO again here, after the dialog has written the
                        // new login data.
                        notifyLoginIfChanged(emailBeforeLogin, eCommDAO.getEmail());
                        notifyEntitlementsIfChanged(entitlementsBeforeLogin, eCommDAO.getEntitlements(), freeTrialEntitlementBefore, eCommDAO.getNYTFreeTrialEntitlement());
                        notifyRegisteredIfRegistered(loginResponse);
                        return loginResponse;
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.error(throwable.getMessage(), throwable);
                    }
                });

        // The dialog is shown eagerly, when loginOrRegister is called, whether or not anyone
        // subscribes to the result.
        loginDialog.showLoginRegisterDialog(applicationContext, showLogin, isRelink, smartLockCheck, loginOrRegisterSubject, eCommDAO, storeFront, eCommDAO.isSmartlockEnabled(), ssoEnabled, freeTrialGiftCode);

        return loginResponseObservable;
    }

    public void forgotPassword() {
        loginOrRegister(false, false, false, null);
    }

    /**
     * Clears identity, cookies and remote and free-trial entitlements, but leaves store
     * entitlements, receipts and order ids in place. The DAO is cleared before notifying, so the
     * user rebuilt by each notify call already reflects the logout.
     */
    public void logout() {
        eCommDAO.setEmail(null);
        eCommDAO.setRegiId(null);
        eCommDAO.setProvider(null);
        eCommDAO.setNytSCookie(null);
        eCommDAO.setNytMPSCookie(null);
        eCommDAO.removeNYTEntitlements();
        eCommDAO.removeNYTFreeTrialEntitlement();
        notifyEntitlementsChanged();
        notifyLoginChanged();
    }

    /**
     * Each half runs only when the DAO says its poll is due. The observable from pollStore is not
     * used here.
     */
    public void poll() {
        if (eCommDAO.shouldPollStore()) {
            pollStore();
        }

        if (eCommDAO.shouldPollNYT()) {
            // With no stored NYTS cookie, the ping is skipped and only an error is logged.
            if (Strings.isNullOrEmpty(eCommDAO.getNytSCookie())) {
                LOGGER.error("Logging out due to missing NYTS");

            } else {
                // Snapshots only the remote entitlements, so the comparison after the ping ignores
                // store entitlements.
                final Set<String> nytEntitlementsBefore = eCommDAO.getNYTEntitlements();
                final FreeTrialEntitlement nytFreeTrialEntitlementsBefore = eCommDAO.getNYTFreeTrialEntitlement();

                nyteCommDAO.ping(applicationContext, eCommDAO).subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // On 200 the cookie is saved before the entitlement map is checked, so a
                        // response with a cookie but no map still refreshes the cookie. The remote
                        // entitlements become exactly the map's keys, replacing the previous set.
                        // Status codes other than 200 and 400 are ignored.
                        if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                            NYTPingResponse nytPingResponse = gson.fromJson(response.getBodyAsString(), NYTPingResponse.class);

                            if (Strings.isNullOrEmpty(nytPingResponse.getNytSCookie())) {
                                noNYTSError.onNext(Pair.create(nyteCommDAO.getLastRequest(), response));
                                LOGGER.error("Empty NYT-S response from ping");
                            } else {
                                eCommDAO.setNytSCookie(nytPingResponse.getNytSCookie());

                                if (nytPingResponse.getEntitlementsMap() == null) {
                                    LOGGER.error("no entitlements on NYT poll");
                                } else {
                                    Set<String> nytEntitlements = nytPingResponse.getEntitlementsMap().keySet();
                                    eCommDAO.setNYTEntitlements(nytEntitlements);
                                    eCommDAO.setFreeTrialEntitlmentsFromMap(nytPingResponse.getFreeTrialEntitlementsMap());
                                    notifyEntitlementsIfChanged(nytEntitlementsBefore, nytEntitlements, nytFreeTrialEntitlementsBefore, eCommDAO.getNYTFreeTrialEntitlement());
                                }
                            }
                        } else if (response.getStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            pingError.onNext(Pair.create(nyteCommDAO.getLastRequest(), response));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.error(throwable.getMessage(), throwable);
                    }
                });
            }
        }
    }

    /**
     * Rebuilds the store entitlement set from scratch on each successful poll, so SKUs no longer
     * returned by the store drop out. Item type 1 is treated as a subscription. For example,
     * subscription A and item B, both with order ids and receipts, store A's values both
     * unqualified and under A, B's values only under B, give the entitlements {A, B}, and make A
     * the subscription store entitlement. If the remote subscription is active, A is skipped and
     * the result is {B}.
     */
    public Observable<Boolean> pollStore() {
        final Set<String> storeEntitlementsBefore = eCommDAO.getStoreEntitlements();
        try {
            storeFront.getPurchases().subscribe(new Action1<Set<StoreFrontPurchaseResponse>>() {
                @Override
                public void call(Set<StoreFrontPurchaseResponse> storeFrontPurchaseResponses) {
                    Set<String> storeEntitlements = new HashSet<>();
                    for (StoreFrontPurchaseResponse purchaseResponse : storeFrontPurchaseResponses) {
                        // skip subscription purchases if already subscribed to nyt
                        if (purchaseResponse.getItemType() == 1 && isSubscribedNYT()) {
                            continue;
                        }

                        storeEntitlements.add(purchaseResponse.getSku());
                        if (!Strings.isNullOrEmpty(purchaseResponse.getOrderid())) {
                            if (purchaseResponse.getItemType() == 1) {
                                eCommDAO.setOrderId(purchaseResponse.getOrderid());
                            }
                            eCommDAO.setOrderId(purchaseResponse.getOrderid(), purchaseResponse.getSku());
                        }
                        if (!Strings.isNullOrEmpty(purchaseResponse.getReceipt())) {
                            if (purchaseResponse.getItemType() == 1) {
                                eCommDAO.setReceipt(purchaseResponse.getReceipt());
                            }
                            eCommDAO.setReceipt(purchaseResponse.getReceipt(), purchaseResponse.getSku());
                        }

                        // track the subscription sku as the sub store entitlement
                        if (purchaseResponse.getItemType() == 1) {
                            eCommDAO.setSubStoreEntitlement(purchaseResponse.getSku());
                        }


                    }

                    // The set is saved and the poll time stamped before notifying, so listeners
                    // that read the DAO see the new entitlements.
                    eCommDAO.setStoreEntitlements(storeEntitlements);
                    eCommDAO.setLastPollStore();

                    // Uses the two-argument overload, so only store SKUs are compared; free-trial
                    // state is not part of this check.
                    notifyEntitlementsIfChanged(storeEntitlementsBefore, storeEntitlements);
                    // after poll, publish finish event
                    storePollComplete.onNext(true);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    LOGGER.error(throwable.getMessage(), throwable);
                    // after poll, publish finish event
                    storePollComplete.onNext(true);
                }
            });
        } catch (RemoteException e) {
            LOGGER.debug(e.getMessage(), e);
            return Observable.just(true);
        }
        return storePollComplete.asObservable();
    }

    public void setECommConfig(ECommConfig eCommConfig) {
        setECommConfig(eCommConfig, false);
    }

    /**
     * Replaces the DAO with one bound to the given config. Preference migration runs only when
     * removeOldPrefs is true, and it works on the new DAO.
     */
    public void setECommConfig(ECommConfig eCommConfig, boolean removeOldPrefs) {
        this.eCommDAO = new ECommDAO(applicationContext, eCommConfig, gson);
        if (removeOldPrefs) new PrefsMigrator(applicationContext, eCommDAO).start();
    }

    /**
     * A RemoteException yields an empty observable, so subscribers get onCompleted with no set.
     */
    public Observable<Set<StoreFrontPurchaseResponse>> getPurchases() {
        try {
            return storeFront.getPurchases();
        } catch (RemoteException e) {
            return Observable.empty();
        }
    }

    /**
     * The same fallback as getPurchases: on RemoteException, callers see completion without any
     * SKU details.
     */
    public Observable<Set<StoreFrontSkuDetails>> getSkuDetails(final Set<String> skus, final int itemType) {
        try {
            return storeFront.getSkuDetails(skus, itemType);
        } catch (RemoteException e) {
            return Observable.empty();
        }
    }

    public ECommConfig ecommConfig() {
        return eCommDAO.getECommConfig();
    }

    /**
     * Builds a snapshot of the current DAO values. Null email, order id or regi id become absent
     * Optionals, and the device supplier reports the tablet flag read at construction.
     */
    private ECommUser createUser() {
        return ECommUser.builder()
                .entitlements(ECommEntitlements.builder()
                        .device(() -> isTablet)
                        .entitlements(eCommDAO.getEntitlements())
                        .allNYTEntitlements(eCommDAO.getAllNYTEntitlements())
                        .build())
                .email(Optional.fromNullable(eCommDAO.getEmail()))
                .orderId(Optional.fromNullable(eCommDAO.getOrderId()))
                .userId(Optional.fromNullable(eCommDAO.getRegiId()))
                .build();
    }

    /**
     * Returns the last user pushed into the subject. DAO writes made without a notify call, such
     * as setNytSCookie, are not reflected until the next notify.
     */
    public ECommUser getCurrentUser(){
        return userSubject.hasValue() ? userSubject.getValue() : createUser();
    }

    public boolean isSubscribed() {
        return eCommDAO.isSubscribed();
    }

    public boolean isSubscribedStore() {
        return eCommDAO.isSubscribedStore();
    }

    public boolean isSubscribedNYT() {
        return eCommDAO.isSubscribedNYT();
    }

    public boolean isRegistered() {
        return eCommDAO.isRegistered();
    }

    public boolean isPremier() {
        return eCommDAO.isPremier();
    }

    public String getEmail() {
        return eCommDAO.getEmail();
    }

    public String getRegiID() {
        return eCommDAO.getRegiId();
    }

    public String getReceipt() {
        return eCommDAO.getReceipt();
    }

    /**
     * Guava's Optional.of throws on a null sku, so callers must pass a value.
     */
    public String getReceipt(final String sku) {
        return eCommDAO.getReceipt(Optional.of(sku));
    }

    public void removeReceipt(){
        eCommDAO.removeReceipt();
    }

    public void removeReceipt(final String sku){
        eCommDAO.removeReceipt(sku);
    }

    public String getOrderId() {
        return eCommDAO.getOrderId();
    }

    public String getOrderId(final String sku) {
        return eCommDAO.getOrderId(Optional.of(sku));
    }


    public Set<String> getEntitlements() {
        return eCommDAO.getEntitlements();
    }

    public ECommDAO.LoginProvider getProvider() {
        return eCommDAO.getProvider();
    }

    /**
     * link() opens the dialog as soon as it is called; the observable it returns is not subscribed
     * here.
     */
    public void checkForceLink() {
        if (eCommDAO.isForceLink()) {
            link();
        }
    }

    /**
     * Uses only the first SKU, and always with item type 1. For example, ("a", "b") becomes
     * Optional.of("a"); a null array, an empty array or an empty first entry becomes absent, which
     * routes to the landing screen.
     */
    public Observable<PurchaseResponse> launchProductLandingActivity(String campaignCode, String intf, Action0 onLoadComplete, final String... sku) {
        return launchProductLandingActivity(campaignCode, intf, onLoadComplete, sku == null || sku.length <= 0 || Strings.isNullOrEmpty(sku[0]) ? Optional.<String>absent() : Optional
                .of(sku[0]), 1);
    }

    public Observable<PurchaseResponse> launchProductLandingActivity(final String campaignCode, final String intf, Action0 onLoadComplete, final Optional<String>
            sku, final int itemType) {
        // A new subject for each launch, so an earlier launch's subscribers never see this
        // launch's result.
        purchaseSubject = PublishSubject.create();

        // Unregistering first keeps repeated launches from stacking duplicate registrations of the
        // same receiver.
        localBroadcastManager.unregisterReceiver(onProductLandingEventReceived);
        localBroadcastManager.registerReceiver(onProductLandingEventReceived, new IntentFilter("ProductLandingEvent"));

        // Asks for the single given SKU, or for all of the config's current SKUs when none is
        // given. onLoadComplete runs on completion, which also happens when getSkuDetails falls
        // back to an empty observable; in that case the onNext branch below does not run.
        getSkuDetails(sku.isPresent() ? ImmutableSet.of(sku.get()) : eCommDAO.getECommConfig().getCurrentSkus(), itemType)
                .doOnCompleted(onLoadComplete)
                .subscribe(new Action1<Set<StoreFrontSkuDetails>>() {
                    @Override
                    public void call(final Set<StoreFrontSkuDetails> skuDetails) {
                        // Campaign code and interface are stored only once details arrive, just
                        // before the purchase or the landing screen starts.
                        eCommDAO.setCampaignCode(campaignCode);
                        eCommDAO.setRegiInterface(intf);
                        if(sku.isPresent()) {
                            purchaseSku(sku.get(), itemType);
                        } else {
                            applicationContext.startActivity(ProductLandingActivity.getLandingIntent(applicationContext, eCommDAO.getECommConfig().currentSkus(), skuDetails));
                        }
                    }
                }, new Action1<Throwable>() {
                    // On a lookup error the subject gets an error response and completes, so
                    // callers always receive a terminal value on this path.
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.error(throwable.getMessage(), throwable);
                        purchaseSubject.onNext(PurchaseResponse.getErrorResponse(throwable.getMessage()));
                        purchaseSubject.onCompleted();
                    }
                });

        return purchaseSubject;
    }


    /**
     * Kept as a field so the same instance can be unregistered; it is effectively one-shot,
     * because the handler unregisters it on the first event.
     */
    private final BroadcastReceiver onProductLandingEventReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleProductLandingBroadcast(intent);
        }
    };

    private void handleProductLandingBroadcast(Intent intent) {
        // Unregistered before acting, so only the first landing event after each launch is
        // handled.
        localBroadcastManager.unregisterReceiver(onProductLandingEventReceived);
        // A missing command extra defaults to 2, which falls through to the default branch and
        // starts a login.
        int eventCmd = intent.getIntExtra("ProductLandingEventCmd", 2);

        switch (eventCmd) {
            // purchase command: buy the chosen sku
            case 1: {
                String sku = intent.getStringExtra("Sku");
                purchaseSku(sku);
            }
            break;
            default:
                // Any other command runs a login with the stored interface label. Its outcome is
                // wrapped as a login PurchaseResponse and completes the launch's subject.
                login(eCommDAO.getRegiInterface())
                        .subscribe(new Action1<LoginResponse>() {
                            @Override
                            public void call(LoginResponse loginResponse) {
                                purchaseSubject.onNext(PurchaseResponse.getLoginResponse(loginResponse));
                                purchaseSubject.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LOGGER.error(throwable.getMessage(), throwable);
                                purchaseSubject.onNext(PurchaseResponse.getErrorResponse(throwable.getMessage()));
                                purchaseSubject.onCompleted();
                            }
                        });
                break;
        }
    }

    public StoreFront getStoreFront() {
        return storeFront;
    }

    public GoogleServiceProvider getGoogleServiceProvider() {
        return googleServiceProvider;
    }

    /**
     * Only these seven values count as success; failures, CANCEL, CLOSE, NOOP and both
     * forgot-password results return false.
     */
    public boolean isSuccessfulLoginResponse(final LoginResponse loginResponse) {
        return loginResponse == LoginResponse.LOGIN_SUCCESS ||
                loginResponse == LoginResponse.CREATE_ACCOUNT_SUCCESS ||
                loginResponse == LoginResponse.LINK_SUCCESS ||
                loginResponse == LoginResponse.SSO_LOGIN_SUCCESS ||
                loginResponse == LoginResponse.SSO_LINK_SUCCESS ||
                loginResponse == LoginResponse.SSO_REGISTER_SUCCESS ||
                loginResponse == LoginResponse.FREE_TRIAL_SUCCESS;
    }

    /**
     * Store-only overload; a change fires when the two sets differ by equals, including a null on
     * one side only.
     */
    protected void notifyEntitlementsIfChanged(final Set<String> entitlementsBefore, final Set<String> entitlementsAfter) {
        if (!objectsEqual(entitlementsBefore, entitlementsAfter)) {
            notifyEntitlementsChanged();
        }
    }

    /**
     * Fires once if either the entitlement sets or the free-trial entitlements differ, even when
     * both differ.
     */
    protected void notifyEntitlementsIfChanged(final Set<String> entitlementsBefore, final Set<String> entitlementsAfter, final FreeTrialEntitlement
            freeTrialEntitlementBefore, final FreeTrialEntitlement freeTrialEntitlementAfter) {
        if (!objectsEqual(entitlementsBefore, entitlementsAfter) ||
                !objectsEqual(freeTrialEntitlementBefore, freeTrialEntitlementAfter)) {
            notifyEntitlementsChanged();
        }
    }

    /**
     * Null-safe comparison: null to "a@b" fires, as does "a@b" to null; null to null does not.
     */
    protected void notifyLoginIfChanged(final String emailBefore, final String emailAfter) {
        if (!objectsEqual(emailBefore, emailAfter)) {
            notifyLoginChanged();
        }
    }

    /**
     * Only account creation, link and SSO registration emit on registered; plain or SSO logins do
     * not, even when successful.
     */
    protected void notifyRegisteredIfRegistered(final LoginResponse loginResponse) {
        if (loginResponse == LoginResponse.CREATE_ACCOUNT_SUCCESS ||
                loginResponse == LoginResponse.LINK_SUCCESS ||
                loginResponse == LoginResponse.SSO_REGISTER_SUCCESS) {
            registered.onNext(true);
            userSubject.onNext(createUser());
        }
    }

    /**
     * Emits the event first, then pushes a freshly built user so user subscribers see the same
     * change.
     */
    protected void notifyEntitlementsChanged() {
        entitlementsChanged.onNext(true);
        userSubject.onNext(createUser());
    }

    protected void notifyLoginChanged() {
        loginChanged.onNext(true);
        userSubject.onNext(createUser());
    }

    public Observable<Boolean> getEntitlementsChangedObservable() {
        return entitlementsChanged;
    }

    public Observable<Boolean> getLoginChangedObservable() {
        return loginChanged;
    }

    public Observable<Boolean> getRegisteredObservable() {
        return registered;
    }

    /**
     * distinctUntilChanged drops a pushed user that equals the previous one by ECommUser.equals,
     * so repeated notifies with unchanged data emit once.
     */
    public Observable<ECommUser> getUserObservable() {
        return userSubject.asObservable().distinctUntilChanged();
    }

    public Observable<Pair<Request,Response>> getPingError() {
        return pingError;
    }

    /**
     * Returns the subject itself rather than an Observable view, so holders can also push into it.
     */
    public PublishSubject<Pair<Request, Response>> getNoNYTSError() {
        return noNYTSError;
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


    public NYTECommDAO getNyteCommDAO() {
        return nyteCommDAO;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null is never equal to a non-null value.
     */
    private boolean objectsEqual(Object before, Object after) {
        return before == null ? after == null : before.equals(after);
    }

    public boolean isFreeTrial() {
        return eCommDAO.isInFreeTrial();
    }

    public boolean isFreeTrialQueued() {
        return eCommDAO.isFreeTrialQueued();
    }

    public long getFreeTrialStart() {
        return eCommDAO.getFreeTrialStart();
    }

    public long getFreeTrialEnd() {
        return eCommDAO.getFreeTrialEnd();
    }

    public Gson provideEcommGson(){
        return gson;
    }

    /**
     * Defaults to item type 1, the subscription type used throughout this class.
     */
    private void purchaseSku(final String sku) {
        purchaseSku(sku,1);
    }

    /**
     * On success the SKU is added to a new copy of the store entitlements, which then replaces the
     * stored set. Subscriptions also store the receipt and order id unqualified, and record the
     * requested sku (not the response's) as the subscription store entitlement. The purchase
     * subject completes before the link flag, the notify and the link, so callers get their result
     * before the link dialog opens.
     */
    private void purchaseSku(final String sku, final int itemType) {
        storeFront.purchaseSku(sku, itemType).subscribe(new Action1<StoreFrontPurchaseResponse>() {
                                                            @Override
                                                            public void call(StoreFrontPurchaseResponse purchaseResponse) {
                                                                Set<String> storeEntitlements = new HashSet<>(eCommDAO.getStoreEntitlements());
                                                                storeEntitlements.add(purchaseResponse.getSku());
                                                                eCommDAO.setStoreEntitlements(storeEntitlements);
                                                                if (itemType == 1) {
                                                                    eCommDAO.setReceipt(purchaseResponse.getReceipt());
                                                                    eCommDAO.setOrderId(purchaseResponse.getOrderid());
                                                                    eCommDAO.setSubStoreEntitlement(sku);
                                                                }
                                                                eCommDAO.setReceipt(purchaseResponse.getReceipt(), sku);
                                                                eCommDAO.setOrderId(purchaseResponse.getOrderid(),sku);
                                                                purchaseSubject.onNext(PurchaseResponse.asPurchaseResponse(purchaseResponse));
                                                                purchaseSubject.onCompleted();

                                                                // The link-started flag is set only for a new
                                                                // purchase, not when the store reports the item as
                                                                // already owned.
                                                                if (!purchaseResponse.getIsAlreadyOwned()) {
                                                                    eCommDAO.setLinkStarted();
                                                                }
                                                                notifyEntitlementsChanged();

                                                                if (itemType == 1) {
                                                                    // For subscriptions the link dialog is opened and
                                                                    // subscribed, so its login-change checks run.
                                                                    link().subscribe();
                                                                }
                                                            }
                                                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LOGGER.error(throwable.getMessage(), throwable);
                                purchaseSubject.onNext(PurchaseResponse.getErrorResponse(throwable.getMessage()));
                                purchaseSubject.onCompleted();
                            }
                        });
    }

    public Optional<String> getSubStoreEntitlement() {
        return eCommDAO.getSubStoreEntitlement();
    }

    /**
     * Created only through the static factories below, because the constructor is private. Each
     * factory fills one kind of result: a copied purchase, an error text, a cancel, or a login
     * outcome.
     */
    public static class PurchaseResponse extends StoreFrontPurchaseResponse {

        private PurchaseResponse() {
        }

        /**
         * Copies each field across, then sets or clears the cancel flag explicitly, so the copy
         * mirrors the source's cancel state whichever way it is set.
         */
        static PurchaseResponse asPurchaseResponse(StoreFrontPurchaseResponse purchaseResponse) {
            PurchaseResponse response = new PurchaseResponse();
            response.setSku(purchaseResponse.getSku());
            response.setReceipt(purchaseResponse.getReceipt());
            response.setUserId(purchaseResponse.getUserId());
            response.setOrderId(purchaseResponse.getOrderid());
            response.setPrice(purchaseResponse.getPrice());
            response.setCurrency(purchaseResponse.getCurrency());
            response.setError(purchaseResponse.getErrorString());
            if (purchaseResponse.getIsCancel()) {
                response.setCancel();
            } else {
                response.clearCancel();
            }
            return response;
        }

        static PurchaseResponse getErrorResponse(String errorText) {
            PurchaseResponse response = new PurchaseResponse();
            response.setError(errorText);
            return response;
        }

        static PurchaseResponse getCancelResponse() {
            PurchaseResponse response = new PurchaseResponse();
            response.setCancel();
            return response;
        }

        static PurchaseResponse getLoginResponse(LoginResponse loginResponse) {
            PurchaseResponse response = new PurchaseResponse();
            response.setLoginResponse(loginResponse);
            return response;
        }
    }

    /**
     * Outcomes a login flow reports. isSuccessfulLoginResponse and notifyRegisteredIfRegistered
     * group these values into success and registration cases.
     */
    public enum LoginResponse {
        LOGIN_SUCCESS, LOGIN_FAIL, CREATE_ACCOUNT_SUCCESS, CREATE_ACCOUNT_FAIL, CANCEL, FORGOT_PASSWORD_SUCCESS, FORGOT_PASSWORD_FAIL, LINK_SUCCESS, LINK_FAIL, CLOSE,
        SSO_LOGIN_SUCCESS, SSO_REGISTER_SUCCESS, SSO_LINK_SUCCESS, FREE_TRIAL_SUCCESS, FREE_TRIAL_FAIL, NOOP
    }
}
