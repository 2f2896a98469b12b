/*
 * Supplies a NotificationManagerWrapperImpl built from the Application; the module argument is
 * only null-checked through getClass, and each call returns a new instance.
 */
package com.peltador.games.integrations.push.di;

import android.app.Application;

import com.peltador.games.integrations.push.client.NotificationManagerWrapperImpl;

import dagger.internal.Provider;

public abstract class GamesPushClientModule_ProvideNotificationManagerWrapperFactory implements Provider {
    public static NotificationManagerWrapperImpl provideNotificationManagerWrapper(GamesPushClientModule gamesPushClientModule, Application application) {
        gamesPushClientModule.getClass();
        return new NotificationManagerWrapperImpl(application);
    }
}
