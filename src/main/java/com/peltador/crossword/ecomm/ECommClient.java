/*
 * Wraps ECommManager for the crossword app: it configures the manager from the fetched product
 * list, exposes purchases, receipts, cookies and login as simpler calls, and builds pack lists by
 * matching the product catalog against the manager's entitlements. Configuration happens
 * asynchronously at construction, on an IO thread, and only once the product list arrives. Product
 * data comes from a Store keyed by one BarCode; the constructor uses fetch, while the catalog
 * readers use get. purchaseSub passes type 1 and purchasePack passes type 2, and each purchase
 * response is reported as a Tune event before it is reduced to a success flag.
 */
package com.peltador.crossword.ecomm;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.peltador.android.ecomm.user.ECommUser;
import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.ImmutableECommConfig;
import com.peltador.android.ecomm.model.StoreFrontSkuDetails;
import com.peltador.android.store2.base.Store;
import com.peltador.android.store2.base.impl.BarCode;
import com.peltador.crossword.R;
import com.peltador.crossword.retrofit.PackMeta;
import com.peltador.crossword.retrofit.ProductListResults;
import com.peltador.crossword.retrofit.Subscription;
import com.peltador.crossword.util.FeatureFlagUtil;
import com.peltador.crossword.view.puzzlepack.ImmutablePacks;
import com.peltador.crossword.view.puzzlepack.Packs;
import com.tune.Tune;
import com.tune.TuneEvent;
import com.tune.TuneEventItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ECommClient {
    private final ECommManager eCommManager;
    private final Store<ProductListResults> productListResultsStore;
    private final BarCode barCodeProductList;
    private final FeatureFlagUtil featureFlagUtil;
    public static final String TAG = ECommClient.class.getSimpleName();

    public ECommClient(ECommManager eCommManager, Store<ProductListResults> productListResultsStore,
                       BarCode barCodeProductList, FeatureFlagUtil featureFlagUtil) {
        this.eCommManager = eCommManager;
        this.productListResultsStore = productListResultsStore;
        this.barCodeProductList = barCodeProductList;
        this.featureFlagUtil = featureFlagUtil;
        // Runs in the constructor, so every new client starts its own product list fetch.
        initECommConfig();
    }

    /**
     * The builder is created here but only built and handed to the manager inside onNext; if the
     * fetch fails the error is only logged and this path never sets a config.
     */
    private void initECommConfig() {
        final ImmutableECommConfig.Builder eCommConfigBuilder = ImmutableECommConfig.builder();
        eCommConfigBuilder.nytSkus(ImmutableList.of("XWD"));

        // fetch the product list and map the pack and subscription ids to our previousSkus
        productListResultsStore.fetch(barCodeProductList)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<ProductListResults, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(ProductListResults productListResults) {
                        Observable<String> packs = Observable.from(productListResults.getPackMetas())
                                .map(new Func1<PackMeta, String>() {
                                    @Override
                                    public String call(PackMeta pack) {
                                        return pack.productId();
                                    }
                                });
                        Observable<String> subscriptions = Observable.from(productListResults.getSubscriptions())
                                .map(new Func1<Subscription, String>() {
                                    @Override
                                    public String call(Subscription subscription) {
                                        return subscription.productId();
                                    }
                                });

                        // Every pack product id, followed by every subscription product id; concat
                        // keeps that order, and toList emits them as one list once both sources
                        // complete.
                        return Observable.concat(packs, subscriptions).toList();
                    }
                })
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> skus) {

                        eCommConfigBuilder.previousSkus(skus);

                        eCommConfigBuilder.loginTextId(R.string.mc_hero_login_nyt_register_button);
                        eCommConfigBuilder.createIdTextId(R.string.mc_hero_login_nyt_register_button);
                        eCommConfigBuilder.ssoLoginEnabled(featureFlagUtil.isSSOLoginEnabled());
                        eCommConfigBuilder.forceLinkEnabled(false);

                        ECommClient.this.eCommManager.setECommConfig(eCommConfigBuilder.build());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "Failed to get product list");
                    }
                });
    }

    /**
     * Raw cookie value as the manager holds it, without the name prefix that
     * getNytSCookieForRetrofit adds.
     */
    public String getNytSCookie() {
        return eCommManager.getNytSCookie();
    }

    /**
     * Returns the value in name=value form: a stored value abc comes back as the fixed cookie
     * name, an equals sign, then abc. Null stays null, which
     * AppEntitlements.getNytsCookieForRetrofit treats as a reason to poll first.
     */
    public String getNytSCookieForRetrofit() {
        String cookie = eCommManager.getNytSCookie();
        if (cookie != null) {
            cookie = "NYT-S=" + cookie;
        }

        return cookie;
    }

    public void setNytSCookie(String cookie) {
        eCommManager.setNytSCookie(cookie);
    }

    public Set<String> getEntitlements() {
        return eCommManager.getEntitlements();
    }

    /**
     * Callers get no result from this method; completion, errors and responses are only logged.
     */
    public void login() {
        eCommManager.login("xword")
                .subscribe(new Observer<ECommManager.LoginResponse>() {
                    @Override
                    public void onCompleted() {
                        Timber.d("LoginComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Login Error");
                    }

                    @Override
                    public void onNext(ECommManager.LoginResponse loginResponse) {
                        Timber.d("Login Next %s", loginResponse.name());
                    }
                });
    }

    public Observable<Boolean> purchaseSub(String sku) {
        return purchaseSKU(sku, 1);
    }

    public Observable<Boolean> purchasePack(String sku) {
        return purchaseSKU(sku, 2);
    }

    /**
     * Opens the manager's product landing flow for one sku and maps each response to a success
     * flag. Success needs all four conditions: no login response, no error, no cancel, and a
     * non-empty sku in the response; for example, a response carrying a login response counts as
     * false even without an error.
     */
    public Observable<Boolean> purchaseSKU(final String sku, final int type) {
        return eCommManager.launchProductLandingActivity("xword", "xword",
                new Action0() {
                    @Override
                    public void call() {
                        Timber.d("after purchase %s", sku);
                    }
                }, Optional.of(sku), type)
                .map(new Func1<ECommManager.PurchaseResponse, Boolean>() {
                    @Override
                    public Boolean call(ECommManager.PurchaseResponse purchaseResponse) {

                        // Reported for every response before success is judged, so errors and
                        // cancels are still measured.
                        reportTunePurchaseEvent(purchaseResponse, sku);
                        return purchaseResponse.getLoginResponse() == null &&
                                !purchaseResponse.getIsError() &&
                                !purchaseResponse.getIsCancel() &&
                                !Strings.isNullOrEmpty(purchaseResponse.getSku());
                    }
                });
    }

    /**
     * The event name is purchase unless the response is an error or a cancel, in which case it
     * becomes purchase failed; a response that fails only because of a login response or an empty
     * sku is still reported as purchase. Quantity is always 1, and the unit price and currency
     * come from the response.
     */
    public void reportTunePurchaseEvent(ECommManager.PurchaseResponse purchaseResponse, String sku) {
        Tune tune = Tune.getInstance();
        tune.setUserId(this.getRegiID());
        tune.setUserEmail(this.getEmail());

        TuneEventItem tuneEventItem = new TuneEventItem(sku)
                .withQuantity(1)
                .withUnitPrice(purchaseResponse.getPrice());

        String eventName = "purchase";

        if (purchaseResponse.getIsError() || purchaseResponse.getIsCancel()) {
            eventName += " failed";
        }

        TuneEvent tuneEvent = new TuneEvent(eventName)
                .withCurrencyCode(purchaseResponse.getCurrency())
                .withEventItems(Arrays.asList(tuneEventItem));

        tune.measureEvent(tuneEvent);
    }

    public String getRegiID() {
        return eCommManager.getRegiID();
    }

    public String getEmail() {
        return eCommManager.getEmail();
    }

    public void logout() {
        eCommManager.logout();
    }

    /**
     * Pack receipts are looked up per sku; the subscription receipt uses the no-argument lookup.
     */
    public String getPackReceipt(String sku) {
        return eCommManager.getReceipt(sku);
    }

    public String getSubReceipt() {
        return eCommManager.getReceipt();
    }

    /**
     * Product ids of catalog packs the manager lists as entitled, with no downloaded-pack filter,
     * emitted as a single list; an empty catalog or no entitlements gives an empty list.
     */
    public Observable<List<String>> getPackList() {
        return getAllPacks().flatMap(new Func1<Packs, Observable<PackMeta>>() {
            @Override
            public Observable<PackMeta> call(Packs packs) {
                return Observable.from(packs.purchasedPacks());
            }
        })
                .map(new Func1<PackMeta, String>() {
                    @Override
                    public String call(PackMeta packMeta) {
                        return packMeta.productId();
                    }
                })
                .toList();
    }

    /**
     * Sends both ids from getActiveSubSKUs in one detail request with type 1. The result is keyed
     * by each detail's sku, and ImmutableMap's builder rejects duplicate keys, so two details with
     * the same sku make the map step fail.
     */
    public Observable<Map<String, StoreFrontSkuDetails>> getActiveSubSKUsDetails() {
        return getActiveSubSKUs()
                .flatMap(new Func1<List<String>, Observable<Set<StoreFrontSkuDetails>>>() {
                    @Override
                    public Observable<Set<StoreFrontSkuDetails>> call(List<String> subs) {
                        // If both ids are equal, ImmutableSet keeps one, so only one detail is
                        // requested.
                        return eCommManager.getSkuDetails(ImmutableSet.of(subs.get(0), subs.get(1)), 1);
                    }
                })
                .map(new Func1<Set<StoreFrontSkuDetails>, Map<String, StoreFrontSkuDetails>>() {
                    @Override
                    public Map<String, StoreFrontSkuDetails> call(Set<StoreFrontSkuDetails> storeFrontSkuDetailsSet) {
                        ImmutableMap.Builder<String, StoreFrontSkuDetails> mapBuilder = new ImmutableMap.Builder<>();
                        for (StoreFrontSkuDetails skuDetails : storeFrontSkuDetailsSet) {
                            mapBuilder.put(skuDetails.getSku(), skuDetails);
                        }
                        return mapBuilder.build();
                    }
                });
    }

    /**
     * Takes the first two subscriptions in catalog order; with fewer than two, get throws inside
     * map and the observable ends with an error.
     */
    public Observable<List<String>> getActiveSubSKUs() {
        return productListResultsStore.get(barCodeProductList)
                .map(new Func1<ProductListResults, List<String>>() {
                    @Override
                    public List<String> call(ProductListResults productListResults) {
                        List<Subscription> subscriptions = productListResults.getSubscriptions();
                        return ImmutableList.of(subscriptions.get(0).productId(), subscriptions.get(1).productId());
                    }
                });
    }

    /**
     * With no downloaded collection, a pack counts as purchased as soon as it is entitled.
     */
    public Observable<Packs> getAllPacks() {
        return productListResultsStore.get(barCodeProductList)
                .map(new Func1<ProductListResults, Packs>() {
                    @Override
                    public ImmutablePacks call(ProductListResults productListResults) {
                        return availableAndPurchasedPacks(productListResults, Optional.<Collection<String>>absent());
                    }
                });
    }

    /**
     * A pack counts as purchased only when it is both entitled and in downloadedPacks; an entitled
     * pack not yet downloaded goes into availablePacks.
     */
    public Observable<Packs> getAllPacks(final Collection<String> downloadedPacks) {
        return productListResultsStore.get(barCodeProductList)
                .map(new Func1<ProductListResults, Packs>() {
                    @Override
                    public ImmutablePacks call(ProductListResults productListResults) {
                        return availableAndPurchasedPacks(productListResults, Optional.of(downloadedPacks));
                    }
                });
    }

    /**
     * The two lists apply opposite results of the same test, so every catalog pack lands in
     * exactly one of them. Example: catalog A, B, C with entitlements A, B and downloaded A gives
     * purchased A and available B, C.
     */
    private ImmutablePacks availableAndPurchasedPacks(ProductListResults productListResults, Optional<Collection<String>> downloadedPacks) {
        return ImmutablePacks.builder()
                .availablePacks(purchasedList(productListResults, false, downloadedPacks))
                .purchasedPacks(purchasedList(productListResults, true, downloadedPacks))
                .build();
    }

    private ImmutableList<PackMeta> purchasedList(ProductListResults productListResults, final boolean isPurchased, final Optional<Collection<String>> downloadedPacks) {
        return ImmutableList.copyOf(Iterables.filter(productListResults.getPackMetas(), new Predicate<PackMeta>() {
            @Override
            public boolean apply(PackMeta input) {
                return isPurchased ? packIsPurchasedAndDownloaded(input.productId(), downloadedPacks) :
                        !packIsPurchasedAndDownloaded(input.productId(), downloadedPacks);
            }
        }));
    }

    /**
     * Reads the manager's entitlements on every call, so results follow entitlement changes with
     * no caching. The downloaded check can only narrow an entitled result, never widen it.
     */
    private boolean packIsPurchasedAndDownloaded(String packId, Optional<Collection<String>> downloadedPacks) {
        boolean purchasedAndDownloaded = getEntitlements().contains(packId);
        if (downloadedPacks.isPresent()) {
            purchasedAndDownloaded = purchasedAndDownloaded & downloadedPacks.get().contains(packId);
        }
        return purchasedAndDownloaded;
    }

    /**
     * A store emission followed by another within 500 ms is dropped, so a burst yields only its
     * last value, 500 ms after it; this keeps pollEntitlements from starting one server poll per
     * emission.
     */
    public Observable<Boolean> pollStore() {
        return eCommManager.pollStore()
                .debounce(500, TimeUnit.MILLISECONDS);
    }

    public Observable<Boolean> onLoginChange() {
        return eCommManager.getLoginChangedObservable();
    }

    public Observable<Boolean> onEntitlementsChange() {
        return eCommManager.getEntitlementsChangedObservable();
    }

    /**
     * Type 2 is the value purchasePack passes for packs.
     */
    public Observable<Set<StoreFrontSkuDetails>> getSkuDetailsForPackWithId(String packId) {
        return eCommManager.getSkuDetails(ImmutableSet.of(packId), 2);
    }

    /**
     * As with login, completion and failure are only logged.
     */
    public void link() {
        eCommManager.link()
                .subscribe(new Action1<ECommManager.LoginResponse>() {
                    @Override
                    public void call(ECommManager.LoginResponse loginResponse) {
                        Timber.d("Link completed");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "Link failed");
                    }
                });
    }

    public ECommUser getCurrentUser() {
        return eCommManager.getCurrentUser();
    }

    public Optional<String> getSubStoreEntitlement() {
        return eCommManager.getSubStoreEntitlement();
    }
}
