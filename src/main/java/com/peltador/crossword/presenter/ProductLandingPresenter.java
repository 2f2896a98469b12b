/*
 * Drives a subscription landing screen: it loads the active subscription SKUs and their store
 * details for the view, starts monthly or annual purchases, and reports each step to an analytics
 * wrapper. Every request is added to one CompositeSubscription that exists only between attachView
 * and detachView, so the public action methods must be called inside that window. initSkuDetails
 * fills activeSkus, which the two purchase methods then index. Results come back on the Android
 * main thread, where the view is checked for null before use.
 */
package com.peltador.crossword.presenter;

import com.google.common.collect.ImmutableList;
import com.peltador.android.ecomm.model.StoreFrontSkuDetails;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.util.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ProductLandingPresenter extends BasePresenter<ProductLandingMVPView> {

    private final ECommClient eCommClient;
    private final LocalyticsWrapper localyticsWrapper;
    private final AppEntitlements appEntitlements;

    /**
     * Created fresh in attachView, then unsubscribed and set to null in detachView; it is null
     * outside that window, so adding a request then throws NullPointerException.
     */
    private CompositeSubscription compositeSubscription;
    // Index 0 holds the monthly SKU, index 1 the annual one
    private List<String> activeSkus = ImmutableList.of();

    public ProductLandingPresenter(ECommClient eCommClient, LocalyticsWrapper localyticsWrapper, AppEntitlements appEntitlements) {
        this.eCommClient = eCommClient;
        this.localyticsWrapper = localyticsWrapper;
        this.appEntitlements = appEntitlements;
    }

    @Override
    public void attachView(ProductLandingMVPView mvpView) {
        super.attachView(mvpView);
        // Unsubscribes anything left from an earlier attach before replacing it, so a second
        // attach does not leave old requests delivering to the new view.
        cleanUpComposite();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribing before super.detachView stops pending purchase and SKU callbacks from
        // running once the view is gone.
        cleanUpComposite();
        super.detachView();
    }

    private void cleanUpComposite() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    /**
     * Logs the flow start, then buys the SKU at activeSkus index 0 on the io scheduler. On the
     * initial empty list get(0) throws IndexOutOfBoundsException, so initSkuDetails must have
     * delivered its list first.
     */
    public void handleMonthlyClicked() {
        handleFlowInitiated("monthly");
        compositeSubscription.add(eCommClient.purchaseSub(activeSkus.get(0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onMonthlySubPurchaseSuccess, onSubPurchaseError));
    }

    /**
     * Same path as the monthly one, but with the SKU at index 1, which needs a list of at least
     * two entries, and with its own success and error handlers.
     */
    public void handleAnnualClicked() {
        handleFlowInitiated("yearly");
        compositeSubscription.add(eCommClient.purchaseSub(activeSkus.get(1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSubAnnualPurchaseSuccess, onSubAnnualPurchaseError));
    }

    /**
     * The on-trial value is "1" or "0", read from AppEntitlements.isInTrial at the moment of the
     * click.
     */
    private void handleFlowInitiated(final String subscriptionType) {
        Map<String,String> arguments = new HashMap<>();
        arguments.put("whatItDoes", "android-subscription-flow-initiated");
        arguments.put("whichSubscription", subscriptionType);
        arguments.put("on-trial", appEntitlements.isInTrial() ? "1" : "0");
        localyticsWrapper.clickEvent("product-landing-page", arguments);
    }

    private void handleSubscriptionError(final String purchaseType) {
        Map<String, String> arguments = new HashMap<>();
        arguments.put("whatItDoes", "android-subscription-flow-failed");
        arguments.put("subscriptionError", "subscriptionError");
        arguments.put("purchaseType", purchaseType);
        arguments.put("on-trial", appEntitlements.isInTrial() ? "1" : "0");
        localyticsWrapper.purchaseEvent("product-landing-page", arguments);
    }

    /**
     * A null isSuccess leaves the purchaseSuccessful key out of the event rather than writing
     * "null".
     */
    private void handleSubscriptionSuccess(final Boolean isSuccess, final String purchaseType) {
        Map<String,String> arguments = new HashMap<>();
        arguments.put("whatItDoes", "android-subscription-flow-success");
        arguments.put("purchaseType", purchaseType);
        if (null != isSuccess) {
            arguments.put("purchaseSuccessful", String.valueOf(isSuccess));
        }
        arguments.put("on-trial", appEntitlements.isInTrial() ? "1" : "0");
        localyticsWrapper.purchaseEvent("product-landing-page", arguments);
    }

    private final Action1<Boolean> onMonthlySubPurchaseSuccess = new Action1<Boolean>() {
        @Override
        public void call(Boolean successful) {
            handleSubscriptionSuccess(successful, "monthly");
            // The analytics event is logged first whatever the outcome; the view is told only on a
            // true result and only while it is attached.
            if (successful && getMvpView() != null) getMvpView().handleSuccessfullySubscribed();
        }
    };

    private final Action1<Boolean> onSubAnnualPurchaseSuccess = new Action1<Boolean>() {
        @Override
        public void call(Boolean successful) {
            handleSubscriptionSuccess(successful, "annual");
            if (successful && getMvpView() != null) getMvpView().handleSuccessfullySubscribed();
        }
    };

    /**
     * Error handler for the monthly purchase; it logs a failure event and the throwable but does
     * not notify the view.
     */
    private final Action1<Throwable> onSubPurchaseError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            handleSubscriptionError("month");
            Timber.e(throwable, "Purchase failed");
        }
    };

    private final Action1<Throwable> onSubAnnualPurchaseError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            handleSubscriptionError("yearly");
            Timber.e(throwable, "Purchase failed");
        }
    };

    public void initSkuDetails(){
        // Fetches the active SKU list, stores it, then chains to the details request. Both run on
        // the io scheduler, and the result is handled on the main thread.
        compositeSubscription.add(eCommClient.getActiveSubSKUs()
            .flatMap(new Func1<List<String>, Observable<Map<String, StoreFrontSkuDetails>>>() {
                @Override
                public Observable<Map<String, StoreFrontSkuDetails>> call(List<String> activeSkus) {
                    // The outer-class qualifier is needed because the parameter shadows the field;
                    // later purchase clicks index the list written here.
                    ProductLandingPresenter.this.activeSkus = activeSkus;
                    return eCommClient.getActiveSubSKUsDetails();
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Map<String, StoreFrontSkuDetails>>() {
                    @Override
                    public void call(Map<String, StoreFrontSkuDetails> storeFrontSkuDetails) {
                        if (null != getMvpView()) {
                            // Looks up details for entries 0 and 1 of the stored list; a SKU
                            // missing from the map passes null to the view.
                            getMvpView().setSkuDetails(
                                storeFrontSkuDetails.get(activeSkus.get(0)),
                                storeFrontSkuDetails.get(activeSkus.get(1)));
                        } else {
                            Timber.e("Can't get SKUs null MvpView");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged. If the SKU list request itself failed,
                        // activeSkus keeps its previous value, which is the empty list on first
                        // load.
                        Timber.e("Failed to load SKUs");
                    }
                })
        );
    }

    /**
     * Logs a page-load event. It is separate from attachView, so the caller decides when it fires.
     */
    public void startAnalytics() {
        localyticsWrapper.loadEvent("product-landing-page");
    }
}
