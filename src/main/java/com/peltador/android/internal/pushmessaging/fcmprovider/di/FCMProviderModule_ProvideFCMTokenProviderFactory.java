/*
 * Binds the FCMTokenProvider type to an FCMTokenProviderImpl; its only action is a getClass() null
 * check on impl, and the calling component returns impl unchanged.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider.di;

import com.peltador.android.internal.pushmessaging.fcmprovider.FCMTokenProviderImpl;

import dagger.internal.Provider;

public abstract class FCMProviderModule_ProvideFCMTokenProviderFactory implements Provider {
    public static void provideFcmTokenProvider(FCMProviderModule module, FCMTokenProviderImpl impl) {
        impl.getClass();
    }
}
