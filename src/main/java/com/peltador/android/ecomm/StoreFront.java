/*
 * Abstraction over an app store, covering buying a SKU, linking a purchase to an account, and
 * querying purchases and SKU details. Each operation returns an Rx observable.
 */
package com.peltador.android.ecomm;

import android.content.Context;
import android.os.RemoteException;

import com.peltador.android.ecomm.model.StoreFrontSkuDetails;
import com.peltador.android.ecomm.model.response.StoreFrontPurchaseResponse;

import java.util.Set;

import rx.Observable;

public interface StoreFront {

    Observable<StoreFrontPurchaseResponse> purchaseSku(String sku, int requestCode);

    /**
     * The parameters follow the same order as NYTECommDAO.linkAccountGoogle, so an implementation
     * can pass them straight through.
     */
    Observable<Boolean> link(Context context, String purchaseToken, String sku, String campaignCode, String regiId, String nytsCookie, String nytmpsCookie);

    Observable<Set<StoreFrontPurchaseResponse>> getPurchases() throws RemoteException;

    Observable<Set<StoreFrontSkuDetails>> getSkuDetails(Set<String> skuSet, int typeSubs) throws RemoteException;


}
