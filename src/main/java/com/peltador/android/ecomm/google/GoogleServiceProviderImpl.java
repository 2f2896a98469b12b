/*
 * Implements GoogleServiceProvider without calling any service. Binding and release do nothing.
 * isBillingSupported and getBuyIntent report code 3, while getPurchases and getSkuDetails report
 * code 0 with empty lists. A caller that reads RESPONSE_CODE therefore sees each purchase refused,
 * and its queries succeed with nothing in them.
 */
package com.peltador.android.ecomm.google;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

/**
 * Stand-in for Google Play's in-app billing service (billing is not rebuilt): it answers unpaid.
 * Billing is unavailable, so nothing can be bought; the user owns no purchase and the store lists
 * no product.
 */
public class GoogleServiceProviderImpl implements GoogleServiceProvider {
    static final int BILLING_RESPONSE_RESULT_OK = 0;
    /**
     * isBillingSupported returns this value and getBuyIntent puts it under RESPONSE_CODE, so every
     * buy flow stops before an intent is asked for.
     */
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    @Override
    public Intent getIntent() {
        // setPackage limits the bind action to the Play Store package, so no other app's service
        // can answer it.
        return new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
    }

    /**
     * No call in this class goes through the binder, so nothing needs to be kept here or released
     * later.
     */
    @Override
    public void initService(IBinder service) {
    }

    @Override
    public void releaseService() {
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE);
        return bundle;
    }

    /**
     * No continuation token is put in the bundle, so a caller that pages by token stops after this
     * one call.
     */
    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        // All three lists are present and empty. A reader that takes each list by key gets no
        // entries, not the null that Bundle returns for a missing key.
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
        return bundle;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        // As in getPurchases, the list is present and empty, so parsing it yields no
        // GoogleProductResponse.
        bundle.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
        return bundle;
    }
}
