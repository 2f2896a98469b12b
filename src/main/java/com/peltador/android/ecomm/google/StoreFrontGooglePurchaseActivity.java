/*
 * Runs one purchase flow on its own screen. On create it reads the SKU and Google item type from
 * the launching intent and binds the billing service; once connected it checks billing support and
 * starts the buy intent for a result. That result, or any failure along the way, goes out as a
 * StoreFrontPurchaseResponse in a local "PurchaseReceivedEvent" broadcast, which
 * StoreFrontGoogle's receiver turns into the outcome of the purchase observable. The activity
 * finishes on any activity result and unbinds in onDestroy.
 */
package com.peltador.android.ecomm.google;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.model.InAppPurchaseData;
import com.peltador.android.ecomm.model.response.StoreFrontPurchaseResponse;
import com.peltador.android.ecomm.ui.util.EcommProvider;
import com.peltador.android.ecomm.util.ServiceIntentHelper;
import com.peltador.android.utils.IntentUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreFrontGooglePurchaseActivity extends Activity {

    private static final Logger LOG = LoggerFactory.getLogger(StoreFrontGooglePurchaseActivity.class);
    /**
     * Matched in onActivityResult to pick out the buy flow's result.
     */
    private static final int REQUEST_CODE_BUY = 21001;
    private String skuToPurchase;
    private String typeToPurchase;
    private Gson gson;

    GoogleServiceProvider googleServiceProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application object must implement EcommProvider, or this cast throws
        // ClassCastException.
        EcommProvider appContext = (EcommProvider) getApplicationContext();
        ECommManager eCommManager = appContext.getEcommManager();
        googleServiceProvider = eCommManager.getGoogleServiceProvider();
        gson = appContext.getGson();
        setContentView(R.layout.activity_purchase_layout);
        skuToPurchase = getIntent().getStringExtra("skuToPurchase");
        typeToPurchase = getIntent().getStringExtra("typeToPurchase");

        Intent serviceIntent = ServiceIntentHelper.createExplicitFromImplicitIntent(this, googleServiceProvider.getIntent());

        if (serviceIntent != null) {
            bindService(serviceIntent, inAppBillingServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private final ServiceConnection inAppBillingServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            googleServiceProvider.initService(service);

            try {
                // Only a reply of 0 proceeds to the buy intent; any other value is broadcast as an
                // error.
                int response = googleServiceProvider.isBillingSupported(5, getPackageName(), typeToPurchase);

                if (response == 0) {
                    Bundle purchaseBundle = googleServiceProvider.getBuyIntent(5, getPackageName(), skuToPurchase, typeToPurchase, "");
                    PendingIntent pendingIntent = purchaseBundle.getParcelable("BUY_INTENT");
                    // The result comes back through onActivityResult under REQUEST_CODE_BUY, and
                    // the empty Intent adds no fill-in data.
                    startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE_BUY, new Intent(), 0, 0, 0);
                } else {
                    sendError(new Exception("Billing is not supported"));
                }
            } catch (RemoteException e) {
                sendError(e);
            } catch (IntentSender.SendIntentException e) {
                sendError(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            googleServiceProvider.releaseService();
        }
    };

    @Override
    protected void onDestroy() {
        if (inAppBillingServiceConnection != null) {
            try {
                // unbindService throws IllegalArgumentException when nothing is bound, as when
                // onCreate found no service intent, so that case is only logged.
                unbindService(inAppBillingServiceConnection);
            } catch (IllegalArgumentException e) {
                LOG.error("error on unbind ", e);
            }
        }

        super.onDestroy();
    }

    private void sendError(Throwable t) {
        Intent intent = new Intent("PurchaseReceivedEvent");
        StoreFrontPurchaseResponse storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();
        // Only the error text travels back, and StoreFrontGoogle's receiver fails the purchase
        // observable with it.
        storeFrontPurchaseResponse.setError(t.toString());
        intent.putExtra("storeFrontPurchaseResponse", storeFrontPurchaseResponse);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_BUY) {
            StoreFrontPurchaseResponse storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();

            // A null result Intent counts as a cancel.
            if (data == null) {
                storeFrontPurchaseResponse.setCancel();
            } else {
                // A missing code defaults to 1, which leaves the response built above unchanged,
                // neither error nor already-owned.
                int responseCode = data.getIntExtra("RESPONSE_CODE", 1);

                if (itemIsPurchasedOrAlreadyOwned(responseCode)) {
                    InAppPurchaseData inAppPurchaseData = gson.fromJson(data.getStringExtra("INAPP_PURCHASE_DATA"), InAppPurchaseData.class);

                    if (inAppPurchaseData == null) {
                        storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();
                        // Absent or unparseable purchase data becomes an error whose text carries
                        // the request code, the response code and the intent extras.
                        storeFrontPurchaseResponse.setError(String.format(" %s\nrequestCode %d\nresponseCode %d\nextras %s", "Bad inAppPurchaseData", requestCode, responseCode, IntentUtils.prettyPrintIntentExtras(data)));
                    } else {
                        // Price and currency are left as 0 and empty here; StoreFrontGoogle fills
                        // them from its SKU detail cache when the SKU matches.
                        storeFrontPurchaseResponse = new StoreFrontPurchaseResponse(inAppPurchaseData.getProductId(), inAppPurchaseData.getPurchaseToken(), null, inAppPurchaseData.getOrderId(), 0, "", getItemTypeFromGoogleItemType(typeToPurchase));
                    }
                }

                // For example, 0 keeps the parsed purchase, 7 keeps it and marks it already owned,
                // 1 adds nothing, and any other code such as 3 sets "Error 3".
                if (responseCode == 7) {
                    storeFrontPurchaseResponse.setIsAlreadyOwned();
                } else if (responseCode != 1 && responseCode != 0) {
                    storeFrontPurchaseResponse.setError("Error " + responseCode);
                }
            }

            broadcastResponseBackToStoreFront(storeFrontPurchaseResponse);
        }

        // finish runs for every result, not only for REQUEST_CODE_BUY.
        finish();
    }

    private boolean itemIsPurchasedOrAlreadyOwned(int responseCode) {
        return responseCode == 0 || responseCode == 7;
    }

    private void broadcastResponseBackToStoreFront(StoreFrontPurchaseResponse storeFrontPurchaseResponse) {
        Intent intent = new Intent("PurchaseReceivedEvent");
        intent.putExtra("storeFrontPurchaseResponse", storeFrontPurchaseResponse);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The reverse of StoreFrontGoogle's mapping: "inapp" gives 2 and anything else, null included,
     * gives 1.
     */
    private int getItemTypeFromGoogleItemType(String googleItemType) {
        int type = 1;

        if ("inapp".equals(googleItemType)) {
            type = 2;
        }

        return type;
    }
}
