/*
 * Implements the store front over Google's in-app billing service: purchases, owned-item queries
 * and SKU detail lookups, each answered through an RxJava PublishSubject. getPurchases and
 * getSkuDetails bind the service from the provider's intent, and the matching ServiceConnection
 * makes the remote call on connect, unbinds, parses the returned Bundle with Gson and completes or
 * fails the subject. purchaseSku instead launches StoreFrontGooglePurchaseActivity and waits for
 * its local "PurchaseReceivedEvent" broadcast, filling price and currency from SKU details cached
 * by earlier lookups. Each call stores a fresh subject and its request fields in instance state,
 * and the callbacks read that state later.
 */
package com.peltador.android.ecomm.google;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.peltador.android.ecomm.NYTECommDAO;
import com.peltador.android.ecomm.StoreFront;
import com.peltador.android.ecomm.model.InAppPurchaseData;
import com.peltador.android.ecomm.model.StoreFrontSkuDetails;
import com.peltador.android.ecomm.model.response.StoreFrontPurchaseResponse;
import com.peltador.android.ecomm.util.ServiceIntentHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.subjects.PublishSubject;

public class StoreFrontGoogle implements StoreFront {
    /**
     * Every SKU detail fetched so far, merged across lookups; it stays null until the first
     * successful lookup, and the purchase receiver reads prices from it.
     */
    private Set<StoreFrontSkuDetails> storeFrontSkuDetailsSet;
    private final Context context;
    private final LocalBroadcastManager localBroadcastManager;
    /**
     * Recreated by each purchaseSku call and completed or failed by onPurchaseReceived.
     */
    private PublishSubject<StoreFrontPurchaseResponse> purchaseSubject;
    private final NYTECommDAO nyteCommDAO;
    private final Gson gson;

    private PublishSubject<Set<StoreFrontSkuDetails>> skuDetailsSubject;

    private PublishSubject<Set<StoreFrontPurchaseResponse>> getPurchasesSubject;

    private GoogleServiceProvider googleServiceProvider;

    /**
     * Request parameters saved by getSkuDetails for connectionForSkuDetails to read once the
     * service connects.
     */
    private Set<String> skus;
    private String skuType;


    public StoreFrontGoogle(Application ctx, GoogleServiceProvider googleServiceProvider, NYTECommDAO nyteCommDAO, Gson gson) {
        this.context = ctx;
        this.googleServiceProvider = googleServiceProvider;
        this.localBroadcastManager = LocalBroadcastManager.getInstance(ctx);
        this.nyteCommDAO = nyteCommDAO;
        this.gson = gson;
    }

    /**
     * Both connections read this field when they run, so a replacement takes effect for the next
     * binding and remote call.
     */
    public void setGoogleServiceProvider(GoogleServiceProvider googleServiceProvider) {
        this.googleServiceProvider = googleServiceProvider;
    }

    ServiceConnection connectionForGetPurchases = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder must be handed to the provider before any remote call below.
            googleServiceProvider.initService(service);

            try {
                // Both lists are fetched before either is inspected, so a RemoteException from
                // either call fails the whole request.
                Bundle ownedSubItems = googleServiceProvider.getPurchases(5, context.getPackageName(), "subs", "");
                Bundle ownedIapItems = googleServiceProvider.getPurchases(5, context.getPackageName(), "inapp", "");
                handleGetPurchasesResponse(ownedSubItems, ownedIapItems);
            } catch (RemoteException e) {
                getPurchasesSubject.onError(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            googleServiceProvider.releaseService();
        }
    };

    ServiceConnection connectionForSkuDetails = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            googleServiceProvider.initService(service);

            try {
                Bundle querySkus = new Bundle();
                // The requested SKUs saved by getSkuDetails go into the query Bundle under
                // ITEM_ID_LIST.
                querySkus.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
                Bundle skuDetails = googleServiceProvider.getSkuDetails(5, context.getPackageName(), skuType, querySkus);
                handleGetSkuDetailsResponse(skuDetails);
            } catch (RemoteException e) {
                skuDetailsSubject.onError(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            googleServiceProvider.releaseService();
        }
    };

    private final BroadcastReceiver onPurchaseReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first means this receiver handles one broadcast per purchaseSku call,
            // which registers it again.
            localBroadcastManager.unregisterReceiver(onPurchaseReceived);

            StoreFrontPurchaseResponse storeFrontPurchaseResponse = (StoreFrontPurchaseResponse) intent.getSerializableExtra("storeFrontPurchaseResponse");

