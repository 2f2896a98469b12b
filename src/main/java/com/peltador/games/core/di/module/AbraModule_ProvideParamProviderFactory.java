/*
 * Builds the Abra parameter provider from the application, the Abra environment, the override
 * manager, the Subauth client, device config, the location repository and app preferences.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.android.deviceconfig.DeviceConfig;
import com.peltador.android.utils.AppPreferences;
import com.peltador.games.data.library.repositories.location.LocationRepositoryImpl;
import com.peltador.games.integrations.abra.AbraOverrideManager;
import com.peltador.games.integrations.abra.CrosswordAbraManager$Companion$AbraEnv;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.Provider;

import io.reactivex.Scheduler;

public abstract class AbraModule_ProvideParamProviderFactory implements Provider {
    public static AbraModule$provideParamProvider$1 provideParamProvider(AbraModule module, Application application,
            Scheduler scheduler, CrosswordAbraManager$Companion$AbraEnv abraEnv, AbraOverrideManager overrideManager,
            SubauthRxJavaClient subauthClient, LocationRepositoryImpl locationRepository,
            AppPreferences appPreferences, DeviceConfig deviceConfig) {
        // The constructor order differs from the method's parameter order: application,
        // preferences, environment, override manager, Subauth client, device config, location
        // repository; keep to it when adding or moving arguments.
        return new AbraModule$provideParamProvider$1(application, appPreferences, abraEnv, overrideManager,
                subauthClient, deviceConfig, locationRepository);
    }
}
