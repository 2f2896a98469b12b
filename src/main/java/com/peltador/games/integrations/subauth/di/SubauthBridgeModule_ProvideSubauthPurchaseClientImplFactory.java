/*
 * Builds a SubauthPurchaseClientImpl from ten collaborators and forwards them in parameter order.
 * They include the Subauth, the user client, the login-linking API, network status, a mutable and
 * a read-only shared flow, a coroutine scope and two dispatchers.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.integrations.subauth.library.SubauthPurchaseClientImpl;
import com.peltador.games.integrations.subauth.library.api.SubauthUserClient;
import com.peltador.games.integrations.subauth.utils.ProductDetailSupportedTracker;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public abstract class SubauthBridgeModule_ProvideSubauthPurchaseClientImplFactory implements Provider {

    public static SubauthPurchaseClientImpl provideSubauthPurchaseClientImpl(Subauth subauth, SubauthUserClient subauthUserClient, SubauthLoginLinkingAPI subauthLoginLinkingAPI, NetworkStatus networkStatus, MutableSharedFlow mutableSharedFlow, ProductDetailSupportedTracker productDetailSupportedTracker, SharedFlow sharedFlow, CoroutineScope coroutineScope, DefaultIoScheduler defaultIoScheduler, MainCoroutineDispatcher mainCoroutineDispatcher) {
        // Seven arguments are null-checked and throw NullPointerException when null.
        // productDetailSupportedTracker, defaultIoScheduler and mainCoroutineDispatcher are not
        // checked and reach the constructor as passed.
        subauth.getClass();
        subauthUserClient.getClass();
        subauthLoginLinkingAPI.getClass();
        networkStatus.getClass();
        mutableSharedFlow.getClass();
        sharedFlow.getClass();
        coroutineScope.getClass();
        return new SubauthPurchaseClientImpl(subauth, subauthUserClient, subauthLoginLinkingAPI, networkStatus, mutableSharedFlow, productDetailSupportedTracker, sharedFlow, coroutineScope, defaultIoScheduler, mainCoroutineDispatcher);
    }
}
