/*
 * Reads Settings.Secure.ANDROID_ID through the application's content resolver and returns it,
 * throwing NullPointerException if the application or the returned id is null.
 */
package com.peltador.android.eventtracker.di;

import android.app.Application;
import android.provider.Settings;

import dagger.internal.Provider;

public abstract class EventCreationModule_ProvideSecureDeviceIdFactory implements Provider {
    public static String provideSecureDeviceId(Application context) {
        context.getClass();
        String secureAndroidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        secureAndroidId.getClass();
        return secureAndroidId;
    }
}
