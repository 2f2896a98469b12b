/*
 * Assigns the given FCMTokenProvider to the service's fcmTokenProvider field;
 * DaggerFCMProviderComponent.injectFcmService calls it with the component's token provider.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider;

import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider;

public abstract class FCMService_MembersInjector {
    public static void injectFcmTokenProvider(FCMService service, FCMTokenProvider fcmTokenProvider) {
        service.fcmTokenProvider = fcmTokenProvider;
    }
}
