package com.peltador.android.ecomm.google;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Google Play's in-app billing service as the store front talks to it: the intent that binds it,
 * and its calls once bound. Results are the service's bundles (RESPONSE_CODE 0 is success).
 */
public interface GoogleServiceProvider {

    Intent getIntent();

    void initService(IBinder service);

    void releaseService();

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) throws RemoteException;
}
