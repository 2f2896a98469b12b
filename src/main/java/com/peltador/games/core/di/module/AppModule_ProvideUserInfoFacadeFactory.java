/*
 * Creates a new bug-reporting user info facade around the given Subauth client each time the
 * factory method runs.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.core.bugreporting.UserInfoFacadeImpl;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.Provider;

public abstract class AppModule_ProvideUserInfoFacadeFactory implements Provider {
    public static UserInfoFacadeImpl provideUserInfoFacade(AppModule module, SubauthClient subauthClient) {
        return new UserInfoFacadeImpl(subauthClient);
    }
}
