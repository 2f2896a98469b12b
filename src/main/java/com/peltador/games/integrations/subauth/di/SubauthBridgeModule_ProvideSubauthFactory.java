/*
 * Builds and configures the Subauth instance for injection. After null-checking its inputs, it
 * clears a Subauth.Builder and fills it from the network config, the OkHttp client, a secret key,
 * a string resource, the SSO helper, advertising-ID callbacks, a header provider, the environment
 * and the games subscription product. Every injected SubauthListener is then appended. In
 * debuggable builds only, once the instance is built, it reads stored developer preferences. When
 * these name a recognised result, it installs get-purchases and verify-purchase overrides on the
 * purchase manager of the built instance's component.
 */
package com.peltador.games.integrations.subauth.di;

import android.app.Application;
import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.subauth.core.api.listeners.SubauthListener;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct;
import com.peltador.android.subauth.core.devsettings.models.OverriddenGetPurchasesResponseType;
import com.peltador.android.subauth.core.devsettings.models.OverriddenGetPurchasesResponseTypeKt;
import com.peltador.android.subauth.core.devsettings.models.OverriddenVerifyPurchaseResponseType;
import com.peltador.android.subauth.core.di.SubauthComponent;
import com.peltador.android.subauth.core.network.config.NetworkConfig;
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager;
import com.peltador.android.subauth.core.purr.network.Environment;
import com.peltador.android.subauth.credentialmanager.SubauthSSO;
import com.peltador.crossword.R;
import com.peltador.crossword.Secrets;
import com.peltador.games.data.library.agentid.AdvertisingIdProvider;
import com.peltador.games.integrations.purr.provider.GamesPurrHeaderProvider;

import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import unnamed.OkHttpClientSupplier;