            // There are three outcomes: an error flag fails the subject with the error text, a
            // response with no SKU fails it as "Cancelled", and anything else is emitted once and
            // then completed.
            if (storeFrontPurchaseResponse.getIsError()) {
                purchaseSubject.onError(new Exception(storeFrontPurchaseResponse.getErrorString()));
            } else {
                if (storeFrontPurchaseResponse.getSku() != null) {
                    // Price and currency come from the cached SKU details; when no entry matches,
                    // the response keeps the zero price and empty currency the purchase activity
                    // set.
                    for (StoreFrontSkuDetails skuDetails : storeFrontSkuDetailsSet) {
                        if (storeFrontPurchaseResponse.getSku().equals(skuDetails.getSku())) {
                            storeFrontPurchaseResponse.setPrice(skuDetails.getDblPrice());
                            storeFrontPurchaseResponse.setCurrency(skuDetails.getCurrencyCode());
                            break;
                        }
                    }

                    purchaseSubject.onNext(storeFrontPurchaseResponse);
                    purchaseSubject.onCompleted();
                } else {
                    purchaseSubject.onError(new Exception("Cancelled"));
                }
            }
        }
    };

    @Override
    public Observable<StoreFrontPurchaseResponse> purchaseSku(String sku, int type) {
        // A new subject for each call; asObservable hides it so callers cannot emit into it.
        purchaseSubject = PublishSubject.create();

        localBroadcastManager.registerReceiver(onPurchaseReceived, new IntentFilter("PurchaseReceivedEvent"));

        Intent purchaseActivityIntent = new Intent(context, StoreFrontGooglePurchaseActivity.class);
        purchaseActivityIntent.putExtra("skuToPurchase", sku);
        purchaseActivityIntent.putExtra("typeToPurchase", getGoogleTypeFromStoreFrontType(type));
        // NEW_TASK is required because context is the Application rather than an Activity.
        purchaseActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(purchaseActivityIntent);
        return purchaseSubject.asObservable();
    }

    @Override
    public Observable<Set<StoreFrontPurchaseResponse>> getPurchases() throws RemoteException {
        getPurchasesSubject = PublishSubject.create();

        Observable<Set<StoreFrontPurchaseResponse>> returnValue;

        // Turns the provider's implicit intent into an explicit one; null means no matching
        // service, which is reported as an error without binding.
        Intent serviceIntent = ServiceIntentHelper.createExplicitFromImplicitIntent(context, googleServiceProvider.getIntent());

        if (serviceIntent == null) {
            returnValue = Observable.error(new Exception("Service not found"));
        } else {
            // Binding goes through the application context so that the unbind in
            // handleGetPurchasesResponse, which uses the same context, matches it.
            context.getApplicationContext().bindService(serviceIntent, connectionForGetPurchases, Context.BIND_AUTO_CREATE);
            returnValue = getPurchasesSubject;
        }

        return returnValue;
    }

    private void handleGetPurchasesResponse(Bundle ownedSubItems, Bundle ownedIapItems) {
        if (connectionForGetPurchases != null) {
            // Unbinds as soon as the replies arrive, since the Bundles already hold everything
            // needed.
            context.getApplicationContext().unbindService(connectionForGetPurchases);
        }

        int responseCodeSub = ownedSubItems.getInt("RESPONSE_CODE");
        int responseCodeIap = ownedIapItems.getInt("RESPONSE_CODE");
        Set<StoreFrontPurchaseResponse> purchaseResponseSet = new LinkedHashSet<>();

        // For example, codes 0/0 emit the merged set and complete, 0/1 or 1/3 complete with no
        // items, and 3/0 fails with "GetPurchases Error 3/0".
        if (responseCodeSub == 0 && responseCodeIap == 0) {
            // Subscriptions are tagged type 1 and one-time items type 2, the same numbering
            // getGoogleTypeFromStoreFrontType uses.
            purchaseResponseSet.addAll(getPurchasesFromBundle(ownedSubItems, 1));
            purchaseResponseSet.addAll(getPurchasesFromBundle(ownedIapItems, 2));
            getPurchasesSubject.onNext(purchaseResponseSet);
            getPurchasesSubject.onCompleted();
        } else if (responseCodeSub == 1 || responseCodeIap == 1) {
            getPurchasesSubject.onCompleted();
        } else {
            getPurchasesSubject.onError(new Exception("GetPurchases Error " + responseCodeSub + "/" + responseCodeIap));
        }
    }

    private Set<StoreFrontPurchaseResponse> getPurchasesFromBundle(Bundle ownedBundle, int type) {
        List<String> stringList = ownedBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ImmutableSet.Builder<StoreFrontPurchaseResponse> purchaseResponseBuilder = ImmutableSet.builder();

        for (String inAppPurchaseDatum : stringList) {
            InAppPurchaseData thisPurchaseData = gson.fromJson(inAppPurchaseDatum, InAppPurchaseData.class);
            // Owned-purchase data carries no price here, so each entry gets price 0 and currency
            // USD.
            double thisPrice = 0;
            String thisCurrency = "USD";
            StoreFrontPurchaseResponse storeFrontPurchaseResponse = new StoreFrontPurchaseResponse(thisPurchaseData.getProductId(), thisPurchaseData.getPurchaseToken(), null, thisPurchaseData.getOrderId(), thisPrice, thisCurrency, type);
            purchaseResponseBuilder.add(storeFrontPurchaseResponse);
        }

        return purchaseResponseBuilder.build();
    }

    @Override
    public Observable<Set<StoreFrontSkuDetails>> getSkuDetails(Set<String> skus, int type) {
        Observable<Set<StoreFrontSkuDetails>> returnValue;

        // The cached set is returned as is only when it is non-null and containsAll holds for the
        // requested skus; otherwise the service is bound and a new lookup starts.
        if (storeFrontSkuDetailsSet != null && storeFrontSkuDetailsSet.containsAll(skus)) {
            returnValue = Observable.just(storeFrontSkuDetailsSet);
        } else {
            skuDetailsSubject = PublishSubject.create();
            this.skus = skus;
            skuType = getGoogleTypeFromStoreFrontType(type);

            Intent serviceIntent = ServiceIntentHelper.createExplicitFromImplicitIntent(context, googleServiceProvider.getIntent());

            if (serviceIntent == null) {
                returnValue = Observable.error(new Exception("Service not found"));
            } else {
                context.getApplicationContext().bindService(serviceIntent, connectionForSkuDetails, Context.BIND_AUTO_CREATE);
                returnValue = skuDetailsSubject;
            }
        }

        return returnValue;
    }

    @Override
    public Observable<Boolean> link(Context ctx, String purchaseToken, String sku, String campaignCode, String regiId, String nytSCookie, String nytMPSCookie) {
        // Delegates straight to the DAO and does not touch the billing service.
        return nyteCommDAO.linkAccountGoogle(ctx, purchaseToken, sku, campaignCode, regiId, nytSCookie, nytMPSCookie);
    }

    private void handleGetSkuDetailsResponse(Bundle skuDetails) {
        if (connectionForSkuDetails != null) {
            context.getApplicationContext().unbindService(connectionForSkuDetails);
        }

        int responseCode = skuDetails.getInt("RESPONSE_CODE");

        if (responseCode == 0) {
            ImmutableSet.Builder<StoreFrontSkuDetails> builder = ImmutableSet.builder();
            ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");

            for (String thisResponse : responseList) {
                GoogleProductResponse googleProductResponse = gson.fromJson(thisResponse, GoogleProductResponse.class);
                // priceAmountMicros is in millionths of the price unit, so 4990000 becomes 4.99.
                builder.add(new StoreFrontSkuDetails(googleProductResponse.getProductId(), googleProductResponse.getTitle(), googleProductResponse.getDescription(), googleProductResponse.getPrice(), googleProductResponse.getPriceAmountMicros() / 1e6, googleProductResponse.getPriceCurrencyCode()));
            }

            Set<StoreFrontSkuDetails> detailsForResponse = builder.build();
            skuDetailsSubject.onNext(detailsForResponse);
            skuDetailsSubject.onCompleted();

            // The cache grows by merging old and new entries; ImmutableSet.Builder drops later
            // duplicates, so a cached entry wins over an equal new one.
            if(storeFrontSkuDetailsSet == null) {
                storeFrontSkuDetailsSet = detailsForResponse;
            } else {
                ImmutableSet.Builder<StoreFrontSkuDetails> fullSetBuilder = ImmutableSet.builder();
                fullSetBuilder.addAll(storeFrontSkuDetailsSet);
                fullSetBuilder.addAll(detailsForResponse);
                storeFrontSkuDetailsSet = fullSetBuilder.build();
            }
        } else {
            // On an error code the cache is left unchanged.
            skuDetailsSubject.onError(new Exception("GetSkuDetails Error " + responseCode));
        }
    }

    /**
     * Type 2 maps to "inapp"; every other value, 1 included, maps to "subs".
     */
    private String getGoogleTypeFromStoreFrontType(int type) {
        String googleItemType = "subs";

        if (type == 2) {
            googleItemType = "inapp";
        }

        return googleItemType;
    }
}
