/*
 * Turns the ABRA_ENV preference into an enum constant, passing PROD as the fallback value to the
 * preference lookup.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.utils.AppPreferences;
import com.peltador.games.integrations.abra.CrosswordAbraManager$Companion$AbraEnv;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AbraModule_ProvideAbraEnvFactory implements Provider {
    public static CrosswordAbraManager$Companion$AbraEnv provideAbraEnv(AbraModule module,
            AppPreferences appPreferences) {
        // valueOf throws IllegalArgumentException for any stored string that is not an exact
        // constant name.
        CrosswordAbraManager$Companion$AbraEnv env = CrosswordAbraManager$Companion$AbraEnv.valueOf(
                appPreferences.getString("ABRA_ENV", "PROD"));
        Preconditions.c(env);
        return env;
    }
}
