/*
 * Supplies the token provider factory: after a null check on application, each call returns a new
 * FCMTokenProviderFactory built with no arguments.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider.di;

import android.app.Application;

import com.peltador.android.internal.pushmessaging.fcmprovider.FCMTokenProviderFactory;
import com.peltador.android.internal.pushmessaging.model.Environment;

import dagger.internal.Provider;

public abstract class FCMProviderModule_ProvideFCMTokenProviderFactory$fcm_providerFactory implements Provider {
    public static FCMTokenProviderFactory provideFcmTokenProviderFactory(FCMProviderModule module, Application application, Environment environment) {
        // getClass() throws NullPointerException for a null application.
        application.getClass();
        return new FCMTokenProviderFactory();
    }
}
