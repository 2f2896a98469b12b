/*
 * Creates a new bug-reporting attributes facade on each call from the device config, the Subauth
 * client and the application, passed in the order received.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.games.base.utils.DeviceConfig;
import com.peltador.games.core.bugreporting.AttributesFacadeImpl;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.Provider;

public abstract class AppModule_ProvideAttributesFacadeFactory implements Provider {
    public static AttributesFacadeImpl provideAttributesFacade(AppModule module, DeviceConfig deviceConfig,
            SubauthClient subauthClient, Application application) {
        return new AttributesFacadeImpl(deviceConfig, subauthClient, application);
    }
}