public abstract class SubauthBridgeModule_ProvideSubauthFactory implements Provider {
    /**
     * application is the one argument not null-checked at the start; it is first dereferenced when
     * its string resource is read.
     */
    public static Subauth provideSubauth(Application application, NetworkConfig networkConfig, SubauthSSO subauthSSO, Environment environment, OkHttpClient okHttpClient, AdvertisingIdProvider advertisingIdProvider, ImmutableSet immutableSet) {
        networkConfig.getClass();
        subauthSSO.getClass();
        environment.getClass();
        okHttpClient.getClass();
        advertisingIdProvider.getClass();
        immutableSet.getClass();
        // This same list object becomes builder.listeners, so the listeners added in the loop
        // below go into it.
        List listeners = new ArrayList();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeUnit.getClass();
        Subauth.Builder builder = new Subauth.Builder();
        // Every field cleared here is assigned a value below before build() is called.
        builder.purrEnvironment = null;
        builder.interceptors = null;
        builder.ixbeNiaKey = null;
        builder.okHttpClientSupplier = null;
        builder.purrHeaderProvider = null;
        builder.appName = null;
        builder.advertisingIdCallback = null;
        builder.agentIdCallback = null;
        builder.lireClientId = null;
        builder.subauthSSO = null;
        // The builder timeout is 5 with unit SECONDS, that is, five seconds.
        builder.timeout = 5L;
        builder.timeoutUnit = timeUnit;
        builder.subscriptionProduct = null;
        builder.listeners = listeners;
        builder.application = application;
        builder.networkConfig = networkConfig;
        // The list read from the client's b field must be non-null, and it is stored as the
        // builder's interceptors.
        List interceptors = okHttpClient.b;
        interceptors.getClass();
        builder.interceptors = interceptors;
        builder.ixbeNiaKey = Secrets.DATA_DOME_KEY.value();
        // The supplier wraps the injected OkHttp client.
        builder.okHttpClientSupplier = new OkHttpClientSupplier(okHttpClient, 1);
        builder.advertisingIdCallback = new SubauthBridgeModule$provideSubauth$builder$2(advertisingIdProvider, null);
        String string = application.getString(R.string.lire_client_id);
        string.getClass();
        builder.lireClientId = string;
        builder.subauthSSO = subauthSSO;
        // The advertising-ID and agent-ID callbacks are both built from the same
        // advertisingIdProvider.
        builder.agentIdCallback = new SubauthBridgeModule$provideSubauth$builder$3(advertisingIdProvider, null);
        // This only checks that the application context is non-null; the value itself is
        // discarded.
        application.getApplicationContext().getClass();
        GamesPurrHeaderProvider gamesPurrHeaderProvider = new GamesPurrHeaderProvider();
        builder.purrHeaderProvider = gamesPurrHeaderProvider;
        builder.appName = "nytimes-android-crossword";
        builder.timeoutUnit = timeUnit;
        builder.purrEnvironment = environment;
        UserSubscriptionProduct.Games games = UserSubscriptionProduct.Games.INSTANCE;
        games.getClass();
        builder.subscriptionProduct = games;
        // Listeners are appended in the set's iteration order, and a null element throws before it
        // is added.
        Iterator iterator = immutableSet.iterator();
        while (iterator.hasNext()) {
            SubauthListener subauthListener = (SubauthListener) iterator.next();
            subauthListener.getClass();
            builder.listeners.add(subauthListener);
        }
        final Subauth subauth = builder.build();
        // The component is read once after build(), so both overrides below act on its purchase
        // manager.
        final SubauthComponent subauthComponent = subauth.component;
        // Purchase overrides from dev settings are only applied in debuggable builds
        if ((application.getApplicationInfo().flags & 2) != 0) {
            // This block is reached only when bit 2 (FLAG_DEBUGGABLE) of the application flags is
            // set; for example, flags 0x2 enters the block and 0x0 skips it.
            Context applicationContext = application.getApplicationContext();
            SubauthBridgeModule$loadPurchaseDevOverrides$prefs$1 loadPrefs =
                new SubauthBridgeModule$loadPurchaseDevOverrides$prefs$1(applicationContext, null);
            // A null result skips all overrides; otherwise each override key is looked up
            // independently of the other.
            Preferences preferences = (Preferences) BuildersKt.d(EmptyCoroutineContext.INSTANCE, loadPrefs);
            if (preferences != null) {
                String getPurchasesResult = (String) preferences.get(new Preferences.Key("com.peltador.android.subauth.purchase.beta.override_get_purchases_result"));
                if (getPurchasesResult != null) {
                    // A null from fromTitle leaves the get-purchases override unset.
                    OverriddenGetPurchasesResponseType getPurchasesOverride = OverriddenGetPurchasesResponseTypeKt.fromTitle(getPurchasesResult);
                    if (getPurchasesOverride != null) {
                        SubauthPurchaseManager purchaseManager = subauthComponent.getPurchaseManager();
                        // The override is built around the default get-purchases behaviour taken
                        // from the manager's purchaseStore.
                        purchaseManager.getPurchasesOverride = OverriddenGetPurchasesResponseTypeKt.applyOverride(getPurchasesOverride, SubauthPurchaseManager.defaultGetPurchases(purchaseManager.purchaseStore));
                    }
                }
                String verifyPurchaseResult = (String) preferences.get(new Preferences.Key("com.peltador.android.subauth.purchase.beta.override_verify_purchase_result"));
                if (verifyPurchaseResult != null) {
                    // The stored title must match exactly and with the same case: "ServerError"
                    // gives ServerError.INSTANCE, while "servererror" or any other text gives
                    // null, and then no verify override is set.
                    OverriddenVerifyPurchaseResponseType verifyPurchaseOverride = verifyPurchaseResult.equals("Mock Success (Creates Temp Entitlement)") ? OverriddenVerifyPurchaseResponseType.Success.INSTANCE :
                                        (verifyPurchaseResult.equals("Success (All Access Entitlements)") ? OverriddenVerifyPurchaseResponseType.SuccessAllAccessEntitlements.INSTANCE :
                                        (verifyPurchaseResult.equals("InvalidReceipt") ? OverriddenVerifyPurchaseResponseType.InvalidReceiptError.INSTANCE :
                                        (verifyPurchaseResult.equals("ServerError") ? OverriddenVerifyPurchaseResponseType.ServerError.INSTANCE : null)));
                    if (verifyPurchaseOverride != null) {
                        subauthComponent.getPurchaseManager().setVerifyPurchaseOverride(verifyPurchaseOverride);
                    }
                }
            }
        }
        return subauth;
    }
}
