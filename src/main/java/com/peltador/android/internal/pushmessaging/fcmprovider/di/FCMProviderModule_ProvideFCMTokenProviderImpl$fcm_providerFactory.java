/*
 * Creates the FCMTokenProviderImpl around the FirebaseMessaging object obtained from
 * FirebaseApp.c().b(FirebaseMessaging.class). settings, factory and
 * settings.nonDefaultFirebaseAppEnvironments are dereferenced first, so a null in any of them
 * throws NullPointerException before Firebase is reached.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProvider;
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMTokenProviderFactory;
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMTokenProviderImpl;

import dagger.internal.Provider;

public abstract class FCMProviderModule_ProvideFCMTokenProviderImpl$fcm_providerFactory implements Provider {
    public static FCMTokenProviderImpl provideFcmTokenProviderImpl(FCMProviderModule module, FCMProvider.Settings settings, FCMTokenProviderFactory factory) {
        settings.getClass();
        factory.getClass();
        settings.nonDefaultFirebaseAppEnvironments.getClass();
        Object instance = FirebaseApp.c().b(FirebaseMessaging.class);
        // A null lookup result throws NullPointerException here, before the cast to
        // FirebaseMessaging.
        instance.getClass();
        FirebaseMessaging messaging = (FirebaseMessaging) instance;
        return new FCMTokenProviderImpl(messaging);
    }
}
