/*
 * Binding method for the push message provider that only reads FCMPushMessageProviderImpl.INSTANCE
 * and returns nothing; its caller returns INSTANCE itself.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider.di;

import com.peltador.android.internal.pushmessaging.fcmprovider.FCMPushMessageProviderImpl;

import dagger.internal.Provider;

public abstract class FCMProviderModule_ProvideFCMPushMessageProviderFactory implements Provider {
    public static void provideFcmPushMessageProvider(FCMProviderModule module) {
        FCMPushMessageProviderImpl instance = FCMPushMessageProviderImpl.INSTANCE;
    }
}
