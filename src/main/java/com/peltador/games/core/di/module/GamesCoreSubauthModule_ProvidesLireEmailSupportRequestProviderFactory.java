/*
 * Builds a GamesCoreSubauthModule$providesLireEmailSupportRequestProvider$1 from the Application,
 * and touches the module only to reject null.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import dagger.internal.Provider;

public abstract class GamesCoreSubauthModule_ProvidesLireEmailSupportRequestProviderFactory implements Provider {
    public static GamesCoreSubauthModule$providesLireEmailSupportRequestProvider$1 providesLireEmailSupportRequestProvider(
            GamesCoreSubauthModule instance, Application application) {
        // getClass() throws NullPointerException for a null module; its result is discarded.
        instance.getClass();
        return new GamesCoreSubauthModule$providesLireEmailSupportRequestProvider$1(application);
    }
}
